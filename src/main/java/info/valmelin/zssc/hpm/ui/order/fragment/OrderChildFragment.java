/*
 * Lists the orders of one status, either for a user or for a business, paged 15 at a time with
 * pull-to-refresh and load-more. The adapter's item and button clicks are routed to detail,
 * payment, comment, after-sale and verification screens. The status and user type come from the
 * arguments set by newInstance; together they choose the request URL, and the user type also
 * shapes some button actions. Button actions switch on each order's numeric status. Cancelling
 * runs through a confirm dialog, a loading dialog and a POST that updates the row in place. A
 * user's code image is loaded through Glide with the session cookie, and a business gets a popup
 * of verify options.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class OrderChildFragment extends BaseFragmentNormal {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LoadingDialog mLoadingDialog;
    private ChooseDialog mChooseDialog;
    private EwmDialog mEwmDialog;
    private String mStatus;
    private String mUserType;
    /**
     * Row last opened through an item click; it stays -1 until one happens.
     */
    private int mPosition = -1;
    private HpmOrderAdapter mOrderAdapter;
    private int pageIndex = 1;
    /**
     * Accumulates every page since the last refresh. It is handed to the adapter once in initView,
     * so every change is made on this list and followed by a notify call.
     */
    private List<HpmOrderListBean> mList = new ArrayList<>();
    private HttpCall mGetOrderHttpCall;
    private HttpCall mCanCelOrderHttpCall;
    /**
     * Verify-option popup, created anew on each showMenuView call.
     */
    private PopupWindow mPopWinVerify;

    /**
     * Stores status and user type under "Status" and "UserType", the same keys onCreate reads
     * back.
     */
    public static OrderChildFragment newInstance(String status, String userType) {
        OrderChildFragment fragment = new OrderChildFragment();
        Bundle args = new Bundle();
        args.putString("Status", status);
        args.putString("UserType", userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mStatus and mUserType stay null. initView and getOrders then call
        // methods on mUserType, so instances are built through newInstance.
        if (getArguments() == null) {
            return;
        }
        mStatus = getArguments().getString("Status");
        mUserType = getArguments().getString("UserType");

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);
        mLoadingDialog = new LoadingDialog(getContext());
        mOrderAdapter = new HpmOrderAdapter(getContext());
        mOrderAdapter.setList(mList);
        mOrderAdapter.setUserType(mUserType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new HpmOrderAdapter.HpmOnItemClickListener() {
            @Override
            public void OnTgItemClick(int position, HpmOrderListBean list) {
                mPosition = position;
                // Opens the order detail with the order id and this fragment's user type. The Wm
                // variant below reads the id from the passed bean instead of mList.
                HpmTgOrderInfoActivity.startIntent(getContext(), String.valueOf(mList.get(position).getId()), mUserType);
            }

            @Override
            public void OnWmItemClick(int position, HpmOrderListBean list) {
                mPosition = position;
                HpmWmOrderInfoActivity.startIntent(getActivity(), String.valueOf(list.getId()), mUserType);
            }

            @Override
            public void OnTgText1Click(int position, HpmOrderListBean list) {
                int status = list.getStatus();
                // Only statuses 1 and 2 have an action on the first button; any other status does
                // nothing.
                switch (status) {
                    case 1:
                        cancelOrderDialog(String.valueOf(list.getId()), position);
                        break;
                    case 2:
                        // The phone number comes from the order's business; if the order has no
                        // business, a toast is shown instead of the dialog.
                        if (list.getBusiness() != null) {
                            phoneDialog(list.getBusiness().getPhone());
                        }else {
                            ToastUtil.showToast(getContext(),"此商户不存在");
                        }

                        break;
                }

            }

            @Override
            public void OnWmText1Click(int position, HpmOrderListBean hpmOrderListBean) {
                // The first takeaway button always offers cancellation, whatever the order's
                // status.
                cancelOrderDialog(String.valueOf(hpmOrderListBean.getId()), position);
            }

            @Override
            public void OnTgText2Click(View view, int position, HpmOrderListBean list) {
                int status = list.getStatus();
                switch (status) {
                    case 1:
                        // Passes the payment money alone as the amount. OnWmText2Click adds
                        // freight for takeaway orders.
                        HpmPaymentActivity.startIntent(getActivity(), list.getCode(), String.valueOf(list.getId()), String.valueOf(list.getPaymentMoney()), "团购", "商品");
                        break;
                    case 3:
                        // Commenting needs a business and at least one goods entry. The first
                        // goods entry supplies the id and picture; the business's first image is
                        // passed if it has one, null otherwise.
                        if (list.getBusiness() != null && list.getGoods() != null && list.getGoods().size() > 0) {
                            HpmOrderTgCommentActivity.startIntent(getActivity(),
                                    String.valueOf(list.getGoods().get(0).getId()),
                                    String.valueOf(list.getId()),
                                    String.valueOf(list.getBusiness().getId()),
                                    list.getGoods().get(0).getPicture(),
                                    list.getBusiness().getImages() != null && list.getBusiness().getImages().size() > 0
                                            ? list.getBusiness().getImages().get(0) : null);
                        }else {
                            ToastUtil.showToast(getContext(),"此商户不存在");
                        }

                        break;

                    case 2:
                        // Status 2 depends on the viewer. A user is shown the order's code image,
                        // and a business gets the verify menu anchored on the tapped button. Any
                        // other user type does nothing.
                        if (mUserType.equals("User")) {
                            useOrder(String.valueOf(list.getId()));
                        } else  if (mUserType.equals("Business")) {
                            showMenuView(view,list);
                        }

                        break;

                    case 4:
                        // Passes the order's after-sale id, not the order id.
                        HpmOrderAfterSaleInfoActivity.startIntent(getContext(), String.valueOf(list.getAfterSaleId()), mUserType);
                        break;
                }
            }

            @Override
            public void OnWmText2Click(int position, HpmOrderListBean list) {
                int status = list.getStatus();
                switch (status) {
                    case 1:
                        // The amount string is the sum of payment money and freight; for example,
                        // 20 and 3 are sent as the text of 23.
                        HpmPaymentActivity.startIntent(getActivity()
                                , list.getCode()
                                , String.valueOf(list.getId())
                                , String.valueOf(list.getPaymentMoney()+list.getFreight())
                                , "外卖"
                                , "商品");
                        break;
                    case 3:
                        // Unlike the group-purchase branch, this one also requires a business
                        // image and does nothing, without a toast, when one is missing.
                        if (list.getBusiness() != null && list.getBusiness().getImages() != null && list.getBusiness().getImages().size() > 0) {
                            HpmOrderWmCommentActivity.startIntent(getActivity(),
                                    String.valueOf(list.getId()),
                                    String.valueOf(list.getBusiness().getId()),
                                    list.getBusiness().getImages().get(0));
                        }
                        break;
                    case 4:
                        HpmOrderAfterSaleInfoActivity.startIntent(getContext(), String.valueOf(list.getAfterSaleId()), mUserType);
                        break;
                }
            }


        });
        // Clears the rows and resets to page 1 before fetching, so the reply is not appended to
        // stale data. The spinner is finished at once, not when the response arrives.
        refreshLayout.setOnRefreshListener(layout -> {
            mList.clear();
            mOrderAdapter.notifyDataSetChanged();
            pageIndex = 1;
            getOrders();
            layout.finishRefresh(true);
        });
        // Asks for the next page; a failed request rolls pageIndex back in onFailure.
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            getOrders();
            layout.finishLoadMore(true);
        });
    }

    @Override
    protected void initData() {
        getOrders();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_child;
    }

    /**
     * 获取订单
     */
    private void getOrders() {
        Map<String, String> params = new HashMap<>();
        // The status from the arguments is the only filter; pages hold 15 orders.
        params.put("status", mStatus);
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        // The URL stays empty when the user type is neither "User" nor "Business".
        String url = "";
        if (mUserType.equals("User")) {
            url = "HaiPaiMao/Order/GetOrdersForUser";
        } else if (mUserType.equals("Business")) {
            url = "HaiPaiMao/Order/GetOrdersForBusiness";
        }
        // Each call overwrites mGetOrderHttpCall, so onDestroyView can cancel only the most recent
        // list request.
        mGetOrderHttpCall = new HttpCall(PersistenceUtil.getSession(Objects.requireNonNull(getContext())),
                url,
                params,
                "Get");
        mGetOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Parsing and the empty-view update happen only when the response status passes
                // Utils.checkStatus.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<HpmOrderListBean>>() {
                    }.getType();
                    List<HpmOrderListBean> tempList = gson.fromJson(GsonUtil.getDataObject(response.body()), type);
                    if (tempList != null) {
                        mList.addAll(tempList);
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
            public void onFailure(Call<String> call, Throwable t) {
                // Undoes the load-more increment. For example, a failed page 3 puts pageIndex back
                // to 2; page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // A cancelled call that reports failure shows no toast, which covers calls stopped
                // in onDestroyView.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(getContext(), "网络错误");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 确定使用订单二维码
     */
    private void useOrder(String id) {

        // The image URL joins MainConfig.ServiceAddress, the endpoint path and the order id. The
        // stored session goes in a Cookie header so the request carries the logged-in session.
        GlideUrl glideUrl = new GlideUrl(MainConfig.ServiceAddress + "HaiPaiMao/Order/GetGrouponOrderQRCode/" + id, new LazyHeaders.Builder()
                .addHeader("Cookie", PersistenceUtil.getSession(getContext()))
                .build());
        Glide.with(getContext())
                .asBitmap()
                .load(glideUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The dialog is built on the first image and then reused, each new bitmap
                        // replacing the previous one.
                        if (mEwmDialog == null) {
                            mEwmDialog = new EwmDialog(getContext());
                        }
                        mEwmDialog.setBitmap(resource);
                        mEwmDialog.show();
                    }
                });
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String id, int position) {

        Map<String, String> params = new HashMap<>();
        // Cancelling is a POST with an empty parameter map; the order id travels in the path.
        mCanCelOrderHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "HaiPaiMao/Order/CancelOrder/" + id,
                params,
                "Post");
        mCanCelOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // On success the row is updated locally to status 5 with its new status text,
                    // and only that position is redrawn, with no reload from the server.
                    mList.get(position).setStatus(5);
                    mList.get(position).setStatusText("已取消");
                    mOrderAdapter.notifyItemChanged(position);
                } else {
                    // When the status check fails, the status value from the response becomes the
                    // toast text.
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
                // The loading dialog shown in cancelOrderDialog is dismissed on every outcome,
                // including failure and session timeout.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                mLoadingDialog.dismiss();
            }
        });
    }

    private void cancelOrderDialog(String id, int position) {
        // The dialog and its message are built once. Both listeners are set again on every call,
        // so the yes button cancels the order for the latest id and position, not the first one.
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(getContext());
            mChooseDialog.setMessageStr("确定取消订单？");
        }
        mChooseDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The loading dialog is shown before the request starts; cancelOrder's callbacks
                // close it.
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

    /**
     * 商品订单电话预约
     */
    private void phoneDialog(String phone) {
        PhoneDialogFragment phoneDialogFragment =
                PhoneDialogFragment.newInstance("是否拨打预约热线：" + phone);
        phoneDialogFragment.show(getChildFragmentManager(), "Phone");
    }

    /**
     * 选择核销方式
     */
    private void showMenuView(View v, HpmOrderListBean orderListBean) {
        // Inflated with no parent, since the popup supplies its own window.
        View inflate = getLayoutInflater().inflate(R.layout.ppw_business_choose_verify_type, null, false);

        // A focusable popup 100dp wide, as tall as its content.
        mPopWinVerify = new PopupWindow(inflate,
                Util.dp2px(100),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        int width = v.getMeasuredWidth();
        // The popup is placed in screen coordinates. Its x is the anchor's x minus 5dp, and its y
        // is the anchor's y minus the anchor's measured height minus 10dp, which puts it above the
        // tapped view.
        int height = v.getMeasuredHeight();
        //这里x，y是确定根据你点击的view位置确定的出现的位置
        mPopWinVerify.showAtLocation(v, Gravity.NO_GRAVITY, Utils.getViewLocation(v).getX()
                - Util.dp2px(5), Utils.getViewLocation(v).getY() - height - Util.dp2px(10));

        // An outside touch dismisses and clears the popup only when it is not focusable. Returning
        // false for every other touch lets the event go on to normal handling.
        inflate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == event.ACTION_OUTSIDE) {
                    if (!mPopWinVerify.isFocusable()) {
                        mPopWinVerify.dismiss();
                        mPopWinVerify = null;
                        return true;
                    }
                }
                return false;
            }
        });

        TextView tvQrCode = (TextView) inflate.findViewById(R.id.tv_qr_code);
        TextView tvPhone = (TextView) inflate.findViewById(R.id.tv_phone);
        TextView tvCancle = (TextView) inflate.findViewById(R.id.tv_cancle);
        // The cancel option only closes the popup.
        tvCancle.setOnClickListener(v1 -> mPopWinVerify.dismiss());
        //唯一条码
        tvQrCode.setOnClickListener(v1 -> {
            // The code option opens the verify screen for this order's id.
            HpmOrderVerifyActivity.startIntent(getContext(),String.valueOf(orderListBean.getId()));
        });
        //手机验证
        tvPhone.setOnClickListener(v1 -> {

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both the list request and the cancel-order request when the view is destroyed.
        if (mGetOrderHttpCall != null) {
            mGetOrderHttpCall.cancel();
        }
        if (mCanCelOrderHttpCall != null) {
            mCanCelOrderHttpCall.cancel();
        }
    }
}
