/*
 * Binds a price layout, a LinearLayout root with three TextViews, to typed fields. A binding comes
 * from inflate, which inflates the layout and calls bind, or from bind on an existing root. bind
 * requires all three TextViews and throws on the first one absent, so a returned binding never has
 * a missing field.
 */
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
 * Holds the root and three TextViews; the references are final and set once.
 */
public final class ViewPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDecimalPrice;

  @NonNull
  public final TextView tvIntPrice;

  @NonNull
  public final TextView tvTextSymbol;

  private ViewPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDecimalPrice,
      @NonNull TextView tvIntPrice, @NonNull TextView tvTextSymbol) {
    this.rootView = rootView;
    this.tvDecimalPrice = tvDecimalPrice;
    this.tvIntPrice = tvIntPrice;
    this.tvTextSymbol = tvTextSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups go tv_decimal_price, tv_int_price, then tv_text_symbol, and that order decides
      // which id the exception reports when several are absent.
      id = R.id.tv_decimal_price;
      TextView tvDecimalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimalPrice == null) {
        break missingId;
      }

      id = R.id.tv_int_price;
      TextView tvIntPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntPrice == null) {
        break missingId;
      }

      id = R.id.tv_text_symbol;
      TextView tvTextSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSymbol == null) {
        break missingId;
      }

      // Only reached with all three TextViews found; a root that is not a LinearLayout fails at
      // this cast.
      return new ViewPriceBinding((LinearLayout) rootView, tvDecimalPrice, tvIntPrice,
          tvTextSymbol);
    }
    // Example: a layout with tv_decimal_price and tv_int_price but no tv_text_symbol breaks with
    // id set to R.id.tv_text_symbol, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
