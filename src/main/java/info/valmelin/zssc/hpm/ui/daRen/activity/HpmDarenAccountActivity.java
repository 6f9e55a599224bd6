/*
 * Shows the user's account amounts taken from stored user details, and links to an earnings record
 * screen and a bank card screen. onCreate sets the layout, binds views, tints the status bar, sets
 * up the toolbar and then fills the three amounts. The values are read from PersistenceUtil, not
 * fetched here, so they show whatever was last saved.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.MyBankCardActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

public class HpmDarenAccountActivity extends LoadingViewBaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_JzMoney)
  TextView tvJzMoney;
  @BindView(R.id.tv_DsMoney)
  TextView tvDsMoney;
  @BindView(R.id.tv_HbMoney)
  TextView tvHbMoney;

  private Context context;

  public static void startIntent(Activity activity) {
    activity.startActivity(new Intent(activity, HpmDarenAccountActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hpm_daren_account);
    // Binding has to follow setContentView, and the toolbar and text fields can be used only after
    // it.
    ButterKnife.bind(this);
    StatusBarUtils.tintStatusBar(this);
    initActionBarWhiteIcon(toolbar);
    InitView();
  }

  private void InitView() {
    // context is the activity itself, kept for the intents built in onViewClicked.
    context = this;
    UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
    tvJzMoney.setText(Utils.formatClientDecimal(userDetailInfo.getCoupon()));//券余额
    // freezeMoney and balance are turned into strings before formatting, while coupon is passed to
    // the formatter as it is.
    tvDsMoney.setText(Utils.formatClientDecimal(String.valueOf(userDetailInfo.getFreezeMoney())));//待收金额
    tvHbMoney.setText(Utils.formatClientDecimal(String.valueOf(userDetailInfo.getBalance())));//创收金额

  }

  /**
   * Both ids are sent here, and the switch picks the destination by the clicked view's id.
   */
  @OnClick({R.id.ll_EarnRecord, R.id.tv_TiXian})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_EarnRecord:
        // Opens the rebates screen from the stored activity context.
        HpmDarenRebatesActivity.startIntent(context);
        break;
      case R.id.tv_TiXian://我的银行卡
        Intent intent = new Intent(context, MyBankCardActivity.class);
        intent.putExtra("type", "add_bank_card");
        startActivity(intent);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onLoginSuccess() {

  }

  @Override
  public void onLoginFail() {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar's up arrow closes this screen, and the item is still passed to the superclass
    // afterwards.
    if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onLoadingViewDismiss(DialogInterface p1) {
  }


}
