/*
 * Shows a paged list of comments for either a product or a store, chosen by the CommentType extra,
 * and fetches 15 per page from a server endpoint through HttpCall. The list field is passed to the
 * adapter and is appended to on each successful page or cleared on pull-to-refresh. pageIndex
 * tracks the page requested: it is reset to 1 on refresh, advanced on load-more and stepped back
 * when a request fails without being cancelled. onCreate binds views with ButterKnife, reads the
 * extras in InitView and then issues the first request, so id and commentType are set before any
 * fetch.
 */
package info.valmelin.zssc.hpm.ui.comment.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import info.valmelin.zssc.hpm.bean.comment.HpmComments;
import info.valmelin.zssc.hpm.ui.comment.adapter.HpmCommentsAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.CustomerItemDecoration;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmCommentsActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    /**
     * Both are read from the intent extras in InitView. commentType must match one of the two
     * labels compared in getComments for any request to be sent, and the extra must be present,
     * since getComments calls equals on it.
     */
    private String id, commentType;
    /**
     * 1-based page number of the latest request, sent with each fetch.
     */
    private int pageIndex = 1;
    private Context context;

    private HpmCommentsAdapter adapter;
    private List<HpmComments> list = new ArrayList<>();

    /**
     * Refers only to the most recent request, since each fetch overwrites it; refresh and
     * onDestroy cancel through it.
     */
    private HttpCall getCommentsHttpCall;

    /**
     * 开启页面的方法
     *
     * @param context     上下文
     * @param id          商品ID或者门店ID
     * @param commentType 是商品还是门店
     */
    public static void startIntent(Context context, String id, String commentType) {
        Intent intent = new Intent(context, HpmCommentsActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("CommentType", commentType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_comment);
        // Must run right after setContentView so the BindView fields are set before
        // initActionBarWhiteIcon and InitView use them.
        ButterKnife.bind(this);

        initActionBarWhiteIcon(toolbar);
        InitView();

        // 请求网络
        getComments();
    }

    /**
     * 初始化视图
     */
    private void InitView() {
        context = this;
        id = getIntent().getStringExtra("Id");
        commentType = getIntent().getStringExtra("CommentType");

        // 适配器
        adapter = new HpmCommentsAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new CustomerItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.divider_5dp_grey));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cancels the pending request before resetting. If that cancel reaches onFailure,
                // the isCanceled check there keeps it from decrementing the freshly reset
                // pageIndex.
                if (getCommentsHttpCall != null) {
                    getCommentsHttpCall.cancel();
                }
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                // 请求网络
                getComments();
                // The refresh is marked finished right away, not when the response arrives, so the
                // spinner stops before any data is shown.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before fetching. After page 1, load-more requests page 2; if that fails
                // without cancellation, onFailure drops the counter back to 1, so the next
                // load-more asks for page 2 again.
                pageIndex++;
                // 请求网络
                getComments();
                refreshLayout.finishLoadMore(true);
            }
        });


    }

    /**
     * 请求网络
     */
    private void getComments() {
        // Any other label sends no request, so a refresh with such a value just leaves the cleared
        // list empty.
        if (commentType.equals("商品")) {
            getGoodsComments(id);
        } else if (commentType.equals("店铺")) {
            getBusinessComments(id);
        }
    }

    /**
     * 获取商品的评论信息
     *
     * @param id
     */
    private void getGoodsComments(String id) {
        Map<String, String> map = new HashMap<>();
        // Page size is fixed at 15 and sent in the parameter map with the page number, while the
        // id goes into the path.
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        getCommentsHttpCall = new HttpCall("HaiPaiMao/Comment/GetGoodsComments/" + id, map, "Get");
        getCommentsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a body whose status passes Utils.checkStatus is parsed; otherwise the list
                // and the empty notice are left unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The TypeToken comes from the JMessage-bundled Gson while the parser is
                    // com.google.gson. This works because getType yields a plain
                    // java.lang.reflect.Type describing List<HpmComments>.
                    List<HpmComments> hpmCommentsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmComments>>() {
                    }.getType());
                    if (hpmCommentsList != null) {
                        list.addAll(hpmCommentsList);
                        adapter.notifyDataSetChanged();
                    }
                    // The empty notice depends on the whole accumulated list, not this page, so an
                    // empty later page keeps the earlier comments visible.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request that was not cancelled rolls the counter back so the same page
                // is retried on the next load-more. A cancelled one is left alone because the
                // refresh or destroy that cancelled it manages the counter itself.
                if (!call.isCanceled()) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 获取店铺的评论信息
     *
     * @param id
     */
    private void getBusinessComments(String id) {
        // Same paging and parsing as the product branch, differing only in the store endpoint
        // path.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        getCommentsHttpCall = new HttpCall("HaiPaiMao/Comment/GetBusinessComments/" + id, map, "Get");
        getCommentsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmComments> hpmCommentsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmComments>>() {
                    }.getType());
                    if (hpmCommentsList != null) {
                        list.addAll(hpmCommentsList);
                        adapter.notifyDataSetChanged();
                    }

                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button closes the screen, and the event is still handed to the
        // superclass afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last request so its callback does not update the views of a destroyed
        // activity.
        if (getCommentsHttpCall != null) {
            getCommentsHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }
}
