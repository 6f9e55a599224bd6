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
 * A view binding for the layout rv_product_attribute_item.xml.
 *
 * <p>This class was auto-generated. Do not edit.
 */
public final class RvProductAttributeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView etKc;

  public final TextView etPrice;

  public final TextView tvName;

  private RvProductAttributeItemBinding(LinearLayout rootView, TextView etKc, TextView etPrice,
      TextView tvName) {
    this.rootView = rootView;
    this.etKc = etKc;
    this.etPrice = etPrice;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProductAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProductAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_product_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProductAttributeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_kc;
      TextView etKc = ViewBindings.findChildViewById(rootView, id);
      if (etKc == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextView etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RvProductAttributeItemBinding((LinearLayout) rootView, etKc, etPrice, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
