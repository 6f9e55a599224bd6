/*
 * Paged list of the records for one card, fetched from the server fifteen at a time. The card id
 * arrives in the intent and is appended to the request path, while pageIndex and the list field
 * are shared by the refresh, load-more and response callbacks. Pull-to-refresh empties the list
 * and starts again from page one, load-more advances the page, and each successful response
 * appends its rows and toggles the no-data text. Failures step the page counter back so the same
 * page is asked for again.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopeRecord;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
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
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/*商家红包的领取记录*/
public class BusinessRedEnVelopeRecordActivity extends LoadingViewBaseActivity{

    /**
     * Last segment of the request path, read from the CardId extra in initView.
     */
    private String cardId;
    private Context context;
    private BusinessRedEnvelopeRecordAdapter adapter;
    private HttpCall getRedEnvelopeRecordHttpCall;
    /**
     * One-based number of the page for the latest request; changed before each request and rolled
     * back on failure.
     */
    private int pageIndex = 1;
    /**
     * Backing list shared by reference with the adapter; responses append to it and refresh clears
     * it, each followed by notifyDataSetChanged.
     */
    private List<RedEnvelopeRecord> list = new ArrayList<>();


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void startIntent(Context context, String cardId) {
        Intent intent = new Intent(context, BusinessRedEnVelopeRecordActivity.class);
        intent.putExtra("CardId", cardId);
        context.startActivity(intent);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_red_envelope_record);
        // Views must be bound before initView touches recyclerView and refreshLayout, and initView
        // must run before the first request because it sets cardId and context.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        initView();
        getRedEnvelopeRecord();
    }


    private void initView() {
        context = this;
        cardId = getIntent().getStringExtra("CardId");
        adapter = new BusinessRedEnvelopeRecordAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, RecyclerView.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared and the page reset to 1 before the request, so the new first
                // page is not appended behind old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getRedEnvelopeRecord();
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves first so the request asks for the next page; for example,
                // after pages 1 and 2 are loaded it becomes 3.
                pageIndex++;
                getRedEnvelopeRecord();
                refreshLayout.finishLoadMore(true);
            }
        });

    }


    //获取红包领取记录
    private void getRedEnvelopeRecord(){

        Map<String,String> map = new HashMap<>();
        map.put("pageIndex",String.valueOf(pageIndex));
        map.put("pageSize","15");

        // The stored session and the path with the card id appended make up the request, with the
        // page number and page size in the parameter map.
        getRedEnvelopeRecordHttpCall = new HttpCall(PersistenceUtil.getSession(context),"HaiPaiMao/CardManage/GetReceives/"+cardId,map,"Get");
        getRedEnvelopeRecordHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    // The local list shadows the field, which is why the append below names the
                    // field through the outer class.
                    List<RedEnvelopeRecord> list = gson.fromJson(GsonUtil.getDataObject(response.body()),new TypeToken<List<RedEnvelopeRecord>>(){}.getType());
                    if(list!=null){
                        BusinessRedEnVelopeRecordActivity.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    // Visibility follows the whole accumulated list, not just this page, so an
                    // empty later page leaves earlier rows showing and the no-data text hidden.
                    if(BusinessRedEnVelopeRecordActivity.this.list.size()>0){
                        tvNoData.setVisibility(View.GONE);
                    }else{
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Undo the load-more increment so the next attempt asks for the same page: on page
                // 2, a load-more sets 3 and a failure puts it back to 2. Page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(context, getString(R.string.requset_fail));
            }

            @Override
            public void onSessionTimeOut() {
                // Same rollback as a failed request, with a time-out message instead.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(context, getString(R.string.requset_time_out));
            }
        });
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar home button closes this screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the call held in the field, the most recently built one, is cancelled.
        if(getRedEnvelopeRecordHttpCall!=null){
            getRedEnvelopeRecordHttpCall.cancel();
        }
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
}
