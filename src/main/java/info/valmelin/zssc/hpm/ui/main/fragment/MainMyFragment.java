package info.valmelin.zssc.hpm.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageResource;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.HpmMessageNumBean;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInfo;
import info.valmelin.zssc.hpm.ui.address.activity.HpmAddressActivity;
import info.valmelin.zssc.hpm.ui.card.HpmUserCardActivity;
import info.valmelin.zssc.hpm.ui.friend.activity.HpmMyFriendActivity;
import info.valmelin.zssc.hpm.ui.jiaMeng.activity.HpmMyJiaMengActivity;
import info.valmelin.zssc.hpm.ui.main.adapter.HpmMainMyItemAdapter;
import info.valmelin.zssc.hpm.ui.main.adapter.HpmOrderItemApdater;
import info.valmelin.zssc.hpm.ui.main.bean.HpmOrderImgTextBean;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageActivity;
import info.valmelin.zssc.hpm.ui.order.activity.order2.HpmOrderActivity;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderApplyActivity;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderMainActivity;
import info.valmelin.zssc.hpm.ui.setting.HpmSettingsActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.member.MyAccountActivity;
import info.valmelin.zssc.page.member.MyZiMaoActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LocationUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ArcView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MainMyFragment extends BaseFragmentNormal implements View.OnClickListener {

    private int messageNum = 0;
    private ArcView arcView;
    private ImageView imageMessage;
    private TextView tvMessageNum;
    private ImageView ivSetting;
    private ImageView imageRank;
    private TextView tvCoupon;
    private TextView tvWait;
    private TextView tvBalance;
    private TextView tvHonourEnjoy;
    private LinearLayout llPortrait;
    private RoundedImageView rivPortrait;
    private TextView tvUsername;
    private LinearLayout llMyAccount;
    private LinearLayout llMyOrderAll;
    private LinearLayout llToPay;
    private LinearLayout llToUse;
    private LinearLayout llComplete;
    private LinearLayout llAfterSales;
    private RecyclerView rvMainMyItem;
    private HpmMainMyItemAdapter myItemAdapter;

    private ImageLoader imageLoader;
    private UserDetailInfo userDetailInfo;
    private Context context;
    private boolean isLogin;

    private HttpCallTools getRiderInfoHttpCall;
    private boolean isRider;
    private String riderId;
    private HttpCallTools postSaveRiderPointHttpCall;

    public static MainMyFragment newInstance() {
        return new MainMyFragment();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        if (getActivity() != null || getContext() != null) {
            context = getContext();
            //初始化View
            InitView(view);
            InitLogin();
            initOrder();
        }
    }

    private void InitView(View view) {
        arcView = (ArcView) view.findViewById(R.id.arc_view);
        imageMessage = (ImageView) view.findViewById(R.id.image_message);
        tvMessageNum = (TextView) view.findViewById(R.id.tv_message_num);
        ivSetting = (ImageView) view.findViewById(R.id.iv_setting);
        tvCoupon = (TextView) view.findViewById(R.id.tv_coupon);
        tvWait = (TextView) view.findViewById(R.id.tv_wait);
        tvBalance = (TextView) view.findViewById(R.id.tv_balance);
        tvHonourEnjoy = (TextView) view.findViewById(R.id.tv_honour_enjoy);
        llPortrait = (LinearLayout) view.findViewById(R.id.ll_portrait);
        rivPortrait = (RoundedImageView) view.findViewById(R.id.riv_portrait);
        imageRank = (ImageView) view.findViewById(R.id.image_Rank);
        tvUsername = (TextView) view.findViewById(R.id.tv_username);
        llMyAccount = (LinearLayout) view.findViewById(R.id.ll_my_Account);
        llMyOrderAll = (LinearLayout) view.findViewById(R.id.ll_my_order_all);
        llToPay = (LinearLayout) view.findViewById(R.id.ll_to_pay);
        llToUse = (LinearLayout) view.findViewById(R.id.ll_to_use);
        llComplete = (LinearLayout) view.findViewById(R.id.ll_to_commant);
        llAfterSales = (LinearLayout) view.findViewById(R.id.ll_after_sales);
        rvMainMyItem = (RecyclerView) view.findViewById(R.id.rv_main_my_item);

        //自定义view设置颜色
        arcView.setColor(context.getColor(R.color.colorPrimary), context.getColor(R.color.colorPrimary));

        List<HpmTextImageResource> list = new ArrayList<>();
        list.add(new HpmTextImageResource(R.drawable.mine_shdz, "收货地址"));
        list.add(new HpmTextImageResource(R.drawable.mine_dfh, "我的自贸"));
        list.add(new HpmTextImageResource(R.drawable.mine_dfk, "我的加盟"));
        list.add(new HpmTextImageResource(R.drawable.mine_dsh, "成为骑手"));
        list.add(new HpmTextImageResource(R.drawable.mine_dfk, "友约在线"));
        list.add(new HpmTextImageResource(R.drawable.mine_dfh, "我的券包"));
        myItemAdapter = new HpmMainMyItemAdapter(context, list);

        rvMainMyItem.setLayoutManager(new LinearLayoutManager(context));
        rvMainMyItem.addItemDecoration(new ItemDecorationNormalTlr(30));
        rvMainMyItem.setAdapter(myItemAdapter);
        myItemAdapter.notifyDataSetChanged();

        imageLoader = ImageLoader.with(context);
        initListener();
    }

    private void initListener() {
        llPortrait.setOnClickListener(this);
        tvMessageNum.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        llMyAccount.setOnClickListener(this);
        llMyOrderAll.setOnClickListener(this);
        llToPay.setOnClickListener(this);
        llToUse.setOnClickListener(this);
        llComplete.setOnClickListener(this);
        llAfterSales.setOnClickListener(this);
        imageMessage.setOnClickListener(this);
        myItemAdapter.setOnItemClickListener(new HpmMainMyItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isLogin) {
                    switch (position) {
                        case 0:
                            HpmAddressActivity.startIntent(context);
                            break;
                        case 1:
                            MyZiMaoActivity.startIntent(context);
                            break;
                        case 2:
                            HpmMyJiaMengActivity.startIntent(context);
                            break;
                        case 3:
                            if (isRider) {
                                HpmRiderMainActivity.startIntent(context, riderId);
                            } else {
                                HpmRiderApplyActivity.startIntent(MainMyFragment.this);
                            }
                            break;
                        case 4:
                            HpmMyFriendActivity.startIntent(context);
                            break;
                        case 5:
                            HpmUserCardActivity.startIntent(context);
                            break;
                        default:
                            break;
                    }
                } else {
                    UserLoginActivity.startIntent(MainMyFragment.this, false);
                }

            }
        });
    }

    private void InitLogin() {
        isLogin = PersistenceUtil.getIsLogin(context);
        if (isLogin) {
            UserDetailInfo userInfo = PersistenceUtil.getUserDetailInfo(context);
            if (userInfo != null) {
                messageNum = 0;
                getRiderInfo();
                getUnReadMessageCount();
                tvUsername.setText(userInfo.getName());
                imageLoader.loadHpmPortrait("http://files.example:80/" + userInfo.getPortrait(), rivPortrait);
                int rank = userInfo.getRank();
                switch (rank) {
                    case 1:
                        imageRank.setVisibility(View.VISIBLE);
                        imageRank.setImageResource(R.drawable.vip1);
                        break;
                    case 2:
                        imageRank.setVisibility(View.VISIBLE);
                        imageRank.setImageResource(R.drawable.vip2);
                        break;
                    case 3:
                        imageRank.setVisibility(View.VISIBLE);
                        imageRank.setImageResource(R.drawable.vip3);
                        break;
                    case 4:
                        imageRank.setVisibility(View.VISIBLE);
                        imageRank.setImageResource(R.drawable.vip4);
                        break;
                    default:
                        break;
                }
            }
            initAssets();

        } else {
            tvUsername.setText("点击登录");
            imageRank.setVisibility(View.GONE);
            tvMessageNum.setVisibility(View.GONE);
            imageLoader.loadHpmPortrait("", rivPortrait);
            tvCoupon.setText("0");
            tvBalance.setText("0");
            tvWait.setText("0");
            tvHonourEnjoy.setText("0");
        }
    }

    private void initAssets() {
        userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if (userDetailInfo == null) {
            return;
        }
        tvCoupon.setText(Utils.formatClientDecimal(userDetailInfo.getCoupon()));
        tvBalance.setText(getString(R.string.money, Utils.formatClientDecimal(String.valueOf(userDetailInfo.getBalance()))));
        tvWait.setText(getString(R.string.money, Utils.formatClientDecimal(String.valueOf(userDetailInfo.getFreezeMoney()))));
        tvHonourEnjoy.setText(Utils.formatClientDecimal(String.valueOf(userDetailInfo.getStoredValueCardFreezeMoney())));
    }

    /**
     * 订单
     */
    public void initOrder() {
        List<HpmOrderImgTextBean> list = new ArrayList<>();
        HpmOrderItemApdater itemApdater = new HpmOrderItemApdater(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;//禁止横向滑动
            }
        };
    }

    private void getRiderInfo() {
        Map<String, String> params = new HashMap<>();
        getRiderInfoHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/GetRiderMess", params, "Get");
        getRiderInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmRiderInfo info = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmRiderInfo.class);
                    isRider = true;
                    riderId = info.getId();
                    initLocation();
                } else {
                    isRider = false;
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

    private void initLocation() {
        LocationUtil.getInstance().getLocation(context, new LocationUtil.MyLocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                if (riderId != null && !TextUtils.isEmpty(riderId)) {
                    saveRiderPoint(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                }
            }

            @Override
            public void onLocationFail(int errCode, String errInfo) {
                //位置获取失败
                //判断是否开启了GPS功能
                boolean enable = LocationUtil.isLocationEnabled(context);
                if (enable) {
                    LocationUtil.startLocation();
                } else {
                    openGpsDialog();
                }
            }
        });
    }

    private void saveRiderPoint(Double lon, Double lat) {
        Map<String, Object> map = new HashMap<>();
        map.put("lati", lat);
        map.put("longti", lon);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        postSaveRiderPointHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/SaveRiderPoint?riderid=" + riderId, body, false);
        postSaveRiderPointHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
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

    private void openGpsDialog() {
        new AlertDialog.Builder(this.context)
                .setTitle("提示")
                .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 2);//此为设置完成后返回到获取界面
                        dialog.dismiss();
                    }

                })
                .create()
                .show();
    }

    public void getUnReadMessageCount() {
        Map<String, String> params = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "User/GetNumOfUnreadMessage", params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmMessageNumBean hpmMessageNumBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmMessageNumBean.class);
                    messageNum = messageNum + hpmMessageNumBean.getNum();
                }
                getUnReadCount();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getUnReadCount();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    public void getUnReadCount() {
        Map<String, String> params = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "Message/GetUnReadCount", params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject responseJson = new Gson().fromJson(response.body(), JsonObject.class);
                    int num = responseJson.get("data").getAsInt();
                    messageNum += num;
                    if (messageNum > 0) {
                        tvMessageNum.setVisibility(View.VISIBLE);
                    } else {
                        tvMessageNum.setVisibility(View.GONE);
                    }
                    tvMessageNum.setText(String.valueOf(messageNum));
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
    protected int getLayoutId() {
        return R.layout.fragment_hpm_mall_my_new;
    }

    @Override
    public void onClick(View v) {
        if (isLogin) {
            switch (v.getId()) {
                case R.id.image_message:
                    HpmMessageActivity.startIntent(context);
                    break;
                case R.id.iv_setting:
                    HpmSettingsActivity.startIntent(this);
                    break;
                case R.id.ll_my_Account:
                    MyAccountActivity.startIntent(context);
                    break;
                case R.id.ll_my_order_all:
                    HpmOrderActivity.startIntent(context, "User");
                    break;
                case R.id.ll_to_pay:
                    HpmOrderActivity.startIntent(context, "User", 1);
                    break;
                case R.id.ll_to_use:
                    HpmOrderActivity.startIntent(context, "User", 2);
                    break;
                case R.id.ll_to_commant:
                    HpmOrderActivity.startIntent(context, "User", 3);
                    break;
                case R.id.ll_after_sales:
                    HpmOrderActivity.startIntent(context, "User", 4);
                    break;
            }
        } else {
            UserLoginActivity.startIntent(this, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            boolean enable = LocationUtil.isLocationEnabled(getContext());
            if (enable) {
                LocationUtil.startLocation();
            } else {
                openGpsDialog();
            }
        }
        switch (resultCode) {
            case 102:
            case 700:
            case 10098:
                InitLogin();
                break;
            case 721:
                getRiderInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            InitLogin();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocationUtil.destroyLocation();
        if (getRiderInfoHttpCall != null) {
            getRiderInfoHttpCall.cancel();
        }
        if (postSaveRiderPointHttpCall != null) {
            postSaveRiderPointHttpCall.cancel();
        }
    }
}
