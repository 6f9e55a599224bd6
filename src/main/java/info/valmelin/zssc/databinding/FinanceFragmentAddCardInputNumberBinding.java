/*
 * Exposes the ScrollView root, a btn_next text view and the edt_card_number edit text of the
 * finance_fragment_add_card_input_number layout. inflate builds the tree and hands its root to
 * bind. bind resolves btn_next and then edt_card_number, throws on the first absent one, and only
 * then builds the holder.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FinanceFragmentAddCardInputNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtCardNumber;

  private FinanceFragmentAddCardInputNumberBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnNext, @NonNull EditText edtCardNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtCardNumber = edtCardNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceFragmentAddCardInputNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFragmentAddCardInputNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own ScrollView; attaching
    // follows through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.finance_fragment_add_card_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceFragmentAddCardInputNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Check order decides the message: if neither view exists, btn_next is reported because it is
    // checked first.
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

      // The cast requires a ScrollView root; a view of another type fails here with
      // ClassCastException.
      return new FinanceFragmentAddCardInputNumberBinding((ScrollView) rootView, btnNext,
          edtCardNumber);
    }
    // id is whichever of the two IDs broke out of the block; its resource name makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
