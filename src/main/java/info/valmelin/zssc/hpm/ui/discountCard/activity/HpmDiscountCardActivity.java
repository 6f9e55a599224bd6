/*
 * Lists the user's discount cards page by page and lets each card be recharged or used. getCards
 * appends pages of 15 from BusinessCard/UserGetCards, authenticated with the access token through
 * HttpCallTools, to the list the adapter shares. Pull-to-refresh and a 1001 activity result both
 * restart from page 1. A pay click opens a dialog of recharge amounts that starts
 * HpmPaymentActivity. A use click looks up the card's business user and opens the business detail
 * screen. onCreate runs initView before initListener because the listener setup registers on the
 * adapter.
 */
package info.valmelin.zssc.hpm.ui.discountCard.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCards;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.discountCard.adapter.HpmDiscountCardAdapter;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.UserDetail;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的折扣卡
 */
public class HpmDiscountCardActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 1-based page for getCards. Refresh and a 1001 result reset it to 1, and a failed fetch
     * undoes a load-more increment.
     */
    private int pageIndex=1;
    private Context context;
    private HpmDiscountCardAdapter adapter;
    private Boolean isPay;
    private String text1,text2,text3;
    /**
     * The adapter reads this same instance, so pages are appended to it and it is cleared in
     * place.
     */
    private List<HpmDiscountCards> list=new ArrayList<>();
    /**
     * Latest card request, kept so refresh and onDestroy can cancel it.
     */
    private HttpCallTools getCardHttpCall;
    /**
     * Opens this screen with no extras.
     */
    public static void startIntent(Context context){
        Intent intent=new Intent(context,HpmDiscountCardActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_discount_card);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        // Must follow initView, since the adapter it registers on is created there.
        initListener();
        getCards();
    }

    private void initView(){
        context = this;
        adapter = new HpmDiscountCardAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, RecyclerView.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new HpmDiscountCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmDiscountCards bean, int position) {

            }

            @Override
            public void onPayClick(HpmDiscountCards bean, int position) {
                // Passes the card id and that card's pay scale list to the recharge dialog.
                payDialog(bean.getId(),bean.getCardMess().getPayScale());
            }

            @Override
            public void onUseClick(HpmDiscountCards bean, int position) {
                // Looks up the user named by the card's business id before the business screen can
                // be opened.
                getUser(bean.getCardMess().getBusinessId());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cancels the running card request before clearing, so the reload starts cleanly
                // at page 1.
                if(getCardHttpCall!=null) getCardHttpCall.cancel();
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex=1;
                getCards();
                // Closes the refresh animation immediately; the cards arrive later through
                // getCards.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page first, so from page 1 this fetches page 2.
                pageIndex++;
                getCards();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * 获取商家信息
     */
    private void getUser(String userId){
        // The parameter map is empty; the ID is sent in the URL query string instead.
        HashMap<String,String> params=new HashMap<>();
        // Uses the session and HttpCall, unlike getCards, which uses the access token and
        // HttpCallTools.
        new HttpCall(PersistenceUtil.getSession(context), "User/GetDetail?ID="+userId, params, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    UserDetail userDetail=new Gson().fromJson(GsonUtil.getDataObject(response.body()),UserDetail.class);
                    // Opens the business screen with the user's getHaiPaiMaoBusinessId value, not
                    // the card's businessId used for the lookup.
                    HpmBusinessDetailActivity.startIntent(context,userDetail.getHaiPaiMaoBusinessId());
                }
            }

            // A failed lookup or a session timeout opens no screen.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Builds the dialog only when the card has more than two pay scales, because the items read
     * indices 0 to 2. With two or fewer, nothing is shown.
     */
    private void payDialog(String cardId,List<HpmDiscountCards.CardMessBean.PayScaleBean> list){
        if(list.size()>2){
            AlertDialog.Builder builder=new AlertDialog.Builder(context);
            builder.setTitle("选择充值金额");
            // Each label gives the amount to pay and the amount received, both formatted with
            // formatClientDecimal and then trimmed with removeZeroAndDot.
            String[] items={"充"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(list.get(0).getPayMoney()))+"元可获得"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(list.get(0).getMoney()))+"元",
                    "充"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(list.get(1).getPayMoney()))+"元可获得"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(list.get(1).getMoney()))+"元",
                    "充"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(list.get(2).getPayMoney()))+"元可获得"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(list.get(2).getMoney()))+"元"};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the tapped row, 0 to 2. It indexes the same list, so that pay
                    // scale's getPayMoney is sent as the amount along with the card id.
                    HpmPaymentActivity.startIntentBusinessCardRecharge(HpmDiscountCardActivity.this,cardId,String.valueOf(list.get(which).getPayMoney()),"商户卡");
                }
            });
            builder.show();
        }
    }

    private void getCards(){
        Map<String,String> map=new HashMap<>();
        map.put("pageIndex",String.valueOf(pageIndex));
        map.put("pageSize","15");
        // Authenticated with the access token rather than the session used by getUser.
        getCardHttpCall=new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/UserGetCards", map, "Get");
        getCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    List<HpmDiscountCards> cards=new Gson().fromJson(GsonUtil.getDataObject(response.body()),new TypeToken<List<HpmDiscountCards>>(){}.getType());
                    if(cards!=null){
                        // The adapter is notified only when a page was parsed; a failed status
                        // leaves the list and view unchanged.
                        HpmDiscountCardActivity.this.list.addAll(cards);
                        HpmDiscountCardActivity.this.adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Undoes the load-more increment so the next pull asks for the failed page again;
                // page 1 stays at 1.
                if(pageIndex>1) pageIndex--;
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity with result code 1001 clears the list and reloads page 1;
        // requestCode is not checked.
        if(resultCode==1001){
            list.clear();
            adapter.notifyDataSetChanged();
            pageIndex=1;
            getCards();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item finishes the screen, but every item is reported as handled by
        // returning true.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending card request when the activity is destroyed, since its callback
        // updates the list and adapter.
        if(getCardHttpCall!=null) getCardHttpCall.cancel();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
