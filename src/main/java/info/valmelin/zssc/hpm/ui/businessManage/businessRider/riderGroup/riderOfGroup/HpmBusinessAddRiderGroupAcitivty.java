/*
 * Screen for building a rider group. It pages through the business's invited riders into a list,
 * lets the user tick riders, and posts a description plus the ticked rider ids to create the
 * group. onCreate wires the views, then loads page one, then attaches the listeners. The riders
 * list is the same object the adapter displays, so each change here is followed by
 * notifyDataSetChanged. Taps go through the adapter to onSelect, which keeps riderIdToRiderMap and
 * the derived riderIdList in step. Refresh and load-more adjust pageIndex and listGeneration
 * before calling getAllRider, whose callbacks check the generation so replies to requests sent
 * before a refresh are dropped.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.riderOfGroup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInviteBean;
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

public class HpmBusinessAddRiderGroupAcitivty extends LoadingViewBaseNewActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView title;
    private EditText etGroupDescribe;
    private SmartRefreshLayout srfAddRiderGroup;
    private RecyclerView rvAddRiderGroup;
    private Button btnDetermine;
    /**
     * Same list object handed to the adapter, so appending to or clearing it here changes what the
     * RecyclerView shows once notified.
     */
    private List<HpmRiderInviteBean> riders = new ArrayList<>();
    private HpmBusinessAddRiderGroupAdapter addRiderGroupAdapter;
    private String businessId;
    /**
     * One-based page number sent with each request; load-more advances it before the call and a
     * failed call steps it back.
     */
    private int pageIndex = 1;
    //列表清空次数,用于丢弃清空前发出的请求结果
    private int listGeneration;
    /**
     * Ticked rider ids sent to the server. It is rebuilt from the map's keys after every tap, so
     * its order follows HashMap iteration, not tap order.
     */
    private List<Integer> riderIdList = new ArrayList<>();
    /**
     * Keyed by rider id, so a rider ticked twice through different rows is still sent once.
     */
    private Map<Integer, HpmRiderInviteBean> riderIdToRiderMap = new HashMap<>();

    /**
     * Opened for a result with request code 100; on success the screen sets result code 775 before
     * closing.
     */
    public static void startIntent(Activity activity) {
        activity.startActivityForResult(new Intent(activity, HpmBusinessAddRiderGroupAcitivty.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_hpm_business_add_rider_group);
        // initView must run first, because initData and initListener both use the adapter it
        // creates.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        etGroupDescribe = findViewById(R.id.et_group_describe);
        srfAddRiderGroup = findViewById(R.id.srf_add_rider_group);
        rvAddRiderGroup = findViewById(R.id.rv_add_rider_group);
        btnDetermine = findViewById(R.id.btn_determine);
        initActionBarWhiteIcon(toolbar);
        addRiderGroupAdapter = new HpmBusinessAddRiderGroupAdapter(getContext(), riders);
        rvAddRiderGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAddRiderGroup.addItemDecoration(new ItemDecorationNormalTlr(20));
        rvAddRiderGroup.setAdapter(addRiderGroupAdapter);

    }

    @Override
    public void initData() {
        // The business id comes from the persisted business details and is sent as the businessid
        // query parameter.
        businessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();
        getAllRider();
    }

    @Override
    public void initListener() {
        addRiderGroupAdapter.setOnItcmClickListener(new HpmBusinessAddRiderGroupAdapter.OnItcmClickListener() {
            @Override
            public void onSelect(HpmBusinessAddRiderGroupAdapter.ViewHolder holder, int position) {
                // The tick image is both the visual state and the toggle: a hidden tick means the
                // rider is not yet selected, so this tap selects it.
                ImageView ivTick = holder.itemView.findViewById(R.id.iv_tick);
                if (ivTick.getVisibility() == View.GONE) {
                    ivTick.setVisibility(View.VISIBLE);
                    riderIdToRiderMap.put(riders.get(position).getId(), riders.get(position));
                } else {
                    ivTick.setVisibility(View.GONE);
                    riderIdToRiderMap.remove(riders.get(position).getId());
                }
                // Rebuilding the list from the map keeps riderIdList free of duplicates and of
                // riders that were unticked.
                riderIdList.clear();
                for (Integer key : riderIdToRiderMap.keySet()) {
                    riderIdList.add(key);
                }
            }
        });
        btnDetermine.setOnClickListener(this);
        srfAddRiderGroup.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Bumping the generation makes any reply to a request sent before this refresh
                // fail the check in getAllRider, so an old page cannot be appended to the emptied
                // list.
                listGeneration++;
                riders.clear();
                addRiderGroupAdapter.notifyDataSetChanged();
                getAllRider();
                // The spinner is stopped at once, not when the request returns; the list fills in
                // later from the callback.
                refreshLayout.finishRefresh(true);
            }
        });
        srfAddRiderGroup.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, pageIndex becomes 3 and page 3 is requested;
                // if that call fails, onFailure sets it back to 2, so the next pull asks for page
                // 3 again.
                pageIndex++;
                getAllRider();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getAllRider() {
        Map<String, String> map = new HashMap<>();
        map.put("businessid", businessId);
        // Fifteen riders per page.
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        // Captured per request so its callbacks can tell whether a refresh happened since it was
        // sent.
        final int generation = listGeneration;
        new HttpCallTools("Rider/GetInviteRiders", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Rows are appended only when no refresh intervened and the response status passes
                // Utils.checkStatus; otherwise the reply is ignored.
                if (generation == listGeneration && Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmRiderInviteBean> riderList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmRiderInviteBean>>() {
                    }.getType());
                    // An empty or null page leaves the list untouched, while pageIndex keeps its
                    // advanced value.
                    if (riderList != null && riderList.size() > 0) {
                        riders.addAll(riderList);
                        addRiderGroupAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back only for the current generation and never below page 1, since a
                // refresh has already reset pageIndex.
                if (generation == listGeneration && pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Checks run in order and stop at the first problem: a blank description, where spaces alone
     * count as blank after trim, is reported before an empty selection.
     */
    public boolean isAllRight() {
        if (TextUtils.isEmpty(etGroupDescribe.getText().toString().trim())) {
            ToastUtil.showTopToast(getContext(), "请输入小组描述");
            return false;
        }
        if (riderIdList == null || riderIdList.size() == 0) {
            ToastUtil.showTopToast(getContext(), "请添加骑手到小组");
            return false;
        }
        return true;
    }

    public void addRiderGroup() {
        Map map = new HashMap<>();
        // Validation trims the text, but the body carries it as typed, spaces included.
        map.put("groupDescribe", etGroupDescribe.getText().toString());
        map.put("riders", riderIdList);
        // Serialized to JSON with groupDescribe and a riders array of ids, then posted with the
        // stored access token.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Rider/AddRiderGroup", requestBody, false).setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showTopToast(getContext(), "添加成功");
                    // Result code 775 tells the caller a group was created; failures leave the
                    // screen open for another attempt.
                    setResult(775);
                    finish();
                } else {
                    ToastUtil.showTopToast(getContext(), "添加失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showTopToast(getContext(), "添加失败");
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
    public void onClick(View v) {
        // Only the confirm button is handled, and the request is sent only after isAllRight
        // passes.
        switch (v.getId()) {
            case R.id.btn_determine:
                if (isAllRight()) {
                    addRiderGroup();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Both this method and getActivity return this activity, which the toasts, the adapter and the
     * persistence helpers use as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
