/*
 * Binds recyclerview_hpm_order_track, a LinearLayout root holding an ImageView, two TextViews and
 * two plain Views, to final fields. bind resolves the five ids in order and throws for the first
 * one that is absent. The inflate overloads only create the tree and feed its root to bind.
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

public final class RecyclerviewHpmOrderTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOval;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  /**
   * viewLeft and viewRight are typed only as View, so any view class with these ids passes bind.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private RecyclerviewHpmOrderTrackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageOval, @NonNull TextView tvBottom, @NonNull TextView tvTop,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.imageOval = imageOval;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root itself. Attaching happens in
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_hpm_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmOrderTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and lands on the throw, with id holding the failed lookup; if
    // image_Oval is missing, no later id is searched.
    missingId: {
      id = R.id.image_Oval;
      ImageView imageOval = ViewBindings.findChildViewById(rootView, id);
      if (imageOval == null) {
        break missingId;
      }

      id = R.id.tv_Bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_Top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_Left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_Right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new RecyclerviewHpmOrderTrackBinding((LinearLayout) rootView, imageOval, tvBottom,
          tvTop, viewLeft, viewRight);
    }
    // getResourceName maps the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
