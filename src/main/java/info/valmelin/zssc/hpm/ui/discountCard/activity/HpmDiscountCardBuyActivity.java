/*
 * Shows the card templates a business offers and lets the user claim one by tapping it.
 * startIntent stores the id under "UserId", initView reads it into userId, and getCards sends it
 * as businessid along with pageIndex. Each successful page is parsed with Gson and appended to the
 * list that initView handed to the adapter, so notifyDataSetChanged is enough to redraw.
 * Pull-to-refresh clears the list and restarts at page 1, load-more asks for the next page, and a
 * tap posts the item's id to BusinessCard/BuyCard and reports the outcome by toast.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;
import info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.adapter.HpmDiscountCardModelAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmDiscountCardBuyActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Replaced on every getCards call, so it always holds the latest list request, which is the
     * one onDestroy cancels.
     */
    private HttpCallTools getCardHttpCall;
    private HttpCallTools postCardHttpCall;
    private Context context;
    /**
     * The same instance is passed to the adapter by setList, so adding to or clearing this list
     * and then notifying is how rows change; pages keep accumulating here until a refresh clears
     * it.
     */
    private List<HpmBusinessCardModels> list = new ArrayList<>();
    private HpmDiscountCardModelAdapter adapter;
    /**
     * Set to 1 on refresh and incremented on load-more. getCards sends it with the business id.
     */
    private int pageIndex = 1;
    private String userId;

    /**
     * The id travels as the "UserId" extra; if a caller starts this activity some other way,
     * initView reads null and getCards sends a null businessid.
     */
    public static void startIntent(Context context, String userId) {
        Intent intent = new Intent(context, HpmDiscountCardBuyActivity.class);
        intent.putExtra("UserId", userId);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_discount_card_buy);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // Must run before getCards, because initView sets context and userId, which getCards reads
        // for the token and the businessid parameter.
        initView();
        initListener();
        // Loads page 1 on creation, since pageIndex starts at 1.
        getCards();
    }

    private void initView() {
        context = this;
        userId = getIntent().getStringExtra("UserId");
        adapter = new HpmDiscountCardModelAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.divider_1dp_grey));

        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new HpmDiscountCardModelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmBusinessCardModels item, int position) {
                // Claims the tapped template by its id; the list itself is not reloaded after a
                // claim.
                buyCards(item.getId());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the reload keeps the new page 1 from being
                // appended after the old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getCards();
                // Called as soon as getCards returns, so the refresh indicator stops without
                // waiting for the response.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after the first page pageIndex goes from 1 to 2, and the next
                // request asks for page 2, whose items are appended.
                pageIndex++;
                getCards();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getCards() {
        Map<String, String> params = new HashMap<>();
        params.put("businessid", userId);
        params.put("pageIndex", String.valueOf(pageIndex));
        getCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/UserGetCardModels",
                params, "Get");
        getCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Parsing happens only when the status check passes; any other status leaves the
                // list as it is and shows nothing.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessCardModels> result = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmBusinessCardModels>>() {
                            }.getType());
                    // A null parse result, such as one from a null data string, is skipped so
                    // addAll never receives null.
                    if (null != result) {
                        list.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroy still ends up here, and the isCanceled check keeps
                // it from toasting "failed to get coupons" after the screen has closed.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "获取卡券失败");
                }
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

    /**
     * 领取卡券
     */
    private void buyCards(String uid) {
        // The id is sent twice: as {"id":"<uid>"} in the JSON body and as the id query parameter
        // in the path.
        Map<String, String> params = new HashMap<>();
        params.put("id", uid);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        postCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/BuyCard?id=" + uid,
                body, false);
        postCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On success it toasts "claimed successfully"; otherwise the raw status string
                // from the body is shown as the message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "领取成功");
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Shows "claim failed" for any transport failure.
                ToastUtil.showToast(context, "领取失败");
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
        // The toolbar's up arrow closes the screen; returning true for every item marks all menu
        // selections as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if no list request was ever built; cancelling the latest one routes it to
        // onFailure, where the isCanceled check stops its toast.
        if (getCardHttpCall != null) {
            getCardHttpCall.cancel();
        }
    }
}
