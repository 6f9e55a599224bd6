/*
 * Shows one tab of the signed-in user's orders as a paged list with pull-to-refresh and load-more,
 * and turns each row's buttons into payment, cancel, coupon, after-sale, comment, receipt and
 * detail actions. onCreate reads the status and optional DarenId arguments and builds the
 * presenter; initData then calls getOrders, which picks one of two presenter queries depending on
 * whether a DarenId was given. The presenter answers through the contract's view methods, chiefly
 * setUserOrders, which fills mUserOrderList, the same list object the adapter draws from. Row
 * handlers store the tapped position in mCurPostion so that onActivityResult can later update that
 * row. Receipt confirmation is the one request sent directly from here, and it ends by reloading
 * the list.
 */
package info.valmelin.zssc.hpm.ui.order.user.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbezo.daren.view.RecyclerViewEmptySupport;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentLazyLoad;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderTgCommentActivity;
import info.valmelin.zssc.hpm.ui.order.activity.StoreConsumptionActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleApplyActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.order.orderDetail.HpmOrderDetailActivity;
import info.valmelin.zssc.hpm.ui.order.user.model.HpmUserOrderPageModel;
import info.valmelin.zssc.hpm.ui.order.user.presenter.HpmUserOrderPageContract;
import info.valmelin.zssc.hpm.ui.order.user.presenter.HpmUserOrderPagePresenter;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EwmDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmUserOrderPageFragment extends BaseFragmentLazyLoad implements HpmUserOrderPageContract.View {

    private static final String TAG = "HpmUserOrderPageFragment";
    private HpmUserOrderPageContract.Presenter mPresenter;
    private HpmUserOrderPageModel mModel;

    private SmartRefreshLayout mSmfUserOrder;
    private RecyclerViewEmptySupport  mRvUserOrder;
    private LoadingView mLoadingView;
    private TextView mTvNoData;

    private HpmUserOrderPageAdapter mUserOrderPageAdapter;

    /**
     * -1 means no DarenId was passed; it selects the second presenter query, tells the adapter to
     * use its DarenId mode, and turns off automatic load-more.
     */
    private int darenId = -1;

    /**
     * 用户订单状态
     */
    public enum OrderStatus {
        ALL, //所有
        TO_PAY, //待付款
        TO_USE,//待使用
        TO_COMMANT, //待评论
        REFUND_AFTER_SALES, //退款/售后
        CANCELLED, //已取消
        COMPLETE; //已完成
    }
    /**
     * Created once and never reassigned, because the adapter keeps this same object; every change
     * is made in place and then signalled to the adapter.
     */
    private List<HpmOrderListBean> mUserOrderList = new ArrayList<>();

    //    查询 (接收参数) 当前状态
    private static final String ARG_STATUS = "status";
    /**
     * Set in onCreate from the arguments, with 0 when the status key is absent, and passed
     * unchanged to every getOrders call.
     */
    private Integer mStatus;
    //    查询 (接收参数) 当前页
    private Integer mPageIndex = 1;
    //  是否加载更多
    private boolean isLoadMore = false;
    /**
     * Position of the row whose button was last pressed; onActivityResult reads it to know which
     * row to mark as cancelled.
     */
    private int mCurPostion;
    // !!必须的空的构造方法
    public HpmUserOrderPageFragment() {
    }

    /**
     * The status is put into the Bundle after setArguments, which still reaches the fragment
     * because the same Bundle object is stored and is only read later in onCreate.
     */
    public static HpmUserOrderPageFragment newInstance(Integer status) {
        HpmUserOrderPageFragment fragment = new HpmUserOrderPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putInt(ARG_STATUS, status);
        return fragment;
    }

    /**
     * Same as the single-argument factory, but also stores DarenId, which makes getOrders use
     * getUserOrders2 and the adapter use its DarenId mode.
     */
    public static HpmUserOrderPageFragment newInstance(Integer status,int darenId) {
        HpmUserOrderPageFragment fragment = new HpmUserOrderPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putInt(ARG_STATUS, status);
        args.putInt("DarenId", darenId);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys give 0 for the status and -1 for DarenId, so a fragment built by the
            // first factory behaves as having no DarenId.
            mStatus = getArguments().getInt(ARG_STATUS,0);
            darenId = getArguments().getInt("DarenId",-1);
        }
        // The model comes from a shared getInstance call; the presenter receives both the model
        // and this fragment as its view, so its results come back through the overrides below.
        mModel = HpmUserOrderPageModel.getInstance(getContext());
        mPresenter = new HpmUserOrderPagePresenter(mModel,this);
    }

    /**
     * Single place that picks the query: -1 uses getUserOrders(status, page), any other value adds
     * darenId through getUserOrders2.
     */
    private void getOrders(int status,int page){
        if(darenId == -1)
            mPresenter.getUserOrders(status, page);
        else
            mPresenter.getUserOrders2(status, page,darenId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_user_order_page;
    }

    @Override
    protected void initView(View view) {
        mSmfUserOrder = view.findViewById(R.id.smf_user_order);
        mRvUserOrder = view.findViewById(R.id.rv_user_order);
        mRvUserOrder.setVisibility(View.VISIBLE);
        View emptyView = view.findViewById(R.id.empty);
        mRvUserOrder.setEmptyView(emptyView);
        mTvNoData = view.findViewById(R.id.tv_no_data);
        mLoadingView = new LoadingView(getContext());
        mLoadingView.setMessage("正在加载......");

        mRvUserOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvUserOrder.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(),10)));
        mUserOrderPageAdapter = new HpmUserOrderPageAdapter(getContext(),R.layout.recycle_itme_user_order_page,mUserOrderList,(darenId !=-1)?true:false);

        mRvUserOrder.setAdapter(mUserOrderPageAdapter);
        //点击事件
        mRvUserOrder.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mUserOrderPageAdapter.setIndex(position);
            }
        });

        // In DarenId mode reaching the bottom no longer loads the next page by itself; the
        // load-more listener below still runs when load-more is triggered.
        if(darenId != -1){
            mSmfUserOrder.setEnableAutoLoadMore(false);
        }

        //加载更多
        mSmfUserOrder.setOnLoadMoreListener(refreshLayout -> onLoadOrder(refreshLayout));
        mSmfUserOrder.setOnRefreshListener(refreshLayout -> onRefreshOrder(refreshLayout));

        // Every handler below reads the row from mUserOrderList by the adapter position it
        // receives, so the list and the adapter must stay in step.
        mUserOrderPageAdapter.setOnItemButtonClickListener(new HpmUserOrderPageAdapter.OnItemButtonClickListener() {
            @Override
            public void onTgPay(int position) {
                mCurPostion = position;
                // The amount is the payment plus the freight, both whole cents. For example, 1250
                // plus 300 is sent as "1550".
                HpmPaymentActivity.startIntent(getActivity(),
                        mUserOrderList.get(position).getCode(),
                        String.valueOf(mUserOrderList.get(position).getId()),
                        String.valueOf(mUserOrderList.get(position).getPaymentMoney().intValue()+mUserOrderList.get(position).getFreight().intValue()),
                        "团购",
                        "商品");
            }

            // Cancelling goes through a confirmation dialog; the presenter's result comes back
            // through setOrderCanceled, which finds the row by order id.
            @Override
            public void onTgCancleOrder(int position) {
                mCurPostion = position;
                cancelOrderDialog(mUserOrderList.get(position).getId());
            }

            // Sends the order id to the presenter; the position is stored first like the other
            // handlers.
            @Override
            public void onTestCoupons(View view, int position) {
                mCurPostion = position;
                mPresenter.testCoupons(mUserOrderList.get(position).getId());
            }

            @Override
            public void onTgRefundAfter(int position) {
                mCurPostion = position;
                // Status 2 or 3 opens a new after-sale request with the payment money alone, while
                // status 4 opens the existing after-sale record by its afterSaleId; any other
                // status does nothing.
                if(mUserOrderList.get(position).getStatus()==3 || mUserOrderList.get(position).getStatus()==2){
                    HpmOrderAfterSaleApplyActivity.startIntent(getActivity(),mUserOrderList.get(position).getId().toString(), mUserOrderList.get(position).getCode(),mUserOrderList.get(position).getPaymentMoney().toString());
                }else if(mUserOrderList.get(position).getStatus()==4){
                    HpmOrderAfterSaleInfoActivity.startIntent(getContext(),String.valueOf(mUserOrderList.get(position).getAfterSaleId()),"User");
                }

            }

            @Override
            public void onTgCommant(int position) {
                // A comment needs a business and at least one goods item; the first goods item
                // supplies the goods id and picture, and the first business image is passed, or
                // null when the business has no images.
                if(mUserOrderList.get(position).getBusiness() != null && mUserOrderList.get(position).getGoods()!=null&&mUserOrderList.get(position).getGoods().size()>0) {
                    HpmOrderTgCommentActivity.startIntent(
                            getActivity(),
                            String.valueOf(mUserOrderList.get(position).getGoods().get(0).getId()),
                            String.valueOf(mUserOrderList.get(position).getId()),
                            String.valueOf(mUserOrderList.get(position).getBusiness().getId()),
                            mUserOrderList.get(position).getGoods().get(0).getPicture(),
                            (mUserOrderList.get(position).getBusiness().getImages() != null && mUserOrderList.get(position).getBusiness().getImages().size() > 0)
                                    ? mUserOrderList.get(position).getBusiness().getImages().get(0) : null
                    );
                }else{
                    ToastUtil.showToast(getContext(),"此商户不存在");
                }

            }

            @Override
            public void onWmPay(int position) {
                mCurPostion = position;
                // Takeaway payment sends the same sum of payment and freight as the group-buy
                // handler, labelled "外卖" instead of "团购".
                HpmPaymentActivity.startIntent(getActivity(),
                        mUserOrderList.get(position).getCode(),
                        String.valueOf(mUserOrderList.get(position).getId()),
                        String.valueOf(mUserOrderList.get(position).getPaymentMoney().intValue()+mUserOrderList.get(position).getFreight().intValue()),
                        "外卖",
                        "商品");
            }

            @Override
            public void onWmCancle(int position) {
                mCurPostion = position;
                cancelOrderDialog(mUserOrderList.get(position).getId());
            }

            @Override
            public void onConfirmDelivery(int position) {
                mCurPostion = position;
                mPresenter.confirmDelivery(mUserOrderList.get(position).getId());
            }

            @Override
            public void onWmRefundAfter(int position) {
                mCurPostion = position;
                if(mUserOrderList.get(position).getStatus()==3 || mUserOrderList.get(position).getStatus()==2){
                    // Unlike the group-buy refund, the takeaway amount includes freight; intValue
                    // cuts each part to its integer, so a payment of 20 with freight 5 is sent as
                    // "25".
                    Integer totalPayment = mUserOrderList.get(position).getPaymentMoney().intValue() + mUserOrderList.get(position).getFreight().intValue();
                    HpmOrderAfterSaleApplyActivity.startIntent(getActivity(),mUserOrderList.get(position).getId().toString(), mUserOrderList.get(position).getCode(),totalPayment.toString());
                }else if(mUserOrderList.get(position).getStatus()==4){
                    HpmOrderAfterSaleInfoActivity.startIntent(getContext(),String.valueOf(mUserOrderList.get(position).getAfterSaleId()),"User");
                }
            }

            @Override
            public void onWmCommant(int position) {
                // Same checks and arguments as the group-buy comment handler, opening the same
                // comment screen.
                if(mUserOrderList.get(position).getBusiness() != null && mUserOrderList.get(position).getGoods()!=null&&mUserOrderList.get(position).getGoods().size()>0) {
                    HpmOrderTgCommentActivity.startIntent(
                            getActivity(),
                            String.valueOf(mUserOrderList.get(position).getGoods().get(0).getId()),
                            String.valueOf(mUserOrderList.get(position).getId()),
                            String.valueOf(mUserOrderList.get(position).getBusiness().getId()),
                            mUserOrderList.get(position).getGoods().get(0).getPicture(),
                            (mUserOrderList.get(position).getBusiness().getImages() != null && mUserOrderList.get(position).getBusiness().getImages().size() > 0)
                                    ? mUserOrderList.get(position).getBusiness().getImages().get(0) : null
                    );
                }else{
                    ToastUtil.showToast(getContext(),"此商户不存在");
                }
            }

            @Override
            public void onTrueTake(int position) {

                // This handler does not update mCurPostion; the list is reloaded after a
                // successful receipt, so no row position is needed.
                trueStakDialog(mUserOrderList.get(position).getId());
            }

        });

        // A row tap opens a detail screen chosen by orderType: 2 opens the order detail, 1 the
        // takeaway order info, 3 and 4 both open store consumption; other types and rows without
        // an id do nothing.
        mUserOrderPageAdapter.setOnChildPositionListener(position -> {
                mCurPostion = position;
                if(mUserOrderList.get(position).getId() != null){
                    if(mUserOrderList.get(position).getOrderType() == 2)
                        HpmOrderDetailActivity.Companion.startIntent(getActivity(),"User",mUserOrderList.get(position).getOrderTypeText(),mUserOrderList.get(position).getId());
                    else if(mUserOrderList.get(position).getOrderType() == 1){
                        HpmWmOrderInfoActivity.startIntent(getActivity(),mUserOrderList.get(position).getId().toString(),"User");
                    }else if(mUserOrderList.get(position).getOrderType() == 3){
                        StoreConsumptionActivity.start(getActivity(),mUserOrderList.get(position).getId(),"User");
                    }else if(mUserOrderList.get(position).getOrderType() == 4){
                        StoreConsumptionActivity.start(getActivity(),mUserOrderList.get(position).getId(),"User");
                    }


                }
        });

    }

    /**
     * Built on first use and reused; both buttons are set again on every call, so the confirm
     * button always sends the order id of the latest request.
     */
    private ChooseDialog mTrueStackDialog;//确定收货
    private void trueStakDialog(int orderID) {
        if (mTrueStackDialog == null) {
            mTrueStackDialog = new ChooseDialog(getContext());
            mTrueStackDialog.setMessageStr("确定收货？");
        }
        mTrueStackDialog.setYesOnclickListener("确定", () -> {

            //确定收货网络请求
            trueRequest(orderID);
            mTrueStackDialog.dismiss();
        });
        mTrueStackDialog.setNoOnclickListener("取消", () -> {
            mTrueStackDialog.dismiss();
        });
        mTrueStackDialog.show();
    }

    /**
     * 确定收货网络请求
     */
    private void trueRequest(int orderID){
        // The request carries no body parameters; the order id is put into the path and the stored
        // session is sent with the call.
        HashMap params = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"HaiPaiMao/Order/SureOfReceiving/"+orderID,params,"Post");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // The list is reloaded from page 1 only when the response status passes the check.
                // Failures and session timeouts below show a message to the user.
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    ToastUtil.showToast(getContext(),"确认收货成功");
                    onRefreshOrder(mSmfUserOrder);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(getContext(),"确认收货失败");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(getContext(),"TimeOut");
            }
        });
    }

    /**
     * 刷新
     * @param refreshLayout
     */
    private void onRefreshOrder(RefreshLayout refreshLayout) {
        // Going back to page 1 and clearing the list before asking again means setUserOrders, with
        // isLoadMore false, fills the list with only the fresh results.
        mPageIndex = 1;
        mUserOrderList.clear();
        mUserOrderPageAdapter.notifyDataSetChanged();
        isLoadMore = false;
        getOrders(mStatus, mPageIndex);
        // The refresh animation is ended at once, not when the reply arrives; the data shows later
        // through setUserOrders.
        refreshLayout.finishRefresh();
    }

    /**
     * 加载更多
     * @param refreshLayout
     */
    private void onLoadOrder(RefreshLayout refreshLayout) {
        // The next page is requested; the page number goes up only when its data arrives.
        // isLoadMore makes setUserOrders append the results instead of redrawing.
        isLoadMore = true;
        getOrders(mStatus, mPageIndex + 1);
        // As with refresh, the load-more indicator stops before the reply arrives.
        refreshLayout.finishLoadMore();
    }

    private ChooseDialog mChooseDialog;

    /**
     * Works like the receipt dialog: one instance reused, with the confirm button set again each
     * time so it cancels the order id of the latest call.
     */
    private void cancelOrderDialog(Integer orderId) {
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(getContext());
            mChooseDialog.setMessageStr("确定取消订单？");
        }
        mChooseDialog.setYesOnclickListener("确定", () -> {
                mPresenter.cancelOrder(orderId);
                mChooseDialog.dismiss();
        });
        mChooseDialog.setNoOnclickListener("取消",()->{
            mChooseDialog.dismiss();
        });
        mChooseDialog.show();
    }
    

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Skipped when no presenter exists; otherwise loads mPageIndex, which stays 1 until a
        // load-more page has arrived.
        if(mPresenter !=null) {
            getOrders(mStatus, mPageIndex);
        }
    }

    @Override
    public void setPresenter(HpmUserOrderPageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setUserOrders(List<HpmOrderListBean> list) {
        // For load-more the page number goes up and only the new rows are inserted: with 10 rows
        // shown and 10 received, mPageIndex becomes 2 and positions 10 to 19 are reported. An
        // empty page still moves mPageIndex on.
        if(isLoadMore){
            mPageIndex++;
            int start = mUserOrderList.size();
            mUserOrderList.addAll(list);
            mUserOrderPageAdapter.notifyItemRangeInserted(start, list.size());
        }else{
            // On a first load or after a refresh the list was empty, so the results are appended
            // and the whole list is redrawn.
            mUserOrderList.addAll(list);
            mUserOrderPageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQRCode(Bitmap resource) {
        // A new dialog is made for each bitmap the presenter delivers, rather than one reused
        // instance.
        EwmDialog dialog = new EwmDialog(getContext());
        dialog.setBitmap(resource);
        dialog.show();
    }

    @Override
    public void setOrderCanceled(Integer orderId) {
        // Every row whose id equals the cancelled id is changed to status 5 with the cancelled
        // text and redrawn alone, so the rest of the list and the current page stay as they are.
        for(int i=0;i<mUserOrderList.size();i++){
            if(mUserOrderList.get(i).getId().equals(orderId)){
                mUserOrderList.get(i).setStatus(5);
                mUserOrderList.get(i).setStatusText("已取消");
                mUserOrderPageAdapter.notifyItemChanged(i);;
            }
        }
    }

    @Override
    public void setDelivered(Integer orderId) {
        // As the group-buy receipt does, the list is reloaded from page 1, so the confirmed row
        // shows the status and delivery state the server now holds.
        onRefreshOrder(mSmfUserOrder);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1053 is taken to mean the order was cancelled on the opened screen, and the
        // row at mCurPostion is marked the same way setOrderCanceled marks one.
        if(resultCode == 1053){
            mUserOrderList.get(mCurPostion).setStatus(5);
            mUserOrderList.get(mCurPostion).setStatusText("已取消");
            mUserOrderPageAdapter.notifyItemChanged(mCurPostion);
        }
    }

    @Override
    public void showLoading() {
        // The loading view is the one created in initView, so these calls are only valid after the
        // view has been set up.
        mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        mLoadingView.hide();
    }

    @Override
    public void showError(String type,String errMsg) {
        // The type argument is ignored; every error is logged and shown as a toast with the
        // message text.
        Log.e(TAG,errMsg);
        ToastUtil.showToast(getContext(),errMsg);
    }

    @Override
    public void showTimeOut(String type) {
        Log.e(TAG,"TimeOut");
        ToastUtil.showToast(getContext(),"TimeOut");
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is still attached to its activity, which the presenter can
        // check before sending results back.
        return isAdded();
    }
}
