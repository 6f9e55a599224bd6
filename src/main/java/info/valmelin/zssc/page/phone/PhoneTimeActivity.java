/*
 * Shows the user how many call minutes one voucher buys, how many vouchers they hold and how many
 * minutes they can call in total. onCreate binds the views and sets up the toolbar, then starts a
 * global configuration request. Its success callback combines the config's phoneExchange rate with
 * the stored user detail to fill the three text views. When the request fails or the session times
 * out, the views keep their layout text. The toolbar's back arrow goes through onBackPressed.
 */
package info.valmelin.zssc.page.phone;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.math.BigDecimal;
import java.math.MathContext;

public class PhoneTimeActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cancall)
    TextView tv_cancall;
    @BindView(R.id.tv_djq_now)
    TextView tv_djq_now;
    @BindView(R.id.tv_th_now)
    TextView tv_th_now;

    /**
     * Starts this screen without extras, because everything it shows comes from the config request
     * and from the stored user detail.
     */
    public static void startIntent(Activity context) {
        Intent intent = new Intent(context, PhoneTimeActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_time);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        // The listener must be set before getDetail runs, because the results only arrive through
        // this callback.
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                String phoneExchange = globalConfigDetail.getPhoneExchange();
                // Minutes per voucher are 100 divided by phoneExchange at six decimals, then
                // rounded half-even to whole minutes. A phoneExchange of 40 gives 2.5, which shows
                // as "2", and 30 gives 3.333333, which shows as "3". A zero rate throws
                // ArithmeticException, and non-numeric text throws NumberFormatException.
                String canCall = "代金券可以用于通话,1个代金券可以通话" + (new BigDecimal(100).divide(new BigDecimal(phoneExchange), 6).setScale(0,BigDecimal.ROUND_HALF_EVEN).toPlainString())+"分钟";
                tv_cancall.setText(canCall);
                //获取用户代金券
                UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(PhoneTimeActivity.this);
                // divide with only a rounding mode keeps the scale of the coupon. With a
                // whole-number coupon the voucher count is therefore already rounded half-even to
                // units: coupon 250 shows "2", while the tv_th_now figure still uses 2.5.
                String daijinquan=new BigDecimal(userDetailInfo.getCoupon()).divide(new BigDecimal(100), BigDecimal.ROUND_HALF_EVEN).setScale(0,BigDecimal.ROUND_HALF_EVEN).toPlainString();
                tv_djq_now.setText(daijinquan);
                // Vouchers times minutes per voucher, plus remaining, rounded only at the end to
                // two decimals. Coupon 250, phoneExchange 40 and remaining 10 give 2.5
                // × 2.5 + 10 = "16.25".
                String th=new BigDecimal(userDetailInfo.getCoupon()).divide(new BigDecimal(100), MathContext.DECIMAL128).multiply(new BigDecimal(100).divide(new BigDecimal(phoneExchange), MathContext.DECIMAL128)).add(BigDecimal.valueOf(userDetailInfo.getRemaining().doubleValue())).setScale(2,BigDecimal.ROUND_HALF_EVEN).toPlainString();
                tv_th_now.setText(th);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
        // Sends the config request with this activity as context, and the text views fill in later
        // from the callback above.
        globalConfigDetail.getDetail(this);
    }

    private void initActionBar() {
        // The toolbar has to be installed as the support action bar before getSupportActionBar can
        // return it.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow triggers back navigation, and the item still passes to super because the
        // result is not returned early.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onLoginFail() {
    }
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

}
