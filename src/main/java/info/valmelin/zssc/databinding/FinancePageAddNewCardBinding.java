/*
 * Binds the finance_page_add_new_card layout, exposing its LinearLayout root, a btn_next text view
 * and the edt_card_number edit text. inflate creates the tree and passes its root to bind, which
 * resolves the two IDs in turn and throws on the first one absent. The private constructor then
 * stores all three references.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FinancePageAddNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtCardNumber;

  /**
   * Reached only from bind, after both children were found, so no field is ever null.
   */
  private FinancePageAddNewCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull EditText edtCardNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtCardNumber = edtCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancePageAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancePageAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true the view is added explicitly
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.finance_page_add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancePageAddNewCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If btn_next is absent, the search for edt_card_number never runs and btn_next is named in
    // the exception.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_card_number;
      EditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      // Unlike the input-number fragment binding with the same two IDs, the root here must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new FinancePageAddNewCardBinding((LinearLayout) rootView, btnNext, edtCardNumber);
    }
    // id was set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
