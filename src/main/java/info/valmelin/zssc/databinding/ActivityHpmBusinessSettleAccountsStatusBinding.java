/*
 * Inflates or wraps the settle-accounts status layout and keeps typed references to its root
 * LinearLayout, a RecyclerView, a TextView and a Toolbar. Every route to a binding goes through
 * bind, which finds the three children by id in a fixed order. It builds the binding only when all
 * three exist; otherwise it throws with the first missing view's resource name. The fields are
 * final, so the binding refers to the views found when it was created.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessSettleAccountsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.rv_settle_account_stutas, spelled as it stands.
   */
  @NonNull
  public final RecyclerView rvSettleAccountStutas;

  /**
   * A TextView found by R.id.title, separate from the Toolbar.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private ActivityHpmBusinessSettleAccountsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSettleAccountStutas, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvSettleAccountStutas = rvSettleAccountStutas;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessSettleAccountsStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessSettleAccountsStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_business_settle_accounts_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessSettleAccountsStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is rv_settle_account_stutas, title, toolbar; if the layout lacks title and
    // toolbar, the error names R.id.title because the block is left at the first null.
    missingId: {
      id = R.id.rv_settle_account_stutas;
      RecyclerView rvSettleAccountStutas = ViewBindings.findChildViewById(rootView, id);
      if (rvSettleAccountStutas == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityHpmBusinessSettleAccountsStatusBinding((LinearLayout) rootView,
          rvSettleAccountStutas, title, toolbar);
    }
    // id still holds the id of the lookup that returned null, which getResourceName turns into its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
