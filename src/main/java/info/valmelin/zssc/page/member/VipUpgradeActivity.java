/*
 * Shows four paid membership tiers, loads their prices from the server once at creation, and lets
 * the user open a tier's description page or start paying for it. The price request fills the
 * money and level fields and the four price labels. The click handler reads those same fields, so
 * no row or pay button does anything until a four-entry price list has arrived. Pay buttons are
 * also gated on the stored user's rank, and the price request is cancelled when the activity is
 * destroyed.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.AuthenticationCosts;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VipUpgradeActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_level1)
    TextView tv_level1;
    @BindView(R.id.tv_level2)
    TextView tv_level2;
    @BindView(R.id.tv_level3)
    TextView tv_level3;
    @BindView(R.id.tv_level4)
    TextView tv_level4;
    /**
     * Formatted price per tier. Each stays null until a response holds exactly four entries; the
     * click handlers treat an empty value as "not loaded yet".
     */
    private String money1;
    private String money2;
    private String money3;
    private String money4;
    /**
     * Level identifiers from the same response, passed to PayActivity together with the raw price.
     */
    private String level1;
    private String level2;
    private String level3;
    private String level4;
    /**
     * Stored user profile read at creation; its rank decides which pay buttons act.
     */
    private UserDetailInfo userDetailInfo;

    /**
     * Launches this screen from any context, with no extras.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, VipUpgradeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_upgrade);
        // Binding must follow setContentView so the ids exist in the inflated layout; it fills
        // toolbar and the four tv_level fields used later.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        // Without a stored profile the rank checks in onClick could not run, so the screen closes
        // before any price request is made.
        if (userDetailInfo == null) {
            finish();
            return;
        }
        getAuhenticationCosts();

    }

    /**
     * Held so onDestroy can cancel the request.
     */
    private HttpCall getAuhenticationCosts;
    /**
     * Raw list from the last successful response. onClick indexes it 0 to 3 only after a money
     * field is set, which happens only when the size check below has passed.
     */
    private List<AuthenticationCosts> authenticationCostses;

    /**
     * Sends a GET with an empty parameter map. The body's status is checked first, then its data
     * part is parsed as a list, and only a list of exactly four entries is applied.
     */
    private void getAuhenticationCosts() {
        HashMap<String, String> params = new HashMap<>();
        String action = "SellerAuhentication.GetAuhenticationCosts";
        getAuhenticationCosts = new HttpCall(action, params, "Get");
        getAuhenticationCosts.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type t = new TypeToken<List<AuthenticationCosts>>() {
                    }.getType();
                    authenticationCostses = new Gson().fromJson(jsonElement, t);
                    if (authenticationCostses != null) {
                        if (authenticationCostses.size() > 0) {
                            // Any other size, zero included, leaves every money and level field
                            // null, so the labels are not updated and every click is ignored.
                            if (authenticationCostses.size() == 4) {
                                // Entries are matched by position: index 0 feeds tier 1, index 3
                                // feeds tier 4, so the server's order decides which price goes
                                // with which label.
                                money1 = Utils.formatClientDecimal(authenticationCostses.get(0).getMoney());
                                money2 = Utils.formatClientDecimal(authenticationCostses.get(1).getMoney());
                                money3 = Utils.formatClientDecimal(authenticationCostses.get(2).getMoney());
                                money4 = Utils.formatClientDecimal(authenticationCostses.get(3).getMoney());
                                level1 = authenticationCostses.get(0).getLevel();
                                level2 = authenticationCostses.get(1).getLevel();
                                level3 = authenticationCostses.get(2).getLevel();
                                level4 = authenticationCostses.get(3).getLevel();
                                tv_level1.setText("个人:￥" + money1);
                                tv_level2.setText("企业:￥" + money2);
                                tv_level3.setText("学员:￥" + money3);
                                tv_level4.setText("经销商:￥" + money4);
                            }
                        }
                    }

                }
            }

            // Session timeout and network failure only show a toast; prices stay unset, so the
            // rows stay inert.
            @Override
            public void onSessionTimeOut() {
                Toast.makeText(VipUpgradeActivity.this, "价格加载失败，请重新登录后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(VipUpgradeActivity.this, "价格加载失败，请检查网络后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back, and the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when finish() ran in onCreate before the request was built.
        if (getAuhenticationCosts != null) {
            getAuhenticationCosts.cancel();
        }
    }

    /**
     * Base-class login callbacks need no action on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Each tier has a row (ll_ prefix) that opens its info page and a pay_ button that starts
     * payment.
     */
    @OnClick({R.id.ll_gr, R.id.pay_gr, R.id.ll_cs, R.id.pay_cs, R.id.ll_xy, R.id.pay_xy, R.id.ll_jxs, R.id.pay_jxs})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gr:
                if (!TextUtils.isEmpty(money1)) {
                    VipUpgradeInfoActivity.startIntent(this, "个人", "个人认证费用" + money1);
                }
                break;
            case R.id.pay_gr:
                // Rank gates: tier 1 needs rank 0, and tiers 2, 3 and 4 need a rank below 2, 3 and
                // 4. For example, rank 2 can pay only for tiers 3 and 4, and rank 4 for none.
                if (userDetailInfo.getRank() == 0 && !TextUtils.isEmpty(money1)) {
                    // Pays with the unformatted price from the list, not the display string.
                    PayActivity.startIntent(this, level1, authenticationCostses.get(0).getMoney());

                }
                break;
            case R.id.ll_cs:
                if (!TextUtils.isEmpty(money2)) {
                    VipUpgradeInfoActivity.startIntent(this, "企业", "企业认证费用" + money2);
                }
                break;
            case R.id.pay_cs:
                if (userDetailInfo.getRank() < 2 && !TextUtils.isEmpty(money2)) {
                    PayActivity.startIntent(this, level2, authenticationCostses.get(1).getMoney());

                }

                break;
            case R.id.ll_xy:
                if (!TextUtils.isEmpty(money3)) {
                    // The student and dealer rows pass a fixed description instead of the fetched
                    // price, yet still wait for prices to load.
                    VipUpgradeInfoActivity.startIntent(this, "学员", "可获得平台分享权，商品入驻权，并获赠代金券5000元，通话宝包年打！（现在购买可赠送亲友号2个，每个赠送代金券500，通话宝1200分钟）");
                }
                break;
            case R.id.pay_xy:
                if (userDetailInfo.getRank() < 3 && !TextUtils.isEmpty(money3)) {
                    PayActivity.startIntent(this, level3, authenticationCostses.get(2).getMoney());

                }
                break;
            case R.id.ll_jxs:
                if (!TextUtils.isEmpty(money4)) {
                    VipUpgradeInfoActivity.startIntent(this, "经销商", "可获得商品入驻权，平台及商品分销权，创业、金融服务培训，并即刻赠送代金券10000元，通话宝包打3年，亲友号5个，每个赠送500代金券，通话宝1200分钟！");
                }
                break;
            case R.id.pay_jxs:
                if (userDetailInfo.getRank() < 4 && !TextUtils.isEmpty(money4)) {
                    PayActivity.startIntent(this, level4, authenticationCostses.get(3).getMoney());
                }
                break;
        }
    }

    /**
     * No action when the base class's loading dialog is dismissed.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
