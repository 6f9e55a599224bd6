/*
 * Lists the business cards filed under one enterprise and sub-class, and routes taps on them to
 * detail, chat, call and more-info screens. startIntent passes the enterprise id, sub-class id and
 * title. onCreate reads them through Initview before getData, which needs both ids, then builds
 * the adapter and wires pull-to-refresh and load-more to getData. A card tap first fetches the
 * full card with getBusinessCardDetail, whose isChat flag picks chat or detail. A phone tap stores
 * the card in clickCard and shows the chooser dialog, whose onSingleCall and onMainCall callbacks
 * read that card.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.MakePhoneCallDialogFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.enterprise.businesscard.EnterpriseBusinessCard;
import info.valmelin.zssc.model.enterprise.businesscard.Invite;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseGsMpSearchActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseYqActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterpriseYqJlActivity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
import info.valmelin.zssc.page.member.BusinessCardMoreInfoActivity;
import info.valmelin.zssc.page.member.ChatActivity;
import info.valmelin.zssc.page.phone.SinglePhoneActivity;
import info.valmelin.zssc.page.user.WxBindPhoneActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ChooseDialogFragment;
import info.valmelin.zssc.view.adapter.company.InvitionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 名片管理
 */
public class AdministrationActivity extends LoadingViewBaseActivity implements View.OnClickListener, ChooseDialogFragment.OnChoosePhoneTypeClickListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rv_tdmp)
    RecyclerView rv_data;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.tv_zwmp)
    TextView tvZwmp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    private HttpCall getClassHttpCall;
    private HttpCall getBusinessCardInfoHttpCall;
    private String enterpriseId;
    private String subClassId;
    /**
     * Page counter: reset to 1 on refresh and incremented on each load-more.
     */
    private int start = 1;
    /**
     * Public and static, so one list is shared by every instance of this screen; the refresh
     * listener clears it before reloading.
     */
    public static List<EnterpriseBusinessCard> enterpriseBusinessCards = new ArrayList<>();
    private InvitionAdapter adapter;
    private String title;
    private ChooseDialogFragment dialogFragment;

    public static void startIntent(Context context, String enterpriseId, String subClassId,String title) {
        Intent intent = new Intent(context, AdministrationActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("subClassId", subClassId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administration);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        Initview();
        getData();

        adapter = new InvitionAdapter(this);
        // Plain and message taps both go through getBusinessCardDetail and differ only in the
        // isChat flag. The more tap opens the info screen by card id with no fetch.
        adapter.setOnCardItemClick(new InvitionAdapter.OnCardItemClick() {
            @Override
            public void onCardItemClick(EnterpriseBusinessCard cardDetail) {
                getBusinessCardDetail(cardDetail.getBusinessCardId(), false);
            }

            @Override
            public void onCardMsgClick(EnterpriseBusinessCard cardDetail) {
                getBusinessCardDetail(cardDetail.getBusinessCardId(), true);
            }

            @Override
            public void onCardPhoneClick(EnterpriseBusinessCard cardDetail) {
                // Must be set before the dialog shows, because onSingleCall and onMainCall read
                // clickCard without a null check.
                clickCard = cardDetail;
                cardPhoneClick();
            }

            @Override
            public void onCardMoreClick(EnterpriseBusinessCard cardDetail) {
                BusinessCardMoreInfoActivity.startIntent(AdministrationActivity.this, cardDetail.getBusinessCardId());
            }
        });
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the shared static list and redraws, then restarts from page 1.
                enterpriseBusinessCards.clear();
                adapter.notifyDataSetChanged();
                start = 1;
                getData();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                start++;
                getData();
            }
        });
        // Puts the layout into its refreshing state so the indicator shows during the first load.
        // Each getData listener path calls Utils.stopRefresh to end it.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void Initview() {
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        subClassId = getIntent().getStringExtra("subClassId");
        title = getIntent().getStringExtra("title");
        titleView.setText(title);
    }

    /**
     * Fetches a card by id with subClassId as classId. A non-OK status or a null parsed bean opens
     * nothing and shows nothing, and only an uncancelled failure toasts. Each call overwrites the
     * field, so onDestroy cancels only the latest.
     */
    private void getBusinessCardDetail(String businessCardId, final boolean isChat) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", subClassId);
        getBusinessCardInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "BusinessCard/GetBusinessCard/" + businessCardId, map, "Get");
        getBusinessCardInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                // Hands a timed-out session to restoreSession from the base class; the card is not
                // fetched again here.
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    BusinessCardBean businessCardBean = gson.fromJson(GsonUtil.getDataObject(response.body()), BusinessCardBean.class);
                    if (businessCardBean != null) {
                        if (isChat) {
                            ChatActivity.startIntentCard(AdministrationActivity.this, R.style.App_Theme_Red,
                                    businessCardBean.getName(), null, businessCardBean.getPortrait(), businessCardBean.getUserID(), null, businessCardBean.getID());
                        } else {
                            BusinessCardDetailActivity.startIntent(AdministrationActivity.this, businessCardBean);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(AdministrationActivity.this, "获取名片详情失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取邀请的名片数据
     */
    private void getData() {
        // Loads the cards for enterpriseId (in the path) and subClassId (as classId). On success
        // the whole parsed list goes to adapter.setData. An empty list shows the tvZwmp hint and
        // hides the swipe layout, so 0 cards leaves only the hint visible. All three listener
        // paths stop the refresh indicator.
        Map<String, String> map = new HashMap<>();
        map.put("classId", subClassId);
        getClassHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "EnterpriseWebsiteBusinessCard/GetBusinessCards/" + this.enterpriseId, map, "Get");
        getClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetClass=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // This local list hides the static field of the same name, so the static list
                    // is not filled here.
                    List<EnterpriseBusinessCard> enterpriseBusinessCards = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<EnterpriseBusinessCard>>() {
                    }.getType());
                    adapter.setData(enterpriseBusinessCards);
                    adapter.notifyDataSetChanged();
                    if (enterpriseBusinessCards.size() == 0) {
                        tvZwmp.setVisibility(View.VISIBLE);
                        swipeToLoadLayout.setVisibility(View.GONE);
                    }
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }
        });
    }

    /**
     * 邀请名片
     */
    private void invite() {
        // Posts an Invite with only its classId set, as JSON. It reuses getClassHttpCall, so the
        // cancel in onDestroy also covers it, and it replaces any list request held there. The
        // status check's result is discarded and failures do nothing.
        Invite invite = new Invite();
        invite.setClassId(subClassId);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), gson.toJson(invite, Invite.class));
        getClassHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "EnterpriseWebsiteBusinessCard/Invitation", requestBody, false);
        getClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestInvitation=" + response.body());
                Utils.checkStatus(GsonUtil.getStatus(response.body()));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private EnterpriseBusinessCard clickCard;

    @Override
    @OnClick({R.id.tv_invite, R.id.tv_search})
    public void onClick(View v) {
        // The invite button opens the invitation screen without ids; search passes both
        // enterpriseId and subClassId.
        switch (v.getId()) {
            case R.id.tv_invite://邀请
                    EnterpriseYqActivity.startIntent(this);
                break;
            case R.id.tv_search://搜索
                EnterpriseGsMpSearchActivity.startIntent(this, enterpriseId,subClassId);
                break;
        }
    }


    private void cardPhoneClick() {
        // Created once and reused for every later phone tap.
        if (dialogFragment == null) {
            dialogFragment = ChooseDialogFragment.newInstance();
        }
        dialogFragment.show(getSupportFragmentManager(), null);
    }


    @Override
    public void onSingleCall() {
        // Null user info does nothing. A user with no phone is sent to the bind-phone screen;
        // otherwise SinglePhoneActivity gets the tapped card's phone under the "phone" extra.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo != null) {
            if (TextUtils.isEmpty(userDetailInfo.getPhone())) {
                startActivity(new Intent(this, WxBindPhoneActivity.class));
            } else {
                Intent intent = new Intent(this, SinglePhoneActivity.class);
                intent.putExtra("phone", clickCard.getPhone());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onMainCall() {
        // Opens the call dialog only when the card has a phone; an empty or null phone is skipped
        // silently.
        String phone = clickCard.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            MakePhoneCallDialogFragment.newInstance("", phone).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_jilu, whose item opens the invitation-records screen in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_jilu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home goes through onBackPressed rather than finish; super still runs for every
                // item.
                onBackPressed();
                break;
            case R.id.menu_jilu:
                EnterpriseYqJlActivity.startIntent(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the held list (or invite) call and the detail call, and the detail listener's
        // isCanceled check then suppresses its toast. The dialog is dismissed only while it is
        // visible.
        if (getClassHttpCall != null) getClassHttpCall.cancel();
        if (getBusinessCardInfoHttpCall != null) getBusinessCardInfoHttpCall.cancel();
        if (dialogFragment != null && dialogFragment.isVisible()) dialogFragment.dismiss();
    }

    /**
     * Login callbacks have empty bodies; login results change nothing here.
     */
    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

}
