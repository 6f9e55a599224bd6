/*
 * Account tab with a profile header, a three-item menu and several shortcuts into the daren
 * screens. initView binds the views and, only when a context is available, builds the menu and
 * calls InitLogin. InitLogin reads the stored login flag and either fetches the profile or shows a
 * logged-out header. A successful fetch fills fields such as level, id, portrait, name and user
 * id, which the click handlers later pass to other screens. Each click handler first checks
 * isLogin and sends logged-out users to the login screen. The flag is read again when the fragment
 * is shown again and on one activity result.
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

import androidx.recyclerview.widget.DividerItemDecoration;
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
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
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

public class MainMoneyFragment extends BaseFragmentNormal {
    @BindView(R.id.image_FxDr)
    ImageView imageFxDr;
    @BindView(R.id.image_Rank)
    ImageView imageRank;
    @BindView(R.id.image_Video)
    ImageView imageVideo;
    @BindView(R.id.roundedImageView)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_LevelName)
    TextView tvLevelName;
    @BindView(R.id.ll_Fxdr)
    LinearLayout llFxdr;
    @BindView(R.id.ll_Hhr)
    LinearLayout llHhr;
    @BindView(R.id.ll_Cyz)
    LinearLayout llCyz;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Held so onDestroyView can cancel the last profile request started.
     */
    private HttpCall getDarenInfoHttpCall;
    /**
     * Stays null until a fetch succeeds, and while it is null a header click does nothing.
     */
    private HpmDarenDetail hpmDarenInfo;
    private ImageLoader imageLoader;
    /**
     * setImageUrl is only called when the dialog is first created, so the dialog keeps the
     * imageUrl value from that moment, which is null if no profile had loaded yet.
     */
    private CustomerServiceDialog customerServiceDialog;
    private Context context;
    private Activity activity;
    /**
     * These values are copied from the latest successful profile fetch. They stay null before one
     * succeeds, and InitLogin does not clear them when it finds the user logged out.
     */
    private String DarenId;
    private String imageUrl;
    private String username;
    private String userId;
    public static MainMoneyFragment newInstance() {
        return new MainMoneyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_mall_money;
    }


    /**
     * A cached copy of the stored login flag, updated only when InitLogin runs.
     */
    private boolean isLogin;
    /**
     * Defaults to 0, so before any fetch the rank screens receive level 0.
     */
    private int level;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, because everything below uses the bound fields.
        ButterKnife.bind(this, view);
        // With no context, the menu and header are not set up at all for this view.
        if (getContext()!= null){
            context = getContext();
            activity = getActivity();
            InitView();
            InitLogin();
        }

    }

    private void InitView() {
        imageLoader = ImageLoader.with(context);
        List<HpmTextImageResource> hpmTextImageResources = new ArrayList<>();
        hpmTextImageResources.add(new HpmTextImageResource(R.drawable.main_money_wdzh, "我的账户"));
        hpmTextImageResources.add(new HpmTextImageResource(R.drawable.main_money_wddr, "我的团友"));
        hpmTextImageResources.add(new HpmTextImageResource(R.drawable.main_money_wdmp, "我的客服"));
        HpmMainItemAdapter hpmMainItemAdapter = new HpmMainItemAdapter(context, hpmTextImageResources);
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off for this list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(hpmMainItemAdapter);
        hpmMainItemAdapter.setOnItemClickListener(new HpmMainItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the index in hpmTextImageResources, so 0, 1 and 2 follow the order
                // items were added there, and other positions do nothing.
                if (isLogin) {
                    switch (position) {
                        case 0:
                            //我的账户
                            HpmDarenAccountActivity.startIntent(activity);
                            break;
                        case 1:
                            //我的团友
                            HpmDarenActivity.startIntent(getActivity());
                            break;
                        case 2:
                            customerServiceDialog();
                            break;
                    }
                } else {
                    // The fragment itself is passed, so the login screen's result comes back to
                    // this fragment's onActivityResult.
                    UserLoginActivity.startIntent(MainMoneyFragment.this, false);
                }
            }
        });
    }

    private void InitLogin() {
        // Reads the persisted flag and starts either the profile fetch or the logged-out header.
        isLogin = PersistenceUtil.getIsLogin(context);
        if (isLogin) {
            getDarenInfo();
        } else {
            tvName.setText("登录/注册");
            tvLevelName.setVisibility(View.GONE);
            // null is passed instead of a portrait URL.
            imageLoader.loadHpmPortrait(null, roundedImageView);
        }
    }

    private void getDarenInfo() {
        HashMap<String, String> map = new HashMap<>();
        getDarenInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ShareDaren/GetDaren", map, "Get");
        getDarenInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a successful status changes anything. On failure or timeout the header and
                // fields keep their previous values.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    hpmDarenInfo = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmDarenDetail.class);
                    level = hpmDarenInfo.getLevel();
                    DarenId = hpmDarenInfo.getId();
                    imageUrl = hpmDarenInfo.getPortrait();
                    username = hpmDarenInfo.getName();
                    userId = hpmDarenInfo.getUserId();
                    // Any level above 0, for example 2, shows name, level name, portrait and the
                    // share image. Level 0 or below shows the registration text and hides the
                    // level name and share image.
                    if (level > 0) {
                        tvLevelName.setVisibility(View.VISIBLE);
                        tvName.setText(hpmDarenInfo.getName());
                        tvLevelName.setText(hpmDarenInfo.getLevelName());
                        // The portrait path from the response is appended to a fixed server
                        // prefix.
                        imageLoader.loadHpmPortrait("http://upfiles.example:80/" + imageUrl, roundedImageView);
                        imageFxDr.setVisibility(View.VISIBLE);
                    } else {
                        tvName.setText("注册达人");
                        tvLevelName.setVisibility(View.GONE);
                        imageLoader.loadHpmPortrait(null, roundedImageView);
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
     * 客服
     */
    private void customerServiceDialog() {
        // The dialog is created lazily on first use and reused after that.
        if (customerServiceDialog == null) {
            customerServiceDialog = new CustomerServiceDialog(getActivity());
            customerServiceDialog.setImageUrl(imageUrl);
        }
        customerServiceDialog.show();
    }

    /**
     * One handler serves six ids, and a logged-out user goes to login whichever view was tapped.
     */
    @OnClick({R.id.image_Video, R.id.layout_Head, R.id.ll_Fxdr, R.id.ll_Hhr, R.id.ll_Cyz, R.id.image_FxDr})
    public void onViewClicked(View view) {
        if (isLogin) {
            switch (view.getId()) {
                case R.id.image_FxDr:
                    HpmDarenShareActivity.startIntent(activity, DarenId, imageUrl, username, userId);
                    break;
                case R.id.image_Video:
                    HpmDarenVideoActivity.startIntent(activity);
                    break;
                case R.id.layout_Head:
                    if (hpmDarenInfo != null) {
                        // With a profile loaded, level 0 opens the rank screen and any other level
                        // opens the profile screen.
                        if (level == 0) {
                            HpmDarenRankActivity.startIntent(this, "分享达人", level);
                        } else {
                            HpmDarenProfileActivity.startIntent(this, hpmDarenInfo);
                        }
                    }
                    break;
                case R.id.ll_Fxdr:
                    // All three rows open the same rank screen, differing only in the title
                    // string, and each passes the current level.
                    HpmDarenRankActivity.startIntent(this, "分享达人", level);
                    break;
                case R.id.ll_Hhr:
                    HpmDarenRankActivity.startIntent(this, "合伙人", level);
                    break;
                case R.id.ll_Cyz:
                    HpmDarenRankActivity.startIntent(this, "创业者", level);
                    break;
            }
        } else {
            UserLoginActivity.startIntent(this, false);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reading the login state again when the tab becomes visible picks up a login or logout
        // that happened while it was hidden.
        if (!hidden) {
            InitLogin();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses only resultCode and ignores requestCode. 10098 reads the login state
        // again, 1001 opens the customer service dialog and reloads the profile, and the other two
        // codes only reload the profile.
        if (resultCode == Constant.RESULT_EDIT_DAREN_PROFILE) {
            getDarenInfo();
        } else if (resultCode == 10098) {
            InitLogin();
        } else if (resultCode == 1001) {
            customerServiceDialog();
            getDarenInfo();
        }else if (resultCode == 1002){
            getDarenInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The last profile request started, if any, is cancelled when the view goes away.
        if (getDarenInfoHttpCall != null) {
            getDarenInfoHttpCall.cancel();
        }
    }
}
