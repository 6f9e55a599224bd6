/*
 * Binds the recyclerview_hpm_business_staff_class_choose layout, exposing its LinearLayout root
 * with one ImageView and one TextView as final fields. inflate builds the view tree and passes it
 * to bind, which checks that image_Choose and tv_Text exist under the root before it constructs
 * anything, so both fields are non-null in every instance.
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

public final class RecyclerviewHpmBusinessStaffClassChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageChoose;

  @NonNull
  public final TextView tvText;

  /**
   * Private; bind calls it only after both lookups have succeeded.
   */
  private RecyclerviewHpmBusinessStaffClassChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageChoose, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageChoose = imageChoose;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessStaffClassChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams, so its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessStaffClassChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets LayoutParams; attaching happens below, only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_staff_class_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessStaffClassChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view that was not found.
    int id;
    missingId: {
      // image_Choose is checked before tv_Text, so if both are missing the message names
      // image_Choose.
      id = R.id.image_Choose;
      ImageView imageChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new RecyclerviewHpmBusinessStaffClassChooseBinding((LinearLayout) rootView,
          imageChoose, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
