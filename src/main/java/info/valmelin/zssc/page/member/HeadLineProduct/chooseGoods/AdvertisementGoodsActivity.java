/*
 * Lets the user pick one goods item of a business and returns it to the launching fragment. Goods
 * come from HaiPaiMao/Goods/GetGoods fifteen per page and are appended to a vertical list. The
 * three sort tabs, the search box and pull-to-refresh all go through tabClick, which cancels the
 * pending request, empties the list and asks for page 1. Load-more instead raises pageIndex and
 * appends the next page. Every request reads the shared fields order, pageIndex, goodsName and
 * businessId, and onSuccess only ever adds to list.
 */
package info.valmelin.zssc.page.member.HeadLineProduct.chooseGoods;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmGoodsAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 头条商品界面
 */

public class AdvertisementGoodsActivity extends LoadingViewBaseActivity {
    /**
     * Result code passed to setResult when a goods item is picked; the product picker in this
     * package uses 111, and both are launched with request code 100, so the caller can tell them
     * apart only by this code.
     */
    public static final int ResultSelectGoodsAdvertisement = 112;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private int order = 0;//查询条件  0 综合 1 价格 2 销量
    /**
     * One-based page number sent with each request; load-more raises it by one and tabClick puts
     * it back to 1, so after two load-more steps the next request asks for page 3.
     */
    private int pageIndex = 1;
    private String businessId;
    /**
     * Search text sent as goodsName; it starts empty and changes only when the search action
     * fires, so tab changes and refresh keep the last submitted search.
     */
    private String goodsName = "";
    /**
     * Backing list handed to the adapter in InitView; each change made to it here is followed by
     * notifyDataSetChanged.
     */
    private List<HpmGoodsBean> list = new ArrayList<>();
    private HpmGoodsAdapter adapter;
    /**
     * Holds only the most recent request, since each getGoods call replaces it, so tabClick and
     * onDestroy can cancel only that one.
     */
    private HttpCall getGoodsHttpCall;
    private Unbinder unbinder;

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }


    /**
     * Starts the picker for a result from a fragment, so that fragment's onActivityResult sees
     * request code 100; the business id travels as the BusinessId extra that InitView reads.
     */
    public static void startIntent(Fragment context, String businessId) {
        Intent intent = new Intent(context.getContext(), AdvertisementGoodsActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods);
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        getGoods(goodsName, order);
    }

    private void InitView() {
        businessId = getIntent().getStringExtra("BusinessId");
        adapter = new HpmGoodsAdapter(this);
        adapter.setList(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoodsBean hpmGoodsBean) {
                // Replies with the launching intent rather than a new one, so the result carries
                // the original BusinessId extra along with the chosen HpmGoodsBean.
                Intent intent = getIntent();
                intent.putExtra("HpmGoodsBean", hpmGoodsBean);
                setResult(ResultSelectGoodsAdvertisement, intent);
                finish();
            }
        });
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0, 1 and 2 map straight onto order; only three tabs are added
                // above, so these are the only positions that can arrive.
                switch (tab.getPosition()) {
                    case 0:
                        order = 0;
                        break;
                    case 1:
                        order = 1;
                        break;
                    case 2:
                        order = 2;
                        break;
                }
                // A new sort restarts from page 1 and keeps the current search text.
                tabClick(goodsName, order);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // tabClick clears first because onSuccess appends rather than replaces.
                tabClick(goodsName, order);
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageIndex is raised before the request so it asks for the following page, whose
                // items onSuccess appends after the ones already shown.
                pageIndex++;
                getGoods(goodsName, order);
                refreshlayout.finishLoadMore(true);
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and done actions without an event, and Enter key events on ACTION_DOWN,
                // search. Other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null) {
                    if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        editSearch.clearFocus();
                        // Trimming turns a blank or all-space entry into the empty name, the same
                        // value goodsName holds at start.
                        goodsName = editSearch.getText().toString().trim();
                        tabClick(goodsName, order);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /*
    商品列表
     */
    private void getGoods(String goodsName, int order) {
        // Builds the query from the current state; the goodsName and order parameters shadow the
        // fields of the same names, and every caller passes those fields.
        Map<String, String> map = new HashMap<>();
        map.put("goodsType", "0");//商品类型
        map.put("businessId", businessId);
        map.put("goodsName", goodsName);
        map.put("order", String.valueOf(order));
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        String session = PersistenceUtil.getSession(this);
        getGoodsHttpCall = new HttpCall(session, "HaiPaiMao/Goods/GetGoods", map, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<List<HpmGoodsBean>>() {
                }.getType();
                // The data element of the body is taken through GsonUtil.getDataObject and parsed
                // as a list of HpmGoodsBean; a null result, which Gson returns for empty input,
                // adds nothing, yet the adapter is still notified.
                List<HpmGoodsBean> hpmStockBeans = gson.fromJson(GsonUtil.getDataObject(response.body()), type);
                if (hpmStockBeans != null) list.addAll(hpmStockBeans);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    /**
     * Starts a fresh query: the pending request is cancelled so its reply is not appended to the
     * cleared list, the list and page are reset and shown empty, then page 1 is requested.
     */
    private void tabClick(String goodsName, int order) {
        if (getGoodsHttpCall != null) getGoodsHttpCall.cancel();
        list.clear();
        pageIndex = 1;
        adapter.notifyDataSetChanged();
        getGoods(goodsName, order);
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
        // Views are unbound and any outstanding goods request is cancelled as the screen goes
        // away.
        unbinder.unbind();
        if (getGoodsHttpCall != null) getGoodsHttpCall.cancel();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
