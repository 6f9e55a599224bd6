/*
 * Paged list of a business's red envelopes, with routes to edit one, add one and view its records.
 * onCreate runs initView, which binds views and creates the adapter, then initListener, which
 * needs that adapter and the refresh layout, then initData, which requests page one.
 * getRedEnvelope sends the business id, the page index and a page size of fifteen, and appends
 * each successful page to the list the adapter shares. Pull-to-refresh and two specific activity
 * result codes both clear the list and reload from page one, while failures step the page counter
 * back.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import info.valmelin.zssc.hpm.bean.redEnvelope.BusinessRedEnvelopeBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/*商家红包活动*/
public class BusinessRedEnvelopeActivity extends LoadingViewBaseNewActivity{

    /**
     * Holds this activity; set in initView and used for the adapter, the requests and the toasts.
     */
    private Context context;
    private BusinessRedEnvelopeAdapter adapter;
    private String businessId;
    private HttpCall getRedEnvelopeHttpCall;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int pageIndex = 1;
    /**
     * Same list object the adapter displays; every change here is followed by
     * notifyDataSetChanged.
     */
    private List<BusinessRedEnvelopeBean> list = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, BusinessRedEnvelopeActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_red_envelope);

        initView();
        initListener();
        initData();
    }



    @Override
    public void initView() {
        // Binding comes first because every view field used below is injected by it.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        context = this;
        // Read once here; each request from this screen sends this id as the businessId parameter.
        businessId = getIntent().getStringExtra("BusinessId");
        adapter = new BusinessRedEnvelopeAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(),10.0F)));
        recyclerView.setAdapter(adapter);
    }



    @Override
    public void initListener() {
        //点击红包列表，修改红包
        adapter.setOnItemClickListener(new BusinessRedEnvelopeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BusinessRedEnvelopeBean redEnvelopes, int position) {
                // The tapped bean is handed to the edit screen as is.
                BusinessRedEnvelopeEditActivity.startIntent(getActivity(),redEnvelopes);
            }

            @Override
            public void onRecordClick(BusinessRedEnvelopeBean redEnvelopes, int position) {
                // The bean's id, turned into text, becomes the card id for the record screen,
                // which appends it to its request path.
                BusinessRedEnVelopeRecordActivity.startIntent(context,redEnvelopes.getId().toString());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the page reset and the request keeps refreshed rows from landing
                // after old ones.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getRedEnvelope();
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first so the request asks for the next page; the failure callbacks undo
                // this.
                pageIndex++;
                getRedEnvelope();
                refreshLayout.finishLoadMore(true);
            }
        });
    }


    //获取商圈卡券信息
    private void getRedEnvelope(){
        Map<String,String> map = new HashMap<>();
        map.put("businessId",businessId);
        map.put("pageIndex",String.valueOf(pageIndex));
        map.put("pageSize","15");

        // Each call replaces the field, so it always refers to the latest request, which is the
        // one onDestroy cancels.
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context),"HaiPaiMao/CardManage/GetCards",map,"Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    // The local list shadows the field; the append goes through the outer class
                    // reference, and a null parse result adds nothing.
                    List<BusinessRedEnvelopeBean> list = gson.fromJson(GsonUtil.getDataObject(response.body()),new TypeToken<List<BusinessRedEnvelopeBean>>(){}.getType());
                    if(list!=null){
                        BusinessRedEnvelopeActivity.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Roll back the load-more increment so the same page is asked for again: a failed
                // page 3 leaves the counter at 2, while page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(context, getString(R.string.requset_fail));
            }

            @Override
            public void onSessionTimeOut() {
                // Same rollback as onFailure, with a time-out message.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(context, getString(R.string.requset_time_out));
            }
        });
    }



    @Override
    public void initData() {
        getRedEnvelope();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either of these two result codes triggers the same full reload as pull-to-refresh, so
        // the list is rebuilt from page one.
        if(resultCode== 1001 || resultCode== 1053){
            list.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            getRedEnvelope();
        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        // The add button's click is attached to the item's action view, so menu_add must supply
        // one, and its taps are handled here and not in onOptionsItemSelected.
        menu.findItem(R.id.menu_add).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新增商圈卡券信息
                BusinessRedEnvelopeEditActivity.startIntent(getActivity(),null);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(getRedEnvelopeHttpCall!=null){
            getRedEnvelopeHttpCall.cancel();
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

    /**
     * Both accessors return this activity; getActivity is what the edit screen is started from.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

}
