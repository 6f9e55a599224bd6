/*
 * Shows the riders of one rider group, named by the "GroupId" extra, and lets the user tick riders
 * and remove the ticked ones from the group through the server. On create, initView wires the list
 * to an adapter that shares groupRiders, then initData reads the group id and calls
 * getGroupRiders, which appends the fetched page to that shared list. Ticks flow from the
 * adapter's checkbox callback into riderBeanMap and riderIds, and deleteRidersInGroup sends those
 * ids. After a successful delete, or a 775 result from a started screen, the rows and ticks are
 * cleared and fetched again. Selecting any options item sets result 775 for the caller.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.riderOfGroup.HpmBusinessRiderGroupRiderBean;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessGroupDetailActivity extends LoadingViewBaseNewActivity {

    private SmartRefreshLayout srfRiderGroupRiders;
    private RecyclerView rvRiderGroupRiders;
    private TextView title;
    private ImageView ivAddRider;
    private Toolbar toolbar;
    private Button btnDelete;

    /**
     * Same list object the adapter holds, so rows change by adding to or clearing this list and
     * then calling notifyDataSetChanged.
     */
    private List<HpmBusinessRiderGroupRiderBean> groupRiders = new ArrayList<>();
    private HpmBusinessGroupRiderAdapter adapter;
    /**
     * Page number sent to the server; this class only reads it, so every fetch asks for page 1.
     */
    private int pageIndex = 1;
    private String groupId = "";
    /**
     * Ticked riders keyed by rider id; ticking a second rider with the same id replaces the entry
     * instead of adding one.
     */
    private Map<Integer, HpmBusinessRiderGroupRiderBean> riderBeanMap = new HashMap<>();
    /**
     * Ids sent to the server on delete; rebuilt from riderBeanMap's keys after every tick, so
     * their order follows the HashMap and not the rows.
     */
    private List<Integer> riderIds = new ArrayList<>();

    /**
     * Opens the detail of one group with request code 100, which the group list's onActivityResult
     * checks for.
     */
    public static void starIntent(Activity activity, String groupId) {
        Intent intent = new Intent(activity, HpmBusinessGroupDetailActivity.class);
        intent.putExtra("GroupId", groupId);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_rider_group_detail);
        // initView must run first, because it creates the adapter that the fetch in initData
        // notifies and that initListener attaches its listener to.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        ivAddRider = findViewById(R.id.iv_add_rider);
        srfRiderGroupRiders = findViewById(R.id.srf_rider_group_riders);
        rvRiderGroupRiders = findViewById(R.id.rv_rider_group_riders);
        btnDelete = findViewById(R.id.btn_delete);
        initActionBarWhiteIcon(toolbar);

        rvRiderGroupRiders.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRiderGroupRiders.addItemDecoration(new ItemDecorationNormalTlr(20));
        adapter = new HpmBusinessGroupRiderAdapter(groupRiders);
        rvRiderGroupRiders.setAdapter(adapter);
    }

    @Override
    public void initData() {
        groupId = getIntent().getStringExtra("GroupId");
        getGroupRiders();
    }

    @Override
    public void initListener() {
        // Pull to refresh and load more only close their indicators; neither fetches anything.
        srfRiderGroupRiders.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(true);
            }
        });

        srfRiderGroupRiders.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(true);
            }
        });

        ivAddRider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the group id and the current rows to the add screen; its result is
                // handled in onActivityResult.
                HpmBusinessAddRiderToGroupActivity.startIntent(getActivity(), groupId, groupRiders);
            }
        });

        adapter.setOnItemClickListener(new HpmBusinessGroupRiderAdapter.OnItemClickListener() {

            @Override
            public void onClick(HpmBusinessGroupRiderAdapter.ViewHoldr holdr, int position) {
                // The checkbox has already toggled itself when this runs, so isChecked gives the
                // new state; ticking the row at position 2 stores that row's bean under its id,
                // and unticking removes that id.
                CheckBox cbSelect = holdr.itemView.findViewById(R.id.cb_select);
                if (cbSelect.isChecked()) {
                    riderBeanMap.put(groupRiders.get(position).getId(), groupRiders.get(position));
                } else {
                    riderBeanMap.remove(groupRiders.get(position).getId());
                }
                // Rebuilt in full rather than edited, so riderIds always matches the map's keys.
                riderIds.clear();
                for (Integer key : riderBeanMap.keySet()) {
                    riderIds.add(key);
                }
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteRidersInGroup();
            }
        });
    }

    /**
     * Fetches one page of 15 riders of groupId and appends it; callers that want a fresh list
     * clear groupRiders first, or rows repeat.
     */
    public void getGroupRiders() {
        Map<String, String> params = new HashMap<>();
        params.put("id", groupId);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "15");
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Rider/GetRiderGroup", params, "Get");

        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Rows are added only when Utils.checkStatus accepts the status; other statuses,
                // failures and session time-outs leave the list as it is.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessRiderGroupRiderBean> riderGroupRiderBeans = HpmBusinessRiderGroupRiderBean.arrayHpmBusinessRiderGroupRiderBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    groupRiders.addAll(riderGroupRiderBeans);
                    adapter.notifyDataSetChanged();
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

    /**
     * Posts {"id": groupId, "ids": [...]} as UTF-8 JSON; with nothing ticked, ids goes out as an
     * empty list.
     */
    public void deleteRidersInGroup() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", groupId);
        params.put("ids", riderIds);

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Rider/FromGroupRemoveRider", requestBody, false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(getContext(), "删除成功");
                    // Ticks are cleared with the rows so no id of a removed rider stays selected,
                    // then the list is fetched again.
                    riderBeanMap.clear();
                    riderIds.clear();
                    groupRiders.clear();
                    adapter.notifyDataSetChanged();
                    getGroupRiders();
                } else {
                    // A rejected status shows the server's own message instead of a fixed text.
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "删除失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 775 for request code 100 clears the list and the ticks, and fetches the list
        // again from the first page.
        if (resultCode == 775 && requestCode == 100) {
            riderBeanMap.clear();
            riderIds.clear();
            groupRiders.clear();
            adapter.notifyDataSetChanged();
            getGroupRiders();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The group list answers result 775 for its request code 100 by reloading its rows.
        setResult(775);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Closing the loading view, login failure and login success need no action here.
     */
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
