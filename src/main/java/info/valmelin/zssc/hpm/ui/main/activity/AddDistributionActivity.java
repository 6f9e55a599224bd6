/*
 * Shows a paged list of goods that the merchant can mark for distribution, then sends one save
 * request per marked good with the commission passed in at launch. onCreate binds the views and
 * fetches page 1, and the pull gestures refill or extend listData, which is the list behind the
 * adapter. Tapping an item toggles its selected flag and adds or removes its id in listID, unless
 * the commission is not below that good's price. The confirm button sends the requests and closes
 * the screen about one second later while a loading dialog shows.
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

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.ui.main.adapter.AddDistributionAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe: 添加分销
 */
public class AddDistributionActivity extends LoadingViewBaseActivity {

    @BindView(R.id.rl_main_message)
    SmartRefreshLayout rlMainMessage;
    @BindView(R.id.rv_main_RecyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.add_number)
    TextView addNumber;
    @BindView(R.id.add_sure)
    TextView addSure;

    /**
     * Holds the goods from every loaded page; the adapter renders this same list, so clearing or
     * appending here changes what is shown.
     */
    private List<HpmGoodsManage> listData = new ArrayList<>();
    /**
     * Ids of the selected goods, as strings, in tap order; its size drives the confirm label and
     * gates addDistribution.
     */
    private List<String> listID = new ArrayList<>();
    private AddDistributionAdapter addDistributionAdapter;
    /**
     * Commission read from the launch extra as an integer string in whole units; addDistribution
     * overwrites it with the value times 100.
     */
    private String distribution_price;
    /**
     * Page to request next; it starts at 1, load-more raises it, and a failed request lowers it
     * again.
     */
    private int pageIndex = 1;
    /**
     * Kept so onDestroy can cancel a pending close.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * 跳转
     */
    public static void start(Context context, String price) {
        // The price travels as the "distribution_price" extra, which initView reads back.
        Intent intent = new Intent(context, AddDistributionActivity.class);
        intent.putExtra("distribution_price", price);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_distribution);
        initView();
        // initView must run first because it creates the adapter that initRefresh attaches the
        // item click listener to.
        initRefresh();

    }

    /**
     * 初始化view
     */
    private void initView() {
        ButterKnife.bind(this);

        distribution_price = getIntent().getStringExtra("distribution_price");

        addDistributionAdapter = new AddDistributionAdapter();

        // The first page request starts here, before the refresh listeners exist.
        getGoodsDistribution();
    }


    /**
     * 获取分销商品列表
     */
    private void getGoodsDistribution() {
        // Each call fetches one page of 15 at the current pageIndex; results are appended, never
        // replacing earlier pages.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("order", "0");
        map.put("goodsType", "2");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(AddDistributionActivity.this), "HaiPaiMao/GoodsManage/GetGoods", map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // The data part of the body is parsed as a JSON array of goods; a null or empty
                // page leaves the list and labels untouched, so loading past the end changes
                // nothing.
                List<HpmGoodsManage> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsManage>>() {
                }.getType());
                if (list != null && list.size() != 0) {
                    listData.addAll(list);

                    // The count covers all goods loaded so far, not just this page: after two full
                    // pages it reads 30.
                    addNumber.setText("总共" + listData.size() + "件商品");
                    // The layout manager and adapter are set on the first non-empty page only,
                    // always backed by the same listData.
                    addDistributionAdapter.setNewData(listData);
                    if (rvRecyclerView.getAdapter() == null) {
                        rvRecyclerView.setLayoutManager(new LinearLayoutManager(AddDistributionActivity.this));
                        rvRecyclerView.setAdapter(addDistributionAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Stepping back keeps the next load-more on the page that failed; page 1 is never
                // decremented.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                ToastUtil.showToast(AddDistributionActivity.this, "加载失败,请重试");
            }
        });
    }


    /**
     * 初始化上拉加载和下拉刷新
     */
    private void initRefresh() {
        //下拉刷新
        rlMainMessage.setOnRefreshListener(refreshLayout -> {
            // 1.清空老数据
            listData.clear();
            // The adapter is told at once, so the cleared list shows while the new page loads.
            addDistributionAdapter.notifyDataSetChanged();
            listID.clear();
            // Selections are dropped along with the data, so the label resets to zero selected.
            addSure.setText("确定(已选" + listID.size() + "件)");
            pageIndex = 1;
            getGoodsDistribution();
            // The refresh indicator closes as soon as the request is queued, not when its response
            // arrives.
            rlMainMessage.finishRefresh(true);

        });

        //上拉加载
        rlMainMessage.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request; onFailure undoes this step.
            pageIndex += 1;
            getGoodsDistribution();
            rlMainMessage.finishLoadMore(true);
        });

        addDistributionAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The check below needs an integer commission string and at least one spec per good.
            // It compares the commission in whole units with the first spec's price in cents
            // divided by 100: commission 5 against a price of 500 gives 5 >= 5.00 and is rejected,
            // while a price of 600 passes.
            LogUtils.logError("佣金价格", distribution_price + "-----" + listData.get(position).getSpecs().get(0).getPreferentialPrice() / 100.00);

            // 佣金不能大于或等于商品价格（价格以分为单位）
            if (Integer.valueOf(distribution_price) >= listData.get(position).getSpecs().get(0).getPreferentialPrice() / 100.00) {
                ToastUtil.showToast(AddDistributionActivity.this, "佣金大于或者等于商品价格,添加失败");
                return;
            }

            // Selection is stored on the item itself, so it survives load-more but is lost on
            // refresh.
            listData.get(position).setSelected(!listData.get(position).isSelected());

            if (listData.get(position).isSelected()) {
                // remove drops the first equal string, so tapping an item twice returns listID to
                // its earlier state.
                listID.add(listData.get(position).getId() + "");
            } else {
                listID.remove(listData.get(position).getId() + "");
            }


            addSure.setText("确定(已选" + listID.size() + "件)");

        });
    }


    /**
     * 添加商品分销
     */
    private void addDistribution() {

        LoadingViewShowMessage("正在加载");

        // Converts the whole-unit commission to cents, so "5" becomes "500", the value sent with
        // every request.
        distribution_price = String.valueOf(Integer.valueOf(distribution_price) * 100);

        // Sends one Save request per selected id. Requests are not awaited; a failed request
        // shows a toast.
        for (String item : listID) {
            // Each selected good gets its own POST carrying its GoodsId and the same commission.
            Map<String, String> map = new HashMap<>();
            map.put("GoodsId", item);
            map.put("Commission", distribution_price);
            HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(AddDistributionActivity.this), "Distribution/GoodsPool/Save", map, "Post");
            httpCall.setOnHttpCallListener(new HttpCallListener<String>() {

                @Override
                public void onSessionTimeOut() {

                }

                @Override
                public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                    // Success is only logged; the screen does not wait for it.
                    LogUtils.logError("添加成功", response.body());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    ToastUtil.showToast(AddDistributionActivity.this, "添加失败");
                }
            });
        }

        // With a one-second total and a five-second interval, onTick never fires before onFinish,
        // which runs after about one second whether or not the requests have returned.
        mCountDownTimer = new CountDownTimer(1000, 5000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                LoadingViewDismiss();
                mCountDownTimer.cancel();
                finish();
            }
        }.start();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing and stops a pending timer, so onFinish cannot run
        // after the screen is destroyed.
        LoadingViewDismiss();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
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


    @OnClick({R.id.back, R.id.add_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回键
                finish();
                break;
            case R.id.add_sure://添加分销
                // Confirm needs at least one selected good before anything is sent.
                if (listID.size() == 0) {
                    ToastUtil.showToast(AddDistributionActivity.this, "请选择需要添加的商品");
                } else {
                    addDistribution();
                }
                break;
            default:
                break;

        }
    }


}
