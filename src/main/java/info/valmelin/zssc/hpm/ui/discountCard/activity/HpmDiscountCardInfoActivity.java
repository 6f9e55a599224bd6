/*
 * Consumer screen that sets up a list with the card-model adapter and, once created, requests one
 * page from BusinessCard/GetCards with the stored access token and a page size of 15. onCreate
 * binds the views, then initView sets context, which getCards needs for the token, and only then
 * builds the request. onDestroy cancels that request if it exists.
 */
package info.valmelin.zssc.hpm.ui.discountCard.activity;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCards;
import info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.adapter.HpmDiscountCardModelAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 消费者 优惠券详情
 */
public class HpmDiscountCardInfoActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the only request this screen builds so onDestroy can cancel it.
     */
    private HttpCallTools getCardHttpCall;
    private Context context;
    private List<HpmDiscountCards> list = new ArrayList<>();
    private HpmDiscountCardModelAdapter adapter;
    /**
     * Nothing in this class assigns it, so it keeps Java's default 0 and getCards sends "0" as
     * pageIndex.
     */
    private int pageIndex;

    /**
     * Needs no extras; the request relies only on the access token stored for the current user.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmDiscountCardInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_discount_card);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        // Runs after initView because getCards reads context to fetch the access token.
        getCards();
    }



    private void initView() {
        context = this;
        adapter = new HpmDiscountCardModelAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmDiscountCardModelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmBusinessCardModels item, int position) {

            }
        });
    }

    private void getCards() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        // Page size is fixed at 15 and passed as a string because every parameter value in the map
        // is a String.
        params.put("pageSize", "15");
        getCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/GetCards",
                params, "Get");
        getCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Utils.checkStatus(GsonUtil.getStatus(response.body()));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; true is returned for every item so no menu selection
        // falls through.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate never reached getCards; otherwise the pending request is cancelled
        // along with the screen.
        if (getCardHttpCall != null) {
            getCardHttpCall.cancel();
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
