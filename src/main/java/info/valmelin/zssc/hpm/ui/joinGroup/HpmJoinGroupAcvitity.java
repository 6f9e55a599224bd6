/*
 * Lists spell-group goods in pages of 15, either everyone's or, when a businessId extra is given,
 * only those that are also goods of that shop. For a shop, getBusinessTgGoods first fetches the
 * shop's goods into tgGoodsList and only then calls getJoinGroupGoodsList, whose results
 * keepTheShopsGoods filters against those ids. pageIndex is shared by both requests:
 * pull-to-refresh resets it to 1 and reloads, and load-more increments it and fetches the next
 * spell-group page. mHpmJionGroupGoodsBeanList is the same list object the adapter shows, so each
 * update edits it in place and calls notifyDataSetChanged.
 */
package info.valmelin.zssc.hpm.ui.joinGroup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.bean.jionGroup.HpmJionGroupGoodsBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmJoinGroupAcvitity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_JionGroupGoods)
    RecyclerView rvJionGroupGoods;
    @BindView(R.id.sr_JionGroupGoods)
    SmartRefreshLayout srJionGroupGoods;
    Context context;
    private HttpCall getBusinessTgGoodsHttpCall;
    private HttpCall getJoinGroupGoodsHttpCall;
    private HpmJoinGroupAdapter mHpmJoinGroupAdapter;
    /**
     * Handed to the adapter by reference in initView, so it must be edited in place, not
     * reassigned.
     */
    private List<HpmJionGroupGoodsBean> mHpmJionGroupGoodsBeanList = new ArrayList<>();
    /**
     * Goods of the shop from the last non-empty shop response; only their ids are used, for
     * filtering.
     */
    private List<HpmGoodsBean> tgGoodsList = new ArrayList<>();

    /**
     * 1-based page number sent with both requests; a response for page 1 replaces the list, while
     * later pages append to it.
     */
    int pageIndex = 1;
    /**
     * Read from the intent in initView; null or empty selects the all-goods mode in load.
     */
    String mBusinessId;

    public static void startIntent(Context context,String businessId){
        Intent intent = new Intent(context, HpmJoinGroupAcvitity.class);
        intent.putExtra("businessId",businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first: it reads mBusinessId and creates the adapter that initListener
        // and load rely on.
        initView();
        initListener();
        load();
    }

    /** A shop's spell-group goods (its groupon goods among them), or everyone's without a shop. */
    private void load() {
        if (TextUtils.isEmpty(mBusinessId)) {
            getJoinGroupGoodsList();
        } else {
            getBusinessTgGoods(mBusinessId);
        }
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_jion_group);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        context = this;
        mBusinessId = getIntent().getStringExtra("businessId");
        rvJionGroupGoods.setLayoutManager(new LinearLayoutManager(context));
        mHpmJoinGroupAdapter = new HpmJoinGroupAdapter(context, mHpmJionGroupGoodsBeanList);
        rvJionGroupGoods.setAdapter(mHpmJoinGroupAdapter);
    }

    private void initListener() {
        srJionGroupGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so that the next spell-group response clears the list before
                // adding.
                pageIndex = 1;
                load();
                // The refresh indicator is closed at once, not when the response arrives.
                srJionGroupGoods.finishRefresh(true);
            }
        });

        srJionGroupGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                // Load-more fetches the next spell-group page directly in both modes; with a shop,
                // filtering reuses the ids from the last shop response.
                getJoinGroupGoodsList();
                srJionGroupGoods.finishLoadMore(true);
            }
        });

        mHpmJoinGroupAdapter.setOnItemClickListener(new HpmJoinGroupAdapter.OnItemClickListener() {
            @Override
            public void OnClick(HpmJoinGroupAdapter.MyViewHoder holder, View v, int position) {
                // position indexes the shared list, so the row opens the detail screen for that
                // bean's id.
                HpmJionGroupDetailActivity.startIntent(context,mHpmJionGroupGoodsBeanList.get(position).getId());
            }
        });
    }

    private void getBusinessTgGoods(String businessId) {
        // The shop request sends the shop id, goodsType "2", the current page and a page size of
        // 15.
        Map<String, String> params = new HashMap<>();
        params.put("businessId", businessId);
        params.put("goodsType", "2");
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "15");
        getBusinessTgGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Goods/GetGoods", params, "Get");
        getBusinessTgGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoodsBean> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsBean>>() {
                    }.getType());
                    // An empty shop page leaves tgGoodsList as it was and skips the spell-group
                    // request, so the shown list is not touched.
                    if (list.size() > 0) {
                        tgGoodsList.clear();
                        tgGoodsList.addAll(list);
                        // Chained here so the filter runs only after tgGoodsList holds the shop's
                        // goods.
                        getJoinGroupGoodsList();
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

    private void getJoinGroupGoodsList(){
        // Captured now because pageIndex can change before the response arrives; the clear
        // decision uses the page this request asked for. Example: page 1 is sent, then load-more
        // sets pageIndex to 2; the page 1 response still clears the list.
        final int requestPageIndex = pageIndex;
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "15");
        getJoinGroupGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "JoinGroup/GetGoodies", params, "Get");
        getJoinGroupGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    List<HpmJionGroupGoodsBean> pageGoods = new Gson().fromJson(GsonUtil.getDataObject(response.body()),new com.google.gson.reflect.TypeToken<List<HpmJionGroupGoodsBean>>(){}.getType());
                    // later pages are appended to what is already shown
                    if (requestPageIndex == 1) {
                        mHpmJionGroupGoodsBeanList.clear();
                    }
                    // Filtering happens before appending, so each page is cut down to the shop's
                    // goods and can add fewer than 15 rows, or none.
                    if (!TextUtils.isEmpty(mBusinessId)) {
                        keepTheShopsGoods(pageGoods);
                    }
                    mHpmJionGroupGoodsBeanList.addAll(pageGoods);
                    mHpmJoinGroupAdapter.notifyDataSetChanged();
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

    /** Keeps the spell-group goods that are goods of the shop (tgGoodsList). */
    private void keepTheShopsGoods(List<HpmJionGroupGoodsBean> goods) {
        List<String> ids = new ArrayList<>();
        // Shop ids are turned into strings so they match the spell-group beans' ids in contains.
        // Example: shop goods 3 and 7 and a page with ids "3" and "5" leave only "3".
        for (HpmGoodsBean tgGoods : tgGoodsList) {
            ids.add(String.valueOf(tgGoods.getId()));
        }
        // The iterator's remove deletes while walking the page list in place, which a for-each
        // loop could not do without a ConcurrentModificationException; the caller then appends
        // what is left.
        for (Iterator<HpmJionGroupGoodsBean> it = goods.iterator(); it.hasNext(); ) {
            if (!ids.contains(it.next().getId())) {
                it.remove();
            }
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            // Result code 7756 is set before finish so it reaches a caller that started this
            // screen for a result.
            setResult(7756);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
