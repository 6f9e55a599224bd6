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
 * A view binding for the layout rv_product_attribute2.xml.
 *
 * <p>This class was auto-generated. Do not edit.
 */
public final class RvProductAttribute2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMainSpace;

  public final TextView tvNum;

  public final TextView tvPrice;

  private RvProductAttribute2Binding(LinearLayout rootView, LinearLayout llMainSpace,
      TextView tvNum, TextView tvPrice) {
    this.rootView = rootView;
    this.llMainSpace = llMainSpace;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProductAttribute2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProductAttribute2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_product_attribute2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProductAttribute2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_mainSpace;
      LinearLayout llMainSpace = ViewBindings.findChildViewById(rootView, id);
      if (llMainSpace == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RvProductAttribute2Binding((LinearLayout) rootView, llMainSpace, tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
