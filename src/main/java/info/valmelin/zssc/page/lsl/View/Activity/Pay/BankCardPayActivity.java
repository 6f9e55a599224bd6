/*
 * Lists the user's signed bank-card agreements and, when one is tapped, sends one of three payment
 * requests with that card's agreeId. onCreate binds the views, InitViews ties the adapter to the
 * shared list field, and GetAgreements fills that list. A swipe delete, a 1001 result from a child
 * screen and a successful removal each clear the list and reload it. The "Str" extra picks the
 * payment request. Each request, on success, reads an order id from "data" and passes it with the
 * agreeId to BankCardPayMessageActivity. Results 1002 and 1003 from child screens are passed up
 * and close this screen, and onDestroy cancels the calls still held.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.pay.HpmTlChooseBankCardActivity;
import info.valmelin.zssc.hpm.bean.HpmAgreements;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.lsl.Bean.EnterPrise.BankCardAdapter;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 选择银行卡支付
 */
public class BankCardPayActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    private BankCardAdapter bankCardAdapter;
    private String payMode;
    /**
     * This is the adapter's backing list. Each successful GetAgreements replaces its contents, and
     * only the latest request is applied.
     */
    private List<HpmAgreements> list=new ArrayList<>();
    /**
     * Numbers each GetAgreements call; an answer is applied only if its number is still the
     * latest.
     */
    private int agreementsRequest;
    /**
     * GetAgreements and RemoveAgreements share agreementsHttpCall, so it holds whichever of the
     * two was created last, and only that one is cancelled in onDestroy.
     */
    private HttpCall payHttpCall,agreementsHttpCall,scavengingPayHttpCall,sellerAuhenticationPayHttpCall;

    /**
     * Every overload starts the screen for result with request code 1002. Here Pay reads
     * "PayCode", and "Str" selects which request a tapped card sends.
     */
    public static void startIntent(Activity activity,String payCode,String Str,String state) {
        Intent intent=new Intent(activity,BankCardPayActivity.class);
        intent.putExtra("PayCode",payCode);
        intent.putExtra("Str",Str);
        activity.startActivityForResult(intent,1002);
    }

    /**
     * "Level" becomes part of the request path in SellerAuhenticationPay.
     */
    public static void startIntent(Activity activity,String level,String Str) {
        Intent intent=new Intent(activity,BankCardPayActivity.class);
        intent.putExtra("Level",level);
        intent.putExtra("Str",Str);
        activity.startActivityForResult(intent,1002);
    }

    /**
     * ScavengingPayment parses OrderMoney and Coupon as BigDecimal, so both must be numeric
     * strings.
     */
    public static void startIntent(Activity activity, String SellerId, String OrderMoney, String Coupon,String Str) {
        Intent intent=new Intent(activity,BankCardPayActivity.class);
        intent.putExtra("SellerId",SellerId);
        intent.putExtra("OrderMoney",OrderMoney);
        intent.putExtra("Coupon",Coupon);
        intent.putExtra("Str",Str);
        activity.startActivityForResult(intent,1002);
    }

    public static void startIntent(Activity activity) {
        Intent intent=new Intent(activity,BankCardPayActivity.class);
        activity.startActivityForResult(intent,1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard_pay_activity);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitViews();
        // Runs after InitViews, so the adapter already holds list when the answer fills it and
        // notifyDataSetChanged is called.
        GetAgreements();
    }

    private void InitViews(){
        payMode=getIntent().getStringExtra("Str");
        bankCardAdapter=new BankCardAdapter(this);
        // After this call, list is only changed in place (clear and addAll) and is never
        // reassigned.
        bankCardAdapter.setList(list);
        SwipeMenuCreator swipeMenuCreator=new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // A single red delete item, 140 wide and as tall as the row; being the only
                // right-menu item, it has position 0.
                SwipeMenuItem deleteItem=new SwipeMenuItem(BankCardPayActivity.this);
                deleteItem.setText("删除")
                        .setBackgroundColor(Color.RED)
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(140)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };

        SwipeMenuItemClickListener swipeMenuItemClickListener=new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                // The agreement id is read before list.clear(); reading it afterwards would find
                // an empty list. GetAgreements then runs at once without waiting for the removal.
                // The reload started by RemoveAgreements' success gets a higher request number, so
                // its answer wins.
                if (menuBridge.getPosition()==0){
                    RemoveAgreements(list.get(adapterPosition).getId());
                    list.clear();
                    GetAgreements();
                }
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setAdapter(bankCardAdapter);

        bankCardAdapter.setOnItemClickListener(new BankCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmAgreements agreements) {
                // Only the three known "Str" values start a request; any other value makes the tap
                // do nothing.
                switch (payMode){
                    case "扫码支付":
                        ScavengingPayment(agreements.getAgreeId());
                        break;
                    case "用户支付":
                        Pay(agreements.getAgreeId());
                        break;
                    case "认证支付":
                        SellerAuhenticationPay(agreements.getAgreeId());
                        break;
                }
            }
        });
    }

    /**
     * 获取签约账户
     */
    private void GetAgreements(){
        // Example: a swipe delete calls this as request 1, and the removal's success calls it as
        // request 2. If request 1's answer arrives last, 1 no longer equals agreementsRequest and
        // that answer is dropped.
        final int request=++agreementsRequest;
        Map<String,String> map=new HashMap<>();
        agreementsHttpCall=new HttpCall(PersistenceUtil.getSession(this), "AllinPayment/GetAgreements",
                map,"Get");
        agreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String rootStatus=GsonUtil.getStatus(response.body());
                // Stale or rejected answers are ignored without any message, and the list keeps
                // its current contents.
                if (request==agreementsRequest && Utils.checkStatus(rootStatus)){
                    Gson gson = new Gson();
                    // "data" is parsed as a list of HpmAgreements. A null result leaves the list
                    // empty, and the adapter is still refreshed.
                    List<HpmAgreements> agreementsList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmAgreements>>() {
                    }.getType());
                    list.clear();
                    if (agreementsList!=null){
                        list.addAll(agreementsList);
                    }
                    bankCardAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showFailure(call);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 删除银行卡
     */
    private void RemoveAgreements(String id){
        Map<String,String> map=new HashMap<>();
        agreementsHttpCall=new HttpCall(PersistenceUtil.getSession(this),"AllinPayment/AgreementRemove/"+id,
                map,"Delete");
        agreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String rootStatus=GsonUtil.getStatus(response.body());
                // On success the list is reloaded a second time, after the reload the swipe
                // handler already started.
                if (Utils.checkStatus(rootStatus)){
                    list.clear();
                    GetAgreements();
                    Toast.makeText(BankCardPayActivity.this, "删除成功",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BankCardPayActivity.this, GsonUtil.getStatus(response.body()),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showFailure(call);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Level and agreeId go into the path and query string of a POST whose map stays empty.
     */
    private void SellerAuhenticationPay(String agreeId){
        String Level=getIntent().getStringExtra("Level");
        Map<String,String> map=new HashMap<>();
        sellerAuhenticationPayHttpCall=new HttpCall(PersistenceUtil.getSession(this),"SellerAuhentication/Pay/"+Level+"?payType=tonglianpay&agreeId="+agreeId,
                map,"Post");
        sellerAuhenticationPayHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String rootStatus=GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(rootStatus)){
                    // On success, "data" must be a string. It is passed with the chosen agreeId to
                    // BankCardPayMessageActivity, and that screen's result codes come back through
                    // onActivityResult.
                    String id=new Gson().fromJson(response.body(),JsonObject.class).get("data").getAsString();
                    BankCardPayMessageActivity.startIntent(BankCardPayActivity.this,id,agreeId);
                } else {
                    Toast.makeText(BankCardPayActivity.this, GsonUtil.getStatus(response.body()),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showFailure(call);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * 扫码支付
     */
    private void ScavengingPayment(String agreeId){
        String SellerId=getIntent().getStringExtra("SellerId");
        String OrderMoney=getIntent().getStringExtra("OrderMoney");
        String Coupon=getIntent().getStringExtra("Coupon");
        Map<String,String> map=new HashMap<>();
        map.put("SellerId",SellerId);
        // The OrderMoney sent is the order amount plus the coupon: "95" and "5" give "100".
        // setScale(0) without a rounding mode throws ArithmeticException when a nonzero fraction
        // would be dropped. So "95.5" fails, while "95.00" gives "95".
        map.put("OrderMoney",new BigDecimal(OrderMoney).add(new BigDecimal(Coupon)).setScale(0).toPlainString());
        map.put("Coupon",new BigDecimal(Coupon).setScale(0).toPlainString());
        map.put("AgreeId",agreeId);
        scavengingPayHttpCall=new HttpCall(PersistenceUtil.getSession(this),"ScavengingPayment/Payment",
                map,"Post");
        scavengingPayHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String rootStatus=GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(rootStatus)){
                    String id=new Gson().fromJson(response.body(),JsonObject.class).get("data").getAsString();
                    BankCardPayMessageActivity.startIntent(BankCardPayActivity.this,id,agreeId);
                } else {
                    Toast.makeText(BankCardPayActivity.this, GsonUtil.getStatus(response.body()),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showFailure(call);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Every failure handler here uses this. A call cancelled in onDestroy shows no toast.
     */
    private void showFailure(Call<String> call){
        if (!call.isCanceled()){
            Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
        }
    }

    private void Pay(String agreeId){
        String payCode=getIntent().getStringExtra("PayCode");
        Map<String, String> map=new HashMap<>();
        // The body sends the PayCode from the intent, the fixed type tonglianpay and the agreeId
        // of the tapped card.
        map.put("PayCode",payCode);
        map.put("type","tonglianpay");
        map.put("AgreeId",agreeId);
        payHttpCall=new HttpCall(PersistenceUtil.getSession(this),"User.Pay",
                map,"Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String rootStatus=GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(rootStatus)){
                    String id=new Gson().fromJson(response.body(),JsonObject.class).get("data").getAsString();
                    BankCardPayMessageActivity.startIntent(BankCardPayActivity.this,id,agreeId);
                } else {
                    Toast.makeText(BankCardPayActivity.this, GsonUtil.getStatus(response.body()),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showFailure(call);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @OnClick(R.id.frameLayout_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frameLayout_add:
                // Opens the card-binding flow; its result comes back through onActivityResult.
                HpmTlChooseBankCardActivity.startIntent(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any child that returns 1001 (the code
        // BankCardMessageActivity sets) triggers a reload.
        switch (resultCode) {
            case 1001:
                list.clear();
                GetAgreements();
                break;
            case 1002:
                // 1002 and 1003 are passed unchanged to this screen's own caller, and the screen
                // closes.
                setResult(1002);
                finish();
                break;
            case 1003:
                setResult(1003);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            // Home closes the screen without setting a result, unlike the 1002 and 1003 paths.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only calls whose fields were assigned are cancelled; their failure handlers then see
        // isCanceled and show nothing.
        if (payHttpCall!=null){
            payHttpCall.cancel();
        }
        if (agreementsHttpCall!=null){
            agreementsHttpCall.cancel();
        }
        if (scavengingPayHttpCall!=null){
            scavengingPayHttpCall.cancel();
        }
        if (sellerAuhenticationPayHttpCall!=null){
            sellerAuhenticationPayHttpCall.cancel();
        }
    }
}
