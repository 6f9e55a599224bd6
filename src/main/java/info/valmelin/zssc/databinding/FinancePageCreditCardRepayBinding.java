/*
 * Binds the finance_page_credit_card_repay layout, exposing its LinearLayout root and four
 * children: btn_choose_card, two image views and a card label text view. inflate creates the tree
 * and passes its root to bind. bind checks the four IDs in a fixed order, throws at the first one
 * absent, and only then builds the holder through the private constructor.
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

public final class FinancePageCreditCardRepayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so it is a container within the root, not a Button; callers get
   * ViewGroup methods on it, not Button ones.
   */
  @NonNull
  public final LinearLayout btnChooseCard;

  @NonNull
  public final ImageView icCardSelected;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final TextView txtCardLabel;

  /**
   * Only bind calls this, after each of the four lookups returned non-null.
   */
  private FinancePageCreditCardRepayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChooseCard, @NonNull ImageView icCardSelected,
      @NonNull ImageView imgBankLogo, @NonNull TextView txtCardLabel) {
    this.rootView = rootView;
    this.btnChooseCard = btnChooseCard;
    this.icCardSelected = icCardSelected;
    this.imgBankLogo = imgBankLogo;
    this.txtCardLabel = txtCardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancePageCreditCardRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancePageCreditCardRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the binding's root stays the inflated view. With
    // attachToParent true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.finance_page_credit_card_repay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancePageCreditCardRepayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order of checks fixes which ID is reported. If ic_card_selected and txt_card_label are both
    // missing, the message names ic_card_selected, since it is looked up second and the label
    // fourth.
    missingId: {
      id = R.id.btn_choose_card;
      LinearLayout btnChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCard == null) {
        break missingId;
      }

      id = R.id.ic_card_selected;
      ImageView icCardSelected = ViewBindings.findChildViewById(rootView, id);
      if (icCardSelected == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FinancePageCreditCardRepayBinding((LinearLayout) rootView, btnChooseCard,
          icCardSelected, imgBankLogo, txtCardLabel);
    }
    // id holds the ID of the failed lookup; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
