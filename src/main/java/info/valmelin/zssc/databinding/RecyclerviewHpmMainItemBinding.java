/*
 * Binds a ConstraintLayout-rooted layout holding two image views and a title text view to typed
 * fields. Inflating through either overload hands the new root to bind. bind searches for image,
 * image_Arrow and tv_Title in that order. It returns a binding holding all three, or throws with
 * the name of the first that is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView tvTitle;

  private RecyclerviewHpmMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageArrow = imageArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that the parent, when given, only contributes layout
    // parameters. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recyclerview_hpm_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmMainItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // Each lookup overwrites id before it runs, so a break always leaves the ID of the lookup that
    // failed. For example, with image and image_Arrow present but tv_Title absent, id is
    // R.id.tv_Title.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_Arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout for this cast; otherwise
      // ClassCastException is thrown.
      return new RecyclerviewHpmMainItemBinding((ConstraintLayout) rootView, image, imageArrow,
          tvTitle);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
