/*
 * Binds layout_text_total_price to its LinearLayout root and one required PriceView, pvTotalPrice.
 * inflate builds the tree and passes its root to bind, which returns the binding or throws, naming
 * pv_total_price, when that view is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public final class LayoutTextTotalPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView pvTotalPrice;

  private LayoutTextTotalPriceBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView pvTotalPrice) {
    this.rootView = rootView;
    this.pvTotalPrice = pvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned View as the layout root rather than parent; when attachToParent is true,
    // the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_total_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextTotalPriceBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block means the pv_total_price lookup returned null.
    missingId: {
      id = R.id.pv_total_price;
      // The lookup is cast to PriceView, so a different view class under this ID would throw
      // ClassCastException.
      PriceView pvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvTotalPrice == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new LayoutTextTotalPriceBinding((LinearLayout) rootView, pvTotalPrice);
    }
    // Maps the missing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
