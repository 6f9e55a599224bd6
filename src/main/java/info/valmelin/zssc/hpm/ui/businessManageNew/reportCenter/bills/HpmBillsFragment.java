/*
 * Shows goods sales totals as a list of period sections, each a total title row followed by goods
 * rows, with a hover bar above the list naming the section now at the top. A period is a year, a
 * month or a day, chosen by mTimeType. getGoodsSalesTotal requests one period page by page, then
 * calls itself for the next page and, once a page comes back empty, for the period before, so one
 * chain walks back up to five years, five months or seven days. The time picker, pull-to-refresh
 * and load-more each reset the chain state with initVariable and start a new chain, while the
 * scroll listener keeps the hover bar in step with the first visible row. mCurYear, mCurMonth and
 * mCurDay are shared by all of these: they name the period being fetched and, after a chain, the
 * point where load-more resumes.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills.bean.HpmMutilGoodsSalesTotalTitleBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.DateUtil;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;
import info.valmelin.zssc.view.picker.timePicker.TimeTypeYMDPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 账单管理Fragment
 */
public class HpmBillsFragment extends HpmBaseFragmentNormal {

    //界面参数
    private int mTimeType;
    /**
     * The granularity is held in mTimeType: 0 for year, 1 for month, 2 for day. These fields name
     * the period being requested, with months counted from 1; the month and day fields are ignored
     * when the granularity does not use them.
     */
    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;
    /**
     * Date window of the current request, rebuilt by getCurStartEndTime before every call.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * First visible adapter position last seen by onScrolled; the hover bar is refreshed only when
     * this changes.
     */
    private int mCurrentPosition = 0;
    /**
     * Height of the hover bar, read each time the scroll state changes.
     */
    private int mHoverTitleBarHeight;
    private TimeTypeYMDPicker mHpmBillsTimePicker;
    /**
     * Loading dialog shown when a chain starts and hidden when the chain ends on an empty page or
     * a request fails.
     */
    private LoadingView mLoadingView;
    /**
     * Set by smoothMoveToPosition when the target lies below the visible rows; the next scroll
     * state change then calls it again with mToPosition to align the target to the top.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Page of the current period, starting at 1; page 1 creates the title row, later pages add to
     * it, and an empty page resets it to 1 for the previous period.
     */
    private int mPageIndex = 1;
    /**
     * True until the first title of a chain is built, so the hover bar is filled from that first
     * section only once per chain.
     */
    private boolean mIsStartCall = true;

    //接口返回数据
    private List<HpmMultiLayoutBean> mHpmMultiLayouts = new ArrayList<>();
    /**
     * Running totals of the current period across its pages; the amount is reset to 0 when a
     * period ends with an empty page.
     */
    private Integer mTotalAmount = 0;
    private Integer mTotalQuantity = 0;

    //中间参数
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * In practice no list size reaches Integer.MAX_VALUE, so the check against this in
     * getGoodsSalesTotal requests the next page after every non-empty one; paging of a period
     * stops only on an empty page.
     */
    private static final int MIN_DATA_COUNT = Integer.MAX_VALUE;
    /**
     * Index in mHpmMultiLayouts of the current period's title row, so pages after the first can
     * update its total.
     */
    private int mPreTitlePostion = 0;
    /**
     * True once the current period returned an empty page and the backward walk stopped; cleared
     * again when the walk continues.
     */
    private boolean mCurLoadFinish = false;
    /**
     * Period where the backward walk started, copied from mCurYear, mCurMonth or mCurDay on the
     * first empty page of a chain; the walk stops five years, five months or seven days back from
     * it.
     */
    private int mStartYear = 0;
    private int mStartMonth = 0;
    private int mStartDay = 0;
    /**
     * Guards the one-time recording of mStartYear, mStartMonth or mStartDay within a chain;
     * initVariable sets it back to true.
     */
    private boolean mIsFiretCall = true;
    //控件
    private LinearLayout mLlSearch;
    private SmartRefreshLayout mSrfBills;
    private RecyclerView mRvBill;
    private LinearLayout mLlHoverTitleBar;
    private TextView mTvHoverYearMonth;
    private TextView mTvHoverTotalAmount;
    private TextView mTvHoverTotalQuantity;
    private LinearLayout mLlHoverYearMonth;

