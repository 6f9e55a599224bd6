/*
 * Shows an order's shipment tracking: the product image, the courier, the tracking number and a
 * list of trace entries. The launch intent carries the product image path, the order ID and the
 * shipping type. For the pickup types "同城自提" and "自提", only a no-logistics panel with the type is
 * shown, and no request is made. For any other type, the screen registers as the pull-to-refresh
 * listener and starts refreshing; each refresh runs initData, which fetches the ship details and
 * fills the views. Every outcome of that request ends with stopRefresh.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ExpressInfo;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.adapter.member.ExpressInfoAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ExpressInfo2Activity extends LoadingViewBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.tv_express_company)
    TextView tv_express_company;
    @BindView(R.id.tv_express_no)
    TextView tv_express_no;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_express_status)
    TextView tv_express_status;
    @BindView(R.id.tv_shipType)
    TextView tv_shipType;
    @BindView(R.id.ll_meiyouwuliu)
    LinearLayout ll_meiyouwuliu;
    @BindView(R.id.ll_youwuliu)
    LinearLayout ll_youwuliu;
    public final static String ORDER = "order";
    public final static String MEMBER = "member";
    private ExpressInfoAdapter adapter;
    private String productImg;
    private String orderID;
    private String shipType;
    private HttpCall expressHttpCall;

    /**
     * Starts the screen with startActivity, so no result is delivered to the caller.
     */
    public static void startIntentForResult(Context c, String  productImg, String  orderID, String shipType) {
        Intent intent = new Intent(c, ExpressInfo2Activity.class);
        intent.putExtra("productImg", productImg);
        intent.putExtra("orderID", orderID);
        intent.putExtra("shipType", shipType);
        c.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        productImg = getIntent().getStringExtra("productImg");
        orderID = getIntent().getStringExtra("orderID");
        shipType = getIntent().getStringExtra("shipType");
        setContentView(R.layout.activity_express_info);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();
        initViews();
    }

    @Override
    public void onLoginSuccess() {
        // Turning refreshing off and then on starts a new refresh, and so a new load through
        // onRefresh, after a login.
        if (swipeToLoadLayout!=null){
            if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    private void initViews() {
        ImageLoader.with(this).loadImage("http://images.example:80/" + productImg, iv_product);
        adapter = new ExpressInfoAdapter(this);

        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        swipe_target.setAdapter(adapter);
        // shipType must be non-null here, since equals is called on it.
        if (shipType.equals("同城自提") || shipType.equals("自提")) {
            ll_meiyouwuliu.setVisibility(View.VISIBLE);
            ll_youwuliu.setVisibility(View.GONE);
            tv_shipType.setText(shipType);
        } else {
            ll_meiyouwuliu.setVisibility(View.GONE);
            ll_youwuliu.setVisibility(View.VISIBLE);
            // The listeners are registered only in this branch, so pickup orders never call
            // initData.
            swipeToLoadLayout.setOnLoadMoreListener(this);
            swipeToLoadLayout.setOnRefreshListener(this);
            // Turning refreshing on starts the first load through onRefresh.
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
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
        // The request is cancelled before super.onDestroy runs.
        if (expressHttpCall != null) expressHttpCall.loadingViewBackCancel();
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // There is no paging; a load-more gesture only clears the indicators.
        stopRefresh();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Clears whichever indicator is active and does nothing if the layout is null or idle.
     */
    public void stopRefresh() {
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void initData() {

        String session = PersistenceUtil.getSession(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderID", orderID);
        // GET request for the order's shipping details, keyed by orderID.
        expressHttpCall = new HttpCall(session, "User.CheckShipDetail", params, "Get");

        expressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String json1 = response.body();
                // The status is upper-cased before comparing, so "ok", "Ok" and "OK" all count as
                // success.
                if (GsonUtil.getStatus(json1).toUpperCase().equals("OK")) {
                    ExpressInfo expressInfo = new Gson().fromJson(GsonUtil.getDataObject(json1), ExpressInfo.class);
                    // When the tracking query itself reports failure, only the status text
                    // changes, and the company and number stay blank.
                    if (!expressInfo.isSuccess()) {
                        tv_express_status.setText(R.string.check_fail);
                    } else {
                        // A null or empty trace list leaves the adapter's current data in place.
                        if (expressInfo.getTraces() != null && expressInfo.getTraces().size() > 0) {
                            // Reverses the list in place, so the entries appear in the opposite
                            // order from the response.
                            Collections.reverse(expressInfo.getTraces());
                            adapter.setData(expressInfo.getTraces());
                            adapter.notifyDataSetChanged();
                        }
                        tv_express_company.setText(expressInfo.getShipperCode());
                        tv_express_no.setText(expressInfo.getLogisticCode());
                    }
                } else {
                    tv_express_status.setText(R.string.check_fail);
                }
                // Called after both the success and the failure branch of the status check, so the
                // spinner always stops.
                stopRefresh();

            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
                Toast.makeText(ExpressInfo2Activity.this, "获取物流信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
