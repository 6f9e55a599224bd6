/*
 * Shows a shop dashboard with today's date, sales and pageview totals, a seven-day pageview line
 * chart, a menu of six management screens, and a button that opens or closes the shop. newInstance
 * passes the shop id and the closed flag as arguments, and onCreate reads them back before
 * initView uses the flag to label the switch button. initData asks HpmBusinessManageModel for the
 * totals, and the model answers through the IBusinessManageCallBack methods here, which fill the
 * views. The button text doubles as the shop state. Clicking "关店" closes the shop; clicking "开店"
 * first fetches goods and opens the shop only from onGoods, and each success callback swaps the
 * label.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.list.TextRightArrowAdapter;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.total.HpmBusinessTotal;
import info.valmelin.zssc.hpm.ui.businessManage.businessDelivery.HpmBusinessDeliveryManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.IBusinessManageCallBack;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse.HpmBusinessStatisticsActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.hotGoods.HpmBusinessHotGoodsActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.setUp.HpmBusinessSetActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass.ZlscGoodsClassManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.model.HpmBusinessManageModel;
import info.valmelin.zssc.hpm.ui.businessManage.businessVideo.HpmVideoManageActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * <pre>
 * @ Description:     商家管理
 * </pre>
 */

public class BusinessManageFragment extends BaseFragmentNormal implements IBusinessManageCallBack {

    @BindView(R.id.tv_BusinessSwitch)
    TextView tvBusinessSwitch;
    @BindView(R.id.tv_Sales)
    TextView tvSales;
    @BindView(R.id.tv_DayPageviews)
    TextView tvDayPageviews;
    @BindView(R.id.tv_WeekPageviews)
    TextView tvWeekPageviews;
    @BindView(R.id.tv_MonthPageviews)
    TextView tvMonthPageviews;
    @BindView(R.id.tv_Year)
    TextView tvYear;
    @BindView(R.id.tv_Date)
    TextView tvDate;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Order matters: the menu click switch maps each index to a screen, so reordering or inserting
     * an entry needs its cases changed to match.
     */
    private String[] itemString = new String[]{"店铺设置", "店铺统计", "首页商品管理", "分类管理", "视频管理","配送设置"};
    private LoadingDialog loadingDialog;
    private HpmBusinessManageModel hpmBusinessTotalModel;

    /**
     * Passed to the statistics and home-goods screens; stays null when no arguments were supplied.
     */
    private String businessId;
    /**
     * Decides the switch label only on first display; after that the button text, not this field,
     * tracks the state.
     */
    private boolean isClosedBusiness;

