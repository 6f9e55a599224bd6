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

import info.valmelin.zssc.R;

/**
 * A view binding for the layout rv_order_djq.xml.
 *
 * <p>This class was auto-generated. Do not edit.
 */
public final class RvOrderDjqBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llDjqContainer;

  public final LinearLayout llKouchu;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv21;

  public final TextView tv22;

  public final TextView tvDjq;

  public final TextView tvDjq2;

  private RvOrderDjqBinding(LinearLayout rootView, LinearLayout llDjqContainer,
      LinearLayout llKouchu, TextView tv1, TextView tv2, TextView tv21, TextView tv22,
      TextView tvDjq, TextView tvDjq2) {
    this.rootView = rootView;
    this.llDjqContainer = llDjqContainer;
    this.llKouchu = llKouchu;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tvDjq = tvDjq;
    this.tvDjq2 = tvDjq2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOrderDjqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOrderDjqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_order_djq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOrderDjqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_djq_container;
      LinearLayout llDjqContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDjqContainer == null) {
        break missingId;
      }

      id = R.id.ll_kouchu;
      LinearLayout llKouchu = ViewBindings.findChildViewById(rootView, id);
      if (llKouchu == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_djq;
      TextView tvDjq = ViewBindings.findChildViewById(rootView, id);
      if (tvDjq == null) {
        break missingId;
      }

      id = R.id.tv_djq2;
      TextView tvDjq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDjq2 == null) {
        break missingId;
      }

      return new RvOrderDjqBinding((LinearLayout) rootView, llDjqContainer, llKouchu, tv1, tv2,
          tv21, tv22, tvDjq, tvDjq2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
