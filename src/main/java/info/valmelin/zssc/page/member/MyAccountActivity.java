/*
 * Shows the signed-in user's account summary and sends each account action to its own screen.
 * onCreate binds the views and asks the server for the user's details. A successful reply is saved
 * through PersistenceUtil, and initViews then reads that saved copy back to fill the name,
 * portrait, coupon, balance, frozen amounts and minutes. Clicks all go through the one onClick
 * switch, and most of them only start another activity. Exchanging coupon for call minutes takes
 * two requests: onConfirmDuihuan posts the exchange, and on success getGlobalConfirg fetches the
 * rate and updates the cached user details and two labels locally. Each of the four HttpCall
 * requests is kept in a field so onDestroy can cancel it.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client.HpmFanlideActivity;
import info.valmelin.zssc.model.AccountRecord;
import info.valmelin.zssc.model.Charge;
import info.valmelin.zssc.model.GlobalConfig;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.Payment;
import info.valmelin.zssc.model.ScavengingSeller;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ChargeDialogFragment;
import info.valmelin.zssc.view.adapter.member.MyAccountRecordAdapter;
import info.valmelin.zssc.view.widget.DialogDuiHuanTongHua;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnChargeConfirm so ChargeDialogFragment can hand back an entered amount, and
 * OnConfirmDuihuan so DialogDuiHuanTongHua can hand back the amount to exchange. The ButterKnife
 * binding routes every bound click to onClick.
 */
public class MyAccountActivity extends LoadingViewBaseActivity implements View.OnClickListener, ChargeDialogFragment.OnChargeConfirm, DialogDuiHuanTongHua.OnConfirmDuihuan {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    @BindView(R.id.img_portrait)
    RoundedImageView img_portrait;

    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;

