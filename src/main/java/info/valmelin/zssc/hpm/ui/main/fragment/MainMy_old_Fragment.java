package info.valmelin.zssc.hpm.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import info.valmelin.zssc.hpm.ui.main.adapter.HpmMainItemAdapter;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageActivity;
import info.valmelin.zssc.hpm.ui.order.activity.order2.HpmOrderActivity;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderApplyActivity;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderMainActivity;
import info.valmelin.zssc.hpm.ui.setting.HpmSettingsActivity;
import info.valmelin.zssc.hpm.ui.userProfile.HpmProfileActivity;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MainMy_old_Fragment extends BaseFragmentNormal {

    @BindView(R.id.image_Message)
    ImageView imageMessage;
    @BindView(R.id.tv_MessageNum)
    TextView tvMessageNum;
    @BindView(R.id.image_Set)
    ImageView imageSet;
    @BindView(R.id.image_Rank)
    ImageView imageRank;
    @BindView(R.id.roundedImageView)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_LevelName)
    TextView tvLevelName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    private ImageLoader imageLoader;
    private HttpCall getNumOfUnread, getNumOfUnreadMessage;
    private HttpCallTools getRiderInfoHttpCall, postSaveRiderPointHttpCall;
    private boolean isLogin, isRider;
    private int messageNum;
    private String riderId;

    public static MainMy_old_Fragment newInstance() {
        return new MainMy_old_Fragment();
    }

    @Override
    protected void initView(View mParentView, Bundle savedInstanceState) {
        ButterKnife.bind(this, mParentView);
        if (getActivity() != null || getContext() != null) {
            context = getContext();
            InitView();
            InitLogin();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_mall_my;
    }

    private void InitView() {
        imageLoader = ImageLoader.with(context);
        List<HpmTextImageResource> list = new ArrayList<>();
        list.add(new HpmTextImageResource(R.drawable.mine_wddjq, "我的账户"));
        list.add(new HpmTextImageResource(R.drawable.mine_shdz, "收货地址"));
        list.add(new HpmTextImageResource(R.drawable.mine_dpj, "我的订单"));
        list.add(new HpmTextImageResource(R.drawable.mine_dfh, "我的自贸"));
        list.add(new HpmTextImageResource(R.drawable.mine_dfk, "我的加盟"));
        list.add(new HpmTextImageResource(0, "", true));
        list.add(new HpmTextImageResource(R.drawable.mine_dsh, "成为骑手"));
        list.add(new HpmTextImageResource(R.drawable.mine_dfk, "友约在线"));
        list.add(new HpmTextImageResource(R.drawable.mine_dfh, "我的卡包"));

        HpmMainItemAdapter adapter = new HpmMainItemAdapter(context, list);
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, 1, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> {
            if (isLogin) {
                switch (position) {
                    case 0:
                        MyAccountActivity.startIntent(context);
                        break;
                    case 1:
                        HpmAddressActivity.startIntent(context);
                        break;
                    case 2:
                        HpmOrderActivity.startIntent(context, "User");
                        break;
                    case 3:
                        MyZiMaoActivity.startIntent(context);
                        break;
                    case 4:
                        HpmMyJiaMengActivity.startIntent(context);
                        break;
                    case 6:
                        if (isRider) {
                            HpmRiderMainActivity.startIntent(context, riderId);
                        } else {
                            HpmRiderApplyActivity.startIntent(this);
                        }
                        break;
                    case 7:
                        HpmMyFriendActivity.startIntent(context);
                        break;
                    case 8:
                        HpmUserCardActivity.startIntent(context);
                        break;
                }
            } else {
                UserLoginActivity.startIntent(this, false);
            }
        });

    }

    private void InitLogin() {
        isLogin = PersistenceUtil.getIsLogin(context);
        if (isLogin) {
            UserDetailInfo uUser = PersistenceUtil.getUserDetailInfo(context);
            if (uUser != null) {
                messageNum = 0;
                getRiderInfo();
                getUnReadMessageCount();
                tvName.setText(uUser.getName());
                imageLoader.loadHpmPortrait("http://upfiles.example:80/" + uUser.getPortrait(), roundedImageView);
                switch (uUser.getRank()) {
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
                }
            }
        } else {
            tvName.setText("登录/注册");
            imageRank.setVisibility(View.GONE);
            tvMessageNum.setVisibility(View.GONE);
            imageLoader.loadHpmPortrait("", roundedImageView);
        }
    }

    private void getUnReadMessageCount() {
        HashMap<String, String> map = new HashMap<>();
        getNumOfUnreadMessage = new HttpCall(PersistenceUtil.getSession(context), "User/GetNumOfUnreadMessage", map, "Get");
        getNumOfUnreadMessage.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmMessageNumBean bean = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmMessageNumBean.class);
                    messageNum += bean.getNum();
                }
                getUnReadCount();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void getUnReadCount() {
        HashMap<String, String> map = new HashMap<>();
        getNumOfUnread = new HttpCall(PersistenceUtil.getSession(context), "Message/GetUnReadCount", map, "Get");
        getNumOfUnread.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    JsonObject postBean = gson.fromJson(response.body(), JsonObject.class);
                    messageNum += postBean.get("data").getAsInt();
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

    private void getRiderInfo() {
        HashMap<String, String> map = new HashMap<>();
        getRiderInfoHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/GetRiderMess", map, "Get");
        getRiderInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmRiderInfo info = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmRiderInfo.class);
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
            public void onLocationSuccess(AMapLocation location) {
                if (riderId != null && !TextUtils.isEmpty(riderId))
                    saveRiderPoint(location.getLongitude(), location.getLatitude());
            }

            @Override
            public void onLocationFail(int errCode, String errInfo) {
                if (LocationUtil.isLocationEnabled(context)) {
                    LocationUtil.startLocation();
                } else {
                    openGpsDialog();
                }
            }
        });
    }

    private void openGpsDialog() {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Objects.requireNonNull(getActivity()).finish();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 2); // 设置完成后返回到原来的界面
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void saveRiderPoint(Double locationLongitude, Double locationLatitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("lati", locationLatitude);
        map.put("longti", locationLongitude);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        postSaveRiderPointHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/SaveRiderPoint?riderid=" + riderId, requestBody, false);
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

    @OnClick({R.id.layout_Head, R.id.image_Message, R.id.image_Set})
    public void onViewClicked(View view) {
        if (isLogin) {
            switch (view.getId()) {
                case R.id.layout_Head:
                    HpmProfileActivity.startIntent(this);
                    break;
                case R.id.image_Message:
                    HpmMessageActivity.startIntent(context);
                    break;
                case R.id.image_Set:
                    HpmSettingsActivity.startIntent(this);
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
            if (LocationUtil.isLocationEnabled(getContext())) {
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
        if (getNumOfUnread != null) {
            getNumOfUnread.cancel();
        }
        if (getNumOfUnreadMessage != null) {
            getNumOfUnreadMessage.cancel();
        }
        if (getRiderInfoHttpCall != null) {
            getRiderInfoHttpCall.cancel();
        }
        if (postSaveRiderPointHttpCall != null) {
            postSaveRiderPointHttpCall.cancel();
        }
    }
}
