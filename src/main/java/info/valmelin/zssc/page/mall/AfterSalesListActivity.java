/*
 * Shows a paged list of after-sales records for either the selling or the buying side, chosen by
 * the boolean "sell" extra. onCreate builds the adapter over one shared records list, shows the
 * refresh spinner and requests the first page. Pull-to-refresh resets the offset and clears the
 * list, while load-more sets the offset to the current list size. Both go through
 * getAfterSalesRecords, which appends each returned page to the list. Tapping a record opens the
 * detail screen for a result, and onActivityResult uses the result code to refresh the list and
 * notify the seller or buyer products screen.
 */
package info.valmelin.zssc.page.mall;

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

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GetAfterSalesRecords;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.widget.AfterSalesRecordsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AfterSalesListActivity extends LoadingViewBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    /**
     * Backing list handed to the adapter in onCreate; it is changed in place so that the adapter's
     * notify calls match what is shown.
     */
    private List<GetAfterSalesRecords> getAfterSalesRecordses = new ArrayList<>();
    private AfterSalesRecordsAdapter adapter;
    /**
     * Read from the intent extra, false when absent, and passed to the adapter.
     */
    private boolean sell;
    /**
     * Latest request only; each fetch overwrites it, so onDestroy cancels just the most recent
     * call.
     */
    private HttpCall getAfterSalesRecords;
    /**
     * Offset sent as "start": 0 on refresh and the current list size on load-more.
     */
    private int start = 0;
    /**
     * Request codes that tell onActivityResult which detail screen is returning, seller side or
     * buyer side.
     */
    public static final int RequestSell = 11;
    public static final int RequestBuy = 12;
    public static void startIntent(Context context, boolean sell) {
        Intent intent = new Intent(context, AfterSalesListActivity.class);
        intent.putExtra("sell", sell);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sell = getIntent().getBooleanExtra("sell", false);
        setContentView(R.layout.activity_after_sales_list);
        ButterKnife.bind( this );
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        adapter = new AfterSalesRecordsAdapter(this, sell);
        // The adapter is given this same list instance, so rows appended later appear once
        // notifyItemRangeInserted is called.
        adapter.setData(getAfterSalesRecordses);
        adapter.setOnAfterSalesListItem(new AfterSalesRecordsAdapter.OnAfterSalesListItem() {
            @Override
            public void onSellItemClick(String id) {
                AfterSalesDetailActivity.startIntentForResultSell(AfterSalesListActivity.this, id, RequestSell);
            }

            @Override
            public void onBuyItemClick(String id) {
                AfterSalesDetailActivity.startIntentForResult(AfterSalesListActivity.this, id, RequestBuy);
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setRefreshing(true);
        getAfterSalesRecords();
    }

    private void getAfterSalesRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        // Page size is fixed at 10; for example, after two full pages the list holds 20 records,
        // so the next load-more asks for start=20.
        params.put("count", "10");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "AfterSales/GetAfterSalesRecords", params, "Get");
        getAfterSalesRecords = httpCall;
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The spinner stops before the status check, so it also stops when the server
                // reports an error.
                Utils.stopRefresh(swipeToLoadLayout);
                // A status that fails the check leaves the list unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<GetAfterSalesRecords> records = gson.fromJson(data, new TypeToken<List<GetAfterSalesRecords>>() {
                    }.getType());
                    // A null or empty page adds nothing, so loading more past the end only stops
                    // the spinner.
                    if (records != null && records.size() > 0) {
                        // Insertion starts at the old size; for example, 10 existing records plus
                        // 10 new ones notify a range at position 10 with count 10.
                        int positionStart = getAfterSalesRecordses.size();
                        getAfterSalesRecordses.addAll(records);
                        adapter.notifyItemRangeInserted(positionStart, records.size());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failure and session timeout both stop the spinner and keep whatever rows are
                // already loaded.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home arrow behaves like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending request so its callback does not touch views after the screen is
        // gone.
        if (getAfterSalesRecords != null) {
            getAfterSalesRecords.cancel();
        }
    }

    @Override
    public void onLoadMore() {
        // Using the list size as the offset continues right after the last record shown.
        start = getAfterSalesRecordses.size();
        getAfterSalesRecords();
    }

    @Override
    public void onRefresh() {
        start = 0;
        // Clears and redraws before the request, so the first page then appends at position 0 with
        // no stale rows left over.
        getAfterSalesRecordses.clear();
        adapter.notifyDataSetChanged();
        getAfterSalesRecords();
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    private void refreshData() {
        // Only switches to the refreshing state when no load-more or refresh is already running.
        if (!swipeToLoadLayout.isLoadingMore() && !swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RequestSell:
                // If the seller products screen has no live instance, the result is ignored and
                // the list is not refreshed either.
                if (MySellProductsActivity.instance != null) {
                    // 12: after-sales agreed, 13: after-sales rejected
                    if (resultCode == 12) {
                        refreshData();
                        MySellProductsActivity.instance.agreeAfterSales();
                    } else if (resultCode == 13) {
                        refreshData();
                        MySellProductsActivity.instance.rejectAfterSales();
                    }
                }
                break;
            case RequestBuy:
                // Same pattern for the buyer side: with no live buyer products screen, nothing
                // happens.
                if (MyBuyProductsActivity.instance != null) {
                    // 11: after-sales cancelled
                    if (resultCode == 11) {
                        refreshData();
                        MyBuyProductsActivity.instance.onCancelAfterSales();
                    }
                }
                break;
        }
    }
}
