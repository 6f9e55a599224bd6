package info.valmelin.zssc.hpm.ui.order.activity.orderInfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderPoint;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessMapActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessOrder.HpmOrderPrintActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessOrder.HpmOrderPushActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderWmCommentActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleApplyActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderVerify.HpmOrderVerifyActivity;
import info.valmelin.zssc.hpm.ui.order.adapter.HpmOrderGoodsListAdapter;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.MyMapView;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EwmDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.hpm.view.dialog.RefuseOrderDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.MapNavigationUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单详情
 */
public class HpmWmOrderInfoActivity extends LoadingViewBaseActivity {
    private Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_MapView)
    MyMapView layoutMapView;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_OrderStatus1)
    TextView tvOrderStatus1;
    @BindView(R.id.tv_OrderStatus2)
    TextView tvOrderStatus2;

    @BindView(R.id.tv_BusinessName)
    TextView tvBusinessName;
    @BindView(R.id.tv_CountPrice)
    TextView tvCountPrice;

    @BindView(R.id.tv_PlaceOrderType)
    TextView tvPlaceOrderType;
    @BindView(R.id.tv_PeiSongAddress)
    TextView tvPeiSongAddress;

    @BindView(R.id.tv_ZiTiAddress)
    TextView tvZiTiAddress;
    @BindView(R.id.tv_Remark)
    TextView tvRemark;

    @BindView(R.id.tv_Freight)
    TextView tvFreight;

    @BindView(R.id.tv_OrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_OrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tv_Pay)
    TextView tvPay;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HpmOrderGoodsListAdapter adapter;          //商品


    @BindView(R.id.layout_ZiTi)
    LinearLayout layoutZiTi;               //自提所在的layout
    @BindView(R.id.layout_PeiSong)
    LinearLayout layoutPeiSong;            //配送所在的layout
    @BindView(R.id.layout_Remark)
    LinearLayout layoutRemark;             //自提备注所在的layout
    @BindView(R.id.layout_Freight)
    LinearLayout layoutFreight;      //运费所在的layout


    @BindView(R.id.btn_TextPhone1)
    TextView btnTextPhone1;
    @BindView(R.id.btn_TextPhone2)
    TextView btnTextPhone2;
    @BindView(R.id.btn_Text1)
    TextView btnText1;
    @BindView(R.id.btn_Text2)
    TextView btnText2;

    private RefuseOrderDialog refuseOrderDialog;               //拒绝订单用的dialog
    private AlertDialog.Builder printOrderDialog;              //打印订单使用的dialog
    private EwmDialog ewmDialog;                               //核销码/取餐码
    private ChooseDialog riderCompleteDialog;                  //确认骑手送达订单
    private ChooseDialog chooseDialog_2;                       //取消订单使用的二次确认dialog
    private LoadingDialog loadingDialog;

    private ChooseDialog mapDialog;            //跳转高德地图dialog
    //导航目的地坐标
    private double mapLatitude;
    private double mapLongitude;

    private String orderId;
    private String orderCode;
    private String payMoney;
    private String userType;
    private String userPhone;
    private String riderPhone;
    private String riderId;                    //骑手id
    private String businessId;                 //商家id
    private String businessPhone;              //商家电话
    private String businessImage;              //商家图片
    private String afterSaleId;                //售后id
    private boolean isPickUp;


    //用户坐标
    private List<Double> userPoint = new ArrayList<>();
    //骑手坐标
    private List<Double> riderPoint = new ArrayList<>();
    //商家坐标
    private List<Double> businessPoint = new ArrayList<>();

    private AMap aMap;
    private String[] printStr = {"配送单", "厨房单"};

    public static void startIntent(Activity context, String OrderId, String UserType) {
        Intent intent = new Intent(context, HpmWmOrderInfoActivity.class);
        intent.putExtra("OrderId", OrderId);
        intent.putExtra("UserType", UserType);
        context.startActivityForResult(intent, 100);
    }

    public static void startClearTop(Activity context, String OrderId, String UserType) {
        Intent intent = new Intent(context, HpmWmOrderInfoActivity.class);
        intent.putExtra("OrderId", OrderId);
        intent.putExtra("UserType", UserType);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_info_wm);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        InitView(savedInstanceState);
        getOrderInfo();
    }

    private HttpCall getDetailHttpCall;
    private HttpCallTools getRiderPointHttpCall;
    private HttpCallTools postBusinessReciveHttpCall;
    private HttpCallTools  postBusinessPushHttpCall;
    private HttpCall  postCanCelOrderHttpCall;
    private HttpCall  postRefuseOrderHttpCall;

    private void InitView(Bundle savedInstanceState) {
        context = HpmWmOrderInfoActivity.this;
        loadingDialog = new LoadingDialog(context);
        orderId = getIntent().getStringExtra("OrderId");
        userType = getIntent().getStringExtra("UserType");

        adapter = new HpmOrderGoodsListAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(HpmWmOrderInfoActivity.this,
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        mapView.onCreate(savedInstanceState);
    }


    private void getOrderInfo() {
        Map<String, String> map = new HashMap<>();
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Order/GetDetail/" + orderId,
                map, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logJson("getOrderDetail", "getOrderDetail", response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmOrderDetailBean bean = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            HpmOrderDetailBean.class);
                    isPickUp = bean.getPickUp();
                    orderCode = bean.getCode();
                    riderId = bean.getDelivery().getShipId();

                    //订单状态
                    orderStatus(bean.getStatus(), bean.getDelivery().getState());
                    //骑手电话
                    riderPhone = bean.getDelivery().getShipNo();
                    if (bean.getCoordinate() != null && bean.getCoordinate().size() == 2) {
                        userPoint.addAll(bean.getCoordinate());
                    }
                    //商家
                    if (bean.getBusiness() != null) {
                        businessId = String.valueOf(bean.getBusiness().getId());
                        businessPhone = bean.getBusiness().getPhone();
                        tvBusinessName.setText(bean.getBusiness().getName());
                        if (bean.getBusiness().getPoint() != null && bean.getBusiness().getPoint().size() == 2) {
                            businessPoint.addAll(bean.getBusiness().getPoint());
                        }
                        if (bean.getBusiness().getImages() != null && bean.getBusiness().getImages().size() > 0) {
                            businessImage = bean.getBusiness().getImages().get(0);
                        }
                    }
                    //商品
                    if (bean.getGoods() != null) {
                        adapter.setList(bean.getGoods());
                        adapter.notifyDataSetChanged();
                        tvCountPrice.setText(Utils.formatClientDecimal(String.valueOf(bean.getPayment().getPrice())));
                    }
                    //显示自提或者配送
                    if (isPickUp) {
                        tvPlaceOrderType.setText("自提");
                        layoutZiTi.setVisibility(View.VISIBLE);
                        layoutRemark.setVisibility(View.VISIBLE);
                        if (bean.getBusiness() != null) {
                            tvZiTiAddress.setText(bean.getBusiness().getAddress());
                        }
                        tvRemark.setText(bean.getRemark());
                    } else {
                        tvPlaceOrderType.setText("掌联专送");
                        layoutPeiSong.setVisibility(View.VISIBLE);
                        layoutFreight.setVisibility(View.VISIBLE);
                        if (bean.getAddress() != null) {
                            userPhone = bean.getAddress().getPhone();
                            tvPeiSongAddress.setText(bean.getAddress().getProvince() + bean.getAddress().getCity() + bean.getAddress().getArea() +
                                    bean.getAddress().getAddress() + " " + bean.getAddress().getName() + " " + bean.getAddress().getPhone());
                        }
                        tvFreight.setText(Utils.formatClientDecimal(String.valueOf(bean.getFreight())));
                    }

                    //售后
                    if (bean.getAfterSale() != null) {
                        afterSaleId = String.valueOf(bean.getAfterSale().getId());
                    }
                    tvOrderCode.setText(String.valueOf(bean.getId()));
                    tvOrderTime.setText(bean.getOrderTime());
                    payMoney = String.valueOf(bean.getFreight().intValue() + bean.getPayment().getPrice().intValue());
                    tvPay.setText(Utils.formatClientDecimal(String.valueOf(bean.getFreight().intValue() +
                            bean.getPayment().getPrice().intValue())));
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
     * 根据身份、订单状态和配送状态设置按钮与状态文字
     */
    private void orderStatus(int modelStatus, int shipStatus) {
        switch (userType) {
            case "User":        //用户
                switch (modelStatus) {
                    case 1:
                        btnText1.setText("立即支付");
                        btnText2.setText("取消订单");
                        btnText1.setVisibility(View.VISIBLE);
                        btnText2.setVisibility(View.VISIBLE);
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单待付款");
                        tvOrderStatus2.setText("订单待付款");
                        break;
                    case 2:      //已完成支付
                        if (isPickUp) {
                            if (shipStatus == -1) {
                                btnText1.setText("申请退款");
                                btnText1.setVisibility(View.VISIBLE);
                                tvOrderStatus1.setText("订单待接单");
                                tvOrderStatus2.setText("订单待接单");
                                btnTextPhone1.setText("联系卖家");
                                btnTextPhone1.setVisibility(View.VISIBLE);
                            } else {
                                btnText1.setText("扫码验券");
                                btnText1.setVisibility(View.VISIBLE);
                                tvOrderStatus1.setText("订单待使用");
                                tvOrderStatus2.setText("订单待使用");
                                btnTextPhone1.setText("联系卖家");
                                btnTextPhone1.setVisibility(View.VISIBLE);
                            }
                        } else {
                            switch (shipStatus) {
                                case -1:
                                    btnText1.setText("申请退款");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系商家");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.GONE);
                                    tvOrderStatus1.setText("订单待接单");
                                    tvOrderStatus2.setText("订单待接单");
                                    break;
                                case 0:
                                    btnText1.setText("申请退款");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系商家");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.GONE);
                                    tvOrderStatus1.setText("订单待发布");
                                    tvOrderStatus2.setText("订单待发布");
                                    break;
                                case 1:
                                    btnText1.setText("申请退款");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系商家");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.GONE);
                                    tvOrderStatus1.setText("订单待接单");
                                    tvOrderStatus2.setText("订单待接单");
                                    break;
                                case 2:
                                    btnText1.setText("申请退款");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系商家");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.GONE);
                                    tvOrderStatus1.setText("订单待发货");
                                    tvOrderStatus2.setText("订单待发货");
                                    break;
                                case 3:
                                    btnText1.setText("申请退款");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系商家");
                                    btnTextPhone2.setText("联系骑手");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.VISIBLE);
                                    tvOrderStatus1.setText("订单待送货");
                                    tvOrderStatus2.setText("订单待送货");
                                    layoutMapView.setVisibility(View.VISIBLE);
                                    initMapView();
                                    getRiderPoint(orderId, riderId);
                                    break;
                                case 5:      //已结算
                                    btnText1.setText("立即评价");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系商家");
                                    btnTextPhone2.setText("联系骑手");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.VISIBLE);
                                    tvOrderStatus1.setText("订单已结算");
                                    tvOrderStatus2.setText("订单已结算");
                                    break;
                            }
                        }
                        break;
                    case 3:      //待评价
                        btnText1.setText("立即评价");
                        btnText2.setText("申请退款");
                        btnText1.setVisibility(View.VISIBLE);
                        btnText2.setVisibility(View.VISIBLE);
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        if (!isPickUp) {
                            btnTextPhone2.setText("联系骑手");
                            btnTextPhone2.setVisibility(View.VISIBLE);
                        }
                        tvOrderStatus1.setText("订单待评价");
                        tvOrderStatus2.setText("订单待评价");
                        break;
                    case 4:      //退款中
                        btnText1.setText("查看售后");
                        btnText1.setVisibility(View.VISIBLE);
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单退款中");
                        tvOrderStatus2.setText("订单退款中");
                        break;
                    case 6:      //已完成
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单已完成");
                        tvOrderStatus2.setText("订单已完成");
                        break;
                    case 7:     //确认送达
                        btnText1.setText("确认送达");
                        btnText2.setVisibility(View.GONE);
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单配送中");
                        tvOrderStatus2.setText("订单配送中");
                        break;
                    case 5:     //已取消
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单已取消");
                        tvOrderStatus2.setText("订单已取消");
                        break;
                }
                break;
            case "Business":        //商家
                switch (modelStatus) {
                    case 1:
                        btnTextPhone1.setText("联系买家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单待付款");
                        tvOrderStatus2.setText("订单待付款");
                        break;
                    case 2:      //完成支付
                        if (isPickUp) {
                            if (shipStatus == -1) {
                                btnText1.setText("接受订单");
                                btnText2.setText("拒绝订单");
                                btnText1.setVisibility(View.VISIBLE);
                                btnText2.setVisibility(View.VISIBLE);
                                btnTextPhone1.setText("联系买家");
                                btnTextPhone1.setVisibility(View.VISIBLE);
                                btnText1.setVisibility(View.VISIBLE);
                                tvOrderStatus1.setText("订单待接单");
                                tvOrderStatus2.setText("订单待接单");
                            } else {
                                btnText1.setText("扫码验券");
                                btnText1.setVisibility(View.VISIBLE);
                                tvOrderStatus1.setText("订单待使用");
                                tvOrderStatus2.setText("订单待使用");
                                btnTextPhone1.setText("联系买家");
                                btnTextPhone1.setVisibility(View.VISIBLE);
                            }
                        } else {
                            switch (shipStatus) {
                                case -1:
                                    btnText1.setText("接受订单");
                                    btnText2.setText("拒绝订单");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.VISIBLE);
                                    btnTextPhone1.setText("联系买家");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.GONE);
                                    tvOrderStatus1.setText("订单待接单");
                                    tvOrderStatus2.setText("订单待接单");
                                    break;
                                case 0:
                                    btnText1.setText("发布订单");
                                    btnText2.setText("拒绝订单");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.VISIBLE);
                                    btnTextPhone1.setText("联系买家");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.GONE);
                                    tvOrderStatus1.setText("订单待发布");
                                    tvOrderStatus2.setText("订单待发布");
                                    break;
                                case 1:
                                    btnText1.setText("推送订单");
                                    btnText2.setText("拒绝订单");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.VISIBLE);
                                    btnTextPhone1.setText("联系买家");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.GONE);
                                    tvOrderStatus1.setText("订单待接单");
                                    tvOrderStatus2.setText("订单待接单");
                                    break;
                                case 2:
                                    btnText1.setText("打印订单");
                                    btnText2.setText("拒绝订单");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.VISIBLE);
                                    btnTextPhone1.setText("联系买家");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.GONE);
                                    tvOrderStatus1.setText("订单待发货");
                                    tvOrderStatus2.setText("订单待发货");
                                    break;
                                case 3:
                                    btnText1.setText("拒绝订单");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系买家");
                                    btnTextPhone2.setText("联系骑手");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.VISIBLE);
                                    tvOrderStatus1.setText("订单待送货");
                                    tvOrderStatus2.setText("订单待送货");
                                    layoutMapView.setVisibility(View.VISIBLE);
                                    initMapView();
                                    getRiderPoint(orderId, riderId);
                                    break;
                                case 4:
                                    btnText1.setText("拒绝订单");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系买家");
                                    btnTextPhone2.setText("联系骑手");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.VISIBLE);
                                    tvOrderStatus1.setText("订单已送达");
                                    tvOrderStatus2.setText("订单已送达");
                                    if (layoutMapView.getVisibility() == View.VISIBLE) {
                                        layoutMapView.setVisibility(View.GONE);
                                    }
                                    break;
                                case 5:      //已结算
                                    btnText1.setText("拒绝订单");
                                    btnText1.setVisibility(View.VISIBLE);
                                    btnText2.setVisibility(View.GONE);
                                    btnTextPhone1.setText("联系买家");
                                    btnTextPhone2.setText("联系骑手");
                                    btnTextPhone1.setVisibility(View.VISIBLE);
                                    btnTextPhone2.setVisibility(View.VISIBLE);
                                    tvOrderStatus1.setText("订单已结算");
                                    tvOrderStatus2.setText("订单已结算");
                                    break;
                            }
                        }
                        break;
                    case 3:      //待评价
                        btnTextPhone1.setText("联系买家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        if (!isPickUp) {
                            btnTextPhone2.setText("联系骑手");
                            btnTextPhone2.setVisibility(View.VISIBLE);
                        }
                        tvOrderStatus1.setText("订单待评价");
                        tvOrderStatus2.setText("订单待评价");
                        break;
                    case 4:      //退款中
                        btnTextPhone1.setText("联系买家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单退款中");
                        tvOrderStatus2.setText("订单退款中");
                        break;
                    case 5:      //已取消
                        btnTextPhone1.setText("联系买家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        if (!isPickUp) {
                            btnTextPhone2.setText("联系骑手");
                            btnTextPhone2.setVisibility(View.VISIBLE);
                        }
                        tvOrderStatus1.setText("订单已取消");
                        tvOrderStatus2.setText("订单已取消");
                        break;
                    case 6:      //已完成
                        btnTextPhone1.setText("联系买家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        if (!isPickUp) {
                            btnTextPhone2.setText("联系骑手");
                            btnTextPhone2.setVisibility(View.VISIBLE);
                        }
                        tvOrderStatus1.setText("订单已完成");
                        tvOrderStatus2.setText("订单已完成");
                        break;
                }
                break;
            case "Rider":      //骑手
                switch (shipStatus) {
                    case 2:      //待发货
                        btnText1.setText("开始配送");
                        btnText2.setText("导航去商家");
                        btnText1.setVisibility(View.VISIBLE);
                        btnText2.setVisibility(View.VISIBLE);
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单待发货");
                        tvOrderStatus2.setText("订单待发货");
                        break;
                    case 3:      //待送货
                        btnText1.setText("确认送达");
                        btnText2.setText("导航去买家");
                        btnText1.setVisibility(View.VISIBLE);
                        btnText2.setVisibility(View.VISIBLE);
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone2.setText("联系买家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        btnTextPhone2.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单待送货");
                        tvOrderStatus2.setText("订单待送货");
                        layoutMapView.setVisibility(View.VISIBLE);
                        initMapView();
                        getRiderPoint(orderId, riderId);
                        break;
                    case 4:      //订单已送达
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone2.setText("联系买家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        btnTextPhone2.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单已送达");
                        tvOrderStatus2.setText("订单已送达");
                        if (layoutMapView.getVisibility() == View.VISIBLE) {
                            layoutMapView.setVisibility(View.GONE);
                        }
                        break;
                    case 5:      //已结算
                        btnTextPhone1.setText("联系商家");
                        btnTextPhone2.setText("联系买家");
                        btnTextPhone1.setVisibility(View.VISIBLE);
                        btnTextPhone2.setVisibility(View.VISIBLE);
                        tvOrderStatus1.setText("订单已结算");
                        tvOrderStatus2.setText("订单已结算");
                        break;
                }
                break;
        }
    }

    /**
     * 初始化地图
     */
    private void initMapView() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
    }

    /**
     * 获取骑手坐标并标记到地图
     */
    private void getRiderPoint(String orderId, String riderId) {
        Map<String, String> map = new HashMap<>();
        getRiderPointHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context),
                "Rider/GetRiderAccept?orderid=" + orderId + "&riderid=" + riderId, map, "Get");
        getRiderPointHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmRiderPoint point = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmRiderPoint.class);
                    if (point.getPoint() != null && point.getPoint().size() == 2) {
                        riderPoint.addAll(point.getPoint());
                    }
                    initMapMarker();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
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
     * 给地图添加标记
     */
    private void initMapMarker() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (userPoint != null && userPoint.size() == 2) {
            LatLng latLng = new LatLng(userPoint.get(1), userPoint.get(0));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromView(getLayoutInflater()
                    .inflate(R.layout.marker_wm_user, null)));
            aMap.addMarker(markerOptions);
            builder.include(latLng);                           //最佳视角
        }
        if (riderPoint != null && riderPoint.size() == 2) {
            LatLng latLng = new LatLng(riderPoint.get(1), riderPoint.get(0));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromView(getLayoutInflater()
                    .inflate(R.layout.marker_wm_rider, null)));
            aMap.addMarker(markerOptions);
            builder.include(latLng);                           //最佳视角
        }
        if (businessPoint != null && businessPoint.size() == 2) {
            LatLng latLng = new LatLng(businessPoint.get(1), businessPoint.get(0));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromView(getLayoutInflater()
                    .inflate(R.layout.marker_wm_business, null)));
            aMap.addMarker(markerOptions);
            builder.include(latLng);                           //最佳视角
        }
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
    }

    /**
     * 商家接受订单
     */
    private void acceptOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        postBusinessReciveHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context),
                "Rider/BusinessRecive?orderid=" + orderId, map, "Post");
        postBusinessReciveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    setResult(710);
                    orderStatus(2, 0);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 商家推送订单
     */
    private void businessPush(String orderId) {
        Map<String, String> map = new HashMap<>();
        postBusinessPushHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context),
                "Rider/BusinessToPush?orderid=" + orderId, map, "Post");
        postBusinessPushHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    setResult(711);
                    orderStatus(2, 1);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 骑手开始配送订单
     */
    private void riderSend(String orderId) {
        Map<String, String> map = new HashMap<>();
        postBusinessPushHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context),
                "Rider/BusinessSend?orderid=" + orderId, map, "Post");
        postBusinessPushHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    orderStatus(2, 3);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 骑手确认送达订单
     */
    private void riderComplete(String orderId) {
        Map<String, String> map = new HashMap<>();
        postBusinessPushHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context),
                "Rider/RiderComplete?orderid=" + orderId, map, "Post");
        postBusinessPushHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    orderStatus(2, 4);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        postCanCelOrderHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "HaiPaiMao/Order/cancelOrder/" + orderId, map, "Post");
        postCanCelOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    setResult(703);
                    finish();
                } else {
                    Toast.makeText(context, GsonUtil.getMessage(response.body()),
                            Toast.LENGTH_SHORT).show();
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
     * 拒绝订单
     */
    private void refuseOrder(String orderId, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", orderId);
        map.put("Remark", remark);
        LogUtils.logStringMap("RefuseOrder", map);
        postRefuseOrderHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Order/RefuseOrder", map, "Post");
        postRefuseOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    setResult(713);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @OnClick({R.id.tv_ZiTiAddress, R.id.btn_Text1, R.id.btn_Text2, R.id.btn_TextPhone1, R.id.btn_TextPhone2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ZiTiAddress:                //地图
                if (businessPoint != null && businessPoint.size() == 2) {
                    HpmBusinessMapActivity.startIntent(context, businessPoint.get(1), businessPoint.get(0),
                            "", "");
                } else {
                    ToastUtil.showToast(context, "加载地图失败,请退出重试！");
                }
                break;
            case R.id.btn_Text1:
                switch (btnText1.getText().toString()) {
                    case "拒绝订单":                   //用于商家拒绝订单
                        refuseOrderDialog(orderId);
                        break;
                    case "立即评价":
                        HpmOrderWmCommentActivity.startIntent(HpmWmOrderInfoActivity.this,
                                orderId, businessId, businessImage, riderId);
                        break;
                    case "申请退款":
                        HpmOrderAfterSaleApplyActivity.startIntent(HpmWmOrderInfoActivity.this, orderId, orderCode, payMoney);
                        break;
                    case "查看售后":
                        HpmOrderAfterSaleInfoActivity.startIntent(this, afterSaleId, userType);
                        break;
                    case "发布订单":
                        loadingDialog.show();
                        businessPush(orderId);
                        break;
                    case "推送订单":
                        HpmOrderPushActivity.startIntent(context, orderId);
                        break;
                    case "打印订单":
                        printOrderDialog(orderId);
                        break;
                    case "扫码验券":
                        if (userType.equals("User")) {          //用户
                            getOrderQRCode(orderId);            //查看二维码
                        } else if (userType.equals("Business")) {   //商家
                            HpmOrderVerifyActivity.startIntent(context, orderId);
                        }
                        break;
                    case "接受订单":
                        loadingDialog.show();
                        acceptOrder(orderId);
                        break;
                    case "开始配送":
                        riderSend(orderId);
                        break;
                    case "立即支付":
                        HpmPaymentActivity.startIntent(HpmWmOrderInfoActivity.this, orderCode, orderId,
                                payMoney, "外卖", "商品");
                        break;
                    case "确认送达":               //用于骑手或者用户  送达
                        if (userType.equals("User")) {                //用于用户送达
                            confirmDelivery(orderId);
                        } else if (userType.equals("Rider")) {        //骑手送达
                            riderCompleteDialog(orderId);
                        }
                        break;
                }
                break;
            case R.id.btn_Text2:
                switch (btnText2.getText().toString()) {
                    case "取消订单":
                        cancelOrderDialog();
                        break;
                    case "拒绝订单":
                        refuseOrderDialog(orderId);
                        break;
                    case "申请退款":
                        HpmOrderAfterSaleApplyActivity.startIntent(HpmWmOrderInfoActivity.this, orderId, orderCode, payMoney);
                        break;
                    case "导航去商家":
                        openTpMap(businessPoint.get(1), businessPoint.get(0));
                        break;
                    case "导航去买家":
                        openTpMap(userPoint.get(1), userPoint.get(0));
                        break;
                }
                break;
            case R.id.btn_TextPhone1:
                switch (btnTextPhone1.getText().toString()) {
                    case "联系商家":                   //联系商家
                        BusinessPhoneDialog();
                        break;
                    case "联系买家":                     //联系顾客
                        UserPhoneDialog();
                        break;
                    case "联系骑手":                    //联系骑手
                        RiderPhoneDialog();
                        break;
                }
                break;
            case R.id.btn_TextPhone2:
                switch (btnTextPhone2.getText().toString()) {
                    case "联系商家":                   //联系商家
                        BusinessPhoneDialog();
                        break;
                    case "联系买家":                     //联系顾客
                        UserPhoneDialog();
                        break;
                    case "联系骑手":                    //联系骑手
                        RiderPhoneDialog();
                        break;
                }
                break;
        }
    }


    private void openTpMap(double latitude, double longitude) {
        mapLatitude = latitude;
        mapLongitude = longitude;
        if (mapDialog == null) {
            mapDialog = new ChooseDialog(context);
            mapDialog.setMessageStr("是否跳转到高德地图？");
            mapDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    if (MapNavigationUtil.checkMapAppsIsExist(context, "com.autonavi.minimap")) {
                        MapNavigationUtil.openGaoDe(context, mapLatitude, mapLongitude);
                    } else {
                        ToastUtil.showToast(context, "未安装高德地图，请前往应用商店下载");
                    }
                    mapDialog.dismiss();
                }
            });
            mapDialog.setNoOnclickListener("否", new ChooseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    mapDialog.dismiss();
                }
            });
        }
        mapDialog.show();
    }

    /**
     * 联系买家
     */
    private void UserPhoneDialog() {
        PhoneDialogFragment dialogFragment = PhoneDialogFragment.newInstance("是否联系买家：" + userPhone);
        dialogFragment.show(getSupportFragmentManager(), "Phone");
    }

    /**
     * 联系骑手
     */
    private void RiderPhoneDialog() {
        PhoneDialogFragment dialogFragment = PhoneDialogFragment.newInstance("是否联系骑手：" + riderPhone);
        dialogFragment.show(getSupportFragmentManager(), "Phone");
    }

    /**
     * 联系商家
     */
    private void BusinessPhoneDialog() {
        PhoneDialogFragment dialogFragment = PhoneDialogFragment.newInstance("是否联系商家：" + businessPhone);
        dialogFragment.show(getSupportFragmentManager(), "Phone");
    }


    /**
     * 打印订单
     */
    private void printOrderDialog(String orderId) {
        if (printOrderDialog == null) {
            printOrderDialog = new AlertDialog.Builder(context);
        }
        printOrderDialog.setItems(printStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        HpmOrderPrintActivity.startIntent(context, orderId, "配送单");
                        break;
                    case 1:
                        HpmOrderPrintActivity.startIntent(context, orderId, "厨房单");
                        break;
                }
            }
        });
        printOrderDialog.show();
    }

    /**
     * 拒绝订单
     */
    private void refuseOrderDialog(String orderId) {
        if (refuseOrderDialog == null) {
            refuseOrderDialog = new RefuseOrderDialog(context);
        }
        refuseOrderDialog.setOnClickListener(new RefuseOrderDialog.OnClickListener() {
            @Override
            public void onYesClick(String cause) {
                loadingDialog.show();
                refuseOrder(orderId, cause);
                refuseOrderDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                refuseOrderDialog.dismiss();
            }
        });
        refuseOrderDialog.show();
    }

    /**
     * 确认送达
     */
    private void confirmDelivery(String orderId) {
        String url = "Rider/CustomerAccept/?orderid=" + orderId;
        new HttpCallTools(PersistenceUtil.getAccessToken(context), url, new HashMap<String, String>(), "Post")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        if (GsonUtil.checkReponseStatus(response)) {
                            ToastUtil.showCenterToast(context, "确认收货成功");
                        } else {
                            ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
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
     * 骑手送达
     */
    private void riderCompleteDialog(String orderId) {
        if (riderCompleteDialog == null) {
            riderCompleteDialog = new ChooseDialog(context);
            riderCompleteDialog.setMessageStr("是否确认送达？");
            riderCompleteDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    loadingDialog.show();
                    riderComplete(orderId);
                    riderCompleteDialog.dismiss();
                }
            });
            riderCompleteDialog.setNoOnclickListener("否", new ChooseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    riderCompleteDialog.dismiss();
                }
            });
        }
        riderCompleteDialog.show();
    }

    /**
     * 提示用户订单是否取消
     */
    private void cancelOrderDialog() {
        if (chooseDialog_2 == null) {
            chooseDialog_2 = new ChooseDialog(context);
            chooseDialog_2.setMessageStr("确定取消订单？");
            chooseDialog_2.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    cancelOrder(orderId);
                    chooseDialog_2.dismiss();
                }
            });
            chooseDialog_2.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    chooseDialog_2.dismiss();
                }
            });
        }
        chooseDialog_2.show();
    }


    /**
     * 获取验券二维码
     */
    private void getOrderQRCode(String orderId) {
        GlideUrl glideUrl = new GlideUrl(MainConfig.ServiceAddress + "HaiPaiMao/Order/GetGrouponOrderQRCode/" +
                orderId, new LazyHeaders.Builder()
                .addHeader("Cookie", PersistenceUtil.getSession(context))
                .build());

        Glide.with(context)
                .asBitmap()
                .load(glideUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (ewmDialog == null) {
                            ewmDialog = new EwmDialog(context);
                        }
                        ewmDialog.setBitmap(resource);
                        ewmDialog.show();
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1001:
                setResult(1001);
                finish();
                break;
            case 704:
                getOrderInfo();
                setResult(704);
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
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if(getDetailHttpCall != null){
            getDetailHttpCall.cancel();
        }
        if(getRiderPointHttpCall != null){
            getRiderPointHttpCall.cancel();
        }
        if(postCanCelOrderHttpCall != null){
            postCanCelOrderHttpCall.cancel();
        }
        if(postBusinessPushHttpCall != null){
            postBusinessPushHttpCall.cancel();
        }
        if(postBusinessReciveHttpCall != null){
            postBusinessReciveHttpCall.cancel();
        }
        if(postRefuseOrderHttpCall != null){
            postRefuseOrderHttpCall.cancel();
        }

    }


}
