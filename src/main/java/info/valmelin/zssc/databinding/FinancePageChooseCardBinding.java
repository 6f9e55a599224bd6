/*
 * Holds the LinearLayout root, the btn_add_bank_card text view and the cardList RecyclerView of
 * the finance_page_choose_card layout. inflate builds the tree and passes it to bind, which finds
 * both children in order and throws at the first absent one. Otherwise bind hands both children
 * and the root to the private constructor.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FinancePageChooseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddBankCard;

  /**
   * Resolved once here; the adapter and layout manager are left for the caller to set on it.
   */
  @NonNull
  public final RecyclerView cardList;

  private FinancePageChooseCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddBankCard, @NonNull RecyclerView cardList) {
    this.rootView = rootView;
    this.btnAddBankCard = btnAddBankCard;
    this.cardList = cardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancePageChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancePageChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding's root is the inflated layout. With attachToParent
    // true, addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.finance_page_choose_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancePageChooseCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The button is checked before the list, so a layout lacking both reports btn_add_bank_card.
    missingId: {
      id = R.id.btn_add_bank_card;
      TextView btnAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBankCard == null) {
        break missingId;
      }

      id = R.id.cardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new FinancePageChooseCardBinding((LinearLayout) rootView, btnAddBankCard, cardList);
    }
    // The resource name of the failed ID forms the message, for example the cardList entry when
    // only the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
