/*
 * Shows a paged list of account entries for one rider, whose id arrives in the "RiderId" intent
 * extra. onCreate binds the views, sets up the list and refresh handlers in InitView, then
 * requests the first page. getAccount builds each request from the shared pageIndex and appends
 * the returned rows to the one list the adapter displays. Pull-to-refresh clears that list and
 * goes back to page 1, and load-more moves to the next page. A failed request steps pageIndex back
 * so the same page is asked for again next time.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderAccount;
import info.valmelin.zssc.hpm.ui.rider.adapter.HpmRiderAccountAdapter;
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

import retrofit2.Call;
import retrofit2.Response;

public class HpmRiderAccountActivity extends LoadingViewBaseActivity {

    private Context context;
    private String riderId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    private HpmRiderAccountAdapter adapter;
    /**
     * One-based page number sent with the next request; refresh, load-more and the failure handler
     * all change it.
     */
    private int pageIndex = 1;
    /**
     * Handed to the adapter once in InitView; after that it is only changed in place (addAll,
     * clear), and each change is followed by notifyDataSetChanged.
     */
    private List<HpmRiderAccount> list = new ArrayList<>();

    /**
     * Holds only the latest request, because each getAccount call overwrites it; onDestroy cancels
     * whatever it points to.
     */
    private HttpCallTools getRiderAccountHttpCall;
    /**
     * Kept from ButterKnife.bind so the view bindings can be released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * The id is stored under "RiderId", the key InitView reads back.
     */
    public static void startIntent(Activity activity, String id) {
        Intent intent = new Intent(activity, HpmRiderAccountActivity.class);
        intent.putExtra("RiderId", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_rider_account);
        unbinder = ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        InitView();

        getAccount();
    }

    private void InitView() {
        context = this;
        // Read here, before onCreate makes the first getAccount call, because every request sends
        // it as "riderid".
        riderId = getIntent().getStringExtra("RiderId");
        adapter = new HpmRiderAccountAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old rows are removed before page 1 is fetched again; without this the refreshed
                // page would be appended after the rows already shown.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getAccount();
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request, e.g. from 1 to 2 after the first page; onFailure
                // undoes this step.
                pageIndex++;
                getAccount();
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Sends a GET to "Rider/GetRiderAccount" with the rider id, a fixed page size of "15" and the
     * current pageIndex as a string, authorised with the stored access token.
     */
    private void getAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("riderid", riderId);
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        getRiderAccountHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/GetRiderAccount", params, "Get");
        getRiderAccountHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Rows are parsed only when the status check passes; otherwise the list and the
                // no-data label stay as they were.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // This local list shadows the field, which is why the field is reached below
                    // as HpmRiderAccountActivity.this.list.
                    List<HpmRiderAccount> list = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmRiderAccount>>(){
                    }.getType());
                    // A null result, for example when the data part is absent, adds nothing.
                    if (list !=null ){
                        HpmRiderAccountActivity.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // The label follows the total number of rows collected so far, not this page
                    // alone: an empty page 2 after a full page 1 keeps it hidden.
                    if (HpmRiderAccountActivity.this.list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back the load-more step, e.g. page 3 fails and pageIndex returns to 2, so
                // the next load-more asks for 3 again; page 1 is never reduced.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(context, "加载失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bindings are released and the latest request is cancelled when the screen is torn down.
        unbinder.unbind();
        if (getRiderAccountHttpCall != null) getRiderAccountHttpCall.cancel();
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
}
