/*
 * Lists the comments on one product, page by page, in a vertical list with an 8dp gap below each
 * entry. startIntent passes the product id, which onCreate reads and getFeedback puts into the
 * request path. The refresh, load-more and response handlers all share start and feedbacks. A
 * refresh empties the list and resets the page before asking for it, a load-more advances the
 * page, and each non-empty page is appended with an insertion notification.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Feedback;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.FeedbackAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackActivity extends LoadingViewBaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    private FeedbackAdapter adapter;
    /**
     * Page number sent as the page parameter. The first load comes through onRefresh, which sets
     * it to 0, so this initial 1 is replaced before any request goes out.
     */
    private int start = 1;
    private List<Feedback> feedbacks = new ArrayList<>();
    private String productId;
    private HttpCall getFeedbackHttpCall;//商品评论

    /**
     * Sets the productId extra that onCreate needs; without it the request path is built with the
     * text null in place of an id.
     */
    public static void startIntent(Context context, String productId) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getIntent().getStringExtra("productId");
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        adapter = new FeedbackAdapter(this);
        adapter.setData(feedbacks);
        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        // Read once outside the decoration, so each getItemOffsets call reuses the same pixel
        // value.
        int dp8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom edge is set, giving a gap below every item, including the last.
                outRect.bottom = dp8;
            }
        });
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Called after both listeners are set, so the refresh it starts runs onRefresh and sends
        // the first request.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void getFeedback() {
        // Raw-typed map, but only String keys and values are put into it.
        Map map = new HashMap<String, String>();
        map.put("page", String.valueOf(start));
        map.put("rows", "30");
        // The product id is part of the request path rather than a parameter, and the stored
        // session is attached to the call.
        getFeedbackHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ProductComment/GetComments/" + productId, map, "Get");
        getFeedbackHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Stops the indicator before the status is checked, so it ends whatever the server
                // answered.
                Utils.stopRefresh(swipeToLoadLayout);
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement jsonData = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<Feedback>>() {
                    }.getType();
                    List<Feedback> temp = new Gson().fromJson(jsonData, type);
                    // An empty page adds nothing; with 30 entries shown and 30 more arriving, rows
                    // 30 to 59 are inserted.
                    if (temp != null && temp.size() > 0) {
                        int p = feedbacks.size();
                        feedbacks.addAll(temp);
                        adapter.notifyItemRangeInserted(p, temp.size());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                // Session renewal goes to restoreSession; the page is not requested again here.
                restoreSession();
            }
        });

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
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The superclass teardown runs before any pending comment request is cancelled.
        super.onDestroy();
        if (getFeedbackHttpCall != null) {
            getFeedbackHttpCall.cancel();
        }
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page before requesting it, and the results are appended below the
        // current ones.
        start++;
        getFeedback();
    }

    @Override
    public void onRefresh() {
        // Clears and notifies before the request, so old entries do not stay above the new first
        // page.
        start = 0;
        feedbacks.clear();
        adapter.notifyDataSetChanged();
        getFeedback();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
