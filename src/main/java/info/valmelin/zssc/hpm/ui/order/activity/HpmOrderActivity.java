/*
 * Shows a paged list of orders for the user type passed in, filtered by a status tab, and sends
 * each order's buttons to detail, payment, verification, comment, after-sale or cancel screens.
 * Orders load through getOrders, which reads the shared status and pageIndex fields and appends
 * results into the list the adapter displays. Tab changes and pull-to-refresh clear that list and
 * reset pageIndex to 1 before loading, while load-more increments it. When opened from chat
 * through the Activity overload of startIntent, tapping an order returns a summary of it as the
 * result and finishes instead of opening details. Results from child screens update or remove the
 * row at mPosition, the last order item tapped.
 */
package info.valmelin.zssc.hpm.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderTgCommentActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderWmCommentActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmTgOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderVerify.HpmOrderVerifyActivity;
import info.valmelin.zssc.hpm.ui.order.adapter.HpmOrderAdapter;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EwmDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.MyBuyProductsActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jiguang.chat.bean.SendOrderBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单
 */
public class HpmOrderActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Top-level tabs: selecting position 1 opens the mall product orders screen with no transition
     * animation, while position 0 has no action of its own.
     */
    @BindView(R.id.tabLayout1)
    TabLayout tabLayout1;

    /**
     * Status filter tabs; the selection listener maps positions 0 to 4 onto status codes 0, 1, 2,
     * 6 and 4, so the completed tab at position 3 sends 6.
     */
    @BindView(R.id.tabLayout2)
    TabLayout tabLayout2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Pull-to-refresh reloads page 1 and load-more requests the next page, both with the current
     * status filter.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HpmOrderAdapter adapter;

    /**
     * Handed to the adapter in InitView; every load, clear, status edit and removal in this class
     * acts on this list and then notifies the adapter.
     */
    private List<HpmOrderListBean> list = new ArrayList<>();

    private Context context;

    /**
     * Without a TAB_INDEX extra, onCreate loads the first tab with status 0; mUserType must be
     * "User" or "Business" for getOrders and the menu to pick their branches.
     */
    public static void startIntent(Context context, String mUserType) {
        Intent intent = new Intent(context, HpmOrderActivity.class);
        intent.putExtra(USER_TYPE, mUserType);
        context.startActivity(intent);
    }

    /**
     * Opens on the status tab at index (0 all, 1 to pay, 2 to use, 3 completed, 4 after-sale).
     */
    public static void startIntent(Context context, String mUserType, int index) {
        // onCreate selects this tab only for an index above 0 that exists in tabLayout2; 0 or an
        // out-of-range index loads status 0.
        Intent intent = new Intent(context, HpmOrderActivity.class);
        intent.putExtra(USER_TYPE, mUserType);
        intent.putExtra(TAB_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * Opens for a result with request code 100 and FROM_CHAT set, so an item tap hands the order
     * back with result code 19 through shareToChat.
     */
    public static void startIntent(Activity context, String mUserType, Boolean fromChat) {
        Intent intent = new Intent(context, HpmOrderActivity.class);
        intent.putExtra(USER_TYPE, mUserType);
        intent.putExtra(FROM_CHAT, fromChat);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Set by the status tab listener and reused by refresh and load-more, so those requests keep
     * the filter of the selected tab.
     */
    private int status = 0;//0全部 1待付款 2待使用 6已完成 4售后

    /**
     * One-based page number: tab changes and refresh reset it to 1, load-more raises it first, and
     * a failed request above page 1 steps it back so the same page is retried.
     */
    private int pageIndex = 1;


    private static String USER_TYPE = "UserType";

    private String mUserType;

    /**
     * Holds the latest list request; getOrders cancels it before starting another, so only one
     * list request runs at a time.
     */
    private HttpCall getOrderForUserHttpCall;

    private HttpCall canCelOrderForUserHttpCall;

    /**
     * Shown when a cancel is confirmed and dismissed on every outcome of the cancel request.
     */
    private LoadingDialog loadingDialog;

    private EwmDialog ewmDialog;

    /**
     * Built once and reused; its yes and no listeners are replaced each time it opens.
     */
    private ChooseDialog cancelOrderDialog;

    private static String FROM_CHAT = "FromChat";

    private static final String TAB_INDEX = "TabIndex";

    private Boolean mFromChat;

    /**
     * Extra key under which shareToChat puts the SendOrderBean for the calling screen to read.
     */
    public static String ORDER_INFO = "OrderInfo";


    /**
     * Index of the last row whose item was tapped; onActivityResult applies the detail screen's
     * result to this row.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // InitView must run first, since it adds the tabs and attaches the listener that the
        // select call below relies on.
        InitView();
        int tabIndex = getIntent().getIntExtra(TAB_INDEX, 0);
        // The first status tab is selected as soon as it is added, before any listener exists, so
        // index 0 never fires a selection and is loaded directly in the else branch.
        if (tabIndex > 0 && tabLayout2.getTabAt(tabIndex) != null) {
            // Selecting the tab loads its orders through the tab listener.
            tabLayout2.getTabAt(tabIndex).select();
        } else {
            getOrders(status);
        }
    }

    private void InitView() {
        context = this;
        mUserType = getIntent().getStringExtra(USER_TYPE);
        // Defaults to false when the extra is absent, so normal launches open order details on
        // tap.
        mFromChat = getIntent().getBooleanExtra(FROM_CHAT, false);
        loadingDialog = new LoadingDialog(context);

        tabLayout1.addTab(tabLayout1.newTab().setText("嗨哌猫订单"));
        tabLayout1.addTab(tabLayout1.newTab().setText("商城订单"));

        tabLayout2.addTab(tabLayout2.newTab().setText("全部"));
        tabLayout2.addTab(tabLayout2.newTab().setText("待付款"));
        tabLayout2.addTab(tabLayout2.newTab().setText("待使用"));
        tabLayout2.addTab(tabLayout2.newTab().setText("已完成"));
        tabLayout2.addTab(tabLayout2.newTab().setText("售后"));

        adapter = new HpmOrderAdapter(context);
        adapter.setList(list);
        adapter.setUserType(mUserType);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The Tg callbacks and the Wm callbacks choose their action from the order's status;
        // statuses without a case do nothing.
        adapter.setOnItemClickListener(new HpmOrderAdapter.HpmOnItemClickListener() {
            @Override
            public void OnTgItemClick(int position, HpmOrderListBean hpmOrderListBean) {
                // Remembered so a result from the detail screen can update this row.
                mPosition = position;
                if (!mFromChat) {
                    HpmTgOrderInfoActivity.startIntent(context, String.valueOf(list.get(position).getId()), mUserType);
                } else {
                    shareToChat(hpmOrderListBean);
                }

            }

            @Override
            public void OnTgText1Click(int position, HpmOrderListBean hpmOrderListBean) {
                // Status 1 asks to confirm a cancel and status 2 offers to call the merchant's
                // phone; a missing business shows a toast instead.
                switch (hpmOrderListBean.getStatus()) {
                    case 1://待付款-取消订单
                        cancelOrderDialog(String.valueOf(hpmOrderListBean.getId()), position);
                        break;
                    case 2://待使用-拨打预约热线
                        if (hpmOrderListBean.getBusiness() != null) {
                            PhoneDialogFragment.newInstance("是否拨打预约热线：" + hpmOrderListBean.getBusiness().getPhone()).show(getSupportFragmentManager(), "Phone");
                        } else {
                            ToastUtil.showToast(context, "此商户不存在");
                        }
                        break;
                }
            }

            @Override
            public void OnTgText2Click(View view, int position, HpmOrderListBean hpmOrderListBean) {
                switch (hpmOrderListBean.getStatus()) {
                    case 1://待付款-马上支付
                        // The amount sent is paymentMoney alone, whereas the Wm pay button adds
                        // freight.
                        HpmPaymentActivity.startIntent(HpmOrderActivity.this, hpmOrderListBean.getCode(), String.valueOf(hpmOrderListBean.getId()), String.valueOf(hpmOrderListBean.getPaymentMoney()), "团购", "商品");
                        break;
                    case 2://待使用-使用
                        // Users get the order's QR image through useOrder and merchants open the
                        // verify screen; any other user type does nothing.
                        if (mUserType.equals("User")) {//用户
                            //显示二维码
                            useOrder(String.valueOf(hpmOrderListBean.getId()));
                        } else if (mUserType.equals("Business")) {//商家
                            HpmOrderVerifyActivity.startIntent(context, String.valueOf(hpmOrderListBean.getId()));
                        }

                        break;
                    case 3://已完成-评价商家
                        // The comment screen needs the first goods item's id and picture plus the
                        // business id, while the business image is optional and passed as null
                        // when the business has none.
                        if (hpmOrderListBean.getBusiness() != null && hpmOrderListBean.getGoods() != null && hpmOrderListBean.getGoods().size() > 0) {
                            HpmOrderTgCommentActivity.startIntent(HpmOrderActivity.this, String.valueOf(hpmOrderListBean.getGoods().get(0).getId()), String.valueOf(hpmOrderListBean.getId()), String.valueOf(hpmOrderListBean.getBusiness().getId()), hpmOrderListBean.getGoods().get(0).getPicture(), (hpmOrderListBean.getBusiness().getImages() != null && hpmOrderListBean.getBusiness().getImages().size() > 0) ? hpmOrderListBean.getBusiness().getImages().get(0) : null);
                        } else {
                            ToastUtil.showToast(context, "此商户不存在");
                        }
                        break;
                    case 4://售后-详情
                        HpmOrderAfterSaleInfoActivity.startIntent(HpmOrderActivity.this, String.valueOf(hpmOrderListBean.getAfterSaleId()), mUserType);
                        break;
                }
            }

            @Override
            public void OnWmItemClick(int position, HpmOrderListBean hpmOrderListBean) {
                mPosition = position;
                if (!mFromChat) {
                    HpmWmOrderInfoActivity.startIntent(HpmOrderActivity.this, String.valueOf(hpmOrderListBean.getId()), mUserType);
                } else {
                    shareToChat(hpmOrderListBean);
                }
            }

            @Override
            public void OnWmText1Click(int position, HpmOrderListBean hpmOrderListBean) {
                // Unlike the Tg button, this always opens the cancel confirmation, whatever the
                // order status.
                cancelOrderDialog(String.valueOf(hpmOrderListBean.getId()), position);
            }

            @Override
            public void OnWmText2Click(int position, HpmOrderListBean hpmOrderListBean) {
                switch (hpmOrderListBean.getStatus()) {
                    case 1://待付款-马上付款
                        // The amount charged is paymentMoney plus freight, for example 20 and 3
                        // give 23, converted to a string.
                        HpmPaymentActivity.startIntent(HpmOrderActivity.this, hpmOrderListBean.getCode(), String.valueOf(hpmOrderListBean.getId()), String.valueOf(hpmOrderListBean.getPaymentMoney() + hpmOrderListBean.getFreight()), "外卖", "商品");
                        break;
                    case 3://已完成-评价商家
                        // This requires at least one business image; without one the tap does
                        // nothing and shows no toast.
                        if (hpmOrderListBean.getBusiness() != null && hpmOrderListBean.getBusiness().getImages() != null && hpmOrderListBean.getBusiness().getImages().size() > 0) {
                            HpmOrderWmCommentActivity.startIntent(HpmOrderActivity.this, String.valueOf(hpmOrderListBean.getId()), String.valueOf(hpmOrderListBean.getBusiness().getId()), hpmOrderListBean.getBusiness().getImages().get(0));
                        }
                        break;
                    case 4://售后-详情
                        HpmOrderAfterSaleInfoActivity.startIntent(HpmOrderActivity.this, String.valueOf(hpmOrderListBean.getAfterSaleId()), mUserType);
                        break;
                }
                //status 1待付款 3已完成 4售后
            }
        });
        tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 1://商城订单
                        MyBuyProductsActivity.startIntent(context, true);//商品订单
                        HpmOrderActivity.this.overridePendingTransition(0, 0);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case stores the status code before tabHandler, so later refresh and
                // load-more use the same filter.
                switch (tab.getPosition()) {
                    case 0://全部
                        status = 0;
                        tabHandler(status);
                        break;
                    case 1://待付款
                        status = 1;
                        tabHandler(status);
                        break;
                    case 2://待使用
                        status = 2;
                        tabHandler(status);
                        break;
                    case 3://已完成
                        status = 6;
                        tabHandler(status);
                        break;
                    case 4://售后
                        status = 4;
                        tabHandler(status);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // The list is emptied and the adapter told before the request starts, so old rows
            // never mix with page 1.
            list.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            getOrders(status);
            // Finished at once rather than when the response arrives, so the spinner does not wait
            // for the request.
            refreshLayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Raised before the request so getOrders asks for the next page; onFailure lowers it
            // again.
            pageIndex++;
            getOrders(status);
            refreshLayout.finishLoadMore(true);
        });
    }

    /**
     * Builds a GET with the status, a fixed page size of 15 and pageIndex, picks the endpoint from
     * mUserType and appends the parsed orders to list, so callers wanting a fresh list must clear
     * it first.
     */
    private void getOrders(int status) {
        Map<String, String> map = new HashMap<>();
        String Url = "";
        map.put("status", String.valueOf(status));
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));

        if (mUserType.equals("User")) {//用户
            Url = "HaiPaiMao/Order/GetOrdersForUser";
        } else if (mUserType.equals("Business")) {//商家
            Url = "HaiPaiMao/Order/GetOrdersForBusiness";
        }
        // Cancels any previous request so a slower earlier page cannot append after a newer load
        // has started.
        if (getOrderForUserHttpCall != null) {
            getOrderForUserHttpCall.cancel();
        }
        getOrderForUserHttpCall = new HttpCall(PersistenceUtil.getSession(context), Url, map, "Get");
        getOrderForUserHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Parses the data as a JSON list only when Utils.checkStatus accepts the envelope
                // status; a null list adds nothing but the adapter is still refreshed.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmOrderListBean> orders = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmOrderListBean>>() {
                    }.getType());
                    if (orders != null) {
                        list.addAll(orders);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled here or in onDestroy report through onFailure; returning early
                // keeps pageIndex and skips the toast.
                if (call != null && call.isCanceled()) {
                    return;
                }
                // Example: load-more to page 3 fails, pageIndex goes back to 2, and the next
                // load-more asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(context, "网络连接失败");
            }
        });
    }

    //使用-获取二维码
    private void useOrder(String code) {
        // The parameter receives the order id; Glide fetches the QR image from the service address
        // and sends the session as a Cookie header.
        String url = MainConfig.ServiceAddress + "HaiPaiMao/Order/GetGrouponOrderQRCode/" + code;
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Cookie", PersistenceUtil.getSession(context))
                .build());
        Glide.with(context)
                .asBitmap()
                .load(glideUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Created on the first image and reused afterwards with each new bitmap.
                        if (ewmDialog == null) {
                            ewmDialog = new EwmDialog(context);
                        }
                        ewmDialog.setBitmap(resource);
                        ewmDialog.show();
                    }
                });
    }

    private void cancelOrder(String code, int position) {
        Map<String, String> map = new HashMap<>();
        // The order id goes in the path and the form map stays empty.
        canCelOrderForUserHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Order/CancelOrder/" + code, map, "Post");
        canCelOrderForUserHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Status 5 is the same value onActivityResult sets for result 703, both
                    // showing the row as cancelled.
                    list.get(position).setStatus(5);
                    list.get(position).setStatusText("已取消");
                    adapter.notifyItemChanged(position);
                } else {
                    // On a refused cancel the envelope status is shown as the toast text.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    private void cancelOrderDialog(String code, int position) {
        if (cancelOrderDialog == null) {
            cancelOrderDialog = new ChooseDialog(context);
            cancelOrderDialog.setMessageStr("确定取消订单？");
        }
        // Replaced on each open so the click acts on this call's order id and position.
        cancelOrderDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The loading dialog shows before the request starts and the choice dialog then
                // closes; the cancel callbacks dismiss the loading dialog.
                loadingDialog.show();
                cancelOrder(code, position);
                cancelOrderDialog.dismiss();
            }
        });
        cancelOrderDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                cancelOrderDialog.dismiss();
            }
        });
        cancelOrderDialog.show();
    }

    private void tabHandler(int status) {
        // Runs 200 ms after the tab change on a Handler; the status argument is captured when
        // posted, then list is cleared, pageIndex reset and page 1 requested.
        new Handler().postDelayed(() -> {
            list.clear();
            pageIndex = 1;
            adapter.notifyDataSetChanged();
            getOrders(status);
        }, 200);
    }

    private void shareToChat(HpmOrderListBean hpmOrderListBean) {
        Intent intent = new Intent();
        SendOrderBean sendOrderBean = new SendOrderBean();
        sendOrderBean.setTextType("orders");
        sendOrderBean.setId(hpmOrderListBean.getId());
        String allGoodsName = "";
        // With more than one goods item each name gets a trailing comma, for example "A" and "B"
        // give "A,B,"; with one item the result is just its name.
        for (HpmOrderListBean.GoodsBean goodsBean : hpmOrderListBean.getGoods()) {
            if (hpmOrderListBean.getGoods().size() > 1) {
                allGoodsName += goodsBean.getName() + ",";
            } else {
                allGoodsName = goodsBean.getName();
            }
        }
        sendOrderBean.setStatus(hpmOrderListBean.getStatus());
        sendOrderBean.setAllGoodsName(allGoodsName);
        // The picture comes from the first goods item of the order.
        sendOrderBean.setPicture(hpmOrderListBean.getGoods().get(0).getPicture());
        sendOrderBean.setPaymentMoney(hpmOrderListBean.getPaymentMoney());
        sendOrderBean.setCode(hpmOrderListBean.getCode());
        sendOrderBean.setOrderTime(hpmOrderListBean.getOrderTime());
        sendOrderBean.setOrderType(hpmOrderListBean.getOrderType());
        sendOrderBean.setOrderTypeText(hpmOrderListBean.getOrderTypeText());
        intent.putExtra(ORDER_INFO, sendOrderBean);
        // Result code 19 with ORDER_INFO goes back to the caller that opened this screen for a
        // result, and finish closes it.
        setResult(19, intent);
        finish();
    }

    //1001删除售后订单 703取消订单 704删除订单
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code whatever the request code was, and acts on mPosition, the
        // last tapped row: 703 marks it cancelled, while 1001 and 704 remove it.
        switch (resultCode) {
            case 703:
                list.get(mPosition).setStatus(5);
                list.get(mPosition).setStatusText("已取消");
                adapter.notifyItemChanged(mPosition);
                break;
            case 1001:
            case 704:
                list.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only a Business user gets the after-sales menu item; both branches return the superclass
        // result.
        if (mUserType.equals("User")) {
            return super.onCreateOptionsMenu(menu);
        } else if (mUserType.equals("Business")) {
            getMenuInflater().inflate(R.menu.menu_after_sales, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button closes this screen.
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_after_sales://售后
                // Opens the after-sales list for the current user type.
                HpmOrderAfterSaleActivity.startIntent(this, mUserType);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled with the screen; a cancelled list request returns early
        // in onFailure without a toast.
        if (getOrderForUserHttpCall != null) {
            getOrderForUserHttpCall.cancel();
        }
        if (canCelOrderForUserHttpCall != null) {
            canCelOrderForUserHttpCall.cancel();
        }
    }

    /**
     * Left empty, so this screen does nothing when the base class's loading view is dismissed.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Left empty: a login result from the base class triggers no reload here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
