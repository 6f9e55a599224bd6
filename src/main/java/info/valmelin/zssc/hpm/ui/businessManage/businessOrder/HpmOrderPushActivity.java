/*
 * Lets a business push one order to riders in one of three modes picked from a spinner: an open
 * push, a push to one rider group, or a push to hand-picked riders. On start it reads the order id
 * from the intent and the business id from stored user info, then loads the first page of rider
 * groups and invited riders into two-column grids that support pull-to-refresh and load-more
 * paging. Group choice is held as an index and rider choice as a map of id to rider plus a derived
 * id list. The push button validates the form, shows a loading dialog and dispatches on the
 * spinner position; each push path dismisses the dialog and closes the screen on a success status.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmBusinessRiderGroupBean;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInviteBean;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationEqual;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 推送订单页
 */
public class HpmOrderPushActivity extends LoadingViewBaseNewActivity implements View.OnClickListener {

    /**
     * The three labels are both the spinner entries and the keys matched in onItemSelected,
     * isAllRight and push, so display text and mode matching always use the same constant.
     */
    private static final String PUSH_NORMAL = "普通推送";
    private static final String PUSH_GROUP = "小组推送";
    private static final String PUSH_RIDER = "指定骑手推送";

    private Toolbar toolbar;
    private EditText etMoney;
    private EditText etAskFor;
    private EditText etTime;
    private Spinner spPushChoose;

    private LinearLayout llNormalPush;

    private ImageView ivArrowGroups;
    private SmartRefreshLayout srfOrderPushGroup;
    private RecyclerView rvOrderPushGroup;
    private LinearLayout llGroupPush;

    private ImageView ivArrowRiders;
    private SmartRefreshLayout srfOrderPushRiders;
    private RecyclerView rvOrderPushRiders;
    private LinearLayout llRiderPush;

    private Button btnPush;

    /**
     * Array order fixes the spinner positions: 0 is normal push, 1 is group push, 2 is rider push.
     */
    private String[] orderPushChooseArray = {PUSH_NORMAL, PUSH_GROUP, PUSH_RIDER};

    /**
     * Pages are 1-based: load-more increments the page before fetching, refresh resets it to 1,
     * and a failed request steps it back so the next load-more asks for the same page again.
     */
    private int groupPageIndex = 1;
    /**
     * Index into riderGroups of the chosen group. It starts at 0, so the first loaded group is
     * used when none is tapped. Both the highlight callback and pushGroup read it.
     */
    private int curGroupsPosition = 0;
    private HpmOrderPushGroupsAdapter groupsAdapter;

    private int ridesPageIndex = 1;
    private int curRidersPosition = 0;
    private HpmOrderPushRidersAdapter ridersAdapter;

    /**
     * Mirrors the spinner selection; it stays 0 (normal push) until onItemSelected first fires.
     */
    private int curSppinerPositon;
    private ArrayAdapter<String> spinnerAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Kept as a field only so onDestroy can cancel it; every other request is held in a local
     * variable.
     */
    private HttpCallTools putPushInputHttpCall;

    private String orderId;
    /**
     * These list instances are handed to the adapters by reference. Request callbacks append to
     * them and refresh clears them, so they are changed in place and never reassigned.
     */
    private List<HpmBusinessRiderGroupBean> riderGroups = new ArrayList<>();
    private List<HpmRiderInviteBean> riders = new ArrayList<>();

    //存骑手id和骑手信息
    private Map<Integer, HpmRiderInviteBean> mapRiderIdToRiderBean = new HashMap<>();
    //存骑手的id列表
    private List<Integer> ridersIdList = new ArrayList<>();

    /**
     * Set in initData and sent as the businessid parameter when loading riders.
     */
    private String businessId = "";

