/*
 * Lets the user pay a seller identified by a scanned code, optionally offsetting part of the
 * amount with coupon credit. onCreate takes the text after "=" in the code as the seller's user ID
 * and starts three requests. One fetches the seller's profile for the portrait and name, one
 * fetches the seller's payment settings (whether coupons are allowed and the percentage), and one
 * fetches the current user's info, including the coupon balance. While the user types an amount,
 * setCoupon uses the settings and the balance to compute the usable coupon credit and shows it in
 * tv_useCoupon. Confirm repeats that calculation and passes the seller ID, coupon and remainder on
 * to the member package's UnderLinePayActivity. All three requests are kept in fields so onDestroy
 * can cancel them.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.ScavengingSeller;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UnderLinePayActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Raw scanned text from the "code" extra; only the part after the first "=" is used.
     */
    private String code;
    private UserDetailInfo udi;
    private String userId;
    private HttpCall getDetailHttpCall;
    /**
     * True exactly while the amount field is non-empty; confirm does nothing while it is false.
     */
    private boolean canSubmit = false;
    @BindView(R.id.iv_portrait)
    ImageView iv_portrait;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.et_money)
    EditText et_money;
    private HttpCall getSellerHttpCall;
    private ScavengingSeller scavengingSeller;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.tv_useCoupon)
    TextView tv_useCoupon;
    /**
     * This starts true before the seller loads. It is set false when the seller does not allow
     * coupons; otherwise only the switch changes it.
     */
    private boolean isOpen = true;
    private HttpCall getUserInfoDetailHttpCall;
    private UserDetailInfo currentUserDetailInfo;
    /**
     * Stores the scanned text under the "code" extra that onCreate parses.
     */
    public static void startInent(Context context, String code) {
        Intent intent = new Intent(context, UnderLinePayActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code = getIntent().getStringExtra("code");
        setContentView(R.layout.activity_under_line_pay);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        try {
            // For a code such as "x=42", split gives ["x","42"], so userId is "42". With no "=" in
            // the code, coupons[1] throws. A null extra throws on split. Either way, the catch
            // below shows a toast and closes the screen.
            String[] coupons = code.split("=");
            userId = coupons[1];
            getUserDetail(userId);
            // Registered before any response arrives. Until both the seller and the user info have
            // loaded, setCoupon returns "0" and leaves the label untouched.
            et_money.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (!TextUtils.isEmpty(s.toString())) {
                        canSubmit = true;
                        tv_confirm.setBackgroundResource(R.drawable.btn_corner_4dp_red_bg);
                        try {
                            // The returned amount is ignored here; only the label update matters.
                            // Input that parseDouble rejects, such as ".", is swallowed, so the
                            // label keeps its previous text.
                            setCoupon(s.toString());
                        } catch (NumberFormatException e) {
                        }
                    } else {
                        canSubmit = false;
                        tv_confirm.setBackgroundResource(R.drawable.btn_corner_4dp_grey_bg);
                    }
                }
            });
            // The requests have no order among themselves; setCoupon only produces a value once
            // both scavengingSeller and currentUserDetailInfo are set.
            isCanUseCoupon();
            getUserInfoDetail();
        }catch (Exception e){
            Toast.makeText(this, "二维码无效", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    /**
     * Returns the usable coupon amount as a two-decimal string: the typed amount times the seller
     * percentage divided by 100 and rounded to two places, capped at the user's coupon value
     * divided by 100. Example: amount 50 with percent "20" gives 0.20 and canUse "10.00". A coupon
     * value of 500 gives "5.00". Because 10 > 5, the result is "5.00" and the label shows it. If a
     * response is missing or the switch is off, it returns "0" without touching the label.
     */
    private String setCoupon(String coupon){
        if(scavengingSeller!=null){
            if(currentUserDetailInfo!=null){
                if(isOpen) {
                    double inputCoupon = Double.parseDouble(coupon);
                    //积分抵现比例
                    String useCouponPercent = scavengingSeller.getUseCouponPercent();
                    String currentCanUseCoupon = new BigDecimal(currentUserDetailInfo.getCoupon()).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                    Log.i("view", "testtestPercent=" + useCouponPercent);
                    Log.i("view", "testtestcurrentCanUseCoupon=" + currentCanUseCoupon);
                    BigDecimal total = new BigDecimal(inputCoupon);
                    //当前用户最大抵用积分
                    String canUse = total.multiply(new BigDecimal(useCouponPercent).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_EVEN)).toPlainString();
                    double percentCoupon = Double.parseDouble(canUse);
                    double currentCoupon = Double.parseDouble(currentCanUseCoupon);
                    // The two amounts are compared as doubles, but the chosen string is the one
                    // carried forward.
                    String coupon1 = percentCoupon > currentCoupon ? currentCanUseCoupon : canUse;
                    coupon = new BigDecimal(coupon1).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                    tv_useCoupon.setText("可用"+coupon+"代金券抵扣"+coupon+"元");
                    return coupon;
                }
            }
        }
        return "0";
    }
    /**
     * Sends the session with no parameters; the parsed info supplies the coupon balance that caps
     * setCoupon.
     */
    private void getUserInfoDetail() {
        HashMap<String, String> hashMap = new HashMap<>();
        getUserInfoDetailHttpCall = new HttpCall( PersistenceUtil.getSession(this), "User/GetUserInfo", hashMap, "Get");
        getUserInfoDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "getUserDetail=" + response.body());
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    currentUserDetailInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    /**
     * Loads the seller's payment settings. Boolean.parseBoolean gives true only for "true" in any
     * case, so any other value, including null, turns the switch off and sets isOpen false. If the
     * request fails, scavengingSeller stays null, so setCoupon returns "0" and the switch does
     * nothing.
     */
    private void isCanUseCoupon(){
        Map<String, String> map = new HashMap<>();
        map.put("sellerId",userId);
        getSellerHttpCall = new HttpCall( PersistenceUtil.getSession(this), "ScavengingPayment/GetSeller", map, "Get");
        getSellerHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                Log.i("view", "testtestGetSeller="+response.body());
                String status = GsonUtil.getStatus(response.body());
                if(Utils.checkStatus(status)){
                    scavengingSeller = new Gson().fromJson(GsonUtil.getDataObject(response.body()), ScavengingSeller.class);
                    if(scavengingSeller!=null){
                        if(Boolean.parseBoolean(scavengingSeller.getAllowUseCoupon())){
                            iv_switch.setImageResource(R.drawable.button_open);
                        }else {
                            iv_switch.setImageResource(R.drawable.button_close);
                            isOpen = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    /**
     * Used only for display: the seller's portrait and name. The parsed udi is not read anywhere
     * else.
     */
    private void getUserDetail(String id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ID", id);
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User/GetDetail", map, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetDetail="+response.body());
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    udi = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                    ImageLoader.with(UnderLinePayActivity.this)
                            .loadPortrait("http://files.example:80/"+udi.getPortrait(), iv_portrait);
                    tv_name.setText(udi.getName());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getDetailHttpCall != null) {
            getDetailHttpCall.cancel();
        }
        if(getSellerHttpCall!=null){
            getSellerHttpCall.cancel();
        }
        if(getUserInfoDetailHttpCall!=null){
            getUserInfoDetailHttpCall.cancel();
        }
    }

    @OnClick({R.id.tv_confirm,R.id.iv_switch})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_switch:
                // The switch toggles only when the seller allows coupons; otherwise isOpen stays
                // false as set in isCanUseCoupon. Toggling does not refresh the label; the new
                // state applies on the next text change or on confirm.
                if(scavengingSeller!=null){
                    if(Boolean.parseBoolean(scavengingSeller.getAllowUseCoupon())){
                        if(isOpen){
                            iv_switch.setImageResource(R.drawable.button_close);
                            isOpen = false;
                        }else {
                            iv_switch.setImageResource(R.drawable.button_open);
                            isOpen = true;
                        }
                    }
                }
                break;
            case R.id.tv_confirm:
                if (canSubmit) {
                    try {
                        // Both values pass through Utils.formatServiceDecimal, and the remainder
                        // is money minus coupon; for example, 50 with a 5.00 coupon passes 5.00 as
                        // the coupon and the difference as the amount due. Any exception from
                        // parsing or formatting is swallowed, and no screen is started.
                        String money = Utils.formatServiceDecimal(et_money.getText().toString());
                        String coupon = Utils.formatServiceDecimal(setCoupon(et_money.getText().toString()));
                        // Fully qualified because an activity with the same simple name lives in
                        // the member package.
                        info.valmelin.zssc.page.member.UnderLinePayActivity.startIntent(this, userId, coupon, new BigDecimal(money).subtract(new BigDecimal(coupon)).toPlainString());
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }
}
