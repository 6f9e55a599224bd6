/*
 * Holds typed references to one list item's views: a picture, plus name, pay and preview texts
 * inside a ConstraintLayout root. Both inflate overloads create the views and pass them to bind,
 * which checks the four children in a fixed order and fails on the first one missing. Callers
 * normally keep the returned instance, for example in a view holder, and set text and images
 * through its fields instead of searching the tree on every bind.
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

public final class RecyclerviewHpmBusinessEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPreview;

  private RecyclerviewHpmBusinessEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePicture, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only derives layout params from parent; the
    // explicit addView below attaches the view, and so needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessEventBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null result jumps past the constructor call.
    // Because id is overwritten before each lookup, a layout missing only tv_Pay reports tv_Pay
    // and not an earlier id.
    missingId: {
      id = R.id.image_Picture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_Preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast holds only while the
      // layout's root element is a ConstraintLayout.
      return new RecyclerviewHpmBusinessEventBinding((ConstraintLayout) rootView, imagePicture,
          tvName, tvPay, tvPreview);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