    /**
     * The extra key "OrderId" must match the key read in initData.
     */
    public static void startIntent(Context context, String orderId) {
        Intent intent = new Intent(context, HpmOrderPushActivity.class);
        intent.putExtra("OrderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hpm_business_push_order);
        ButterKnife.bind(this);

        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        init();

    }

    public void init() {
        // Views and adapters must exist before initData, because its requests notify the adapters,
        // and before initListener, which registers callbacks on them.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);

        etMoney = findViewById(R.id.et_Money);
        etAskFor = findViewById(R.id.et_AskFor);
        etTime = findViewById(R.id.et_Time);
        spPushChoose = findViewById(R.id.sp_push_choose);

        llNormalPush = findViewById(R.id.ll_normal_push);

        ivArrowGroups = findViewById(R.id.iv_arrow_groups);
        srfOrderPushGroup = findViewById(R.id.srf_order_push_group);
        rvOrderPushGroup = findViewById(R.id.rv_order_push_group);
        llGroupPush = findViewById(R.id.ll_group_push);

        ivArrowRiders = findViewById(R.id.iv_arrow_riders);
        srfOrderPushRiders = findViewById(R.id.srf_order_push_riders);
        rvOrderPushRiders = findViewById(R.id.rv_order_push_riders);
        llRiderPush = findViewById(R.id.ll_rider_push);

        btnPush = findViewById(R.id.btn_Push);

        loadingDialog = new LoadingDialog(this.getContext());


        initActionBarWhiteIcon(toolbar);
        // The spinner is backed by orderPushChooseArray, so the position passed to onItemSelected
        // indexes that same array.
        spinnerAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, orderPushChooseArray);
        spinnerAdapter.setDropDownViewResource(R.layout.drop_down_item);
        spPushChoose.setAdapter(spinnerAdapter);

        groupsAdapter = new HpmOrderPushGroupsAdapter(this.getContext(), riderGroups);
        // Both lists use a two-column grid with equal 20-unit spacing between items.
        rvOrderPushGroup.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        rvOrderPushGroup.addItemDecoration(new ItemDecorationEqual(20));
        rvOrderPushGroup.setAdapter(groupsAdapter);

        ridersAdapter = new HpmOrderPushRidersAdapter(this.getContext(), riders);
        rvOrderPushRiders.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        rvOrderPushRiders.addItemDecoration(new ItemDecorationEqual(20));
        rvOrderPushRiders.setAdapter(ridersAdapter);

    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("OrderId");

        this.businessId = PersistenceUtil.getBusinessDetailForUserInfo(this.getContext()).getId();

        // Both requests are asynchronous and independent; their results can arrive in either order
        // and each fills only its own list.
        getRiderGroups();
        getRiders();
    }

    @Override
    public void initListener() {
        llGroupPush.setOnClickListener(this);
        llRiderPush.setOnClickListener(this);

        spPushChoose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Saved so isAllRight and push can look up the active mode from the label array.
                curSppinerPositon = i;

                // Exactly one of the three panels is left visible for the chosen mode. Group mode
                // also shows a centered toast saying only one group can be picked and the first is
                // the default.
                switch (orderPushChooseArray[i]) {
                    case PUSH_NORMAL:
                        llNormalPush.setVisibility(View.VISIBLE);
                        llGroupPush.setVisibility(View.GONE);
                        llRiderPush.setVisibility(View.GONE);
                        break;
                    case PUSH_GROUP:
                        llNormalPush.setVisibility(View.GONE);
                        llGroupPush.setVisibility(View.VISIBLE);
                        llRiderPush.setVisibility(View.GONE);
                        ToastUtil.showCenterToast(getContext(), "提示：只能选择一个小组，默认第一个");
                        break;
                    case PUSH_RIDER:
                        llNormalPush.setVisibility(View.GONE);
                        llGroupPush.setVisibility(View.GONE);
                        llRiderPush.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /**
         * 配送小组
         */
        groupsAdapter.setOnItemClickListener(new HpmOrderPushGroupsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Records the tapped index and redraws every row so the convert callback can
                // recolor both the old and the new selection.
                curGroupsPosition = position;
                groupsAdapter.notifyDataSetChanged();
            }
        });

