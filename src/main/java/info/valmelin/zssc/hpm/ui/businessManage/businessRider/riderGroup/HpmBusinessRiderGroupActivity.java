/*
 * Lists the rider groups page by page, opens one group's detail, starts the add-group screen and
 * removes a group through the server. getRiderGroups appends a 15-row page to riderGroups, which
 * the adapter shares. Refresh and a 775 or 7756 result reset the page, raise listGeneration and
 * clear the rows before fetching again, while load more moves on to the next page. Row taps and
 * delete taps come back from the adapter as positions and are turned into beans here.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmBusinessRiderGroupBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.riderOfGroup.HpmBusinessAddRiderGroupAcitivty;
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

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessRiderGroupActivity extends LoadingViewBaseNewActivity {
    private ImageView ivAddGroup;
    private Toolbar toolbar;
    private TextView title;
    private SmartRefreshLayout srfRiderGroup;
    private RecyclerView rvRiderGroup;

    private HpmBusinessRiderGroupAdapter adapter;
    private List<HpmBusinessRiderGroupBean> riderGroups = new ArrayList<>();
    /**
     * Page asked for by the next fetch; starts at 1 and steps back by one when a load-more request
     * fails.
     */
    private int groupPageIndex = 1;
    /**
     * Raised whenever the rows are cleared, so answers to requests sent before that are dropped.
     */
    private int listGeneration;

    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmBusinessRiderGroupActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_rider_group);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        toolbar = findViewById(R.id.toolbar);
        ivAddGroup = findViewById(R.id.iv_add_group);
        srfRiderGroup = findViewById(R.id.srf_rider_group);
        rvRiderGroup = findViewById(R.id.rv_rider_group);
        initActionBarWhiteIcon(toolbar);

        adapter = new HpmBusinessRiderGroupAdapter(getContext(), riderGroups);
        rvRiderGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRiderGroup.addItemDecoration(new ItemDecorationNormalTlr(30));
        rvRiderGroup.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getRiderGroups();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new HpmBusinessRiderGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Uses request code 100, so the detail's 775 result reaches onActivityResult
                // below.
                HpmBusinessGroupDetailActivity.starIntent(getActivity(), riderGroups.get(position).getId());
            }

            @Override
            public void onDelete(int position) {
                removeRiderGroup(position);
            }
        });

        ivAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HpmBusinessAddRiderGroupAcitivty.startIntent(getActivity());
            }
        });

        srfRiderGroup.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The generation is raised before the rows are cleared, so a page still on its way
                // from before the refresh is dropped instead of being appended to the new list.
                groupPageIndex = 1;
                listGeneration++;
                riderGroups.clear();
                adapter.notifyDataSetChanged();
                getRiderGroups();
                // The indicator closes right away, not when the answer arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        srfRiderGroup.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before fetching; from page 2 the request asks for page 3.
                groupPageIndex++;
                getRiderGroups();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 775 is what the detail screen sets on leaving, and 7756 is also accepted. Either one
        // clears the rows and fetches them again from the first page.
        if ((resultCode == 775 || resultCode == 7756) && requestCode == 100) {
            groupPageIndex = 1;
            listGeneration++;
            riderGroups.clear();
            adapter.notifyDataSetChanged();
            getRiderGroups();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void getRiderGroups() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(groupPageIndex));
        params.put("pageSize", "15");
        // Captured so the callbacks can tell whether the rows were cleared after this request went
        // out.
        final int generation = listGeneration;
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Rider/GetRiderGroups", params, "Get");

        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // A page is added only if no clear happened since it was sent and the status
                // passes.
                if (generation == listGeneration && Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessRiderGroupBean> groups = HpmBusinessRiderGroupBean.arrayHpmBusinessRiderGroupBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    riderGroups.addAll(groups);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Undoes the page step of a failed load more so the next one asks for the same
                // page: if page 3 fails, the index goes back to 2 and the next load more asks for
                // 3 again. The index never drops below 1, and a failure from an older generation
                // leaves the current index alone.
                if (generation == listGeneration && groupPageIndex > 1) {
                    groupPageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void removeRiderGroup(int position) {
        // The bean is kept instead of the position, because rows may move or be cleared before the
        // answer comes.
        final HpmBusinessRiderGroupBean group = riderGroups.get(position);
        // The id travels in the query string; the params map posted with it is empty.
        String url = "Rider/RemoveRiderGroup/?id=" + group.getId();
        HashMap<String, String> params = new HashMap<>();
        HttpCallTools httpCallTools=new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),url,params,"Post");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    ToastUtil.showCenterToast(getContext(),"删除成功");
                    // Looks the bean up again when the answer arrives; when indexOf finds no
                    // match, such as after a refresh cleared the rows, nothing is removed.
                    int index = riderGroups.indexOf(group);
                    if (index >= 0) {
                        riderGroups.remove(index);
                        adapter.notifyItemRemoved(index);
                        // rebind the following items so their click listeners get the shifted positions
                        adapter.notifyItemRangeChanged(index, riderGroups.size() - index);
                    }
                }else {
                    // A rejected status shows a fixed failure toast and leaves the rows unchanged.
                    ToastUtil.showCenterToast(getContext(),"删除失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(),"删除失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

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
