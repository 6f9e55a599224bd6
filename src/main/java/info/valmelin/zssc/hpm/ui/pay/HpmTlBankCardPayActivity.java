/*
 * Lets the user pick a saved bank-card agreement and pay with it, then hands the resulting order
 * to the verification screen. On creation it fetches the agreement list from
 * "AllinPayment/GetAgreements" into a list shared with the adapter. A tap on a card picks one of
 * five payment requests by the "Type" extra and sends the card's agreeId together with the extras
 * passed in by one of the three starters. On a successful status the "data" string of the reply is
 * taken as the order id and HpmTlVerificationPayBankCardActivity is started with it. Adding a card
 * goes through HpmTlChooseBankCardActivity, and its result codes either reload the list or close
 * this screen.
 */
package info.valmelin.zssc.hpm.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmOrder.HpmBankCardAdapter;
import info.valmelin.zssc.hpm.bean.HpmAgreements;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmTlBankCardPayActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listView)
    ListView listView;

    private Context context;
    private HpmBankCardAdapter bankCardAdapter;
    /**
     * Backing list handed to the adapter in InitViews; GetAgreements appends to it, so it must be
     * cleared before a reload or cards appear twice.
     */
    private List<HpmAgreements> list = new ArrayList<>();
    /**
     * One field holds whichever payment call was made last, so a second tap replaces it and
     * onDestroy cancels only the most recent one.
     */
    private HttpCall payHttpCall,agreementsHttpCall;
    private HttpCallTools payHttpCallTools;

    private String code;

    /**
     * Goods and expert-service payments use this starter; InitViews reads "Code" and "Type", and
     * the caller gets results under request code 100.
     */
    public static void startIntent(final Activity activity, String code, String type) {
        Intent intent = new Intent(activity, HpmTlBankCardPayActivity.class);
        intent.putExtra("Code", code);
        intent.putExtra("Type", type);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Event payments use this starter; no "Code" is set, and "UserId" and "EventId" are read from
     * the intent only when a card is tapped.
     */
    public static void startIntent(final Activity activity, String eventId, String userId, String type) {
        Intent intent = new Intent(activity, HpmTlBankCardPayActivity.class);
        intent.putExtra("Type", type);
        intent.putExtra("UserId", userId);
        intent.putExtra("EventId", eventId);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Shop payments use this starter; "Type" then decides between apply and upgrade, and "Levels"
     * is read when a card is tapped.
     */
    public static void startBusinessIntent(final Activity activity, String levels, String type) {
        Intent intent = new Intent(activity, HpmTlBankCardPayActivity.class);
        intent.putExtra("Type", type);
        intent.putExtra("Levels", levels);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tl_bankcard_pay_activity);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Runs before GetAgreements so the adapter is attached to listView before any reply calls
        // notifyDataSetChanged.
        InitViews();
        GetAgreements();
    }

    /**
     * 初始化
     */
    private void InitViews() {
        context = this;
        // Read once here and captured by the click listener, so every tap on this screen uses the
        // same payment branch.
        final String type = getIntent().getStringExtra("Type");
        final String code = getIntent().getStringExtra("Code");
        bankCardAdapter = new HpmBankCardAdapter(this);
        bankCardAdapter.setList(list);
        listView.setAdapter(bankCardAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Five Type values map to five endpoints; any other value makes a tap do nothing.
                switch (type) {
                    case "商品":
                        // position indexes the shared list directly, so the list must match what
                        // the adapter shows; the tapped row's agreeId identifies the card to
                        // charge.
                        PayGoods(code, list.get(position).getAgreeId());
                        break;
                    case "活动":
                        String UserId = getIntent().getStringExtra("UserId");
                        String EventId = getIntent().getStringExtra("EventId");
                        payEvent(EventId, UserId, list.get(position).getAgreeId());
                        break;
                    case "达人":
                        PayDaren(code, list.get(position).getAgreeId());
                        break;
                    case "店铺升级": {
                        String Levels = getIntent().getStringExtra("Levels");
                        payBusinessUpadte(Levels, list.get(position).getAgreeId());
                        break;
                    }
                    case "店铺申请": {
                        String Levels = getIntent().getStringExtra("Levels");
                        payBusiness(Levels, list.get(position).getAgreeId());
                        break;
                    }
                }
            }
        });

    }

    /**
     * 查询所有银行卡
     */
    private void GetAgreements() {
        HashMap<String, String> map = new HashMap<>();
        // Session-authenticated GET with no parameters; the reply's data part is parsed as a JSON
        // array of HpmAgreements.
        agreementsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "AllinPayment/GetAgreements", map, "Get");
        agreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // When the status check fails, nothing is added and no message is shown; failure
                // and session timeout are also ignored.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmAgreements> lists = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmAgreements>>() {
                    }.getType());
                    // A null data part leaves the list unchanged, but the adapter is still
                    // notified.
                    if (lists != null) {
                        list.addAll(lists);
                    }
                    bankCardAdapter.notifyDataSetChanged();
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
     * 购买商品
     *
     * @param agreeId
     */
    private void PayGoods(String code, String agreeId) {
        Map<String, String> map = new HashMap<>();
        map.put("Code", code);
        map.put("AgreeId", agreeId);
        map.put("PayType", "tonglianpay");
        // The order code, the chosen agreement and the fixed pay type "tonglianpay" are sent as
        // POST parameters with the session.
        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Order/Payment", map, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Reached only after the status passes; "data" must be a JSON string holding
                    // the order id, which is passed to the verification screen.
                    JsonObject object = new Gson().fromJson(response.body(), JsonObject.class);
                    String orderid = object.get("data").getAsString();
                    HpmTlVerificationPayBankCardActivity.startIntent(HpmTlBankCardPayActivity.this,orderid);
                } else {
                    // On a failed status the status value itself is shown as the toast text.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "支付请求失败，请重试");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "登录已过期，请重新登录");
            }
        });
    }

    /**
     * 购买达人服务
     *
     * @param code
     * @param agreeId
     */
    private void PayDaren(String code, String agreeId) {
        Map<String, String> map = new HashMap<>();
        map.put("Code", code);
        map.put("AgreeId", agreeId);
        map.put("PayType", "tonglianpay");
        // Same request shape as PayGoods, sent to the expert-service payment endpoint instead.
        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ShareDaren/Payment", map, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject object = new Gson().fromJson(response.body(), JsonObject.class);
                    String orderid = object.get("data").getAsString();
                    HpmTlVerificationPayBankCardActivity.startIntent(HpmTlBankCardPayActivity.this,orderid);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "支付请求失败，请重试");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "登录已过期，请重新登录");
            }
        });
    }

    /**
     * 店铺申请支付
     *
     * @param levels
     * @param agreeId
     */
    private void payBusiness(String levels, String agreeId) {
        Map<String, String> map = new HashMap<>();
        map.put("Level", levels);
        map.put("AgreeId", agreeId);
        map.put("PayType", "tonglianpay");
        // Shop application sends the level under the key "Level"; context is this activity, set in
        // InitViews.
        payHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessApply/SaveApply", map, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject object = new Gson().fromJson(response.body(), JsonObject.class);
                    String orderid = object.get("data").getAsString();
                    HpmTlVerificationPayBankCardActivity.startIntent(HpmTlBankCardPayActivity.this,orderid);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "支付请求失败，请重试");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "登录已过期，请重新登录");
            }
        });
    }

    /**
     * 店铺升级支付
     *
     * @param levels
     * @param agreeId
     */
    private void payBusinessUpadte(String levels, String agreeId) {
        // Upgrade uses lowercase keys, and the same three values are also put into the URL query
        // string below.
        Map map = new HashMap();
        map.put("level", levels);
        map.put("agreeId", agreeId);
        map.put("payType", "tonglianpay");
        // Endpoint carries level, payType and agreeId in its query as well as in the map; a null
        // levels or agreeId is written into the URL as the text "null".
        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Business/AuhtenPayment?level=" + levels + "&payType=tonglianpay&agreeId=" + agreeId, map, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject object = new Gson().fromJson(response.body(), JsonObject.class);
                    String orderid = object.get("data").getAsString();
                    HpmTlVerificationPayBankCardActivity.startIntent(HpmTlBankCardPayActivity.this,orderid);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "支付请求失败，请重试");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "登录已过期，请重新登录");
            }
        });
    }

    /**
     * 活动支付
     *
     * @param id
     * @param userid
     */
    private void payEvent(String id, String userid, String agreeId) {
        HashMap map = new HashMap();
        // Event payment uses HttpCallTools with the access token instead of the session, and sends
        // every parameter in the URL with an empty map.
        payHttpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(this), "Activity/ActivityPayByAllin?id=" + id + "&userid=" + userid + "&agreeid=" + agreeId, map, "Post");
        payHttpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject object = new Gson().fromJson(response.body(), JsonObject.class);
                    String orderid = object.get("data").getAsString();
                    HpmTlVerificationPayBankCardActivity.startIntent(HpmTlBankCardPayActivity.this,orderid);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "支付请求失败，请重试");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "登录已过期，请重新登录");
            }
        });
    }

    @OnClick({R.id.frameLayout_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frameLayout_add:
                // Opens the add-card screen under request code 1001; its result comes back through
                // onActivityResult.
                HpmTlChooseBankCardActivity.startIntent(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode; 1000 means a card was added, so the list is
        // cleared and fetched again, and 1001 is passed on to the caller before this screen
        // closes.
        switch (resultCode) {
            case 1000:
                list.clear();
                GetAgreements();
                break;
            case 1001:
                setResult(1001);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call is cancelled only if it was created; payHttpCallTools exists only after an
        // event payment.
        if (payHttpCall != null) {
            payHttpCall.cancel();
        }

        if (payHttpCallTools != null) {
            payHttpCallTools.cancel();
        }

        if (agreementsHttpCall != null) {
            agreementsHttpCall.cancel();
        }
    }

    /**
     * Left empty; closing the loading view triggers nothing here.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Left empty; login success and failure do not reload the card list.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
