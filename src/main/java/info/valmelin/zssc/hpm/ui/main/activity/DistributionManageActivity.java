/*
 * Runs the screen where a business manages the goods it offers for distribution. On creation it
 * asks the server for the business's distribution application status and shows one of three views:
 * an apply button, a waiting notice, or the goods list with add and delete buttons. The list is
 * fetched 30 rows per page into listData, which the adapter shows. Pull-to-refresh restarts at
 * page 1 and load-more asks for the next page, with the status flag telling the response handler
 * which case it is. Tapping a row toggles it in deleteList, and the delete button sends one DELETE
 * request per selected id and then reloads the list.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.dialog.DistributionNumberDialog;
import info.valmelin.zssc.hpm.bean.CheckDistributionBean;
import info.valmelin.zssc.hpm.bean.GetAllForManageBean;
import info.valmelin.zssc.hpm.ui.main.adapter.DistributionManageAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class DistributionManageActivity extends LoadingViewBaseActivity {
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_wait)
    TextView tvWait;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_main_message)
    SmartRefreshLayout rlMainMessage;
    @BindView(R.id.rv_main_RecyclerView)
    RecyclerView rvMainMessage;

    private GetAllForManageBean getAllForManageBean;
    /**
     * This is the same list the adapter holds after setNewData. Pages are appended to it and
     * onRefresh empties it.
     */
    List<GetAllForManageBean.DataBean> listData = new ArrayList<>();
    private DistributionManageAdapter distributionManageAdapter;
    private DistributionNumberDialog distributionNumberDialog;
    private CountDownTimer mCountDownTimer;
    private String mBusinessId;
    /**
     * This is the 1-based page index sent as pageIndex. Load-more increments it before the
     * request, so the first load-more after page 1 asks for pageIndex 2.
     */
    private int page = 1;
    /**
     * Holds the ids of checked rows as strings. The row click adds or removes each id so the list
     * stays in step with the beans' check flags.
     */
    private List<String> deleteList = new ArrayList<>();
    /**
     * It is false for a first-page load and true for a load-more. The dataGoodsPool response reads
     * it to decide whether to skip empty pages and keep the selection.
     */
    private boolean status = false;
    /**
     * Set once a goods page has been accepted. Until then onResume does not refresh, so the first
     * resume after onCreate does not start a second load.
     */
    private boolean initStatus = false;

    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DistributionManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_distribution_manage);
        // Views must be bound before initRefresh, which sets listeners on rlMainMessage.
        ButterKnife.bind(this);
        // initView has to run first, because initRefresh registers listeners on the adapter and
        // the dialog that initView creates.
        initView();
        initRefresh();
    }

    private void initView() {
        // The business id comes from persisted user info and is put into the status request path.
        mBusinessId = PersistenceUtil.getBusinessDetailForUserInfo(this).getId();
        distributionManageAdapter = new DistributionManageAdapter();
        distributionNumberDialog = new DistributionNumberDialog(this);
        // The request is asynchronous, so the goods list is only loaded later, from its response,
        // and only when the status is 2.
        checkStatus();
    }

    private void initRefresh() {
        rlMainMessage.setOnRefreshListener(refreshLayout -> {
            onRefresh();
        });
        rlMainMessage.setOnLoadMoreListener(refreshLayout -> {
            // The page index is raised before the request is sent.
            page++;
            status = true;
            dataGoodsPool();
            // The load-more indicator is finished at once rather than when the response arrives.
            refreshLayout.finishLoadMore(true);
        });
        // Flips the bean's check flag and mirrors it in deleteList. The id is turned into a string
        // the same way on add and remove, so remove finds the entry that add put there.
        distributionManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            listData.get(position).setCheck(!listData.get(position).isCheck());
            if (listData.get(position).isCheck()) {
                deleteList.add(listData.get(position).getId() + "");
            } else {
                deleteList.remove(listData.get(position).getId() + "");
            }
        });
        // Empty input shows a toast and leaves the dialog open. Otherwise the dialog closes and
        // the entered commission string goes to AddDistributionActivity.
        distributionNumberDialog.clickDistributionNumber(money -> {
            if (money.isEmpty()) {
                ToastUtil.showToast(DistributionManageActivity.this, "请输入佣金");
                return;
            }
            distributionNumberDialog.dismiss();
            AddDistributionActivity.start(this, money);
        });
    }

    /**
     * Drops the selection and all rows and redraws the empty list. It then loads page 1 as a
     * first-page load, so the response clears the selection again and the rows start fresh.
     */
    public void onRefresh() {
        deleteList.clear();
        listData.clear();
        distributionManageAdapter.notifyDataSetChanged();
        status = false;
        page = 1;
        dataGoodsPool();
        rlMainMessage.finishRefresh(true);
    }

    /**
     * A GET for this business's application status. Failures and session timeouts leave the views
     * as laid out.
     */
    private void checkStatus() {
        Map<String, String> map = new HashMap<>();
        new HttpCall(PersistenceUtil.getSession(DistributionManageActivity.this), "Distribution/Apply/GetStatus/" + mBusinessId, map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        CheckDistributionBean checkDistributionBean = new Gson().fromJson(response.body(), CheckDistributionBean.class);
                        // Each code shows its own set of views. A code other than 0 to 3 changes
                        // nothing.
                        switch (checkDistributionBean.getData().getStatus()) {
                            case 0:
                                //不是分销商
                                tvApply.setVisibility(View.VISIBLE);
                                rlMainMessage.setVisibility(View.GONE);
                                tvWait.setVisibility(View.GONE);
                                tvAdd.setVisibility(View.GONE);
                                tvDelete.setVisibility(View.GONE);
                                break;
                            case 1:
                                tvWait.setVisibility(View.VISIBLE);
                                tvApply.setVisibility(View.GONE);
                                rlMainMessage.setVisibility(View.GONE);
                                tvAdd.setVisibility(View.GONE);
                                tvDelete.setVisibility(View.GONE);
                                break;
                            case 2:
                                tvWait.setVisibility(View.GONE);
                                tvApply.setVisibility(View.GONE);
                                rlMainMessage.setVisibility(View.VISIBLE);
                                tvAdd.setVisibility(View.VISIBLE);
                                tvDelete.setVisibility(View.VISIBLE);
                                // Only this status loads goods, with page 1 and status false on
                                // the first load.
                                dataGoodsPool();
                                break;
                            case 3:
                                // Status 3 shows both the apply button and the wait view. The wait
                                // view then carries the rejection text set below.
                                tvApply.setVisibility(View.VISIBLE);
                                tvWait.setVisibility(View.VISIBLE);
                                rlMainMessage.setVisibility(View.GONE);
                                tvAdd.setVisibility(View.GONE);
                                tvDelete.setVisibility(View.GONE);
                                tvWait.setText("您的审核未通过，请重新申请");
                                break;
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
     * Posts an application with an empty saveDto field and toasts the response's status field. The
     * visible views are not rechecked afterwards.
     */
    private void checkApply() {
        Map<String, String> map = new HashMap<>();
        map.put("saveDto", "");
        new HttpCall(PersistenceUtil.getSession(DistributionManageActivity.this), "Distribution/Apply/Save", map, "Post")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        CheckDistributionBean checkDistributionBean = new Gson().fromJson(response.body(), CheckDistributionBean.class);
                        ToastUtil.showToast(DistributionManageActivity.this, checkDistributionBean.getStatus());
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
     * Fetches one page of goodsType 0 with 30 rows per page, using the current page index.
     */
    private void dataGoodsPool() {
        Map<String, String> map = new HashMap<>();
        map.put("goodsType", "0");
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", "30");
        new HttpCall(PersistenceUtil.getSession(DistributionManageActivity.this), "Distribution/GoodsPool/GetAllForManage", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        GetAllForManageBean bean = new Gson().fromJson(response.body(), GetAllForManageBean.class);
                        // An empty load-more page is dropped, so the rows and the selection stay
                        // as they were. An empty first page still goes on, which sets initStatus
                        // and installs the adapter.
                        if (bean.getData().size() == 0 && status) {
                            return;
                        }
                        initStatus = true;
                        // A first page clears the selection; a load-more keeps it, as the rows
                        // loaded before stay checked.
                        if (!status) {
                            deleteList.clear();
                        }
                        getAllForManageBean = bean;
                        // Each accepted page is appended. For example, a 30-row page 1 followed by
                        // a 12-row page 2 gives 42 rows.
                        listData.addAll(getAllForManageBean.getData());
                        // The layout manager and adapter are set on the first load only.
                        distributionManageAdapter.setNewData(listData);
                        if (rvMainMessage.getAdapter() == null) {
                            rvMainMessage.setLayoutManager(new LinearLayoutManager(DistributionManageActivity.this));
                            rvMainMessage.setAdapter(distributionManageAdapter);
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

    private void goodsPoolRemove() {
        // The loading view stays up until the timer below finishes.
        LoadingViewShowMessage("正在加载");
        // Each selected id gets its own DELETE request. The requests run at the same time, and
        // their results are not checked.
        for (String goodsId : deleteList) {
            Map<String, String> map = new HashMap<>();
            new HttpCall(PersistenceUtil.getSession(DistributionManageActivity.this), "Distribution/GoodsPool/Remove/" + goodsId, map, "Delete")
                    .setOnHttpCallListener(new HttpCallListener<String>() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }

                        @Override
                        public void onSessionTimeOut() {

                        }
                    });
        }
        // The arguments are millisInFuture 1000 and countDownInterval 5000, so onFinish runs about
        // one second after start, and onTick does nothing. The refresh is timed this way and does
        // not wait for the delete responses.
        mCountDownTimer = new CountDownTimer(1000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                LoadingViewDismiss();
                mCountDownTimer.cancel();
                // Reloads page 1 and empties deleteList, so the deleted rows and the selection are
                // cleared from the screen.
                onRefresh();
            }
        };
        mCountDownTimer.start();
    }

    @OnClick({R.id.tv_apply, R.id.back, R.id.tv_add, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_apply:
                checkApply();
                break;
            case R.id.tv_add:
                // The same dialog instance is shown on each tap, so the callback set in
                // initRefresh stays attached.
                new XPopup.Builder(this).asCustom(distributionNumberDialog).show();
                break;
            case R.id.tv_delete:
                // Nothing is sent when no row is checked. A toast is shown instead.
                if (deleteList.size() == 0) {
                    ToastUtil.showToast(this, "请选择需要删除的分销商品");
                    return;
                }
                goodsPoolRemove();
                break;
        }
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
    protected void onResume() {
        super.onResume();
        // Returning to this screen, for example from AddDistributionActivity, reloads the list
        // once the first page has been loaded.
        if (initStatus) {
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending timer is cancelled so its onFinish does not dismiss the loading view or
        // refresh after the activity is destroyed.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
    }
}
