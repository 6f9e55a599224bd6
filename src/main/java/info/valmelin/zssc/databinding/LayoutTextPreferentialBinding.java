/*
 * Binds layout_text_preferential to its LinearLayout root and the one custom PriceView inside it,
 * pvPreferentialPrice. inflate creates the view tree and passes its root to bind. bind either
 * returns the binding or throws, naming pv_preferential_price, when that view is absent.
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

public final class LayoutTextPreferentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView pvPreferentialPrice;

  private LayoutTextPreferentialBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView pvPreferentialPrice) {
    this.rootView = rootView;
    this.pvPreferentialPrice = pvPreferentialPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root for bind; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextPreferentialBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break out of this block means pv_preferential_price was not found.
    missingId: {
      id = R.id.pv_preferential_price;
      // The target type is inferred from the variable, so a view of another class under this ID
      // would throw ClassCastException.
      PriceView pvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPreferentialPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutTextPreferentialBinding((LinearLayout) rootView, pvPreferentialPrice);
    }
    // Converts the numeric ID to a package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
