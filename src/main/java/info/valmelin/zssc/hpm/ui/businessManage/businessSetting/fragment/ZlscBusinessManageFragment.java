/*
 * Shows a shop-management screen: a tappable menu list and a line chart of eight page-view style
 * points inside a NestedScrollView. initView binds the annotated fields and fills the RecyclerView
 * with the menu labels. It maps each tap, by position, to an activity, and lets the chart keep
 * drag gestures away from the outer scroll view. initData draws the chart from fixed values with
 * date labels counted back from today. It uses lineChart, so initView must have bound the views
 * before it runs. onDestroyView releases the bindings.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.list.TextRightArrowAdapter;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass.ZlscGoodsClassManageActivity;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.mall.AfterSalesListActivity;
import info.valmelin.zssc.page.mall.MySellProductsActivity;
import info.valmelin.zssc.page.member.ProductSendActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.page.member.ShopSettingActivity;
import info.valmelin.zssc.page.member.StoreBrowsesActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZlscBusinessManageFragment extends BaseFragmentNormal {
    /**
     * Each label's index is the position handled in the click switch, so reordering or inserting
     * labels means renumbering the cases to match.
     */
    private String[] menuItems = {"店铺设置", "店铺预览", "商品管理", "分类管理", "订单管理", "售后管理", "店铺浏览量"};
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private Unbinder unbinder;

    public static ZlscBusinessManageFragment newInstance() {
        return new ZlscBusinessManageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Must run before any bound field is touched below; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);


        TextRightArrowAdapter adapter = new TextRightArrowAdapter(getContext());
        // Arrays.asList gives a fixed-size view of the array, so it is copied into a resizable
        // ArrayList for the adapter.
        adapter.setList(new ArrayList<String>(Arrays.asList(menuItems)));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(getContext(), 1, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With nested scrolling off, the list does not scroll on its own and moves with the outer
        // NestedScrollView instead.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TextRightArrowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A position beyond 6 matches no case and the tap does nothing.
                switch (position) {
                    case 0:
                        ShopSettingActivity.startIntent(getActivity());
                        break;

                    case 1:
                        UserDetailInfo user = PersistenceUtil.getUserDetailInfo(getContext());
                        // The numeric user id is passed as a string along with the stored name and
                        // portrait.
                        ShopPreviewActivity.startIntent(getContext(), String.valueOf(user.getId()), user.getName(), user.getPortrait());
                        break;

                    case 2:
                        ProductSendActivity.startIntent(getContext());
                        break;

                    case 3:
                        ZlscGoodsClassManageActivity.startIntent(getContext());
                        break;

                    case 4:
                        MySellProductsActivity.startIntent(getContext());
                        break;

                    case 5:
                        AfterSalesListActivity.startIntent(getContext(), true);
                        break;

                    case 6:
                        StoreBrowsesActivity.startIntent(getContext());
                        break;
                }
            }
        });

        //解决ScrollView嵌套图标滑动问题
        lineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_DOWN the scroll view is told not to intercept, so horizontal drags
                // stay with the chart. UP or CANCEL hands control back to it. Returning false lets
                // the chart's own touch handling still process every event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        nestedScrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        nestedScrollView.requestDisallowInterceptTouchEvent(false);
                        break;

                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        initLineChart();
    }

    /**
     * Eight fixed samples at x = 0..7; the x-axis range and date labels below assume exactly this
     * span.
     */
    private void initLineChart() {
        lineChart.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();

        entries.add(new Entry(0, 502));
        entries.add(new Entry(1, 723));
        entries.add(new Entry(2, 682));
        entries.add(new Entry(3, 955));
        entries.add(new Entry(4, 473));
        entries.add(new Entry(5, 546));
        entries.add(new Entry(6, 750));
        entries.add(new Entry(7, 200));


        LineDataSet lineDataSet = new LineDataSet(entries, "");
        //数据设置
        lineDataSet.setColor(Color.parseColor("#0D8EFF"));
        lineDataSet.setLineWidth(1.6f);
        lineDataSet.setDrawCircles(true);
        // HORIZONTAL_BEZIER draws a smoothed curve between points instead of straight segments.
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        LineData lineData = new LineData(lineDataSet);
        //LineData的相关设置
        lineChart.setNoDataText("暂无数据");
        lineData.setDrawValues(true);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x values. With min 0 and max 7 the eight points span
        // the full axis. The label count of 6 is not forced, so the chart may place fewer labels.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(6, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(7);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Label x maps to today minus (7 - x) whole days, in MM/dd form. For example, x =
                // 7 shows today, x = 5 shows two days ago and x = 0 shows seven days ago. The
                // (int) cast truncates a fractional x first.
                return DateFormat.format("MM/dd", System.currentTimeMillis() - (7 - (int) value) * 24L * 60L * 60L * 1000L).toString();
            }
        });
        YAxis leftAxis = lineChart.getAxisLeft();

        // 隐藏右边
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis.setDrawGridLines(false);
        // 设置坐标轴上Y的刻度
        leftAxis.setGranularity(1f);
        // The y-axis is fixed at 0..1000, which covers the largest sample of 955. The 9 labels are
        // not forced, so the chart may adjust the steps.
        leftAxis.setLabelCount(9, false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(1000);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels are truncated to whole numbers, so a value of 437.8 shows as 437.
                return String.valueOf((int) value);
            }
        });


        //设置是否绘图例
        lineChart.getLegend().setEnabled(false);
        // Passing a disabled Description hides the chart's corner description text.
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setData(lineData);
        // Forces a redraw so the new data appears at once.
        lineChart.invalidate();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before initView ran. Nulling afterwards prevents
        // a second unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_manage;
    }


}
