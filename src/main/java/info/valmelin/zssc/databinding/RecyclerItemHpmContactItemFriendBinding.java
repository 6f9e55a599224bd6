/*
 * Binds recycler_item_hpm_contact_item_friend, a LinearLayout row with a RoundedImageView and a
 * TextView. Both inflate overloads end in bind. bind requires riv_portrait and tv_name under the
 * root and reports the first one missing by resource name. Otherwise it builds the binding through
 * the private constructor, which leaves both fields non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerItemHpmContactItemFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvName;

  private RecyclerItemHpmContactItemFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivPortrait, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivPortrait = rivPortrait;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHpmContactItemFriendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false yields a root that carries the parent's layout params but
   * is not yet added, leaving the adding to the caller.
   */
  @NonNull
  public static RecyclerItemHpmContactItemFriendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_hpm_contact_item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHpmContactItemFriendBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    // riv_portrait and tv_name are also looked up in the discount-card binding. Here the search is
    // limited to what lies under this rootView, so only this row's views are matched.
    missingId: {
      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed; a root of another type
      // throws ClassCastException.
      return new RecyclerItemHpmContactItemFriendBinding((LinearLayout) rootView, rivPortrait,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