        groupsAdapter.setCallBack(new HpmOrderPushGroupsAdapter.CallBack() {

            @Override
            public void convert(HpmOrderPushGroupsAdapter.ViewHolder holder, int position) {
                // Runs for each bound row. The row at curGroupsPosition gets the green-bordered
                // background and every other row the blue one; after a tap moves the choice from 0
                // to 3, row 0 turns blue and row 3 green.
                LinearLayout linearLayout = holder.itemView.findViewById(R.id.ll_push_group);

                if (curGroupsPosition == position) {
                    linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_border_green));
                } else {
                    linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.layout_corner10_blue));
                }

            }
        });

        //设置刷新和加载更多监听器
        srfOrderPushGroup.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and empties the list before reloading, so earlier
                // pages are not appended twice. curGroupsPosition is not reset and keeps indexing
                // the reloaded list.
                groupPageIndex = 1;
                riderGroups.clear();
                groupsAdapter.notifyDataSetChanged();
                getRiderGroups();

                // The indicator is finished right after the request is started, not when its
                // result arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        srfOrderPushGroup.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance to the next page, then fetch it; onFailure in getRiderGroups rolls the
                // page back.
                groupPageIndex++;
                getRiderGroups();

                refreshLayout.finishLoadMore(true);
            }
        });


        /**
         * 选择骑手
         */

        ridersAdapter.setOnItemClickListener(new HpmOrderPushRidersAdapter.OnItemClickListener() {
            @Override
            public void onClick(HpmOrderPushRidersAdapter.ViewHolder holder, int position) {

            }

            @Override
            public void onSelect(HpmOrderPushRidersAdapter.ViewHolder holder, int position) {
                // Toggles the checkbox's selected state and the map entry keyed by rider id
                // together. Keying by id keeps each rider in the map once however often they are
                // tapped.
                CheckBox checkBox = holder.itemView.findViewById(R.id.cb_rider_select);
                if (checkBox.isSelected()) {
                    checkBox.setSelected(false);
                    mapRiderIdToRiderBean.remove(riders.get(position).getId());
                } else {
                    checkBox.setSelected(true);
                    mapRiderIdToRiderBean.put(riders.get(position).getId(), riders.get(position));
                }

                // The id list is rebuilt from the map keys after every toggle, so it always
                // matches the map and follows HashMap order, not tap order. Picking riders 7 and
                // 12 and then unpicking 7 leaves the list as [12]. isAllRight and pushRiders read
                // only this list.
                ridersIdList.clear();
                for (Integer id : mapRiderIdToRiderBean.keySet()) {
                    ridersIdList.add(id);
                }


            }
        });

        //设置刷新和加载更多监听器
        srfOrderPushRiders.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the loaded riders and restarts at page 1, but the selection map
                // and id list are kept, so previously chosen ids stay selected after the reload.
                ridesPageIndex = 1;
                riders.clear();
                ridersAdapter.notifyDataSetChanged();
                getRiders();

                refreshLayout.finishRefresh(true);
            }
        });
        srfOrderPushRiders.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ridesPageIndex++;
                getRiders();

                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Sends a GET with the access token for the current page of groups. On a success status the
     * data array is parsed and appended; a null or empty page leaves the list unchanged. On
     * failure the page is rolled back and a toast is shown.
     */
    private void getRiderGroups() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(groupPageIndex));
        // Page size is fixed at 15, the same as the rider list.
        params.put("pageSize", "15");

        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(this.getContext()), "Rider/GetRiderGroups", params, "Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, retrofit2.Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataJsonElement = GsonUtil.getDataObject(response.body());
                    // The data element is turned back into a JSON string and parsed by the bean's
                    // own array helper.
                    List<HpmBusinessRiderGroupBean> hpmBusinessRiderGroupBeans = HpmBusinessRiderGroupBean.arrayHpmBusinessRiderGroupBeanFromData(dataJsonElement.toString());
                    if (hpmBusinessRiderGroupBeans != null && hpmBusinessRiderGroupBeans.size() > 0) {
                        riderGroups.addAll(hpmBusinessRiderGroupBeans);
                        groupsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                // Undoes the load-more increment: if loading page 3 fails, the index returns to 2
                // and the next load-more asks for page 3 again. Page 1 is never lowered below 1.
                if (groupPageIndex > 1) {
                    groupPageIndex--;
                }
                ToastUtil.showCenterToast(getContext(), "获取小组失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }


    /**
     * Loads one page of the business's invited riders. Unlike the other requests here, this
     * HttpCallTools is built without an access token. Results are appended on a success status.
     */
    public void getRiders() {
        Map<String, String> params = new HashMap<>();
        params.put("businessid", businessId);
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(ridesPageIndex));
        HttpCallTools httpCallTools = new HttpCallTools("Rider/GetInviteRiders", params, "Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataJsonElement = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<HpmRiderInviteBean>
                    // type, so Gson builds rider beans instead of plain maps.
                    TypeToken<List<HpmRiderInviteBean>> typeToken = new TypeToken<List<HpmRiderInviteBean>>() {
                    };
                    List<HpmRiderInviteBean> hpmRiders = gson.fromJson(dataJsonElement, typeToken.getType());
                    if (hpmRiders != null && hpmRiders.size() > 0) {
                        riders.addAll(hpmRiders);
                        ridersAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                // Same page rollback as for groups, but without a toast.
                if (ridesPageIndex > 1) {
                    ridesPageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 获取时间
     */
    private void InitPickerView() {

        // Only the hour and minute wheels are enabled by the type flags, with labels on just those
        // two. The picked time is written into etTime as text.
        TimePickerView pvTime = new TimePickerBuilder(this.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etTime.setText(getTime(date));
            }
        })

                .setDividerColor(Color.DKGRAY)

                .setType(new boolean[]{false, false, false, true, true, false})

                .setLabel("", "", "", "时", "分", "")

                .isCenterLabel(true)

                .setContentTextSize(18)

                .build();

        Calendar calendar = Calendar.getInstance();
        // The picker opens preset to the current time.
        pvTime.setDate(calendar);

        pvTime.show();

    }


    private String getTime(Date date) {

        // HH gives 24-hour time, so 2:05 pm becomes "14:05"; this text is later sent as
        // needDeliveredTime.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);

    }


    /**
     * Checks in order: fee, delivery requirement, delivery time, then, in rider mode only, that at
     * least one rider is selected. It stops at the first failure and shows a toast. Fields are
     * trimmed for the check, so whitespace alone counts as empty. Group mode's group check happens
     * in pushGroup instead.
     */
    private boolean isAllRight() {
        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            ToastUtil.showToast(this.getContext(), "请输入服务费用");
            return false;
        }

        if (TextUtils.isEmpty(etAskFor.getText().toString().trim())) {
            ToastUtil.showToast(this.getContext(), "请配送要求");
            return false;
        }

        if (TextUtils.isEmpty(etTime.getText().toString().trim())) {
            ToastUtil.showToast(this.getContext(), "请选择送达时间");
            return false;
        }

        if (orderPushChooseArray[curSppinerPositon].equals(PUSH_RIDER)) {
            if (ridersIdList == null || ridersIdList.size() == 0) {
                ToastUtil.showCenterToast(this.getContext(), "请选择指定骑手");
                return false;
            }
        }

        return true;

    }

    /**
     * Bound by ButterKnife.bind in onCreate. Tapping the time field opens the picker; tapping push
     * validates first and only then starts a request.
     */
    @OnClick({R.id.et_Time, R.id.btn_Push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择时间
            case R.id.et_Time:
                InitPickerView();
                break;
            //推送
            case R.id.btn_Push:
                if (isAllRight()) {
                    // The dialog is shown before dispatch, and each push path dismisses it on its
                    // success, error and failure branches.
                    loadingDialog.show();

                    push();
                }
                break;
        }
    }

    /**
     * 按所选方式推送
     */

    public void push() {
        // Dispatches on the label at the saved spinner position, matching the switch in
        // onItemSelected.
        if (orderPushChooseArray[curSppinerPositon].equals(PUSH_NORMAL)) {
            //普通推送
            pushNormal();
        } else if (orderPushChooseArray[curSppinerPositon].equals(PUSH_GROUP)) {
            //分组推送
            pushGroup();
        } else if (orderPushChooseArray[curSppinerPositon].equals(PUSH_RIDER)) {
            //指定骑手推送
            pushRiders();
        }
    }


    /**
     * Normal push is the two-step flow that starts with pushInput.
     */
    public void pushNormal() {
        pushInput();
    }


    /**
     * Normal push takes two requests. This PUT stores demand, cost and delivery time for the
     * order, and only a success status goes on to pushToOrderHall. The loading dialog shown before
     * push() is dismissed by the second call or by a failure here.
     */
    public void pushInput() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("demand", etAskFor.getText().toString());
        // Only the fee is normalized through formatServiceDecimal; the requirement and time are
        // sent as typed, without trimming.
        params.put("cost", Utils.formatServiceDecimal(etMoney.getText().toString()));
        params.put("needDeliveredTime", etTime.getText().toString());
        LogUtils.logStringMap("pushInput", params);
        Gson gson = new Gson();
        // The string map is serialized into a flat JSON object and sent as a UTF-8 body with a
        // PUT.
        String json = gson.toJson(params);
        RequestBody jsonBodyData = RequestBody.create(Utils.createUtf8MediaType(), json);
        putPushInputHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(this.getContext()), "Rider/PushInput", jsonBodyData, "put");
        putPushInputHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                LogUtils.logResponse("pushInput", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    //上传成功
                    pushToOrderHall();
                } else {
                    // On a non-success status, the status value from the response is shown as the
                    // toast text.
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });

    }

    /**
     * Posts with the order id in the query string and an empty parameter map. On a success status
     * it shows a toast and closes the screen; otherwise the status text is shown. The dialog is
     * dismissed on every outcome.
     */
    private void pushToOrderHall() {
        String url = "Rider/BusinessToPush?orderid=" + orderId;
        HashMap<String, String> maps = new HashMap<>();
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(this.getContext()), url, maps, "Post");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, retrofit2.Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(getContext(), "推送成功");
                    finish();
                } else {
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(getContext(), "推送失败");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 小组推送
     */

    public void pushGroup() {
        // Sends a GET with the order id and the id of the chosen group; the result decides between
        // a success toast and closing the screen, or a failure toast.
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        // curGroupsPosition indexes riderGroups directly; with no group there the user is asked to
        // choose one. It starts at 0, so the first loaded group is used when the user has tapped
        // none, as the toast on choosing this mode says.
        if (curGroupsPosition >= riderGroups.size()) {
            ToastUtil.showCenterToast(getContext(), "请选择配送小组");
            loadingDialog.dismiss();
            return;
        }
        params.put("groupid", riderGroups.get(curGroupsPosition).getId());
        LogUtils.logStringMap("pushGroup", params);

        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(this.getContext()), "Rider/PushFromGroup", params, "Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, retrofit2.Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(HpmOrderPushActivity.this.getContext(), "推送成功");
                    finish();
                } else {
                    ToastUtil.showCenterToast(HpmOrderPushActivity.this.getContext(), "推送失败");
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "推送失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showCenterToast(getContext(), "推送失败");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 指定骑手推送
     */

    public void pushRiders() {

        // The map serializes to a JSON object whose "id" is the order id string and whose "ids" is
        // an array of the selected rider ids, in the list's current order.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("ids", ridersIdList);

        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody jsonBodyData = RequestBody.create(Utils.createUtf8MediaType(), json);

        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(this.getContext()), "Rider/BusinessRePush", jsonBodyData, false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, retrofit2.Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(HpmOrderPushActivity.this.getContext(), "推送成功");
                    finish();
                } else {
                    ToastUtil.showCenterToast(HpmOrderPushActivity.this.getContext(), "推送失败");
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "推送失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showCenterToast(getContext(), "推送失败");
                loadingDialog.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the PushInput call is kept in a field, so it is the one cancelled here; it stays
        // null until a normal push starts.
        if (putPushInputHttpCall != null) {
            putPushInputHttpCall.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // The group and rider header rows each expand or collapse their own list.
        switch (view.getId()) {
            case R.id.ll_group_push:
                showGroups();
                break;
            case R.id.ll_rider_push:
                showRiders();
                break;
        }
    }

    /**
     * 配送小组 的开关
     */
    public void showGroups() {

        // Visibility and the arrow's selected state are flipped together, so the arrow shows
        // whether the list is open.
        if (srfOrderPushGroup.getVisibility() == View.VISIBLE) {
            ivArrowGroups.setSelected(false);
            srfOrderPushGroup.setVisibility(View.GONE);

        } else {
            ivArrowGroups.setSelected(true);
            srfOrderPushGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择骑手 的开关
     */

    public void showRiders() {
        if (srfOrderPushRiders.getVisibility() == View.VISIBLE) {
            ivArrowRiders.setSelected(false);
            srfOrderPushRiders.setVisibility(View.GONE);
        } else {
            ivArrowRiders.setSelected(true);
            srfOrderPushRiders.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns this activity, which the request callbacks and adapters use as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Base-class callbacks with nothing to do on this screen.
     */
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button hides the soft keyboard and closes the screen; the event is
        // still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
