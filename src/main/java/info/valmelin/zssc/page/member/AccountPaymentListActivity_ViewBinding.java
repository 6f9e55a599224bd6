/*
 * Binds the three views of AccountPaymentListActivity to its fields by resource id, and unbind
 * clears them again. findRequiredViewAsType looks each view up under the given source view and
 * casts it to the expected class. The description strings name the field in any error raised when
 * a view is missing or of the wrong type.
 */
package info.valmelin.zssc.page.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.widget.TopBar;

import info.valmelin.zssc.R;

public class AccountPaymentListActivity_ViewBinding implements Unbinder {
  private AccountPaymentListActivity target;

  public AccountPaymentListActivity_ViewBinding(AccountPaymentListActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AccountPaymentListActivity_ViewBinding(AccountPaymentListActivity target, View source) {
    this.target = target;

    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
  }

  @Override
  public void unbind() {
    AccountPaymentListActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_target = null;
    target.swipeToLoadLayout = null;
    target.topBar = null;
  }
}
