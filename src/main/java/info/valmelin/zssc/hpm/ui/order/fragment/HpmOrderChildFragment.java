/*
 * Shows one tab of paged orders for either a "User" or a "Business" role. The buttons on each Tg
 * or Wm row become actions chosen by the order's numeric status. newInstance puts the status
 * filter and the role into the arguments; onCreate reads them and starts the first fetch, and
 * initView then builds the adapter over mList and connects the row clicks and refresh handlers.
 * getOrders adds each page to mList, while cancelOrder, useOrder and showMenuView act on a single
 * row. onDestroyView cancels the fetch and cancel requests.
 */
package info.valmelin.zssc.hpm.ui.order.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.nightonke.boommenu.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderTgCommentActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderWmCommentActivity;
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
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class HpmOrderChildFragment extends HpmBaseFragmentNormal {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    /**
     * Order status filter sent with every fetch; it comes from the "Status" argument.
     */
    private String mStatus;
    /**
     * Compared with "User" and "Business" below; it picks the list endpoint and what a status-2 Tg
     * button does.
     */
    private String mUserType;
    /**
     * Index of the last row opened for details; it is -1 until a row is opened.
     */
    private int mPosition = -1;
    /**
     * Page to fetch: refresh sets it to 1 and load-more raises it by one.
     */
    private int pageIndex = 1;
    /**
     * Rows shown by the adapter; refresh empties it and each fetched page is added to the end.
     */
    private List<HpmOrderListBean> mList = new ArrayList<>();
    private HpmOrderAdapter mOrderAdapter;
    private HttpCall mGetOrderHttpCall;
    private HttpCall mCanCelOrderHttpCall;
    /**
     * Shown while a cancel request runs and dismissed in each of that request's callbacks.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Created the first time a QR image loads and reused after that.
     */
    private EwmDialog mEwmDialog;
    private ChooseDialog mChooseDialog;
    private PopupWindow mPopWinVerify;


    /**
     * Puts the filter and the role into arguments, so they survive when the fragment is recreated;
     * onCreate reads them back.
     */
    public static HpmOrderChildFragment newInstance(String Status, String UserType) {
        HpmOrderChildFragment fragment = new HpmOrderChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Status", Status);
        bundle.putString("UserType", UserType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null and no fetch starts.
        if (getArguments() == null) return;
        mStatus = getArguments().getString("Status");
        mUserType = getArguments().getString("UserType");
        // The first page is requested here, before initView has run.
        initData();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        mLoadingDialog = new LoadingDialog(getContext());
        mOrderAdapter = new HpmOrderAdapter(getContext());
        mOrderAdapter.setList(mList);
        mOrderAdapter.setUserType(mUserType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new HpmOrderAdapter.HpmOnItemClickListener() {
            @Override
            public void OnTgItemClick(int position, HpmOrderListBean bean) {
                mPosition = position;
                // Takes the id from mList at the clicked position, not from the bean passed in.
                HpmTgOrderInfoActivity.startIntent(getContext(), String.valueOf(mList.get(position).getId()), mUserType);
            }

            @Override
            public void OnTgText1Click(int position, HpmOrderListBean bean) {
                // Status 1 offers a cancel and status 2 a call to the merchant's phone; other
                // statuses do nothing here.
                switch (bean.getStatus()) {
                    case 1:
                        //取消
                        cancelOrderDialog(String.valueOf(bean.getId()), position);
                        break;
                    case 2:
                        if (bean.getBusiness() != null) {
                            phoneDialog(bean.getBusiness().getPhone());
                        } else {
                            ToastUtil.showToast(getContext(), "此商户不存在");
                        }
                        break;
                }
            }

            @Override
            public void OnTgText2Click(View v, int position, HpmOrderListBean bean) {
                switch (bean.getStatus()) {
                    case 1:
                        // Status 1 pays the order's payment money, with the labels for this order
                        // type.
                        HpmPaymentActivity.startIntent(getActivity(), bean.getCode(), String.valueOf(bean.getId()), String.valueOf(bean.getPaymentMoney()), "团购", "商品");
                        break;
                    case 2:
                        // Status 2 depends on the role: a user gets the QR dialog, and a business
                        // gets the verify menu anchored on the tapped button.
                        if (mUserType.equals("User")) {
                            //使用
                            useOrder(String.valueOf(bean.getId()));
                        } else if (mUserType.equals("Business")) {
                            //核销
                            showMenuView(v, bean);
                        }
                        break;
                    case 3:
                        // The comment screen needs a merchant and at least one item; it gets the
                        // first item's id and picture, and the merchant's first image or null if
                        // there is none.
                        if (bean.getBusiness() != null && bean.getGoods() != null && bean.getGoods().size() > 0) {
                            //评价
                            HpmOrderTgCommentActivity.startIntent(getActivity(), String.valueOf(bean.getGoods().get(0).getId()), String.valueOf(bean.getId()), String.valueOf(bean.getBusiness().getId()), bean.getGoods().get(0).getPicture(), (bean.getBusiness().getImages() != null && bean.getBusiness().getImages().size() > 0) ? bean.getBusiness().getImages().get(0) : null);
                        } else {
                            ToastUtil.showToast(getContext(), "此商户不存在");
                        }
                        break;
                    case 4:
                        //售后(详情)
                        HpmOrderAfterSaleInfoActivity.startIntent(getContext(), String.valueOf(bean.getAfterSaleId()), mUserType);
                        break;
                }
            }

            @Override
            public void OnWmItemClick(int position, HpmOrderListBean bean) {
                mPosition = position;
                //外卖详情
                HpmWmOrderInfoActivity.startIntent(getActivity(), String.valueOf(bean.getId()), mUserType);
            }

            @Override
            public void OnWmText1Click(int position, HpmOrderListBean bean) {
                //取消
                cancelOrderDialog(String.valueOf(bean.getId()), position);
            }

            @Override
            public void OnWmText2Click(int position, HpmOrderListBean bean) {
                switch (bean.getStatus()) {
                    case 1:
                        // The amount is paymentMoney plus freight, each turned into an int with
                        // intValue before they are added, so any fraction is dropped from each
                        // part: 12.5 and 3.8 give 12 + 3 = 15.
                        HpmPaymentActivity.startIntent(getActivity(), bean.getCode(), String.valueOf(bean.getId()), String.valueOf(bean.getPaymentMoney().intValue() + bean.getFreight().intValue()), "外卖", "商品");
                        break;
                    case 3:
                        //评价
                        if (bean.getBusiness() != null && bean.getBusiness().getImages() != null && bean.getBusiness().getImages().size() > 0) {
                            HpmOrderWmCommentActivity.startIntent(getActivity(), String.valueOf(bean.getId()), String.valueOf(bean.getBusiness().getId()), bean.getBusiness().getImages().get(0));
                        }
                        break;
                    case 4:
                        //售后/（详情）
                        HpmOrderAfterSaleInfoActivity.startIntent(getContext(), String.valueOf(bean.getAfterSaleId()), mUserType);
                        break;
                }
            }
        });

        // Refresh empties the list itself before asking for page 1, because getOrders' success
        // path only adds rows.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            mList.clear();
            mOrderAdapter.notifyDataSetChanged();
            pageIndex = 1;
            getOrders();
            // finishRefresh runs at once, before the response arrives.
            refreshLayout2.finishRefresh(true);
        });


        refreshLayout.setOnLoadMoreListener(refreshLayout3 -> {
            pageIndex++;
            getOrders();
            refreshLayout3.finishLoadMore(true);
        });
    }

    @Override
    protected void initData() {
        getOrders();
    }

    private void getOrders() {
        Map<String, String> map = new HashMap<>();
        map.put("status", mStatus);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));

        // Stays empty when the role matches neither value.
        String url = "";
        if (mUserType.equals("User")) {
            url = "HaiPaiMao/Order/GetOrdersForUser";
        } else if (mUserType.equals("Business")) {
            url = "HaiPaiMao/Order/GetOrdersForBusiness";
        }

        // requireNonNull throws if the fragment has no context when a fetch starts.
        mGetOrderHttpCall = new HttpCall(PersistenceUtil.getSession(Objects.requireNonNull(getContext())), url, map, "Get");
        mGetOrderHttpCall.setOnHttpCallListener(new HttpCallListener() {
            @Override
            public void onSuccess(Call call, Response response) {
                if (Utils.checkStatus(GsonUtil.getStatus((String) response.body()))) {
                    List<HpmOrderListBean> data = new Gson().fromJson(GsonUtil.getDataObject((String) response.body()), new TypeToken<List<HpmOrderListBean>>() {
                    }.getType());
                    // Each page is added to the end; old rows go away only when the refresh
                    // handler clears mList first.
                    if (data != null) {
                        mList.addAll(data);
                        mOrderAdapter.notifyDataSetChanged();
                    }
                    if (mList.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Undoes the load-more step so the same page is tried again next time; page 1
                // stays as it is.
                if (pageIndex > 1) pageIndex--;
                // Canceled calls fail without a toast.
                if (!call.isCanceled()) ToastUtil.showToast(getContext(), "网络错误");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    private void useOrder(String id) {
        // The QR image is fetched from the server, with the stored session sent as the Cookie
        // header.
        GlideUrl glideUrl = new GlideUrl(MainConfig.ServiceAddress + "HaiPaiMao/Order/GetGrouponOrderQRCode/" + id, new LazyHeaders.Builder()
                .addHeader("Cookie", PersistenceUtil.getSession(getContext()))
                .build());

        Glide.with(getContext()).asBitmap().load(glideUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The dialog is created once; after that it only gets a new bitmap.
                if (mEwmDialog == null) mEwmDialog = new EwmDialog(getContext());
                mEwmDialog.setBitmap(resource);
                mEwmDialog.show();
            }
        });
    }


    private void cancelOrder(String id, int position) {
        Map<String, String> map = new HashMap<>();
        // Posts to the cancel path with the order id in the URL and an empty parameter map.
        mCanCelOrderHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Order/CancelOrder/" + id, map, "Post");
        mCanCelOrderHttpCall.setOnHttpCallListener(new HttpCallListener() {
            @Override
            public void onSuccess(Call call, Response response) {
                if (Utils.checkStatus(GsonUtil.getStatus((String) response.body()))) {
                    // On success the row changes in place to status 5 with its cancelled text, so
                    // the list is not fetched again; the position is the one captured when the
                    // dialog was confirmed.
                    mList.get(position).setStatus(5);
                    mList.get(position).setStatusText("已取消");
                    mOrderAdapter.notifyItemChanged(position);
                } else {
                    // When the status is rejected, the status value itself becomes the toast text.
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus((String) response.body()));
                }
                // Dismissed on every outcome, to match the show in cancelOrderDialog.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelOrderDialog(String id, int position) {
        // The dialog and its message are created once, but the yes listener is replaced on each
        // call so it uses this call's id and position.
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(getContext());
            mChooseDialog.setMessageStr("确定取消订单？");
        }

        mChooseDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The loading dialog is shown before the request so that each cancelOrder callback
                // can dismiss it.
                mLoadingDialog.show();
                cancelOrder(id, position);
                mChooseDialog.dismiss();
            }
        });

        mChooseDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mChooseDialog.dismiss();
            }
        });

        mChooseDialog.show();
    }

    private void phoneDialog(String phone) {
        // Each call creates a new dialog fragment and shows it under the tag "Phone".
        PhoneDialogFragment dialog = PhoneDialogFragment.newInstance("是否拨打预约热线：" + phone);
        dialog.show(getChildFragmentManager(), "Phone");
    }


    /**
     * 下拉菜单
     */
    private void showMenuView(View view, HpmOrderListBean bean) {
        View viewMenu = getLayoutInflater().inflate(R.layout.ppw_business_choose_verify_type, null, false);
        // A focusable popup 100dp wide and as tall as its content.
        mPopWinVerify = new PopupWindow(viewMenu, Util.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int mWidth = view.getMeasuredWidth();
        int mHeight = view.getMeasuredHeight();
        // Puts the popup's top-left corner 5dp left of the anchor, and above it by the anchor's
        // height plus 10dp: an anchor at y 800 px that is 40 px tall, with 10dp as 30 px, puts the
        // popup at y 730.
        mPopWinVerify.showAtLocation(view, Gravity.NO_GRAVITY, (Utils.getViewLocation(view).getX() - Util.dp2px(5)), (Utils.getViewLocation(view).getY() - (mHeight + Util.dp2px(10))));

        viewMenu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches dismiss the popup and clear the field only when the window is
                // not focusable; otherwise the event is passed on.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (!mPopWinVerify.isFocusable()) {
                        mPopWinVerify.dismiss();// dismiss when click out side
                        mPopWinVerify = null;
                        return true;
                    }
                }
                return false;
            }
        });

        TextView viewQrCode = viewMenu.findViewById(R.id.tv_qr_code);
        TextView viewPhone = viewMenu.findViewById(R.id.tv_phone);
        TextView viewCancel = viewMenu.findViewById(R.id.tv_cancel);


        viewCancel.setOnClickListener(v -> {
            mPopWinVerify.dismiss();
        });

        viewQrCode.setOnClickListener(view1 -> {
            // Opens the verification screen for this order, and the popup stays open.
            HpmOrderVerifyActivity.startIntent(getContext(), String.valueOf(bean.getId()));
        });

        viewPhone.setOnClickListener(v -> {

        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the fetch and cancel requests once the views are gone, because their callbacks use
        // views, dialogs and the adapter.
        if (mGetOrderHttpCall != null) mGetOrderHttpCall.cancel();
        if (mCanCelOrderHttpCall != null) mCanCelOrderHttpCall.cancel();
    }
}
