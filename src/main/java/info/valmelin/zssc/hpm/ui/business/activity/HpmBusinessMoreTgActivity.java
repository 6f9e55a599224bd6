/*
 * Lists the goods of type "2" for one business id, 15 to a page, with pull-to-refresh and
 * load-more. A tap on an item opens HpmTgGoodsDetailActivity with that item's id. getGoods sends
 * the GET and appends each accepted page to list, which the adapter is given. The fields list,
 * pageIndex and getBusinessGoodsHttpCall are shared by refresh, load-more and the response
 * listener. A failed, uncancelled load-more moves pageIndex back, so the next load-more asks for
 * the same page again.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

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

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmBusiness.HpmBusinessTgAdapter;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessMoreTgActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the "BusinessId" extra that startIntent puts in.
     */
    private String businessId;
    /**
     * One-based page number: load-more raises it, clearList resets it to 1, and an uncancelled
     * failure above page 1 lowers it again.
     */
    private int pageIndex = 1;
    private List<HpmGoodsBean> list = new ArrayList<>();
    private HpmBusinessTgAdapter adapter;
    private HttpCall getBusinessGoodsHttpCall;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_more_tg);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // InitView sets businessId, which the first getGoods call needs.
        InitView();
        getGoods(businessId, pageIndex);
    }

    private void InitView() {
        context = this;
        businessId = getIntent().getStringExtra("BusinessId");
        adapter = new HpmBusinessTgAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new HpmBusinessTgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoodsBean hpmGoodsBean) {
                // The id is turned into a String because the detail screen's startIntent takes
                // one.
                HpmTgGoodsDetailActivity.startIntent(context, String.valueOf(hpmGoodsBean.getId()));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pending request is cancelled before the list is emptied; because of the
                // isCanceled check in onFailure, that cancellation does not move pageIndex.
                if (getBusinessGoodsHttpCall != null) {
                    getBusinessGoodsHttpCall.cancel();
                }
                // clearList also resets pageIndex to 1, so the fetch below asks for the first
                // page.
                clearList();
                adapter.notifyDataSetChanged();
                getGoods(businessId, pageIndex);
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                getGoods(businessId, pageIndex);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * The pageIndex parameter shadows the field. For example, with the field at 3, a failed page-3
     * request sets the field back to 2, and the next load-more asks for page 3 again. A failure on
     * page 1 leaves the field at 1.
     */
    private void getGoods(String businessId, int pageIndex) {
        Map<String, String> map = new HashMap<>();
        // Every request asks for goodsType "2" only.
        map.put("goodsType", "2");
        map.put("businessId", businessId);
        map.put("pageSize", "15");//每页条数
        map.put("pageIndex", String.valueOf(pageIndex));//第几页
        // Replaces the stored call, so only the latest request is cancelled by a refresh or by
        // onDestroy.
        getBusinessGoodsHttpCall = new HttpCall("HaiPaiMao/Goods/GetGoods", map, "Get");
        getBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status_code = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status_code)) {
                    Gson gson = new Gson();
                    // The data part of the body is turned back into JSON text and parsed as a list
                    // of HpmGoodsBean.
                    String str = GsonUtil.getDataObject(response.body()).toString();
                    List<HpmGoodsBean> objectList = gson.fromJson(str, new TypeToken<List<HpmGoodsBean>>() {
                    }.getType());
                    if (objectList != null) {
                        list.addAll(objectList);
                    }
                    // A null parse result adds nothing, but the view is still redrawn.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed load-more is asked for again by the next one.
                if (!call.isCanceled() && pageIndex > 1) {
                    HpmBusinessMoreTgActivity.this.pageIndex--;
                }
            }
        });
    }

    /**
     * Does not notify the adapter; the caller must call notifyDataSetChanged afterwards.
     */
    private void clearList() {
        list.clear();
        pageIndex = 1;
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the most recent request; an earlier one that was replaced is not tracked.
        if (getBusinessGoodsHttpCall != null) {
            getBusinessGoodsHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    /**
     * Puts the business id under "BusinessId", the key InitView reads.
     */
    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmBusinessMoreTgActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }
}
