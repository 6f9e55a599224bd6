/*
 * Binds the editable group row layout, a ConstraintLayout root holding a delete image and a text.
 * Callers obtain an instance either from inflate, which creates the view and delegates to bind, or
 * from bind on an existing view. bind requires both children to be present and throws
 * NullPointerException naming the first missing id.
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

public final class RecyclerviewHpmBusinessGroupEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView tvText;

  private RecyclerviewHpmBusinessGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDelete, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. Attaching
    // is left to addView, which would fail if attachToParent were true with a null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessGroupEditBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // image_Delete is checked before tv_Text; a missing view breaks to the throw with id still set
    // to that view. For example, a layout lacking only tv_Text reports tv_Text.
    missingId: {
      id = R.id.image_Delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The ConstraintLayout cast depends on the layout's root type; a different root raises
      // ClassCastException here rather than returning a binding.
      return new RecyclerviewHpmBusinessGroupEditBinding((ConstraintLayout) rootView, imageDelete,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
