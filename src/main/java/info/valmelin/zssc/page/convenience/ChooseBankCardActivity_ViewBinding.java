/*
 * Binds ChooseBankCardActivity's cardList field and its add-card button to views found under a
 * root view. A button click is routed to addNewBandCard through a debouncing listener. unbind
 * clears both the field and the listener, and may run only once.
 */
package info.valmelin.zssc.page.convenience;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ChooseBankCardActivity_ViewBinding implements Unbinder {
  private ChooseBankCardActivity target;

  private View addBankCardView;

  public ChooseBankCardActivity_ViewBinding(ChooseBankCardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBankCardActivity_ViewBinding(final ChooseBankCardActivity target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is absent from the root, with the field or method
    // name in the message.
    target.cardList = Utils.findRequiredViewAsType(source, R.id.cardList, "field 'cardList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_bank_card, "method 'addNewBandCard'");
    addBankCardView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls addNewBandCard
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewBandCard();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBankCardActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardList = null;

    addBankCardView.setOnClickListener(null);
    addBankCardView = null;
  }
}