    public static BusinessManageFragment newInstance(String businessId, boolean isClosedBusiness) {
        BusinessManageFragment fragment = new BusinessManageFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putString("BusinessId", businessId);
        args.putBoolean("IsClosedBusiness", isClosedBusiness);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            businessId = getArguments().getString("BusinessId");
            // A missing flag defaults to an open shop, which labels the button for closing.
            isClosedBusiness = getArguments().getBoolean("IsClosedBusiness", false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_manage;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getContext());
        hpmBusinessTotalModel = new HpmBusinessManageModel();

        Calendar calendar = Calendar.getInstance();
        tvYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        // Calendar.MONTH counts from 0, and the additions run left to right before the string is
        // joined, so March 5 gives 2+1 = 3 and shows "3月5日".
        tvDate.setText(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
        tvBusinessSwitch.setVisibility(View.VISIBLE);
        // An open shop gets the grey close label and a closed shop the red open label;
        // onOpenBusiness and onCloseBusiness repeat these pairs, and onViewClicked compares
        // against the same two strings.
        if (!isClosedBusiness) {
            tvBusinessSwitch.setText("关店");
            tvBusinessSwitch.setBackgroundColor(getResources().getColor(R.color.grey_400));
        } else {
            tvBusinessSwitch.setText("开店");
            tvBusinessSwitch.setBackgroundColor(getResources().getColor(R.color.red_500));
        }

        final TextRightArrowAdapter adapter = new TextRightArrowAdapter(getContext());
        adapter.setList(new ArrayList<>(Arrays.asList(itemString)));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(getContext(), 1, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Nested scrolling is off so the list moves as part of the NestedScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TextRightArrowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0: {                               //店铺设置
                        HpmBusinessSetActivity.startIntent(getContext());
                        break;
                    }
                    case 1: {                               //店铺统计
                        HpmBusinessStatisticsActivity.startIntent(getContext(), businessId);
                        break;
                    }
                    case 2: {                               //首页商品管理
                        HpmBusinessHotGoodsActivity.startIntent(getContext(), businessId);
                        break;
                    }
                    case 3: {                               //分类管理
                        ZlscGoodsClassManageActivity.startIntent(getContext());
                        break;
                    }
                    case 4: {                               //视频管理
                        HpmVideoManageActivity.startIntent(getContext());
                        break;
                    }
                    case 5: {                               //配送设置
                        HpmBusinessDeliveryManageActivity.startIntent(getContext());
                        break;
                    }
                }
            }
        });

        // Touching the chart stops the NestedScrollView from intercepting until the finger lifts
        // or the gesture is cancelled, so drags on the chart are not taken over as page scrolls;
        // returning false lets the chart still handle every event.
        lineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        nestedScrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        nestedScrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The model reports back through this fragment's callbacks, and onBusinessTotal carries
        // the totals; no loading dialog is shown for this request.
        hpmBusinessTotalModel.getBusinessTotal(getContext(), this);
    }

    private void initLineChart(final List<HpmBusinessTotal.Last7daysBean> list) {
        lineChart.setDrawBorders(false);
        lineChart.animateY(1000, Easing.EasingOption.Linear);//Y轴动画
        lineChart.animateX(1000, Easing.EasingOption.Linear);//X轴动画

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each point uses its list index as x and that day's count as y, so the axis formatter
            // can turn an x value back into an index.
            Entry entry = new Entry(i, list.get(i).getCount());
            entries.add(entry);
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        //折线颜色
        lineDataSet.setColor(Color.parseColor("#0D8EFF"));
        lineDataSet.setLineWidth(1.6f);
        //圆点
        lineDataSet.setDrawCircles(true);
        //设置曲线展示为圆滑曲线（如果不设置则直线）
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //曲线与底部围起来显示颜色
        lineDataSet.setDrawFilled(true);

        //设置折线图X轴
        XAxis xAxis = lineChart.getXAxis();
        //X轴数据显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A step of 1 keeps axis labels on whole x values, which the formatter below casts to list
        // indices.
        xAxis.setGranularity(1F);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        // For seven days this requests 6 labels.
        xAxis.setLabelCount(list.size() - 1);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates x to an index, so the value 3.0 shows the date of the fourth list
                // entry.
                return list.get((int) value).getDate();
            }
        });

        YAxis axisLeft = lineChart.getAxisLeft();
        YAxis axisRight = lineChart.getAxisRight();
        //不显示网格线
        axisLeft.setDrawGridLines(false);
        axisRight.setDrawGridLines(false);

        //设置图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        //设置描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        LineData lineData = new LineData(lineDataSet);
        lineData.setDrawValues(true); // 显示数据

        lineChart.setNoDataText("暂无数据");
        lineChart.setData(lineData);
        lineChart.invalidate(); // 更新视图
    }

    @Override
    public void onBusinessTotal(HpmBusinessTotal hpmBusinessTotal) {
        //销售额
        tvSales.setText("￥" + Utils.formatClientDecimal(hpmBusinessTotal.getSalesVolume()));
        //本日累计浏览量
        tvDayPageviews.setText(hpmBusinessTotal.getDayPageviews());
        //本周累计浏览量
        tvWeekPageviews.setText(hpmBusinessTotal.getWeekPageviews());
        //本月累计浏览量
        tvMonthPageviews.setText(hpmBusinessTotal.getMonthPageviews());
        //最近7日浏览量
        if (hpmBusinessTotal.getLast7days() != null) {
            initLineChart(hpmBusinessTotal.getLast7days());
        }
    }

    @Override
    public void onOpenBusiness() {
        // Dismissed here because onViewClicked or onGoods showed the dialog before sending the
        // request.
        loadingDialog.dismiss();
        tvBusinessSwitch.setText("关店");
        tvBusinessSwitch.setBackgroundColor(getResources().getColor(R.color.grey_400));
    }

    @Override
    public void onCloseBusiness() {
        loadingDialog.dismiss();
        tvBusinessSwitch.setText("开店");
        tvBusinessSwitch.setBackgroundColor(getResources().getColor(R.color.red_500));
    }

    @Override
    public void onGoods(int goodsSize) {
        loadingDialog.show();
        hpmBusinessTotalModel.postOpenBusiness(getContext(), this);
    }

    @Override
    public void onError(String error) {
        // Dismissing also covers requests that never showed the dialog, such as the totals and
        // goods requests.
        loadingDialog.dismiss();
        ToastUtil.showToast(getContext(), error);
    }

    @OnClick(R.id.tv_BusinessSwitch)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_BusinessSwitch:
                // The current button text decides the action, so these strings must stay identical
                // to those set in initView and in the open and close callbacks; any other text
                // does nothing.
                if (tvBusinessSwitch.getText().equals("关店")) {
                    loadingDialog.show();
                    hpmBusinessTotalModel.postCloseBusiness(getContext(), this);
                } else if (tvBusinessSwitch.getText().equals("开店")) {
                    // No dialog is shown yet for opening; onGoods shows it when the goods reply
                    // comes back.
                    hpmBusinessTotalModel.getGoods(getContext(), this);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ties the model's HTTP calls to the view's lifetime; every callback above writes to the
        // bound views or the loading dialog.
        hpmBusinessTotalModel.onDestroyHttpCall();
    }
}
