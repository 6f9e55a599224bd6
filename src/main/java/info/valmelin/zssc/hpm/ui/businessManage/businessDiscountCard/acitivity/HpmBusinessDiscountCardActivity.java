/*
 * Shows a merchant's discount card models in a pull-to-refresh list and opens an edit screen for
 * adding or changing one. onCreate binds the views, builds the adapter around the shared list
 * field and registers listeners before firing the first request, so the list and adapter exist
 * before any response writes to them. Requests come from startup, a pull to refresh, a load-more
 * or a matching activity result. On a passing status each request replaces the list contents and
 * redraws. Tapping a row passes that model to the editor, while the add menu action opens the
 * editor with null.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.acitivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;
import info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.adapter.HpmDiscountCardModelAdapter;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.UserInfoUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessDiscountCardActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HpmDiscountCardModelAdapter adapter;
    private Context context;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HttpCallTools getBusinessCardHttpCall;//获取商家卡
    String mBusinessId;
    private int pageIndex = 1;
    /**
     * The adapter is given this same list instance in initView, and every change below is made in
     * place and followed by notifyDataSetChanged.
     */
    private List<HpmBusinessCardModels> list = new ArrayList<>();

    /**
     * The business id travels under the "BusinessId" extra, which initView reads back with the
     * same key.
     */
    public static void startIntent(Context context, String BusinessId) {
        Intent intent = new Intent(context, HpmBusinessDiscountCardActivity.class);
        intent.putExtra("BusinessId", BusinessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_discount_card);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        initListener();
        getBusinessCard();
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

    private void initView() {
        context = this;
        adapter = new HpmDiscountCardModelAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        mBusinessId = getIntent().getStringExtra("BusinessId");
    }

    private void initListener() {
        adapter.setOnItemClickListener(new HpmDiscountCardModelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmBusinessCardModels models, int position) {
                HpmBusinessDiscountCardEditActivity.startIntent(HpmBusinessDiscountCardActivity.this, models);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied and redrawn before the request, so old rows disappear while
                // it is in flight, and pageIndex goes back to 1 for later load-more counts.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getBusinessCard();
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more raises pageIndex by one, for example from 1 to 2 on the first
                // pull up after a refresh.
                pageIndex += 1;
                getBusinessCard();
                refreshLayout.finishLoadMore(true);
            }
        });
    }


    private void getBusinessCard() {
        Map<String, String> arg = new HashMap<>();
        // The only argument, businessid, is taken from the stored "userID" value with an
        // empty-string default. The call sends the saved access token with it.
        arg.put("businessid", UserInfoUtil.get(context, "userID", "").toString());
        getBusinessCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/GetCardModels", arg, "Get");
        getBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a response whose parsed status passes Utils.checkStatus touches the list.
                // Failing statuses, onFailure and session timeouts leave the current rows as they
                // are.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data is parsed as one object, the merchant's one card model, so each
                    // successful call replaces the entry shown. A null result is skipped.
                    HpmBusinessCardModels businessCardModels = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessCardModels.class);//获取对象
                    if (businessCardModels != null)
                    {
                        list.clear();
                        list.add(businessCardModels);
                        adapter.notifyDataSetChanged();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned result code of 7756 triggers a full reload. The list is cleared first, so the
        // screen stays empty until the new data arrives.
        if (resultCode == 7756) {
            list.clear();
            adapter.notifyDataSetChanged();
            getBusinessCard();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        MenuItem rankingItem = menu.findItem(R.id.menu_add);
        View actionView = rankingItem.getActionView();
        // The listener goes on the item's action view, so taps on it are handled here rather than
        // in onOptionsItemSelected. Passing null opens the editor without an existing model.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HpmBusinessDiscountCardEditActivity.startIntent(HpmBusinessDiscountCardActivity.this, null);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button acts, closing the screen. Returning true for every item
        // marks all selections as consumed.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

}
