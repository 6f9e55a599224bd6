/*
 * Shows the user's daren profile header and a three-item menu, with behaviour driven by a cached
 * login flag. initView binds views, builds the menu and calls InitLogin. When logged in, InitLogin
 * fetches ShareDaren/GetDaren, whose result fills level, DarenId, imageUrl, username and userId.
 * Those fields then drive the header, the click handlers and the customer-service dialog.
 * Logged-out clicks go to UserLoginActivity. InitLogin or getDarenInfo runs again when the
 * fragment is shown, or when a started activity returns certain result codes.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageResource;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenAccountActivity;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenActivity;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenProfileActivity;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenRankActivity;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenShareActivity;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenVideoActivity;
import info.valmelin.zssc.hpm.ui.main.adapter.HpmMainItemAdapter;
import info.valmelin.zssc.hpm.view.dialog.CustomerServiceDialog;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmMainMoneyFragment extends HpmBaseFragmentNormal {
    @BindView(R.id.roundedImageView)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_LevelName)
    TextView tvLevelName;
    @BindView(R.id.ll_Hhr)
    LinearLayout llHhr;
    @BindView(R.id.ll_Cyz)
    LinearLayout llCyz;
    @BindView(R.id.ll_Fxdr)
    LinearLayout llFxdr;
    @BindView(R.id.image_Rank)
    ImageView imageRank;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_Video)
    ImageView imageVideo;
    @BindView(R.id.image_FxDr)
    ImageView imageFxDr;


    private HttpCall getDarenInfoHttpCall;
    /**
     * These fields cache the last successful GetDaren response for use by click handlers. level
     * stays 0 and the strings stay null until a response arrives.
     */
    private int level;
    private String imageUrl;
    private ImageLoader imageLoader;
    private Context context;
    private Activity activity;
    /**
     * This is read from PersistenceUtil only in InitLogin. Clicks use this cached value rather
     * than re-reading it.
     */
    private boolean isLogin;
    private HpmDarenDetail hpmDarenInfo;
    private CustomerServiceDialog customerServiceDialog;
    private String DarenId;
    private String username;
    private String userId;

    public static HpmMainMoneyFragment newInstance() {
        return new HpmMainMoneyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_mall_money;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // Setup runs only while attached to a context. Otherwise context, activity and imageLoader
        // stay null and nothing is loaded.
        if (getContext() != null) {
            context = getContext();
            activity = getActivity();
            InitView();
            InitLogin();
        }
    }

    private void InitView() {
        imageLoader = ImageLoader.with(context);
        // Row order fixes the positions handled in the click switch: 0 opens the account page, 1
        // opens HpmDarenActivity and 2 shows the customer-service dialog.
        List<HpmTextImageResource> list = new ArrayList<>();
        list.add(new HpmTextImageResource(R.drawable.main_money_wdzh, "我的账户"));
        list.add(new HpmTextImageResource(R.drawable.main_money_wddr, "我的团友"));
        list.add(new HpmTextImageResource(R.drawable.main_money_wdmp, "我的客服"));
        HpmMainItemAdapter adapter = new HpmMainItemAdapter(context, list);
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context,LinearLayoutManager.VERTICAL,
                R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmMainItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                if (isLogin){
                    switch (postion) {
                        case 0:
                            HpmDarenAccountActivity.startIntent(activity);
                            break;
                        case 1:
                            HpmDarenActivity.startIntent(getActivity());
                            break;
                        case 2:
                            customerServiceDialog();
                            break;

                    }
                }else{
                    // Login is started with this fragment as the result target, so the returned
                    // result code arrives in onActivityResult.
                    UserLoginActivity.startIntent(HpmMainMoneyFragment.this, false);
                }
            }
        });

    }

    /**
     * This re-reads the login flag on every call. When logged out, it shows the login prompt,
     * hides the level label and loads the portrait with a null URL.
     */
    private void InitLogin() {
        //获取是否登陆了
        isLogin = PersistenceUtil.getIsLogin(context);
        if (isLogin) {
            //请求当前网络用户的公开信息，拿到当前用户的头像昵称等级等数据
            getDarenInfo();
        }else {
            tvName.setText("登录/注册");
            tvLevelName.setVisibility(View.GONE);
            imageLoader.loadHpmPortrait(null,roundedImageView);
        }
    }

    private void getDarenInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries an empty parameter map besides the session.
        getDarenInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ShareDaren/GetDaren", map, "Get");
        getDarenInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // When the status check fails, the previous fields and views stay as they were.
                // onFailure and onSessionTimeOut also change nothing.
                if (Utils.checkStatus(status)) {
                    //将返回的数据转化成为类
                    hpmDarenInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmDarenDetail.class);
                    // a user who is no daren yet has no record: level 0, the register prompt
                    if (hpmDarenInfo == null) hpmDarenInfo = new HpmDarenDetail();
                    // Example: level 2 shows the name, the level name, the base URL joined to the
                    // portrait path, and the share image. Level 0, including the empty record
                    // created above, shows the register prompt and hides the level label and share
                    // image.
                    level = hpmDarenInfo.getLevel();
                    DarenId = hpmDarenInfo.getId();
                    imageUrl = hpmDarenInfo.getPortrait();
                    username = hpmDarenInfo.getName();
                    userId = hpmDarenInfo.getUserId();

                    if (level > 0) {
                        tvLevelName.setVisibility(View.VISIBLE);
                        tvName.setText(hpmDarenInfo.getName());
                        tvLevelName.setText(hpmDarenInfo.getLevelName());
                        imageLoader.loadHpmPortrait("http://files.example:80/" + imageUrl,roundedImageView);
                        imageFxDr.setVisibility(View.VISIBLE);
                    } else {
                        //设置昵称和等级
                        tvName.setText("注册达人");
                        tvLevelName.setVisibility(View.GONE);
                        imageLoader.loadHpmPortrait(null,roundedImageView);
                        imageFxDr.setVisibility(View.GONE);
                    }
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
     * The dialog is built once and reused. Its image URL is taken from imageUrl at that first
     * creation, which is null if GetDaren has not answered yet.
     */
    private void customerServiceDialog() {
        if (customerServiceDialog == null) {
            customerServiceDialog = new CustomerServiceDialog(getActivity());
            customerServiceDialog.setImageUrl(imageUrl);
        }
        customerServiceDialog.show();
    }

    @OnClick({R.id.layout_Head, R.id.ll_Hhr, R.id.ll_Cyz, R.id.ll_Fxdr, R.id.image_Video, R.id.image_FxDr})
    public void onViewClicked(View view) {
        // Every id here requires isLogin. When logged out, any of these taps opens login instead.
        if (isLogin)
            switch (view.getId()) {
                case R.id.layout_Head:
                    // hpmDarenInfo is null until the first successful response, so header taps
                    // before then do nothing. Level 0 opens the rank page titled 分享达人; any other
                    // level opens the profile.
                    if (hpmDarenInfo != null) {
                        if (level == 0) {
                            HpmDarenRankActivity.startIntent(this, "分享达人", level);
                        } else {
                            HpmDarenProfileActivity.startIntent(this, hpmDarenInfo);
                        }
                    }
                    break;
                case R.id.ll_Hhr:
                    // Each tier tile opens the same rank page, with its own title and the cached
                    // level.
                    HpmDarenRankActivity.startIntent(this,"合伙人",level);
                    break;
                case R.id.ll_Cyz:
                    HpmDarenRankActivity.startIntent(this,"创业者",level);
                    break;

                case R.id.ll_Fxdr:
                    HpmDarenRankActivity.startIntent(this,"分享达人",level);
                    break;
                case R.id.image_Video:
                    HpmDarenVideoActivity.startIntent(activity);
                    break;
                case R.id.image_FxDr:
                    // This passes the id, portrait, name and userId from the last successful
                    // GetDaren. They are null if none has arrived.
                    HpmDarenShareActivity.startIntent(activity, DarenId, imageUrl, username,userId);
                    break;
            }else {
        UserLoginActivity.startIntent(this, false);
    }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //界面隐藏时不执行
        if (!hidden) {
            InitLogin();
        }
        super.onHiddenChanged(hidden);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on resultCode, not requestCode. 10098 reruns InitLogin. 1001 shows the
        // customer-service dialog and reloads. RESULT_EDIT_DAREN_PROFILE and 1002 only reload.
        // Other codes are ignored.
        switch (resultCode) {
            case 10098:
                InitLogin();
                break;
            case 1001:
                customerServiceDialog();
                getDarenInfo();
                break;
            case Constant.RESULT_EDIT_DAREN_PROFILE:
            case 1002:
                getDarenInfo();
                break;


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still pending when the view is destroyed is cancelled here.
        if (getDarenInfoHttpCall != null) {
            getDarenInfoHttpCall.cancel();
        }
    }
}