    //冻结充值
    @BindView(R.id.tv_wait)
    TextView tv_wait;


    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.ll_balance_detail)
    LinearLayout ll_balance_detail;

    //冻结充值
    @BindView(R.id.tv_balance2)
    TextView tv_balance2;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Sent as the "type" extra to AccountPaymentListActivity: ll_jiaoyi passes PAYMENT (0) and
     * ll_tixian passes WITHDRAW (2).
     */
    public static final int CHARGE = 0x01;
    public static final int WITHDRAW = 0x02;
    public static final int PAYMENT = 0x00;

    private MyAccountRecordAdapter recordAdapter;
    private List<String> groupList;
    private List<List<AccountRecord>> childList;
    private List<Payment> payments;

    /**
     * Stays null until initViews has read a saved copy. tv_charge does nothing while it is null,
     * and the exchange flow both reads and changes it.
     */
    private UserDetailInfo userDetailInfo;

    /**
     * Each request is kept so onDestroy can cancel it. Repeating an action replaces the field, so
     * only the latest request of each kind is held.
     */
    private HttpCall telephoneFareExchange;
    private HttpCall globalConfigCall, getSellerHttpCall,userDetailCall;
    /**
     * The same object as this, passed to HpmFanlideActivity.startIntent.
     */
    private Context context;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, MyAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_page_account);
        // Binding must come before any use of the annotated view fields. initActionBarWhiteIcon
        // receives the toolbar field, which is null until this call.
        ButterKnife.bind(this);
        context = this;
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // The screen is filled only after this request succeeds. Until then the labels keep their
        // layout values.
        getUserInfo();
    }
    private void getUserInfo() {
        Map<String, String> params = new HashMap<>();
        userDetailCall = new HttpCall(PersistenceUtil.getSession(this), "User.GetUserInfo", params, "Get");
        userDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> c, Response<String> response) {
                // Only a status that passes Utils.checkStatus saves data and fills the views.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    UserDetailInfo responselyrmine = new Gson().fromJson(dataObject, UserDetailInfo.class);
                    String jsonMine = new Gson().toJson(responselyrmine);
                    // The parsed object is turned back into JSON and stored instead of being used
                    // directly. initViews reads from persistence, so the first load and every
                    // later refresh take the same path.
                    PersistenceUtil.saveUserDetailInfo(MyAccountActivity.this,jsonMine);

                    initViews();
                }
            }
            // A network failure and a session timeout are both ignored here, so the screen stays
            // unfilled and shows no message.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    private void initRecordListView() {
        recordAdapter = new MyAccountRecordAdapter(this);
        expandableListView.setGroupIndicator(null);
        expandableListView.setAdapter(recordAdapter);

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Intent intent = new Intent(MyAccountActivity.this, AccountPaymentListActivity.class);
                intent.putExtra("type", groupPosition);
                startActivity(intent);
                return false;
            }
        });
    }

    private void initViews() {
        // Reads from persistence, not the network, so calls from onActivityResult show only what
        // was last saved. If nothing is saved, the screen closes.
        userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            finish();
            return;
        }
        // 加载图片
        String url = "http://upfiles.example:80/" + userDetailInfo.getPortrait();
        // The user's portrait path is appended to a fixed upload-host prefix to build the image
        // URL.
        ImageLoader.with(this).loadPortrait(url, img_portrait);
        txt_name.setText(userDetailInfo.getName());
        // The coupon is already a String and is formatted as is. The other values go through
        // String.valueOf first. Money labels use the R.string.money template and minutes use
        // R.string.minute with keepTwoDecimals. tv_coupon and tv_balance2 use no template.
        tv_coupon.setText(Utils.formatClientDecimal(userDetailInfo.getCoupon()));
        tv_balance.setText(this.getString(R.string.money, Utils.formatClientDecimal(String.valueOf(userDetailInfo.getBalance()))));

        tv_phone.setText(this.getString(R.string.minute, Utils.keepTwoDecimals(String.valueOf(userDetailInfo.getRemaining()))));
        tv_wait.setText(this.getString(R.string.money, Utils.formatClientDecimal(String.valueOf(userDetailInfo.getFreezeMoney()))));
        tv_balance2.setText(Utils.formatClientDecimal(String.valueOf(userDetailInfo.getStoredValueCardFreezeMoney())));
    }


    private void getAccountData() {
        LoadingViewShow();

        String sess = PersistenceUtil.getSession(MyAccountActivity.this);

        Map<String, String> params = new HashMap<>();
        Observable<String> charges = MainManager.getMainInterface().getOnRxJava(sess, "User.GetChargeList", params);
        Observable<String> payment = MainManager.getMainInterface().getOnRxJava(sess, "User.GetPaymentList", params);
        Observable<String> withdraw = MainManager.getMainInterface().getOnRxJava(sess, "User.GetWithdrawList", params);

        Observable.merge(charges, payment, withdraw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        recordAdapter.setGroupData(groupList);
                        recordAdapter.setChildData(childList);
                        recordAdapter.notifyDataSetChanged();
                        Log.i("view", "testtestComplete");
                        LoadingViewDismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MyAccountActivity.this, "获取账户信息失败", Toast.LENGTH_SHORT).show();
                        LoadingViewDismiss();
                    }

                    @Override
                    public void onNext(String s) {
                        //充值明细
                        if (Utils.checkStatus(GsonUtil.getStatus(s))) {
                            JsonElement dataObject = GsonUtil.getDataObject(s);
                            try {
                                childList.set(0, new ArrayList<>());
                            } catch (Exception e) {
                            }

                            if (dataObject != null) {
                                try {
                                    ArrayList<Charge> charges = (ArrayList<Charge>) new Gson().fromJson(dataObject, new TypeToken<ArrayList<Charge>>() {
                                    }.getType());

                                    if (charges != null && charges.size() > 0) {
                                        List<AccountRecord> list = new ArrayList<>();
                                        list.addAll(charges);
                                        childList.set(1, list);
                                    }
                                } catch (Exception e) {
                                }

                            }
                            try {
                                childList.set(2, new ArrayList<>());
                            } catch (Exception e) {
                            }
                        }
                        Log.i("view", "testtest" + s);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels each request this screen started that is still held, before the base class tears
        // the activity down.
        if (telephoneFareExchange != null)
            telephoneFareExchange.cancel();
        if (globalConfigCall != null)
            globalConfigCall.cancel();
        if(getSellerHttpCall!=null)
            getSellerHttpCall.cancel();
        if(userDetailCall!=null)
            userDetailCall.cancel();
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.ll_balance_detail, R.id.tv_charge, R.id.tv_withdraw,
            R.id.tv_withdraw2, R.id.ll_bank, R.id.ll_jiaoyi,
            R.id.ll_tixian, R.id.ll_mycode,R.id.ll_fanlide})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_balance_detail:    //余额，充值钱包
                BalanceChangeRecordActivity.startIntent(this);
                break;

            case R.id.tv_charge:   //兑换通话
                // The exchange dialog needs the current coupon value, so this click does nothing
                // until the user details have loaded.
                if (userDetailInfo == null)
                    break;
                DialogDuiHuanTongHua.newInstance(userDetailInfo.getCoupon())
                        .show(getSupportFragmentManager(), null);
                break;

            case R.id.tv_withdraw: //提现
                // Menu index 1 opens bank-card withdrawal. Index 0, or any other index, opens
                // WeChat withdrawal with no extra data.
                BottomMenu.show(new String[]{"微信零钱提现", "银行卡提现"})
                        .setMessage("提现方式")
                        .setCancelButton("取消")
                        .setOnMenuItemClickListener((dialog, text, index) -> {
                            switch (index) {
                                case 1:
                                    // The text argument names which asset the bank-card screen
                                    // handles. tv_withdraw2 passes "尊享卡资产" to the same screen.
                                    MyBankCardActivity.starIntent(MyAccountActivity.this, "货币资产");
                                    break;
                                default:
                                    WithDrawActivity.startIntent(MyAccountActivity.this, null, "微信提现");
                                    break;
                            }
                            return false;
                        });

                break;

            case R.id.tv_withdraw2: //尊享卡资产提现
                MyBankCardActivity.starIntent(this, "尊享卡资产");
                break;

            case R.id.ll_bank:  //银行卡
                Intent intent = new Intent(this, MyBankCardActivity.class);
                // This opens the same bank-card screen through a plain Intent, with the
                // "add_bank_card" type extra instead of the asset label that starIntent passes.
                intent.putExtra("type", "add_bank_card");
                startActivity(intent);
                break;

            case R.id.ll_jiaoyi: //点击交易记录
                Intent intent1 = new Intent(this, AccountPaymentListActivity.class);
                intent1.putExtra("type", PAYMENT);
                startActivity(intent1);
                break;

            case R.id.ll_tixian: //点击提现记录
                Intent intent2 = new Intent(this, AccountPaymentListActivity.class);
                intent2.putExtra("type", WITHDRAW);
                startActivity(intent2);
                break;

            case R.id.ll_mycode:  //申请条码
                // The destination screen depends on the server's reply about the user's pay code.
                isCanUsePayCode();
                break;
            case R.id.ll_fanlide:
                HpmFanlideActivity.startIntent(context);
                break;
        }
    }

    //我是否申请过条码
    private void isCanUsePayCode() {
        // Reads a fresh copy from persistence into a local variable that hides the field of the
        // same name. With no saved details, nothing happens.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null)
            return;
        Map<String, String> mapGs = new HashMap<>();
        // The user's own id is sent as the sellerId parameter.
        mapGs.put("sellerId", String.valueOf(userDetailInfo.getId()));
        getSellerHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ScavengingPayment/GetSeller", mapGs, "Get");
        getSellerHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> c, Response<String> response) {
                Log.i("view", "testtestGetSeller=" + response.body());
                // A passing status means a pay code exists, so the returned seller record is
                // passed to MyCodeActivity.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    ScavengingSeller scavengingSeller = new Gson().fromJson(jsonElement, ScavengingSeller.class);
                    MyCodeActivity.startIntent(MyAccountActivity.this, scavengingSeller);
                } else {
                    // On a failing status, the status text itself chooses the screen. The exact
                    // message "商家未开通扫码支付" opens ApplyMyCodeActivity. Any other message is passed
                    // to MyCodeApplyingActivity.
                    if (GsonUtil.getStatus(response.body()).equals("商家未开通扫码支付")) {
                        ApplyMyCodeActivity.startIntent(MyAccountActivity.this);
                    } else {
                        MyCodeApplyingActivity.startIntent(MyAccountActivity.this, GsonUtil.getStatus(response.body()));
                    }
                }
            }

            // A network failure is silent here. A session timeout calls restoreSession.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });

    }

    @Override
    public void onCharge(String money) { //充值模块
        // The charge screen's result returns through onActivityResult under
        // REQUEST_MY_ACCOUNT_CHARGE.
        Intent i = new Intent(this, ChargeActivity.class);
        i.putExtra("money", money);
        startActivityForResult(i, Constant.REQUEST_MY_ACCOUNT_CHARGE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//工具栏路径
        // Returns true for every item, so this method consumes all menu selections. Only the
        // toolbar home button acts, and it closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases only redraw from the persisted details, so the labels change only if the
        // other screen saved new details before it returned. Request 55002 with result 7501 marks
        // a finished exchange.
        switch (requestCode) {
            case Constant.REQUEST_MY_ACCOUNT_CHARGE: //充值模块
                if (resultCode == Constant.RESULT_CHARGE_SUCCESS)
                    initViews();
                break;
            case 55002: //兑换成功，刷新页面
                if (resultCode == 7501)
                    initViews();
                break;
        }
    }

    /**
     * These empty overrides mean the screen takes no action on login results or when the loading
     * dialog is dismissed.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override  //确定兑换
    public void onConfirmDuihuan(final String shue) {
        // The loading view stays up across both requests. Each failure branch below dismisses it,
        // and on success getGlobalConfirg dismisses it when its own reply arrives.
        LoadingViewShow();
        BigDecimal bigDecimal = new BigDecimal(shue);
        // The amount is multiplied by 100 and rounded half-even to a whole number. For example,
        // "12.34" becomes "1234", and "0.125" gives 12.5, which rounds to "12".
        String shueCent = bigDecimal.multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
        HashMap<String, String> maps = new HashMap<>();
        // The whole-number amount goes in the query string, and the POST parameter map is empty.
        telephoneFareExchange = new HttpCall(PersistenceUtil.getSession(this), "User/TelephoneFareExchange?telephoneFare=" + shueCent, maps, "Post");
        telephoneFareExchange.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> c, Response<String> response) {
                // Only a passing status moves on to the rate lookup. Otherwise the status text is
                // shown as the toast.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getGlobalConfirg(shue);
                } else {
                    LoadingViewDismiss();
                    Toast.makeText(MyAccountActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // A timeout hides the loading view before calling restoreSession, so the spinner
                // does not stay up during re-login.
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    //获取兑换比例
    private void getGlobalConfirg(final String shue) {
        // Runs only after the server has accepted the exchange, so shue is the same amount that
        // was posted.
        HashMap<String, String> mapGlo = new HashMap<>();
        globalConfigCall = new HttpCall(PersistenceUtil.getSession(this), "GlobalConfig.GetDetail", mapGlo, "Get");
        globalConfigCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> c, Response<String> response) {
                // The loading view is dismissed before the status is checked, so every reply ends
                // the wait. A failing status shows no message.
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    GlobalConfig globalConfig = new Gson().fromJson(jsonElement, GlobalConfig.class);
                    // The success toast appears whenever the status passes, even when the config
                    // body is null and no label changes.
                    Toast.makeText(MyAccountActivity.this, "兑换成功", Toast.LENGTH_SHORT).show();
                    //更新页面
                    if (globalConfig != null) {
                        //更新云享卡
                        String myOldCoupon = userDetailInfo.getCoupon();
                        // The coupon is reduced locally by amount × 100 instead of being fetched
                        // again. For example, old "5000" and amount "10" give 5000 − 1000 =
                        // "4000", using the same half-even rounding as the posted value.
                        String myNewCoupon = new BigDecimal(myOldCoupon).subtract(new BigDecimal(shue).multiply(new BigDecimal(100))).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
                        userDetailInfo.setCoupon(myNewCoupon);
                        tv_coupon.setText(Utils.formatClientDecimal(myNewCoupon));
                        Log.i("view", "testtestnewCoupon=" + myNewCoupon);

                        //更新分钟
                        String minute = String.valueOf(userDetailInfo.getRemaining());
                        // The rate comes from this fresh config reply, not from any cached value.
                        String singleMinu = globalConfig.getPhoneExchange();
                        // Whole minutes are credited and the fraction dropped, as the server keeps
                        // them, so with amount "10" or "10.00" and rate "30" the result is 1000 / 30
                        // → 33. Then remaining 30 + 33 = "63.00". A rate of "0" throws
                        // ArithmeticException.
                        String newMinu = new BigDecimal(minute).add(new BigDecimal(shue).multiply(new BigDecimal(100)).divide(new BigDecimal(singleMinu), 0, RoundingMode.DOWN)).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                        // newMinu always has two decimals, so it cannot go through Integer.parseInt
                        userDetailInfo.setRemaining(new BigDecimal(newMinu).intValue());
                        Log.i("view", "testtestnewRemaining=" + newMinu);

                        // The updated details are saved so that a later initViews, such as one
                        // triggered from onActivityResult, shows the new values rather than the
                        // older server copy.
                        String jsonMine = new Gson().toJson(userDetailInfo);
                        PersistenceUtil.saveUserDetailInfo(MyAccountActivity.this, jsonMine);

                        // Only tv_coupon and tv_phone are refreshed. The balance and frozen-amount
                        // labels are left as they were.
                        tv_phone.setText(MyAccountActivity.this.getString(R.string.minute, Utils.keepTwoDecimals(newMinu)));
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

}