    /**
     * The adapter shares mHpmMultiLayouts, in which viewType 0 items are
     * HpmMutilGoodsSalesTotalTitleBean titles and viewType 1 items are goods rows; the casts in
     * this class depend on that pairing.
     */
    private HpmGoodsSalesAdapter mGoodsSalesAdapter;
    /**
     * Host callback stored by setOnClickListener.
     */
    private OnClickListener mOnClickListener;

    public HpmBillsFragment() {

    }

    /**
     * Factory with no arguments; the fragment keeps no state in its arguments bundle.
     */
    public static HpmBillsFragment newInstance() {
        HpmBillsFragment fragment = new HpmBillsFragment();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_bills;
    }

    /**
     * Views must be bound before listeners are attached and before initData, which writes to the
     * hover bar and shows the loading view.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        InitView(view);
        initListener();
        initData();
    }

    /**
     * Binds the views and gives the adapter the same list instance this fragment fills, so adding
     * to mHpmMultiLayouts and calling a notify method is enough to update what is shown.
     */
    private void InitView(View view) {
        //控件初始化
        mLlSearch = (LinearLayout) view.findViewById(R.id.ll_Search);
        mSrfBills = (SmartRefreshLayout) view.findViewById(R.id.srf_bills);
        mRvBill = (RecyclerView) view.findViewById(R.id.rv_bill);
        mLlHoverTitleBar = (LinearLayout) view.findViewById(R.id.ll_hover_title_bar);
        mLlHoverYearMonth = (LinearLayout) view.findViewById(R.id.ll_hover_year_month);
        mTvHoverYearMonth = (TextView) view.findViewById(R.id.tv_hover_year_month);
        mTvHoverTotalAmount = (TextView) view.findViewById(R.id.tv_hover_total_amount);
        mTvHoverTotalQuantity = (TextView) view.findViewById(R.id.tv_hover_total_quantity);
        mLoadingView = new LoadingView(getContext());
        mLoadingView.setMessage(getString(R.string.label_loading));
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRvBill.setLayoutManager(mLinearLayoutManager);
        mGoodsSalesAdapter = new HpmGoodsSalesAdapter(getContext(), mHpmMultiLayouts);
        mGoodsSalesAdapter.setList(mHpmMultiLayouts);
        mRvBill.setAdapter(mGoodsSalesAdapter);

        // 初始化时间选择器，设置各种时间选择委托方法
        // 初始化时间选择器时，可以直接将参数传递给该类
        mHpmBillsTimePicker = TimeTypeYMDPicker.newInstance(0);
        //设置OnCommiteListener监听器------当用户点击确定时，会调用OnCommiteListener中的onCommit()，并且将选择好的参数传递给该方法
        mHpmBillsTimePicker.setOnCommiteListener(new TimeTypeYMDPicker.OnCommiteListener() {
            @Override
            public void onCommit(int timeType, int year, int month, int day) {
                String curTime = "";
                // Saved before being overwritten so that, if the chosen period is already in the
                // list, the fields can be put back and load-more keeps resuming where the last
                // chain stopped.
                int loadedYear = mCurYear, loadedMonth = mCurMonth, loadedDay = mCurDay;
                switch (timeType) {
                    case 0:
                        mTimeType = 0;
                        mCurYear = year;
                        mCurMonth = 0;
                        mCurDay = 0;
                        curTime = year + "年";
                        break;
                    case 1:
                        mTimeType = 1;
                        mCurYear = year;
                        mCurMonth = month;
                        mCurDay = 0;
                        curTime = year + "年" + month + "月";
                        break;
                    case 2:
                        mTimeType = 2;
                        mCurYear = year;
                        mCurMonth = month;
                        mCurDay = day;
                        curTime = year + "年" + month + "月" + day + "日";
                        break;
                }
                mTvHoverYearMonth.setText(curTime);
                // Totals stay blank until a section for the new period is scrolled to or loaded.
                mTvHoverTotalAmount.setText("");
                mTvHoverTotalQuantity.setText("");

                boolean isFirst = false;//true: 处理recyclerview标题栏滚动  false: 清空数据  重新加载
                // Searches the loaded titles for one matching the chosen period; the null month or
                // day fields tell year, month and day titles apart, so a year choice matches only
                // year titles.
                for (int i = 0; i < mHpmMultiLayouts.size(); i++) {
                    if (mHpmMultiLayouts.get(i).getViewType() == 0) {
                        HpmMutilGoodsSalesTotalTitleBean hpmMutilGoodsSalesTotalTitleBean = (HpmMutilGoodsSalesTotalTitleBean) mHpmMultiLayouts.get(i);
                        switch (timeType) {
                            case 0:
                                if (hpmMutilGoodsSalesTotalTitleBean.getYear().equals(mCurYear) && hpmMutilGoodsSalesTotalTitleBean.getMonth() == null) {
                                    isFirst = true;
                                    mRvBill.smoothScrollToPosition(i);
                                    if (i != -1) {
                                        smoothMoveToPosition(mRvBill,i);
                                    }else {
                                        smoothMoveToPosition(mRvBill,i + 1);
                                    }

                                }
                                break;
                            case 1:
                                // Integer.valueOf(...).equals keeps the comparison false rather
                                // than failing when the title has no month or day.
                                if (hpmMutilGoodsSalesTotalTitleBean.getYear().equals(mCurYear) && Integer.valueOf(mCurMonth).equals(hpmMutilGoodsSalesTotalTitleBean.getMonth()) && hpmMutilGoodsSalesTotalTitleBean.getDay() == null) {
                                    isFirst = true;
                                    if (i != -1) {
                                        smoothMoveToPosition(mRvBill,i);
                                    }else {
                                        smoothMoveToPosition(mRvBill,i + 1);
                                    }

                                }
                                break;
                            case 2:
                                if (hpmMutilGoodsSalesTotalTitleBean.getYear().equals(mCurYear) && Integer.valueOf(mCurMonth).equals(hpmMutilGoodsSalesTotalTitleBean.getMonth()) && Integer.valueOf(mCurDay).equals(hpmMutilGoodsSalesTotalTitleBean.getDay())) {
                                    isFirst = true;
                                    if (i != -1) {
                                        smoothMoveToPosition(mRvBill,i);
                                    }else {
                                        smoothMoveToPosition(mRvBill,i + 1);
                                    }
                                }
                                break;
                        }
                    }
                }
                // No loaded title matched: the list is emptied and a new chain starts at the
                // chosen period with isLoadMore false, so its first response redraws the whole
                // list.
                if (!isFirst) {
                    mHpmMultiLayouts.clear();
                    mGoodsSalesAdapter.notifyDataSetChanged();
                    initVariable();
                    mLoadingView.show();
                    getGoodsSalesTotal(false);
                } else {
                    // The list only scrolled, so load-more goes on from where the last chain left.
                    mCurYear = loadedYear;
                    mCurMonth = loadedMonth;
                    mCurDay = loadedDay;
                }

            }
        });
    }

