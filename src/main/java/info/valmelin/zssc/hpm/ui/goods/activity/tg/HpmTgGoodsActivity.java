/*
 * Shows a paged, sortable, searchable list of goods for the category given by the "Type" extra.
 * The category string becomes goodsType. The shared fields goodsType, goodsName, order and
 * pageIndex feed every getGoods request. Tabs, pull-to-refresh and the search box each clear the
 * list and reset pageIndex to 1 before fetching, while load-more only advances pageIndex, so each
 * page is appended to the same list the adapter holds. Row taps open a detail screen chosen by the
 * category, and onDestroy unbinds the views and cancels the latest request.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.tg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoods;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.goods.adapter.HpmGoodsAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * tg 列表
 * */
public class HpmTgGoodsActivity extends LoadingViewBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_search)
    EditText editSearch;


    /**
     * Category string from the Intent; the item click handler also uses it to pick the detail
     * screen.
     */
    private String type;
    private Context context;
    private HpmGoodsAdapter adapter;
    private HttpCall getGoodsHttpCall;
    private Unbinder unbinder;


    /**
     * "2" for 团购 and "1" for 外卖, as sent to the server.
     */
    private String goodsType;
    /**
     * Sort order sent to the server; it equals the selected tab's position.
     */
    private int order = 0;
    /**
     * Page number starting at 1; reset to 1 whenever the query changes.
     */
    private int pageIndex = 1;
    private String goodsName = "";
    /**
     * The same instance is handed to the adapter, so clearing or appending here changes what the
     * adapter shows.
     */
    private List<HpmGoods> list = new ArrayList<>();

    /**
     * 入口
     */
    public static void startIntent(Context context, String type) {
        Intent intent = new Intent(context, HpmTgGoodsActivity.class);
        // This key must match the one read in InitView.
        intent.putExtra("Type", type);
        context.startActivity(intent);
    }


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods);
        // Fills the @BindView fields before InitView uses them, so it must stay right after
        // setContentView.
        unbinder = ButterKnife.bind(this);

        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        InitView();
        // Initial load of page 1 with order 0 and an empty name, after InitView has set goodsType.
        getGoods(goodsType, goodsName, order);

    }


    /**
     * 初始化控件
     */
    private void InitView() {
        context = this;
        type = getIntent().getStringExtra("Type");

        // Only the two listed strings set goodsType; any other value leaves it null in every
        // request.
        switch (type) {
            case "团购":
                //1. 外卖商品			2. 团购商品
                goodsType = "2";
                break;
            case "外卖":
                goodsType = "1";
                break;

        }


        adapter = new HpmGoodsAdapter(context);
        // Hands over the shared list before any data arrives; getItemCount reads its size each
        // time.
        adapter.setList(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);

        // Tab order defines the order codes: 0 综合, 1 价格, 2 销量. The tabs are added before the
        // listener is registered, so the automatic selection of the first tab does not start a
        // second fetch.
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));

        //tablayout click
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab restarts paging through tabClick; each tab sends its position as the
                // order.
                switch (tab.getPosition()) {
                    case 0:
                        order = 0;
                        tabClick(goodsType, goodsName, order);
                        break;
                    case 1:
                        order = 1;
                        tabClick(goodsType, goodsName, order);
                        break;
                    case 2:
                        order = 2;
                        tabClick(goodsType, goodsName, order);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //列表 item click listener
        adapter.setOnItemClickLitener(new HpmGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoods goods) {
                // 团购 opens the group-buy detail by goods id; 外卖 opens the business page by
                // business id.
                switch (type) {
                    case "团购":
                        HpmTgGoodsDetailActivity.startIntent(context, String.valueOf(goods.getId()));
                        break;
                    case "外卖":
                        HpmBusinessDetailActivity.startIntent(context, String.valueOf(goods.getBusinessId()));
                        break;
                }

            }
        });


        //Refresh Layout
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears the list and restarts at page 1 with the current query; finishRefresh is
                // called right away rather than when the response arrives.
                list.clear();
                pageIndex = 1;
                getGoods(goodsType, goodsName, order);
                refreshlayout.finishRefresh(true);
            }
        });

        //Refresh Layout
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances the page and appends to the list; after two load-mores, for example,
                // the request carries pageIndex 3 with pageSize 15.
                pageIndex++;
                getGoods(goodsType, goodsName, order);
                refreshlayout.finishLoadMore(true);
            }
        });


        //搜索商品
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key-down event starts a search; editor actions delivered with a
                // null event return false and go to default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    editSearch.clearFocus();// 失去焦点
                    list.clear();
                    pageIndex = 1;
                    // The trimmed text becomes the shared goodsName, which later tab, refresh and
                    // load-more requests also use.
                    goodsName = editSearch.getText().toString().trim();
                    getGoods(goodsType, goodsName, order);
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * 获取网络数据
     */
    private void getGoods(String goodsType, String goodsName, int order) {
        // The query values arrive as parameters, but pageIndex is read from the field.
        Map<String, String> HttpGetParams = new HashMap<>();
        HttpGetParams.put("goodsType", goodsType);
        HttpGetParams.put("goodsName", goodsName);
        HttpGetParams.put("order", String.valueOf(order));
        HttpGetParams.put("pageSize", "15");
        HttpGetParams.put("pageIndex", String.valueOf(pageIndex));
        // Each call replaces getGoodsHttpCall, so onDestroy can cancel only the most recent
        // request.
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Goods/GetGoods", HttpGetParams, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(final Call<String> call, Response<String> response) {
                // The data part taken from the response body by GsonUtil.getDataObject is parsed
                // as a list of HpmGoods.
                List<HpmGoods> listtemp = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoods>>() {
                }.getType());
                // A null parse appends nothing, but the adapter is still notified.
                if (listtemp != null) {
                    list.addAll(listtemp);
                }
                adapter.notifyDataSetChanged();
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
     * tablayout click
     */
    private void tabClick(String goodsType, String goodsName, int order) {
        // Clears and notifies at once, so the old rows disappear before page 1 of the new sort
        // arrives.
        list.clear();
        pageIndex = 1;
        adapter.notifyDataSetChanged();
        getGoods(goodsType, goodsName, order);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        // Home closes the screen; every item still goes on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields; nothing may use them after this.
        unbinder.unbind();
        if (getGoodsHttpCall != null) {
            // Cancels the most recent request, if one was created.
            getGoodsHttpCall.cancel();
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
