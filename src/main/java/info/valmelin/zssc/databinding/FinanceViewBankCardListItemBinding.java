/*
 * Binds the finance_view_bank_card_list_item layout to typed fields: a LinearLayout root holding a
 * bank logo image and a card label text. inflate produces the view tree and delegates to bind,
 * which finds both children by id and throws if either is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * View binding for finance_view_bank_card_list_item.xml.
 */
public final class FinanceViewBankCardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final TextView txtCardLabel;

  private FinanceViewBankCardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBankLogo, @NonNull TextView txtCardLabel) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.txtCardLabel = txtCardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceViewBankCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent the root's XML layout params are not applied, so a
    // container that adds the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceViewBankCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView only when asked, and
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.finance_view_bank_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceViewBankCardListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // img_bank_logo is checked first, so if both ids are missing the exception names
      // img_bank_logo.
      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.txt_card_label;
      TextView txtCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCardLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // though both lookups succeeded.
      return new FinanceViewBankCardListItemBinding((LinearLayout) rootView, imgBankLogo,
          txtCardLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