    /**
     * Resets the chain state before every new chain but leaves mCurYear, mCurMonth, mCurDay and
     * mTimeType, which choose the period the chain starts from.
     */
    private void initVariable() {
        mPageIndex = 1;
        mIsStartCall = true;
        mIsFiretCall = true;
        mTotalAmount = mTotalQuantity = 0;
        mPreTitlePostion = 0;
        mCurLoadFinish = false;
        mStartYear = 0;
        mStartMonth = 0;
        mStartDay = 0;
    }

    /**
     * Sets year granularity from today's calendar; month and day are left as they were, since the
     * year window ignores them.
     */
    private void getCurYear() {
        mCurYear = Calendar.getInstance().get(Calendar.YEAR);
        mTvHoverYearMonth.setText(String.valueOf(mCurYear) + "年");
        mTimeType = 0;
    }

    private void getCurYearMonth() {
        Calendar cal = Calendar.getInstance();
        mCurYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based months used in request
        // dates and labels.
        mCurMonth = cal.get(Calendar.MONTH) + 1;
        mTvHoverYearMonth.setText(String.valueOf(mCurYear) + "年" + mCurMonth + "月");
        mTimeType = 1;
    }

    private void getCurYearMonthDay() {
        Calendar cal = Calendar.getInstance();
        mCurYear = cal.get(Calendar.YEAR);
        mCurMonth = cal.get(Calendar.MONTH) + 1;
        mCurDay = cal.get(Calendar.DAY_OF_MONTH);
        mTvHoverYearMonth.setText(String.valueOf(mCurYear) + "年" + mCurMonth + "月" + mCurDay + "日");
        mTimeType = 2;
    }

