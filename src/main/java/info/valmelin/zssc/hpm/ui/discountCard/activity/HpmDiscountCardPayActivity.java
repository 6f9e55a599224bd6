/*
 * Lists the current user's own cards from BusinessCard/UserGetCards, 15 per page, with
 * pull-to-refresh and load-more. Every page is appended to the list the adapter was given in
 * initView, so notifyDataSetChanged redraws it. pageIndex is the shared cursor: refresh and a
 * result code of 1001 reset it to 1 and reload, load-more increments it, and a failed request
 * undoes the increment so the same page is requested again. getActivity and getContext both return
 * this activity.
 */
package info.valmelin.zssc.hpm.ui.discountCard.activity;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCards;
import info.valmelin.zssc.hpm.ui.discountCard.adapter.HpmDiscountCardAdapter;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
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
public class HpmDiscountCardPayActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private EditTextDialog dialog;
    private HttpCallTools getCardHttpCall;
    private Context context;
    /**
     * Handed to the adapter by setList, so rows change only through this list followed by
     * notifyDataSetChanged.
     */
    private List<HpmDiscountCards> list = new ArrayList<>();
    private HpmDiscountCardAdapter adapter;
    /**
     * Stays at 1 or above: resets set it to 1, load-more adds one, and onFailure subtracts one
     * only while it is above 1.
     */
    private int pageIndex = 1;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmDiscountCardPayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_discount_card);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // Must come after initView, because initListener registers calls on the adapter and the
        // refresh handlers read the list it was given.
        initView();
        initListener();
        getCards();
    }

    private void initView() {
        context = this;
        adapter = new HpmDiscountCardAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first keeps page 1 from being appended after the rows
                // already shown.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getCards();
                // Stops the refresh indicator right away rather than when the response arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with two pages loaded, pageIndex becomes 3 and the next request
                // asks for page 3.
                pageIndex++;
                getCards();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getCards() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "15");
        getCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/UserGetCards",
                params, "Get");
        getCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A non-success status is dropped silently and leaves the list and pageIndex
                // unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmDiscountCards> result = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmDiscountCards>>() {
                            }.getType());
                    // A null parse result is skipped so addAll never receives null.
                    if (null != result) {
                        list.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back a failed load-more: if page 3 fails, pageIndex returns to 2 and the
                // next load-more asks for page 3 again, while a failed page 1 leaves it at 1. No
                // isCanceled check is made, so a call cancelled in onDestroy also lands here.
                if (pageIndex > 1) {
                    pageIndex--;
                }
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
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any returning screen that sets
        // 1001 triggers a full reload from page 1.
        if (resultCode == 1001) {
            list.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            getCards();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; returning true marks every menu selection as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the latest list request; since onFailure has no isCanceled check, that callback
        // only adjusts pageIndex.
        if (getCardHttpCall != null) {
            getCardHttpCall.cancel();
        }
    }

    /**
     * Returns this activity itself; getContext below returns the same instance.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
