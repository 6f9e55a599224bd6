/*
 * Shows the signed-in seller's ScavengingPayment orders in a pull-to-refresh list that grows page
 * by page. onCreate binds the views, gives the adapter the shared list and fetches the first page.
 * Each fetch asks "ScavengingPayment/GetOrders" for 30 records from the current offset, decodes
 * the data array and appends it, then notifies the adapter of the inserted range. onRefresh
 * cancels the pending call, resets the offset and empties the list. onLoadMore moves the offset to
 * the number of rows already held. getFailRecord and getNotPayRecord query other payment statuses,
 * and the first hands off to the second.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.ScavengingPayment;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.ScavengingPaymentAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own refresh and load-more listener, so both swipe gestures come back into onRefresh
 * and onLoadMore.
 */
public class MyReciveiablesActivity extends LoadingViewBaseActivity
        implements OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Needs only a Context and passes no extras, because the screen reads the seller id from
     * shared preferences itself.
     */
    public static void startIntent(Context context) {
        Intent starter = new Intent(context, MyReciveiablesActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView
            swipe_target;
    private ScavengingPaymentAdapter adapter;
    /**
     * Backing list given to the adapter in onCreate. Each fetch appends here and then reports the
     * new range to the adapter, so the list and the adapter's view of it must change together.
     */
    private List<ScavengingPayment> scavengingPayments = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Latest request only, overwritten by each fetch, so onRefresh and onDestroy can cancel
     * whatever is pending.
     */
    private HttpCall getOrdersHttpCall;
    /**
     * Row offset sent as "start". It is 0 on the first load and after a refresh, and the list size
     * on load-more, so after two full pages it is 60.
     */
    private int start = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reciveiables);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        adapter = new ScavengingPaymentAdapter(this);
        adapter.setData(scavengingPayments);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Pull-to-refresh and load-more are both wired here, so this layout calls onLoadMore
        // when the user scrolls to the end.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        swipe_target.setAdapter(adapter);
        getRecord();
    }
    /**
     * Requests paymentStatus "2" for the seller whose id is stored under "UID" in "user_cache". A
     * missing id is put into the map as null.
     */
    private void getRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("paymentStatus", "2");
        map.put("start", String.valueOf(start));
        map.put("count", "30");
        SharedPreferences sharedPreferences = getSharedPreferences("user_cache", MODE_PRIVATE);
        map.put("sellerId", sharedPreferences.getString("UID", null));
        getOrdersHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ScavengingPayment/GetOrders", map, "Get");
        getOrdersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                Log.i("view","testtestGetOrders="+response.body());
                // The body is decoded only when the status check passes. Otherwise the list stays
                // as it was, but the indicator below is still stopped.
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){

                    Type listType = new TypeToken<List<ScavengingPayment>>() {
                    }.getType();
                    List<ScavengingPayment> scavengingPayments1 = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);

                    // A null or empty page changes nothing, so scrolling past the last record only
                    // ends the load-more animation.
                    if (scavengingPayments1 != null && scavengingPayments1.size() > 0) {
                        // Local insertion index that hides the offset field. With 30 rows held and
                        // a page of 12, rows 30 to 41 are reported as inserted.
                        int start = scavengingPayments.size();
                        scavengingPayments.addAll(scavengingPayments1);
                        adapter.notifyItemRangeInserted(start, scavengingPayments1.size());
                    }
                }
                // Reached on both branches, so the refresh or load-more indicator ends even when
                // the server reports an error status.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the list and offset are left alone. The next load-more recomputes the
                // offset from the list size and asks for the same page again.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }
    /**
     * Same request shape as getRecord but with paymentStatus "3" and no sellerId. Its result is
     * appended to the same list.
     */
    private void getFailRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("paymentStatus", "3");
        map.put("start", String.valueOf(start));
        map.put("count", "30");
        getOrdersHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ScavengingPayment/GetOrders", map, "Get");
        getOrdersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                Log.i("view","testtestGetOrdersFail="+response.body());
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){

                    Type listType = new TypeToken<List<ScavengingPayment>>() {
                    }.getType();
                    List<ScavengingPayment> scavengingPayments1 = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);

                    if (scavengingPayments1 != null && scavengingPayments1.size() > 0) {
                        int start = scavengingPayments.size();
                        scavengingPayments.addAll(scavengingPayments1);
                        adapter.notifyItemRangeInserted(start, scavengingPayments1.size());
                    }
                }
                // Runs after any successful response, whatever its status, and chains to the
                // status "1" query. The indicator is stopped there, not here, unless this call
                // fails.
                getNotPayRecord();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * Third query in the chain, paymentStatus "1", appended after the earlier rows. It ends the
     * indicator on success or failure.
     */
    private void getNotPayRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("paymentStatus", "1");
        map.put("start", String.valueOf(start));
        map.put("count", "30");
        getOrdersHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ScavengingPayment/GetOrders", map, "Get");
        getOrdersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                Log.i("view","testtestGetOrders="+response.body());
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){

                    Type listType = new TypeToken<List<ScavengingPayment>>() {
                    }.getType();
                    List<ScavengingPayment> scavengingPayments1 = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);

                    if (scavengingPayments1 != null && scavengingPayments1.size() > 0) {
                        int start = scavengingPayments.size();
                        scavengingPayments.addAll(scavengingPayments1);
                        adapter.notifyItemRangeInserted(start, scavengingPayments1.size());
                    }
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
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
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen rather than navigating to a parent.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending fetch so its callback does not touch the list or views after the
        // activity is gone.
        if (getOrdersHttpCall != null) {
            getOrdersHttpCall.cancel();
        }
    }
    @Override
    public void onLoadMore() {
        // Uses the number of rows already held as the next offset, for example 30 after the first
        // full page.
        start = scavengingPayments.size();
        getRecord();
    }
    @Override
    public void onRefresh() {
        // Cancels the pending request before the list is cleared, since its callback would
        // otherwise append a page fetched for the old offset.
        if (getOrdersHttpCall != null) {
            getOrdersHttpCall.cancel();
        }
        start = 0;
        scavengingPayments.clear();
        // A full data-set change is needed after clearing, because the later appends report only
        // their inserted ranges.
        adapter.notifyDataSetChanged();
        getRecord();
    }
}
