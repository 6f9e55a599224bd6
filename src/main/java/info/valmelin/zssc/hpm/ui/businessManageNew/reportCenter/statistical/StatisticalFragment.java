/*
 * Shows goods sales statistics for a chosen year, month or day as a ranked list of goods with
 * totals and a line chart of daily sales. The picker, or the current month at start, sets the
 * period fields, and getCurStartEndTime turns them into start and end strings. getGoodsSalesTotal
 * fetches goods page by page, each response requesting the next page until one comes back empty.
 * It then sorts, fills the list and calls getBusinessTotalOfDaySales for the chart. The lists,
 * totals and page index are shared across these callbacks, so each new period is reset through
 * clearList and zeroed counters before reloading.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.statistical;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.nightonke.boommenu.Util;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills.HpmGoodsSalesTotal;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.statistical.bean.HpmBusinessTotalOfDaySales;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.DateUtil;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;
import info.valmelin.zssc.view.picker.timePicker.TimeTypeYMDPicker;
import info.valmelin.zssc.view.recyclerview.ItemDecorationVerticalBottom;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class StatisticalFragment extends BaseFragmentNormal {
    private LinearLayout mLlYearMonth;
    private TextView mTvYearMonth;
    private TextView mTvTotalNum;
    private TextView mTvTotalMoney;
    private RecyclerView mRvStatistical;
    private LinearLayout mLlOpenall;
    private ImageView mIvArrow;
    private TextView mTvTxtOpen;
    private LineChart mLcStatistical;
    private LoadingView mLoadingView;
    private HpmStatisticalSalesAdapter mAdapter;
    private TimeTypeYMDPicker mHpmStatisticalTimePicker;
    /**
     * List object held by the adapter; it is cleared and refilled in place with either the top
     * rows or all rows.
     */
    private List<HpmGoodsSalesTotal.GoodsSalesBean> mList = new ArrayList<>();
    /**
     * Every goods row from all pages of the current period, sorted by amount once paging ends.
     */
    private List<HpmGoodsSalesTotal.GoodsSalesBean> mAllDataList = new ArrayList<>();
    /**
     * The first mLimitNum rows of the sorted mAllDataList, shown while the list is collapsed.
     */
    private List<HpmGoodsSalesTotal.GoodsSalesBean> mLimitNumDataList = new ArrayList<>();
    private int m_nTimeType;//时间选择器选择类型:0 年  1 月 2 日
    private String m_sStartTime = "";
    private String m_sEndTime = "";
    private int m_nCurYear;
    private int m_nCurMonth;
    private int m_nCurDay;
    /**
     * Number of rows shown while collapsed; the expand control is shown only when there are more
     * rows than this.
     */
    private int mLimitNum = 3;
    private LineChartUtils mLineChartUtils;
    private ArrayList<Entry> mLineChartList = new ArrayList<>();
    /**
     * Next page to request, starting at 1 and advanced after each non-empty page.
     */
    private int mPageIndex = 1;
    private boolean mIsInit = true;
    private Integer mTotalNum = 0;
    /**
     * Sums of each page's reported totals rather than of the rows; both are reset to 0 on every
     * period change.
     */
    private Integer mTotalAmount = 0;
    /**
     * Daily totals for the chart, appended from DaySalesTotal responses and emptied by clearList.
     */
    private List<HpmBusinessTotalOfDaySales> mBusinessTotalOfDaySales = new ArrayList<>();

    public static StatisticalFragment newInstance() {
        return new StatisticalFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_statistical;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View view) {
        mLlYearMonth = view.findViewById(R.id.ll_year_month);
        mTvYearMonth = view.findViewById(R.id.tv_year_month);
        mTvTotalNum = view.findViewById(R.id.tv_total_num);
        mTvTotalMoney = view.findViewById(R.id.tv_total_money);
        mRvStatistical = view.findViewById(R.id.rv_statistical);
        mLlOpenall = view.findViewById(R.id.ll_openall);
        mTvTxtOpen = view.findViewById(R.id.tv_txt_open);
        mIvArrow = view.findViewById(R.id.iv_arrow);
        mLcStatistical = view.findViewById(R.id.lc_statistical);
        //加载对话框
        mLoadingView = new LoadingView(getContext());
        mLoadingView.setMessage(getString(R.string.label_loading));
        mAdapter = new HpmStatisticalSalesAdapter(getContext(),mList, R.layout.recycle_item_hpm_statistical_sales);
        mRvStatistical.addItemDecoration(new ItemDecorationVerticalBottom(Util.dp2px(10)));
        mRvStatistical.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvStatistical.setAdapter(mAdapter);

        mHpmStatisticalTimePicker = new TimeTypeYMDPicker(2);
        mHpmStatisticalTimePicker.setOnCommiteListener(new TimeTypeYMDPicker.OnCommiteListener() {
            @Override
            public void onCommit(int timeType, int curYear, int curMonth, int curDay) {
                // A timeType outside 0 to 2 leaves dateTxt empty and the period fields unchanged,
                // but the reload below still runs.
                String dateTxt = "";
                switch (timeType) {
                    // Only the fields the chosen type uses are updated; the others keep old
                    // values, which getCurStartEndTime ignores for that type.
                    case 0:
                        m_nTimeType = 0;
                        m_nCurYear = curYear;
                        dateTxt = curYear + "年";
                        break;
                    case 1:
                        m_nTimeType = 1;
                        m_nCurYear = curYear;
                        m_nCurMonth = curMonth;
                        dateTxt = curYear + "年" + curMonth + "月";
                        break;
                    case 2:
                        m_nTimeType = 2;
                        m_nCurYear = curYear;
                        m_nCurMonth = curMonth;
                        m_nCurDay = curDay;
                        dateTxt = curYear + "年" + curMonth + "月" + curDay + "日";
                        break;
                }

                mTvYearMonth.setText(dateTxt);
                // Paging, lists and totals are reset before reloading; without this the new
                // period's pages would add onto the old period's totals and rows.
                mPageIndex = 1;
                mIsInit = true;
                clearList();
                mTotalNum = 0;
                mTotalAmount = 0;
                mLlOpenall.setVisibility(View.VISIBLE);
                // The label text doubles as the toggle state read by the click handler, so
                // restoring it puts the list back into collapsed mode, matching the top rows the
                // reload shows.
                mTvTxtOpen.setText("展开全部");
                mIvArrow.setImageDrawable(getContext().getDrawable(R.drawable.ic_arrow_down_dark_24dp));
                getGoodsSalesTotal(false);
            }
        });
    }



    @Override
    protected void initData() {
        super.initData();
        // Defaults to the current month; the lists and totals already start empty, so no clearList
        // is needed before this first load.
        getCurYearMonth();

        getGoodsSalesTotal(false);
    }

    @Override
    protected void initLinstener() {
        super.initLinstener();
        mLlYearMonth.setOnClickListener(v -> {
            mHpmStatisticalTimePicker.show(getActivity().getSupportFragmentManager(), "TimeTypeYMDPicker");
        });
        mTvTxtOpen.setOnClickListener(v -> {
            // Expands when the label reads the collapsed text and collapses otherwise; the text is
            // the only record of which mode is active.
            if (mTvTxtOpen.getText().equals("展开全部")) {
                mTvTxtOpen.setText("收起全部");
                mIvArrow.setImageDrawable(getContext().getDrawable(R.drawable.ic_arrow_up_dark_24dp));
                // The same mList object is refilled rather than replaced because the adapter holds
                // that reference.
                mList.clear();
                mList.addAll(mAllDataList);
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();

            } else {
                mTvTxtOpen.setText("展开全部");
                mIvArrow.setImageDrawable(getContext().getDrawable(R.drawable.ic_arrow_down_dark_24dp));
                mList.clear();
                mList.addAll(mLimitNumDataList);
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 获取当前年月
     */
    private void getCurYearMonth() {
        Calendar now = Calendar.getInstance();
        m_nCurYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March comes back as 2 and is stored as 3.
        m_nCurMonth = now.get(Calendar.MONTH) + 1;
        mTvYearMonth.setText(String.valueOf(m_nCurYear) + "年" + m_nCurMonth + "月");
        // With type 1, getCurStartEndTime never reads m_nCurDay, which this method leaves unset.
        m_nTimeType = 1;
    }

    /**
     * 根据选择器条件获取起始时间、结束时间
     */
    private void getCurStartEndTime() {
        // Dates are built without zero padding: for month 3 the start is the year followed by
        // "-3-01" and the end day comes from DateUtil.getDaysOfOneYearMonth. Type 2 uses one day
        // for both ends, and an unknown type keeps the previous strings.
        switch (m_nTimeType) {
            case 0:
                m_sStartTime = m_nCurYear + "-01-01";
                m_sEndTime = m_nCurYear + "-12-31";
                break;
            case 1:
                m_sStartTime = m_nCurYear + "-" + m_nCurMonth + "-01";
                m_sEndTime = m_nCurYear + "-" + m_nCurMonth + "-" +
                        DateUtil.getDaysOfOneYearMonth(m_nCurYear, m_nCurMonth);
                break;
            case 2:
                m_sStartTime = m_nCurYear + "-" + m_nCurMonth + "-" + m_nCurDay;
                m_sEndTime = m_nCurYear + "-" + m_nCurMonth + "-" + m_nCurDay;
                break;
        }
    }

    /**
     * 获取热销商品统计
     */
    private void getGoodsSalesTotal(boolean isAdd) {
        // Shown again on each page request; it is hidden only after the last, empty page or on a
        // failure.
        mLoadingView.show();
        // Recomputed for each page from the same fields, so every page of one load uses the same
        // range.
        getCurStartEndTime();

        Map<String, String> map = new HashMap<>();
        map.put("startTime", m_sStartTime);
        map.put("endTime", m_sEndTime);
        map.put("pageIndex", String.valueOf(mPageIndex));
        // Page size is fixed at 15 rows.
        map.put("pageSize", "15");
        LogUtils.logStringMap("getGoodsSalesTotal", map);
        HttpCall call = new HttpCall(PersistenceUtil.getSession(getContext()),
                "HaiPaiMao/BusinessTotal/GoodsSalesTotal", map, "Get");
        call.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // A response failing the status check is ignored, which also ends paging for this
                // load.
                if (GsonUtil.checkReponseStatus(response)) {
                    LogUtils.logResponse("getGoodsSalesTotal", response);
                    HpmGoodsSalesTotal bean = HpmGoodsSalesTotal.objectFromData(
                            GsonUtil.getDataObject(response.body()).toString());
                    // Paging stops at the first null or empty goods list. If the server returns
                    // 15, 15 and 2 rows, the fourth request comes back empty, so four requests run
                    // and mPageIndex ends at 5.
                    if (bean.getGoodsSales() != null && bean.getGoodsSales().size() > 0) {
                        // Totals come from each page's own summary fields and are added across
                        // pages.
                        mTotalNum = mTotalNum + bean.getTotalQuantity();
                        mTotalAmount = mTotalAmount + bean.getTotalAmount();
                        Log.d("getGoodsSalesTotal", "every TotalNum: "+String.valueOf(mTotalNum)+"--"+bean.getTotalQuantity());
                        Log.d("getGoodsSalesTotal", "every TotalAmount: "+String.valueOf(mTotalAmount)+"--"+bean.getTotalAmount());
                        mAllDataList.addAll(bean.getGoodsSales());
                        mPageIndex++;
                        getGoodsSalesTotal(true);
                    } else {
                        // Sorted by amount, largest first, so the first mLimitNum rows are the top
                        // sellers.
                        mAllDataList.sort(Comparator.comparing(HpmGoodsSalesTotal.GoodsSalesBean::getAmount).reversed());
                        if (mAllDataList.size() > mLimitNum) {
                            mLlOpenall.setVisibility(View.VISIBLE);
                        } else {
                            mLlOpenall.setVisibility(View.GONE);
                        }
                        // Copies at most mLimitNum rows: with 2 rows both are copied, and with 10
                        // only the first 3 are.
                        if (mAllDataList.size() > mLimitNum) {
                            for (int i = 0; i < mLimitNum; i++) {
                                mLimitNumDataList.add(mAllDataList.get(i));
                            }
                        } else {
                            mLimitNumDataList.addAll(mAllDataList);
                        }
                        mLimitNumDataList.sort(Comparator.comparing(HpmGoodsSalesTotal.GoodsSalesBean::getAmount).reversed());
                        mList.sort(Comparator.comparing(HpmGoodsSalesTotal.GoodsSalesBean::getAmount).reversed());
                        // mList is empty here after clearList or at first load, so it ends up
                        // holding just the collapsed rows.
                        mList.addAll(mLimitNumDataList);
                        mAdapter.setList(mList);
                        //更新数据
                        mTvTotalNum.setText(String.valueOf(mTotalNum));
                        // The full-period total reaches the adapter before the refresh, so every
                        // row's percentage is measured against all pages combined.
                        mAdapter.setTotalAmount(mTotalAmount);
                        mTvTotalMoney.setText(Utils.formatShowDecimal(mTotalAmount));
                        Log.d("getGoodsSalesTotal", "TotalNum: "+String.valueOf(mTotalNum));
                        Log.d("getGoodsSalesTotal", "TotalAmount: "+mAdapter.getTotalAmount());
                        mAdapter.notifyDataSetChanged();

                        //更新图表
                        getBusinessTotalOfDaySales();
                        mLoadingView.hide();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure on any page hides the loading view and renders nothing for that load.
                mLoadingView.hide();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /*****************************
     * 图表数据处理
     ************************************/
    /**
     * 获取每日销售额合计
     */
    private void getBusinessTotalOfDaySales() {
        // Same period as the goods request, with no paging parameters.
        Map<String, String> map = new HashMap<>();
        map.put("startTime", m_sStartTime);
        map.put("endTime", m_sEndTime);
        HttpCall call = new HttpCall(PersistenceUtil.getSession(getContext()),
                "HaiPaiMao/BusinessTotal/DaySalesTotal", map, "Get");
        call.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (GsonUtil.checkReponseStatus(response)) {
                    List<HpmBusinessTotalOfDaySales> list = HpmBusinessTotalOfDaySales.arrayHpmBusinessTotalOfDaySalesFromData(
                            GsonUtil.getDataObject(response.body()).toString());
                    // A null or empty list leaves the chart as it was.
                    if (list != null && list.size() > 0) {
                        mBusinessTotalOfDaySales.addAll(list);

                        setLineChart();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the chart data is removed and the chart is redrawn empty.
                mLcStatistical.setData(null);
                mLcStatistical.invalidate();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 设置lineChart
     */
    private void setLineChart(){
        // Days are numbered from 1 in response order, so the third daily total is plotted at x 3.
        for (int i = 0; i < mBusinessTotalOfDaySales.size(); i++) {
            Entry entry = new Entry(i+1, 
                    Float.parseFloat(Utils.formatShowDecimal(mBusinessTotalOfDaySales.get(i).getAmount())));
            Log.d("LineChart","x:"+entry.getX() + " Y:" + entry.getY());
            mLineChartList.add(entry);
        }
        Log.d("LineChart","--------------------");
        // Each call builds a new LineChartUtils, whose constructor installs mLineChartList on the
        // chart.
        mLineChartUtils = new LineChartUtils(mLineChartList,mLcStatistical);
    }

    /**
     * 获取每天的时间
     */
    private String[] xValuesProcess(){
        String[] xValues = new String[30];
        for (int i = 0; i < mBusinessTotalOfDaySales.size(); i++) {
            int length = mBusinessTotalOfDaySales.get(i).getSaleTime().length();
            xValues[i] = mBusinessTotalOfDaySales.get(i).getSaleTime().substring(4,length);
        }
        return xValues;
    }



    /**
     * 清空集合
     */
    private void clearList() {
        // Called after a picker commit, before the reload; it empties the shown list, both row
        // buffers and both chart lists.
        if (mList.size() > 0) {
            mList.clear();
        }
        if (mAllDataList.size() > 0) {
            mAllDataList.clear();
        }
        if (mLimitNumDataList.size() > 0) {
            mLimitNumDataList.clear();
        }
        if (mLineChartList.size() >0){
            mLineChartList.clear();
        }
        if (mBusinessTotalOfDaySales.size() > 0) {
            mBusinessTotalOfDaySales.clear();
        }
    }


}
