/*
 * Binds six TextViews under a LinearLayout root into one holder with public final fields. Either
 * inflate overload builds the row and hands it to bind. bind looks the six ids up in a fixed order
 * and either returns a holder with all of them set or throws NullPointerException naming the first
 * absent one. Nothing here sets any text; callers write into the public fields after binding.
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

public final class RecycleItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and never reassigned,
   * so a holder keeps pointing at the views of the row it was bound to.
   */
  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which passes it children it has
   * already checked for null.
   */
  private RecycleItemRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCardId, @NonNull TextView tvPayMoney, @NonNull TextView tvPaymentType,
      @NonNull TextView tvRechargeMoney, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCardId = tvCardId;
    this.tvPayMoney = tvPayMoney;
    this.tvPaymentType = tvPaymentType;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_recharge_record, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRechargeRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      // Trace: if tv_card_id through tv_recharge_money are found but tv_status is missing, id
      // equals R.id.tv_status at this break. tv_time is then never searched, and the thrown
      // message names tv_status.
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecycleItemRechargeRecordBinding((LinearLayout) rootView, tvCardId, tvPayMoney,
          tvPaymentType, tvRechargeMoney, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
