/*
 * Shows another user's portrait and name, fetched by the id passed in the launching intent, and
 * opens that user's business card or shop from the page. onCreate binds the views and then
 * requests the user detail. The reply fills userDetail, and the click handlers check it, so taps
 * before it arrives do nothing. The business card tap issues a second request keyed by the
 * detail's card id, and onDestroy cancels whichever requests are held.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetail;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ChatPeopleInfoActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    /**
     * Read from the "userId" extra and sent as the "id" parameter of the detail request.
     */
    private String userId;
    private UserDetail userDetail;
    /**
     * Held so onDestroy can cancel them. Each stays null until its request is built.
     */
    private HttpCall getUserInfoHttpCall;
    private HttpCall getBusinessCardInfoHttpCall;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_portrait)
    RoundedImageView iv_portrait;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Callers pass the id under the same "userId" key that onCreate reads.
     */
    public static void startIntent(Activity activity, String userId) {
        Intent intent = new Intent(activity, ChatPeopleInfoActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the view setup so that getUserInfo, called last, has the id. A missing extra
        // leaves it null, and the null is still put in the request map.
        userId = getIntent().getStringExtra("userId");
        setContentView(R.layout.activity_chat_people_info);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        getUserInfo();
    }

    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", userId);
        getUserInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User/GetDetail", map, "Get");
        getUserInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The body is parsed twice through GsonUtil, once for the status and once for the
                // data object. The views update only if Utils.checkStatus accepts the status and
                // the parse is non-null.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    userDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetail.class);
                    if (userDetail != null) {
                        initViews();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void initViews() {
        // The portrait value from the detail is appended to a fixed file-host prefix to form the
        // image address.
        ImageLoader.with(this).loadPortrait("http://files.example:80/" + userDetail.getPortrait(), iv_portrait);
        tv_name.setText(userDetail.getName());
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the page, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either call may be null if its request was never built; for example, the card request is
        // null when the card row was never tapped.
        if (getUserInfoHttpCall != null) {
            getUserInfoHttpCall.cancel();
        }
        if (getBusinessCardInfoHttpCall != null) {
            getBusinessCardInfoHttpCall.cancel();
        }
    }

    @OnClick({R.id.ll_business_card, R.id.ll_mall, R.id.ll_msg_ban, R.id.ll_clear_msg})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_business_card:
                //用户名片
                if (userDetail != null) {
                    getBusinessCardInfo();
                }
                break;
            case R.id.ll_mall:
                //用户商城
                if (userDetail != null) {
                    ShopPreviewActivity.startIntent(this, userDetail.getID(), userDetail.getName(), userDetail.getPortrait());
                }
                break;
            case R.id.ll_msg_ban:
                break;
            case R.id.ll_clear_msg:
                break;
        }
    }

    private void getBusinessCardInfo() {
        HashMap hashMap = new HashMap();
        // The card id goes in the path rather than the map, so the parameter map stays empty.
        getBusinessCardInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this), "BusinessCard/GetBusinessCard/" + userDetail.getBusinessCardID(), hashMap, "Get");
        getBusinessCardInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    BusinessCardBean businessCardBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), BusinessCardBean.class);
                    if (null != businessCardBean) {
                        // Passes the parsed card along with the clip id taken from the user detail
                        // loaded earlier.
                        BusinessCardActivity.startIntent(ChatPeopleInfoActivity.this, businessCardBean, userDetail.getBusinessCardClipID());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }
}
