/*
 * Binds the finance_page_quick_transfer layout to typed fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up four required child views by id and either
 * wraps them with the root in a new instance or throws, naming the first id it could not find. The
 * root must be a LinearLayout, because bind casts it. Callers that already have an inflated root
 * can call bind directly and skip inflate.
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
 * View binding for finance_page_quick_transfer.xml.
 */
public final class FinancePageQuickTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChooseCard;

  @NonNull
  public final ImageView icCardSelected;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final TextView txtCardLabel;

  /**
   * Private, so instances come only from bind and only after every view has been found, which is
   * why each field can be declared non-null.
   */
  private FinancePageQuickTransferBinding(@NonNull LinearLayout rootView,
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
  public static FinancePageQuickTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancePageQuickTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; attaching is done
    // by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.finance_page_quick_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancePageQuickTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // Reached only when all four lookups succeeded; the lookup order decides which id is
      // reported when several are absent.
      return new FinancePageQuickTransferBinding((LinearLayout) rootView, btnChooseCard,
          icCardSelected, imgBankLogo, txtCardLabel);
    }
    // Resolves the numeric id to its full resource name, of the form package:id/btn_choose_card,
    // so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
