/*
 * Lets a business pick invited riders who are not yet in a group and add them to it. startIntent
 * passes the group id and the group's current riders and starts this screen for a result. initData
 * loads every invited rider page by page and skips those already in the group, filling
 * toAddRiders, which the adapter shows. Tapping a row toggles its tick and the selection. The
 * confirm button posts the selected ids for the group, sets result 775 on success and closes.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInviteBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.riderOfGroup.HpmBusinessAddRiderGroupAdapter;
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

/**
 * 介绍:HpmBusinessAddRiderToGroupActivity:商户将骑手添加到某个分组的界面
 */

public class HpmBusinessAddRiderToGroupActivity extends LoadingViewBaseNewActivity {
    private Toolbar toolbar;
    private TextView title;
    private SmartRefreshLayout srfAddRiderToGroup;
    private RecyclerView rvAddRiderToGroup;
    private TextView tvNoData;
    private Button btnDetermine;
    /**
     * Riders already in the group, read from the intent in initData; any candidate whose id
     * matches one here is skipped.
     */
    private List<HpmBusinessRiderGroupRiderBean> addedRiders = new ArrayList<>();//已在本组的骑手
    /**
     * Next page to fetch; getToAddRiders raises it after each full page.
     */
    private int pageIndex = 1;
    /**
     * Replaced in initData by the id from the stored business detail.
     */
    private String businessId = "";
    private String groupId;
    /**
     * Candidates that can still be added; handed to the adapter when it is built and only appended
     * to afterwards.
     */
    private List<HpmRiderInviteBean> toAddRiders = new ArrayList<>();
    private HpmBusinessAddRiderGroupAdapter adapter;
    /**
     * The selection is keyed by rider id, so the same rider cannot be selected twice.
     */
    private Map<Integer, HpmRiderInviteBean> riderIdToRiderMap = new HashMap<>();
    /**
     * Rebuilt from the map's keys after each tap. This is the id list sent to the server, in the
     * map's iteration order.
     */
    private List<Integer> riderIdList = new ArrayList<>();

    public static void startIntent(Activity activity, String groupId, List<HpmBusinessRiderGroupRiderBean> addedRiders) {
        Intent intent = new Intent(activity, HpmBusinessAddRiderToGroupActivity.class);
        intent.putExtra("GroupId", groupId);
        // The list is cast to ArrayList for the parcelable extra. Request code 100 lets the caller
        // recognise the result, which is 775 after a successful add.
        intent.putParcelableArrayListExtra("AddedRiders", (ArrayList) addedRiders);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_add_rider_to_group);
        // initView must run first: the requests started by initData fill the adapter it creates,
        // and initListener attaches to that adapter and to the button.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        srfAddRiderToGroup = findViewById(R.id.srf_add_rider_to_group);
        rvAddRiderToGroup = findViewById(R.id.rv_add_rider_to_group);
        tvNoData = findViewById(R.id.tv_NoData);
        btnDetermine = findViewById(R.id.btn_determine);

        initActionBarWhiteIcon(toolbar);
        adapter = new HpmBusinessAddRiderGroupAdapter(getContext(), toAddRiders);
        rvAddRiderToGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAddRiderToGroup.addItemDecoration(new ItemDecorationNormalTlr(20));
        rvAddRiderToGroup.setAdapter(adapter);
    }

    @Override
    public void initData() {
        businessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();
        groupId = getIntent().getStringExtra("GroupId");
        addedRiders = getIntent().getParcelableArrayListExtra("AddedRiders");

        // Pages of 15 are requested one after another until a shorter page comes, so every invited
        // rider is offered.
        getToAddRiders();
    }

    @Override
    public void initListener() {
        adapter.setOnItcmClickListener(new HpmBusinessAddRiderGroupAdapter.OnItcmClickListener() {
            @Override
            public void onSelect(HpmBusinessAddRiderGroupAdapter.ViewHolder holder, int position) {
                // The selection state lives in the tick icon's visibility. The first tap shows the
                // tick and records the rider; a second tap hides it and removes the rider.
                ImageView imageView = holder.itemView.findViewById(R.id.iv_tick);
                if (imageView.getVisibility() == View.GONE) {
                    imageView.setVisibility(View.VISIBLE);
                    riderIdToRiderMap.put(toAddRiders.get(position).getId(), toAddRiders.get(position));
                } else {
                    imageView.setVisibility(View.GONE);
                    riderIdToRiderMap.remove(toAddRiders.get(position).getId());
                }

                // The id list is rebuilt on each tap instead of edited, so it always matches the
                // map's keys.
                riderIdList.clear();
                for (Integer id : riderIdToRiderMap.keySet()) {
                    riderIdList.add(id);
                }
            }
        });

        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRiderToGroup();
            }
        });
    }

    //获取总的待添加骑手
    public void getToAddRiders() {
        Map<String, String> map = new HashMap<>();
        map.put("businessid", businessId);
        map.put("pageSize", "15");
        // pageIndex is read from the field, so each recursive call below asks for the next page.
        map.put("pageIndex", String.valueOf(pageIndex));
        HttpCallTools getAllRiderHttpCall = new HttpCallTools("Rider/GetInviteRiders", map, "Get");
        getAllRiderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmRiderInviteBean> totalRiders = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmRiderInviteBean>>() {
                    }.getType());
                    if (totalRiders != null && totalRiders.size() > 0) {
                        for (HpmRiderInviteBean temp : totalRiders) {
                            boolean canAdd = true;
                            // Each candidate is compared by id with every rider already in the
                            // group, and one match is enough to skip it. Example: with riders 4
                            // and 9 in the group, a page with ids 3, 4, 9 and 12 adds only 3 and
                            // 12.
                            for (HpmBusinessRiderGroupRiderBean existRider : addedRiders) {
                                if (existRider.getId() == temp.getId()) {
                                    canAdd = false;
                                }
                            }

                            if (canAdd) {
                                toAddRiders.add(temp);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // A full page may have more riders after it. After the last page the empty
                    // state is shown when no candidate remains, whether the server returned no
                    // riders or all of them were already in the group.
                    if (totalRiders != null && totalRiders.size() == 15) {
                        pageIndex++;
                        getToAddRiders();
                    } else if (toAddRiders == null || toAddRiders.size() == 0) {
                        rvAddRiderToGroup.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        btnDetermine.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure on any page shows the empty state and hides the confirm button, even
                // when earlier pages have already added candidates.
                ToastUtil.showCenterToast(getContext(), "获取骑手失败");
                rvAddRiderToGroup.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                btnDetermine.setVisibility(View.GONE);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //添加骑手到组
    public void addRiderToGroup() {
        // The body is sent as JSON, with the group id under "id" and the ticked rider ids under
        // "ids". With nothing ticked, the list is sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("ids", riderIdList);

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        // Sent with the stored access token.
        HttpCallTools addRiderToGroup = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Rider/ToGroupAddRider", requestBody, false);
        addRiderToGroup.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(getContext(), "添加成功");
                    //进行刷新
                    setResult(775);
                    finish();
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "添加失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * Returns this activity, which serves as the context for the adapter, the toasts and the
     * stored-value lookups.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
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
