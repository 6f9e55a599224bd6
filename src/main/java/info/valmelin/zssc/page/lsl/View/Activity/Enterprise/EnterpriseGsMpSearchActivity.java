/*
 * Searches the business cards of one enterprise and class by name, and lets the user open, message
 * or call a card. startIntent passes enterpriseId and subClassId as extras, and InitView reads
 * them back. A search action on the keyboard runs getData, which fetches the cards for the class
 * and keeps only those whose name contains the typed text. Opening or messaging a card first loads
 * its full details with getBusinessCardDetail. A phone click stores clickCard and shows
 * ChooseDialogFragment, whose onSingleCall and onMainCall callbacks then read that stored card.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import info.valmelin.zssc.page.LoadingViewBaseActivity;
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

import retrofit2.Call;
import retrofit2.Response;

public class EnterpriseGsMpSearchActivity extends LoadingViewBaseActivity implements ChooseDialogFragment.OnChoosePhoneTypeClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.et_search)
    EditText etSearch;

    private InvitionAdapter adapter;
    private HttpCall getClassHttpCall;
    private String enterpriseId;
    private String subClassId;
    private HttpCall getBusinessCardInfoHttpCall;

    /**
     * The extra keys here must match the ones InitView reads.
     */
    public static void startIntent(Context context, String enterpriseId, String subClassId) {
        Intent intent = new Intent(context, EnterpriseGsMpSearchActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("subClassId", subClassId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_mpsearch);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Creates the adapter, so it has to run before setAdapter and setOnCardItemClick below.
        InitView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search or send actions, or an Enter key event, start a search and are
                // consumed; event can be null for IME actions, hence the check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {//软键盘上搜索等要显示的效果actionId 或者回车动作
                    getData();
                    return true;
                }
                return false;
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        adapter.setOnCardItemClick(new InvitionAdapter.OnCardItemClick() {
            @Override
            public void onCardItemClick(EnterpriseBusinessCard card) {
                //跳转
                getBusinessCardDetail(card.getBusinessCardId(), false);
            }

            @Override
            public void onCardMsgClick(EnterpriseBusinessCard card) {
                getBusinessCardDetail(card.getBusinessCardId(), true);
            }

            @Override
            public void onCardPhoneClick(EnterpriseBusinessCard card) {
                // Must be stored before the dialog opens, because both call callbacks read the
                // phone number from clickCard.
                clickCard = card;
                cardPhoneClick();
            }

            @Override
            public void onCardMoreClick(EnterpriseBusinessCard cardDetail) {
                BusinessCardMoreInfoActivity.startIntent(EnterpriseGsMpSearchActivity.this, cardDetail.getBusinessCardId());
            }
        });
    }

    /**
     * Created on first use and then reused for every later phone click.
     */
    private ChooseDialogFragment dialogFragment;

    private void cardPhoneClick() {
        if (dialogFragment == null) {
            dialogFragment = ChooseDialogFragment.newInstance();
        }
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * The server filters by class through "classId", with the enterprise in the path, and the name
     * filter is applied locally.
     */
    private void getData() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("classId", subClassId);
        getClassHttpCall = new HttpCall(PersistenceUtil.getSession(EnterpriseGsMpSearchActivity.this), "EnterpriseWebsiteBusinessCard/GetBusinessCards/" + enterpriseId,
                stringMap, "Get");
        getClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetClass=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<EnterpriseBusinessCard> cards = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<EnterpriseBusinessCard>>() {
                    }.getType());
                    // The search text is read when the response arrives, so edits made while
                    // waiting change the filter.
                    String s = etSearch.getText().toString();

                    List<EnterpriseBusinessCard> cardsold = new ArrayList<>();
                    for (int i = 0; i < cards.size(); i++) {
                        // contains is case-sensitive and matches substrings. With text "Li", "Li
                        // Wei" is kept and "lisa" is dropped, and empty text keeps every card.
                        if (cards.get(i).getName().contains(s)) cardsold.add(cards.get(i));
                    }

                    adapter.setData(cardsold);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout here only calls restoreSession and does not repeat the search.
                restoreSession();
            }
        });
    }

    /**
     * Loads the full card by id, passing the class as "classId". isChat picks the chat screen or
     * the detail screen, and a null parse result opens nothing.
     */
    private void getBusinessCardDetail(String id, final boolean isChat) {
        Map map = new HashMap();
        map.put("classId", subClassId);
        getBusinessCardInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "BusinessCard/GetBusinessCard/" + id, map, "Get");
        getBusinessCardInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    BusinessCardBean cardDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), BusinessCardBean.class);
                    if (cardDetail != null) {
                        if (isChat) {
                            // Opens the chat in the red theme with the card's name, portrait and
                            // user id, and passes the card id as the last argument.
                            ChatActivity.startIntentCard(EnterpriseGsMpSearchActivity.this, R.style.App_Theme_Red,
                                    cardDetail.getName(), null, cardDetail.getPortrait(), cardDetail.getUserID(), null, cardDetail.getID());
                        } else {
                            BusinessCardDetailActivity.startIntent(EnterpriseGsMpSearchActivity.this, cardDetail);
                        }
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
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

    private void InitView() {
        adapter = new InvitionAdapter(this);
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        subClassId = getIntent().getStringExtra("subClassId");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Here the home arrow finishes the activity directly.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSingleCall() {
        UserDetailInfo info = PersistenceUtil.getUserDetailInfo(this);
        if (info != null) {
            if (TextUtils.isEmpty(info.getPhone())) {
                Intent intent = new Intent(this, WxBindPhoneActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, SinglePhoneActivity.class);
                intent.putExtra("phone", clickCard.getPhone());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onMainCall() {
        // The call dialog opens only when the clicked card has a non-empty phone, with an empty
        // string as its first argument.
        String phone = clickCard.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            MakePhoneCallDialogFragment makePhoneCallDialogFragment = MakePhoneCallDialogFragment.newInstance("", phone);
            makePhoneCallDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Last card whose phone button was tapped; it stays null until the first phone click.
     */
    private EnterpriseBusinessCard clickCard;
}
