/*
 * Binds the views of the fragment_contact_list layout into typed fields, so callers can reach them
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * hands its root to bind, or call bind directly on a view already inflated from that layout. bind
 * looks up each required child by id and builds an instance only if every one is found. The fields
 * are final and set once in the private constructor, so an instance keeps the views it was built
 * with.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind casts the root itself into this field, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvNewMsg;

  private FragmentContactListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView itemContent, @NonNull ImageView itemImg,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull TextView tvNewMsg) {
    this.rootView = rootView;
    this.container = container;
    this.itemContent = itemContent;
    this.itemImg = itemImg;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.tvNewMsg = tvNewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and attaching is done by hand below. parent may be null only when attachToParent is
    // false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // failed. Only the first missing view in lookup order is reported.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      return new FragmentContactListBinding((LinearLayout) rootView, container, itemContent,
          itemImg, itemTime, itemTitle, tvNewMsg);
    }
    // getResourceName returns the full package:type/entry form, so a missing item_img yields a
    // message ending in ":id/item_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
