/*
 * Binds layout_text_real_payment to its LinearLayout root and the single PriceView
 * pvRealPaymentPrice. Both inflate overloads end in bind, which returns the binding only if
 * pv_real_payment_price is found and otherwise throws, naming it.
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

public final class LayoutTextRealPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView pvRealPaymentPrice;

  private LayoutTextRealPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView pvRealPaymentPrice) {
    this.rootView = rootView;
    this.pvRealPaymentPrice = pvRealPaymentPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextRealPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextRealPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root, not parent; attaching happens afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_real_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextRealPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Only pv_real_payment_price is looked up, so the error path can only ever report that ID.
    missingId: {
      id = R.id.pv_real_payment_price;
      // The generic lookup casts to PriceView, so another view type under this ID throws
      // ClassCastException.
      PriceView pvRealPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvRealPaymentPrice == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new LayoutTextRealPaymentBinding((LinearLayout) rootView, pvRealPaymentPrice);
    }
    // Turns the failing ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
