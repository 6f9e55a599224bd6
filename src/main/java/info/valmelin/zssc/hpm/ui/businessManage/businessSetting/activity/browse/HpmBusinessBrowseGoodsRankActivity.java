/*
 * Lists a business's products ranked by browse count over the last 30 days. The list comes from a
 * GET request keyed by the business id passed to startIntent. onCreate binds the views and runs
 * InitView, which reads that id and wires the adapter. It then calls getGoodsBrowse, which appends
 * the parsed rows to a list shared with the adapter. Pull-to-refresh clears the list and fetches
 * again. Tapping a row opens HpmBusinessBrowseGoodsInfoActivity for that product.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesGoodsRank;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmBusinessBrowseGoodsRankAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品浏览记录
 */
public class HpmBusinessBrowseGoodsRankActivity extends LoadingViewBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private Context context;
    private HpmBusinessBrowseGoodsRankAdapter adapter;
    /**
     * This list is shared with the adapter through setList. Refresh clears it and onSuccess
     * appends to it, each followed by notifyDataSetChanged.
     */
    private List<HpmBrowsesGoodsRank> list = new ArrayList<>();
    /**
     * Read from the "BusinessId" extra in InitView and placed in the request URL.
     */
    private String businessId;


    /**
     * Held so a repeated fetch can cancel the earlier call and onDestroy can cancel a pending one.
     */
    private HttpCall getBusinessGoodsHttpCall;

    public static void startIntent(Context context, String businessId){
        Intent intent = new Intent(context, HpmBusinessBrowseGoodsRankActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_browse_goods);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // InitView must run first, because getGoodsBrowse reads businessId and context, which
        // InitView sets.
        InitView();

        getGoodsBrowse();
    }

    private void InitView(){
        context = this;
        businessId = getIntent().getStringExtra("BusinessId");

        adapter = new HpmBusinessBrowseGoodsRankAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmBusinessBrowseGoodsRankAdapter.OnItemClickListener() {
            @Override public void onItemClick(HpmBrowsesGoodsRank hpmBrowsesGoodsRank, int position) {
                // The whole rank row is forwarded, so the detail screen can show the name, picture
                // and total without another request.
                HpmBusinessBrowseGoodsInfoActivity.startIntent(context, hpmBrowsesGoodsRank);
            }
        });

        // The list is emptied before refetching, so the response replaces the old rows instead of
        // duplicating them. The refresh indicator finishes immediately, not when data arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            list.clear();
            adapter.notifyDataSetChanged();
            getGoodsBrowse();
            refreshLayout1.finishRefresh(true);
        });
    }



    /**
     * Sends a GET with businessId and a 30-day window in the query string; the params map is
     * empty.
     */
    private void getGoodsBrowse(){
        HashMap<String, String> params = new HashMap<>();
        // The previous call, if any, is cancelled before a new one replaces it in the field.
        if(getBusinessGoodsHttpCall != null){
            getBusinessGoodsHttpCall.cancel();
        }
        getBusinessGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context),
            "HaiPaiMao/BrowseRecord/GetBusinessGoodsBrowses?businessId="+ businessId +"&days=30"  , params, "Get");
        getBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());//判断状态
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    // The "data" part of the body is parsed as a JSON array into a list of rank
                    // rows, using a TypeToken to keep the generic element type.
                    List<HpmBrowsesGoodsRank> browsesGoodsRank = gson.fromJson(GsonUtil.getDataObject(response.body()),
                        new TypeToken<List<HpmBrowsesGoodsRank>>() {}.getType());
                    // A null parse result is skipped. An empty array appends nothing but still
                    // triggers a redraw.
                    if (browsesGoodsRank != null) {
                        list.addAll(browsesGoodsRank);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override public void onFailure(Call<String> call, Throwable t) {

            }

            @Override public void onSessionTimeOut() {

            }
        });
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onLoginSuccess() {

    }

    @Override public void onLoginFail() {

    }

    @Override public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending request once the screen is destroyed.
        if(getBusinessGoodsHttpCall != null){
            getBusinessGoodsHttpCall.cancel();
        }
    }
}
