/*
 * Lets a business view platform cards and switch each one between enabled and excluded. Loading
 * takes two requests in order. getRedEnvelope fetches all cards and turns each into an
 * ExcludeRedEnvelopes row marked enabled; getExcludeRedEnvelope then fetches the excluded cards,
 * marks the matching rows and hands the full list to the adapter. A click on a row's toggle sends
 * either an exclude request by card id or a remove request by exclusion record id, and each
 * successful toggle reruns the whole two-step load. The two fetches share one HttpCall field and
 * the two toggles share another.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.platformRedEnvelope;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.ExcludeRedEnvelopes;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PlatformRedEnvelopeActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Reused by both fetch steps, so it holds the most recent fetch request.
     */
    private HttpCall getRedEnvelopeHttpCall;
    /**
     * Reused by both the exclude request and the remove request.
     */
    private HttpCall postRedEnvelopeHttpCall;
    private Context context;
    private PlatformRedEnvelopeAdapter adapter;

    /**
     * Launches the screen with no extras, since all data is loaded from the server in onCreate.
     */
    public static void startIntent(Context context){
        Intent intent=new Intent(context,PlatformRedEnvelopeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_red_envelope_manage_set);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // initView must run before getRedEnvelope because the second fetch step writes into the
        // adapter created there.
        initView();
        getRedEnvelope();
    }

    private void initView() {
        context=PlatformRedEnvelopeActivity.this;
        adapter=new PlatformRedEnvelopeAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new PlatformRedEnvelopeAdapter.OnItemClickListener() {
            @Override
            public void onExcludeClick(ExcludeRedEnvelopes redEnvelopes, int position) {
                //exclude=true 禁用 delete接口删除 exclude=false 启用 post接口禁用
                if (redEnvelopes.isExcluded()){
                    // Removal is keyed by the exclusion record id copied during the second fetch
                    // step, not by the card id.
                    deleteExcludeRedEnvelope(redEnvelopes.getId());
                }else {
                    // Excluding a card is keyed by its card id, since an enabled row has no
                    // exclusion record yet.
                    postExcludeRedEnvelope(redEnvelopes.getCardId());
                }
            }
        });
    }

    private void getRedEnvelope(){
        HashMap<String, String> params = new HashMap<>();
        // No query parameters are sent; the session from PersistenceUtil identifies the caller.
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoCard/GetCards",params,"Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The data part of the body is parsed as a JSON array of cards. A non-success
                    // status leaves the current list on screen.
                    String dataObject=GsonUtil.getDataObject(response.body()).toString();
                    Gson gson = new Gson();
                    List<RedEnvelopes> findDatas = gson.fromJson(dataObject, new TypeToken<List<RedEnvelopes>>() {
                    }.getType());
                    List<ExcludeRedEnvelopes>  redEnvelopesList=new ArrayList<>();
                    // If Gson yields null, the second step is skipped and the adapter keeps its
                    // old list. An empty card list still goes on and ends up clearing the adapter.
                    if (findDatas!=null){
                        for (RedEnvelopes redEnvelopes:findDatas){
                            ExcludeRedEnvelopes tmp =new ExcludeRedEnvelopes();
                            tmp.setAmount(String.valueOf(redEnvelopes.getAmount()));
                            tmp.setBusinessId(String.valueOf(redEnvelopes.getBusinessId()));
                            tmp.setBusinessName(redEnvelopes.getBusinessName());
                            // The card's own id becomes the cardId that later matches excluded
                            // cards. String.valueOf never returns null, so the equals call in the
                            // matching loop cannot throw.
                            tmp.setCardId(String.valueOf(redEnvelopes.getId()));
                            tmp.setCardName(redEnvelopes.getName());
                            tmp.setCardType(String.valueOf(redEnvelopes.getCardType()));
                            tmp.setCardTypeText(redEnvelopes.getCardTypeText());
                            tmp.setMinimumCharge(String.valueOf(redEnvelopes.getMinimumCharge()));
                            tmp.setPicture(redEnvelopes.getPicture());
                            tmp.setReceiveEndTime(redEnvelopes.getReceiveEndTime());
                            tmp.setReceiveStartTime(redEnvelopes.getReceiveStartTime());
                            tmp.setSurplus(String.valueOf(redEnvelopes.getSurplus()));
                            tmp.setTotal(String.valueOf(redEnvelopes.getTotal()));

                            // Every row starts as enabled with an empty record id. Only the second
                            // step changes these, so a card missing from the excluded list keeps
                            // them.
                            tmp.setExcluded(false);
                            tmp.setId("");
                            redEnvelopesList.add(tmp);
                        }
                        // The rows are not shown yet; they reach the adapter only once the
                        // excluded list has been fetched and applied.
                        getExcludeRedEnvelope(redEnvelopesList);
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
     * Step two fetches the excluded cards and marks the matching rows in cardRows. A match also
     * copies the exclusion record id, which deleteExcludeRedEnvelope needs later. cardRows is
     * then handed to the adapter, so it must be the complete list built in step one.
     */
    private void getExcludeRedEnvelope(List<ExcludeRedEnvelopes> cardRows){
        HashMap<String, String> params = new HashMap<>();
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/CardManage/GetExcludeCards",params,"Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    String dataObject=GsonUtil.getDataObject(response.body()).toString();
                    Gson gson = new Gson();
                    List<ExcludeRedEnvelopes> findDatas = gson.fromJson(dataObject, new TypeToken<List<ExcludeRedEnvelopes>>() {
                    }.getType());

                    if (findDatas!=null){
                        // Each row is compared with every excluded card. Example: a card with id 7
                        // gives cardId "7"; an excluded entry with cardId "7" and id "31" sets
                        // that row to excluded with id "31", and a later click removes record
                        // "31".
                        for (ExcludeRedEnvelopes redEnvelopes:cardRows){
                            for (ExcludeRedEnvelopes excludedCard:findDatas){
                                if (redEnvelopes.getCardId().equals(excludedCard.getCardId())){
                                    redEnvelopes.setExcluded(true);
                                    redEnvelopes.setId(excludedCard.getId());
                                }
                            }
                        }
                        // Set only when the excluded list parsed, so a failed status or null data
                        // leaves the previous list shown.
                        adapter.setList(cardRows);
                        adapter.notifyDataSetChanged();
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

    private void postExcludeRedEnvelope(String cardId) {
        HashMap<String, String> params =  new HashMap<>();
        postRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context),"HaiPaiMao/CardManage/Exclude/"+cardId,params,"Post");
        postRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status= GsonUtil.getStatus(response.body());
                if(Utils.checkStatus(status)){
                    // The list is rebuilt from the server instead of flipping the row locally,
                    // which also picks up the exclusion record id needed for a later removal.
                    getRedEnvelope();
                } else {
                    // On a failed status, the status text itself is shown as the toast message.
                    ToastUtil.showToast(context,status);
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

    private void deleteExcludeRedEnvelope(String id) {
        HashMap<String, String> params =  new HashMap<>();
        // Sent with the Delete method, unlike the Post used to exclude.
        postRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context),"HaiPaiMao/CardManage/RemoveExclude/"+id,params,"Delete");
        postRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status= GsonUtil.getStatus(response.body());
                if(Utils.checkStatus(status)){
                    getRedEnvelope();
                } else {
                    ToastUtil.showToast(context,status);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen, and the event still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