    @Override
    public void initData() {
        // The first load uses month granularity for the current month and walks back from it.
        getCurYearMonth();
        initVariable();
        mLoadingView.show();
        // Passes true, so even the first response is announced with notifyItemRangeInserted
        // starting at position 0 of the empty list.
        getGoodsSalesTotal(true);
    }

    public void initListener() {

        // Tapping the period label opens the picker.
        mLlHoverYearMonth.setOnClickListener(v -> {
            mHpmBillsTimePicker.show(getActivity().getSupportFragmentManager(), "TimeTypeYMDPicker");
        });

        mSrfBills.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from today at the current granularity, not from a period chosen
                // in the picker, because the switch below reloads the period fields from the
                // calendar.
                mPageIndex = 1;
                mHpmMultiLayouts.clear();
                mGoodsSalesAdapter.notifyDataSetChanged();
                mTotalAmount = 0;
                mIsFiretCall = true;
                mIsStartCall = true;
                switch (mTimeType) {
                    case 0:
                        getCurYear();
                        break;
                    case 1:
                        getCurYearMonth();
                        break;
                    case 2:
                        getCurYearMonthDay();
                        break;
                }
                initVariable();
                mLoadingView.show();
                // isLoadMore false makes the chain's first response call notifyDataSetChanged,
                // matching the clear above.
                getGoodsSalesTotal(false);
                // The refresh indicator closes at once; the loading view, not the indicator,
                // tracks the requests.
                refreshLayout.finishRefresh();
            }
        });

        mSrfBills.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more starts from mCurYear, mCurMonth and mCurDay, which the last chain
                // left one step before the oldest period it requested. Years before 1999 are
                // never requested.
                switch (mTimeType) {
                    // After a year chain that started at 2024 and fetched 2024 to 2020, mCurYear
                    // is 2019, so load-more fetches 2019 and walks back through 2015.
                    case 0:
                        if (mCurYear >= 1999) {
                            initVariable();
                            mLoadingView.show();
                            getGoodsSalesTotal(true);
                        }
                        break;
                    case 1:
                        // mCurMonth is 0 when the last chain ran past January; the else branch
                        // then moves to December of the previous year.
                        if (mCurMonth >= 1) {
                            initVariable();
                            mLoadingView.show();
                            getGoodsSalesTotal(true);
                        } else {
                            mCurYear--;
                            if (mCurYear >= 1999) {
                                mCurMonth = 12;
                                initVariable();
                                mLoadingView.show();
                                getGoodsSalesTotal(true);
                            }
                        }
                        break;
                    case 2:
                        // A day chain that ran past day 1 leaves mCurDay at 0; the else branch
                        // moves to the last day of the previous month, or to 31 December of the
                        // previous year after January.
                        if (mCurDay >= 1) {
                            initVariable();
                            mLoadingView.show();
                            getGoodsSalesTotal(true);
                        } else {
                            initVariable();
                            mLoadingView.show();
                            mCurMonth--;
                            if (mCurMonth >= 1) {
                                // The day count of that month from DateUtil makes the next chain
                                // start at the month's last day.
                                mCurDay = DateUtil.getDaysOfOneYearMonth(mCurYear, mCurMonth);
                                mLoadingView.show();
                                getGoodsSalesTotal(true);
                            } else {
                                mCurYear--;
                                if (mCurYear >= 1999) {
                                    mCurMonth = 12;
                                    mCurDay = 31;
                                    mLoadingView.show();
                                    getGoodsSalesTotal(true);
                                }
                            }
                        }
                        break;
                }
                // Closed at once, before any response arrives.
                refreshLayout.finishLoadMore();
            }
        });

        mRvBill.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mHoverTitleBarHeight = mLlHoverTitleBar.getHeight();
                // Second phase of smoothMoveToPosition: after the first scroll has changed state,
                // the target is laid out and can be aligned to the top.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();//标题栏下不是粘性的第一个item的position

                Log.d("onScrolled", " firstPosition: " + firstPosition + " lastPositon:" + mLinearLayoutManager.findLastVisibleItemPosition());

                // Acts only when the row after mCurrentPosition is laid out, and only when the
                // first visible position has changed since the last update.
                if (mLinearLayoutManager.findViewByPosition(mCurrentPosition + 1) != null) {

                    //改边当前位置
                    if (mCurrentPosition != mLinearLayoutManager.findFirstVisibleItemPosition()) {
                        mCurrentPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

                        //改变标题栏的数据
                        if (mHpmMultiLayouts.get(firstPosition).getViewType() == 0) {
                            HpmMutilGoodsSalesTotalTitleBean hpmMutilGoodsSalesTotalTitleBean = (HpmMutilGoodsSalesTotalTitleBean) mHpmMultiLayouts.get(firstPosition);
                            mTvHoverTotalAmount.setText(Utils.formatShowDecimal(hpmMutilGoodsSalesTotalTitleBean.getTotalAmount()));
                            mTvHoverTotalQuantity.setText(String.valueOf(hpmMutilGoodsSalesTotalTitleBean.getTotalQuantity()));
                            switch (mTimeType) {
                                case 0:
                                    mTvHoverYearMonth.setText(hpmMutilGoodsSalesTotalTitleBean.getYear() + "年");
                                    break;
                                case 1:
                                    mTvHoverYearMonth.setText(hpmMutilGoodsSalesTotalTitleBean.getYear() + "年" + hpmMutilGoodsSalesTotalTitleBean.getMonth() + "月");
                                    break;
                                case 2:
                                    mTvHoverYearMonth.setText(hpmMutilGoodsSalesTotalTitleBean.getYear() + "年" + hpmMutilGoodsSalesTotalTitleBean.getMonth() + "月" + hpmMutilGoodsSalesTotalTitleBean.getDay() + "日");
                                    break;
                            }

                        }

                        // A goods row at the top with a title right after it: the walk back finds
                        // the nearest title above, so the hover bar keeps naming the section these
                        // rows belong to until the next title reaches the top.
                        if (mHpmMultiLayouts.get(firstPosition).getViewType() == 1 && mHpmMultiLayouts.get(firstPosition + 1).getViewType() == 0) {//下一个位置为title
                            for (int i = firstPosition; i >= 0; i--) {
                                if (mHpmMultiLayouts.get(i).getViewType() == 0) {
                                    HpmMutilGoodsSalesTotalTitleBean hpmMutilGoodsSalesTotalTitleBean = (HpmMutilGoodsSalesTotalTitleBean) mHpmMultiLayouts.get(i);
                                    mTvHoverTotalAmount.setText(Utils.formatShowDecimal(hpmMutilGoodsSalesTotalTitleBean.getTotalAmount()));
                                    mTvHoverTotalQuantity.setText(String.valueOf(hpmMutilGoodsSalesTotalTitleBean.getTotalQuantity()));
                                    switch (mTimeType) {
                                        case 0:
                                            mTvHoverYearMonth.setText(hpmMutilGoodsSalesTotalTitleBean.getYear() + "年");
                                            break;
                                        case 1:
                                            mTvHoverYearMonth.setText(hpmMutilGoodsSalesTotalTitleBean.getYear() + "年" + hpmMutilGoodsSalesTotalTitleBean.getMonth() + "月");
                                            break;
                                        case 2:
                                            mTvHoverYearMonth.setText(hpmMutilGoodsSalesTotalTitleBean.getYear() + "年" + hpmMutilGoodsSalesTotalTitleBean.getMonth() + "月" + hpmMutilGoodsSalesTotalTitleBean.getDay() + "日");
                                            break;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                }


            }
        });
    }

    /**
     * 返回获取年月，如2022-07
     */
    private String getTime(Date date) {
        // The month is zero-padded here, unlike the request dates built in getCurStartEndTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Requests one page of the current period and, from its callback, chains the next request: the
     * next page of the same period after a non-empty page, or page 1 of the previous period after
     * an empty one. At month granularity starting in July: July page 1 adds a title and rows, July
     * page 2 is empty, so June page 1 follows, and so on down to March, whose empty page leaves
     * mCurMonth at 2 and hides the loading view.
     */
    public void getGoodsSalesTotal(boolean isLoadMore) {
        // Must run first, since the window is built from the current mTimeType and period fields.
        getCurStartEndTime();
        Map<String, String> param = new HashMap<>();
        param.put("startTime", mStartTime);
        param.put("endTime", mEndTime);
        param.put("pageIndex", String.valueOf(mPageIndex));
        // Page size is Integer.MAX_VALUE; paging of a period ends only when a page returns no
        // goods rows.
        param.put("pageSize", String.valueOf(Integer.MAX_VALUE));
        LogUtils.logStringMap("getGoodsSalesTotal", param);
        // The call carries the stored session and uses GET; the listener below changes the shared
        // list and the views.
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessTotal/GoodsSalesTotal", param, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (GsonUtil.checkReponseStatus(response)) {
                    LogUtils.logResponse("getGoodsSalesTotal", response);
                    // Parses the data object of the response body into the period's totals and
                    // goods rows.
                    HpmGoodsSalesTotal goodsSalesTotal = HpmGoodsSalesTotal.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    // Size before this response's rows are added, so the insert notice at the end
                    // covers only what this response added.
                    int curStartPosition = mHpmMultiLayouts.size();
                    if ((goodsSalesTotal.getGoodsSales() != null && goodsSalesTotal.getGoodsSales().size() > 0)) {
                        HpmMutilGoodsSalesTotalTitleBean hpmMutilGoodsSalesTotalTitleBean = new HpmMutilGoodsSalesTotalTitleBean();
                        // Page 1 of a period adds a new title with that page's totals and the
                        // current period's fields, and records its index in mPreTitlePostion.
                        if (mPageIndex == 1) {
                            hpmMutilGoodsSalesTotalTitleBean.setViewType(0);
                            mTotalAmount += goodsSalesTotal.getTotalAmount();
                            mTotalQuantity += goodsSalesTotal.getTotalQuantity();
                            hpmMutilGoodsSalesTotalTitleBean.setTotalAmount(goodsSalesTotal.getTotalAmount());
                            hpmMutilGoodsSalesTotalTitleBean.setTotalQuantity(goodsSalesTotal.getTotalQuantity());
                            switch (mTimeType) {
                                case 0:
                                    hpmMutilGoodsSalesTotalTitleBean.setYear(mCurYear);
                                    break;
                                case 1:
                                    hpmMutilGoodsSalesTotalTitleBean.setYear(mCurYear);
                                    hpmMutilGoodsSalesTotalTitleBean.setMonth(mCurMonth);
                                    break;
                                case 2:
                                    hpmMutilGoodsSalesTotalTitleBean.setYear(mCurYear);
                                    hpmMutilGoodsSalesTotalTitleBean.setMonth(mCurMonth);
                                    hpmMutilGoodsSalesTotalTitleBean.setDay(mCurDay);
                                    break;
                            }
                            mHpmMultiLayouts.add(hpmMutilGoodsSalesTotalTitleBean);
                            mPreTitlePostion = mHpmMultiLayouts.size() - 1;

                            // Only the first title of a chain fills the hover bar; later titles
                            // reach it through the scroll listener.
                            if (mIsStartCall) {
                                switch (mTimeType) {
                                    case 0:
                                        mTvHoverYearMonth.setText(mCurYear + "年");
                                        break;
                                    case 1:
                                        mTvHoverYearMonth.setText(mCurYear + "年" + mCurMonth + "月");
                                        break;
                                    case 2:
                                        mTvHoverYearMonth.setText(mCurYear + "年" + mCurMonth + "月" + mCurDay + "日");
                                        break;
                                }
                                mTvHoverTotalAmount.setText(Utils.formatShowDecimal(hpmMutilGoodsSalesTotalTitleBean.getTotalAmount()));
                                mTvHoverTotalQuantity.setText(String.valueOf(hpmMutilGoodsSalesTotalTitleBean.getTotalQuantity()));
                                mIsStartCall = false;
                            }


                        } else {
                            mCurLoadFinish = false;//表明有数据
                            // Later pages add their amount to the running total and write it into
                            // the period's title already in the list; the new bean built above is
                            // not added.
                            mTotalAmount += goodsSalesTotal.getTotalAmount();
                            hpmMutilGoodsSalesTotalTitleBean.setTotalAmount(mTotalAmount);
                            hpmMutilGoodsSalesTotalTitleBean.setTotalQuantity(mTotalQuantity);
                            ((HpmMutilGoodsSalesTotalTitleBean) mHpmMultiLayouts.get(mPreTitlePostion)).setTotalAmount(mTotalAmount);
                            mGoodsSalesAdapter.notifyItemChanged(mPreTitlePostion);
                            Log.d("getGoodsSalesTotal", "TotalAmount: " + String.valueOf(mTotalAmount) + " every TotalAmount:" + goodsSalesTotal.getTotalAmount());

                            mTvHoverTotalAmount.setText(Utils.formatShowDecimal(mTotalAmount));
                            mTvHoverTotalQuantity.setText(Utils.formatShowDecimal(mTotalQuantity));
                        }

                        // Goods rows are tagged viewType 1 so the adapter and the scroll listener
                        // treat them as rows, not titles.
                        for (HpmGoodsSalesTotal.GoodsSalesBean goodsSales : goodsSalesTotal.getGoodsSales()) {
                            goodsSales.setViewType(1);
                            mHpmMultiLayouts.add(goodsSales);
                        }

                        if (mHpmMultiLayouts.size() < MIN_DATA_COUNT) {
                            // Next page of the same period; the call is made from inside the
                            // callback, so each chain issues its requests one after another.
                            mPageIndex++;
                            mCurLoadFinish = false;
                            getGoodsSalesTotal(true);
                        } else {
                            if (!mCurLoadFinish) {//当前标题没有数据
                                mPageIndex++;
                                mCurLoadFinish = false;
                                getGoodsSalesTotal(true);
                            }
                        }

                    } else {
                        // An empty page ends the current period: paging and the amount restart,
                        // and the walk steps back one period if it is still within bounds.
                        mCurLoadFinish = true;
                        mPageIndex = 1;
                        mTotalAmount = 0;
                        switch (mTimeType) {
                            case 0:
                                if (mIsFiretCall) {
                                    mStartYear = mCurYear;
                                    mIsFiretCall = false;
                                }
                                mCurYear--;
                                // Continues while the year is at least 1999 and fewer than five
                                // years back; starting at 2024 this fetches 2024 to 2020 and stops
                                // with mCurYear at 2019.
                                if (mCurYear >= 1999 && ((mStartYear - mCurYear) < 5)) {
                                    mCurLoadFinish = false;
                                    getGoodsSalesTotal(true);
                                }
                                break;
                            case 1:
                                if (mIsFiretCall) {
                                    mStartMonth = mCurMonth;
                                    mIsFiretCall = false;
                                }
                                mCurMonth--;
                                int cha = mStartMonth - mCurMonth;
                                Log.d("getGoodsSalesTotal_start", "startMonth:" + mStartMonth + "  mCurMonth:" + mCurMonth + "  startMonth - mCurMonth:" + cha);
                                // Stays within the same year: a walk from March stops once
                                // mCurMonth reaches 0, leaving load-more to move to the previous
                                // December.
                                if (mCurMonth >= 1 && ((mStartMonth - mCurMonth) < 5)) {
                                    mCurLoadFinish = false;
                                    getGoodsSalesTotal(true);
                                }
                                break;
                            case 2:
                                if (mIsFiretCall) {
                                    mStartDay = mCurDay;
                                    mIsFiretCall = false;
                                }
                                mCurDay--;
                                // Up to seven days, and never before day 1 of the month.
                                if (mCurDay >= 1 && ((mStartDay - mCurDay) < 7)) {
                                    mCurLoadFinish = false;
                                    getGoodsSalesTotal(true);
                                }
                                break;
                        }

                        // mCurLoadFinish is still true only if the walk stopped, so the loading
                        // view closes at the end of a chain.
                        if (mCurLoadFinish) {
                            mLoadingView.hide();
                        }

                    }
                    // Only the first request of a refresh or picker chain passes false and redraws
                    // everything; every chained request passes true and announces just its added
                    // range.
                    if (!isLoadMore) {
                        mGoodsSalesAdapter.notifyDataSetChanged();
                    } else {
                        mGoodsSalesAdapter.notifyItemRangeInserted(curStartPosition, mHpmMultiLayouts.size() - curStartPosition);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request hides the loading view, and nothing chains from here.
                mLoadingView.hide();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * 获取当前请求的起始时间终止时间
     */
    private void getCurStartEndTime() {
        // Builds the window from the current period without zero padding; for month 7 of 2022 the
        // start is 2022-7-01 and the end is 2022-7- followed by the day count from DateUtil, and
        // for day 5 of that month the window is 2022-7-5 00:00:00 to 2022-7-5 23:59:59.
        switch (mTimeType) {
            case 0:
                mStartTime = String.valueOf(mCurYear) + "-01-01";
                mEndTime = String.valueOf(mCurYear) + "-12-31";
                break;
            case 1:
                mStartTime = mCurYear + "-" + mCurMonth + "-01";
                mEndTime = mCurYear + "-" + mCurMonth + "-" + DateUtil.getDaysOfOneYearMonth(mCurYear, mCurMonth);
                break;
            case 2:
                mStartTime = mCurYear + "-" + mCurMonth + "-" + mCurDay + " 00:00:00";
                mEndTime = mCurYear + "-" + mCurMonth + "-" + mCurDay + " 23:59:59";
                break;
        }
    }

    /**
     * Scrolls so the row at position ends up at the top of the list, in one or two steps depending
     * on where it lies relative to the visible rows.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smooth滚动到该位置
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，且在lastItem之前(可见item)，
            // smoothScrollBy 带一个偏移位置
            int movePosition = position - firstItem;
            // Guards the child index; for example, with rows 10 to 15 on screen and position 12,
            // the third child's top is the distance to scroll.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition 滚动到该位置，
            // 再设置mShouldScroll=true；标记为true后，当recyclerView
            // 滚动到第一个可见item时，再调用smoothMoveToPosition方法执行上一个if block 的代码
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Callback with a back action for the host; the fragment only stores the listener.
     */
    public interface OnClickListener {
        void onBack();
    }
}
