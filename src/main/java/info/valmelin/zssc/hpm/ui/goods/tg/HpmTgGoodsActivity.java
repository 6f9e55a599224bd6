/*
 * Shows goods of one type in a paged list, fetched 15 at a time from HaiPaiMao/Goods/GetGoods with
 * a keyword, a sort order and a page number. The activity's fields hold that query state. Tab
 * changes, searches and pull-to-refresh clear the shared list, go back to page 1 and fetch, while
 * load-more asks for the next page. Each successful response appends to the list the adapter
 * shows, and a failed page request steps the page number back. Tapping a goods item opens a
 * business detail or a group-buy goods detail, depending on the type.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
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

public class HpmTgGoodsActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.edit_search) EditText editSearch;
    private Context context;
    /**
     * Must be one of the two strings that InitView and the item-click handler switch on. Any other
     * string leaves goodsType null, and a null type makes those String switches throw.
     */
    private String type;
    private String goodsType;
    private HpmGoodsAdapter adapter;

    /**
     * Sort order sent to the server: 0, 1 or 2, equal to the index of the selected tab.
     */
    private int order=0;
    /**
     * One-based page number read by getGoods. Every reset sets it back to 1, load-more raises it,
     * and a failed request lowers it again.
     */
    private int pageIndex=1;
    private String goodsName="";
    /**
     * Mutated in place and never replaced, with notifyDataSetChanged after each change, since this
     * is the list handed to the adapter.
     */
    private List<HpmGoodsBean> list=new ArrayList<>();
    private HttpCall getGoodsHttpCall;
    private Unbinder unbinder;

    public static void startIntent(Context ctx, String type) {
        final Intent intent = new Intent(ctx, HpmTgGoodsActivity.class);
        intent.putExtra("Type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods);
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);

        initActionBarWhiteIcon(toolbar);
        InitView();

        // The first fetch uses page 1, the empty keyword and the default order 0, after InitView
        // has set goodsType.
        getGoods(goodsType,goodsName,order);
    }

    private void InitView() {
        context=this;
        type=getIntent().getStringExtra("Type");
        // The first type string maps to goodsType "1" and the second to "2", as the parameter
        // comment in getGoods states.
        switch (type){
            case "外卖":
                goodsType="1";
                break;
            case "团购":
                goodsType="2";
                break;
        }

        adapter=new HpmGoodsAdapter(context);
        adapter.setList(list);

        recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        recyclerview.setAdapter(adapter);

        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));

        // Only a newly selected tab triggers a fetch; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        order=0;
                        tabClick(goodsType,goodsName,order);
                        break;
                    case 1:
                        order=1;
                        tabClick(goodsType,goodsName,order);
                        break;
                    case 2:
                        order=2;
                        tabClick(goodsType,goodsName,order);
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

        adapter.setOnItemClickListener(new HpmGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoodsBean hpmGoodsBean) {
                // The first type opens the seller's business page by businessId; the second opens
                // the goods detail page by the goods id.
                switch (type){
                    case "外卖":
                        HpmBusinessDetailActivity.startIntent(context,String.valueOf(hpmGoodsBean.getBusinessId()));
                        break;
                    case "团购":
                        HpmTgGoodsDetailActivity.startIntent(context,String.valueOf(hpmGoodsBean.getId()));
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the fetch empties the screen, so page 1 is not
                // appended after the old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex=1;
                getGoods(goodsType,goodsName,order);
                // finishRefresh is called right after the request is set up, not when the response
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the fetch. If the fetch fails, onFailure lowers it
                // again: a failed page 3 leaves pageIndex at 2, so the next load-more asks for 3
                // again.
                pageIndex++;
                getGoods(goodsType,goodsName,order);
                refreshLayout.finishLoadMore(true);
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action, which comes without an event, and an Enter
                // key-down start a search. Other editor actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

                        editSearch.clearFocus();
                        list.clear();
                        adapter.notifyDataSetChanged();
                        pageIndex=1;
                        // The trimmed keyword is kept in goodsName, so later tab changes,
                        // refreshes and load-more pages search with it too.
                        goodsName=editSearch.getText().toString().trim();
                        getGoods(goodsType,goodsName,order);

                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Builds the query from the arguments plus the current pageIndex. Each call replaces
     * getGoodsHttpCall, so only the latest request is kept for cancelling in onDestroy.
     */
    private void getGoods(String goodsType,String goodsName,int order) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsType",goodsType);//商品类型(1.外卖，2.团购)
        map.put("goodsName",goodsName);//查询关键字
        map.put("order", String.valueOf(order));
        map.put("pageSize","15");
        map.put("pageIndex",String.valueOf(pageIndex));

        getGoodsHttpCall= new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Goods/GetGoods", map, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // The body passes through GsonUtil.getDataObject before being parsed as a list of
                // goods. A null result adds nothing but still triggers a redraw.
                List<HpmGoodsBean> getGoodsList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsBean>>() {}.getType());
                if (getGoodsList != null) {
                    list.addAll(getGoodsList);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Page 1 is never lowered, so a failed first page keeps the index at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Same reset as a search or refresh: empty the list, go to page 1, then fetch with the new
     * order.
     */
    private void tabClick(String goodsType,String goodsName,int order){
        list.clear();
        pageIndex=1;
        adapter.notifyDataSetChanged();
        getGoods(goodsType, goodsName, order);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the activity, and the event still goes on to the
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();

        // Cancels the most recent goods request, the only one still referenced.
        if(getGoodsHttpCall!=null){
            getGoodsHttpCall.cancel();
        }
    }
}
