/*
 * Gives typed access to five child views of a layout whose root is a LinearLayout: two image views
 * and three text views. Either inflate overload creates the layout and passes the root to bind.
 * bind looks the children up one by one and returns a binding only if all five are found.
 * Otherwise it throws, naming the first ID whose view was absent.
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

public final class RecyclerviewHpmMessageCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageRedOval;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private RecyclerviewHpmMessageCentreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDelete, @NonNull ImageView imageRedOval,
      @NonNull TextView tvContent, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageRedOval = imageRedOval;
    this.tvContent = tvContent;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmMessageCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmMessageCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only supplies layout parameters. The view is added
    // below only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_hpm_message_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmMessageCentreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // Lookups run in the order image_Delete, image_RedOval, tv_Content, tv_Text, tv_Time. The
    // first null ends the search, so later IDs are not checked. For example, a layout lacking both
    // tv_Content and tv_Time reports only R.id.tv_Content.
    missingId: {
      id = R.id.image_Delete;
      // ViewBindings.findChildViewById searches only among the descendants of rootView and returns
      // null when none has the ID, which is what drives each break.
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_RedOval;
      ImageView imageRedOval = ViewBindings.findChildViewById(rootView, id);
      if (imageRedOval == null) {
        break missingId;
      }

      id = R.id.tv_Content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new RecyclerviewHpmMessageCentreBinding((LinearLayout) rootView, imageDelete,
          imageRedOval, tvContent, tvText, tvTime);
    }
    // The int ID is converted to its resource name before being put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
