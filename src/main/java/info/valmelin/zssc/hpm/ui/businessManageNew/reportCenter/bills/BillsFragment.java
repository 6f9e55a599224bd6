/*
 * Shows goods-sales totals in a RecyclerView grouped by year, month or day: one title row per
 * period, followed by body rows for that period's goods, with a hover bar above the list that
 * mirrors the group at the top. getGoodsSalesTotal turns mTimeType and the mCurYear, mCurMonth and
 * mCurDay fields into a start and end range through getCurStartEndTime, requests it page by page,
 * and appends rows to mHpmMultiLayouts, the list the adapter also holds. Pull-down refresh
 * restarts from the current calendar period, and pull-up load-more steps one period back. The time
 * picker either scrolls to an already loaded title or clears the list and loads the chosen period.
 * When the first page of a period comes back empty, the fragment steps back on its own for a
 * limited number of periods. Paging state, running totals, the title index and the empty-period
 * search are reset by initVariable before each refresh, load-more or newly picked period.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills.bean.MutilGoodsSalesTotalTitleBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.DateUtil;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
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
 * The layout comes from getLayoutId. initView binds the views and wires the listeners, and
 * initData switches to month mode for the current month and sends the first request.
 */
public class BillsFragment extends BaseFragmentNormal {
    private LinearLayout mLlSearch;
    /**
     * Set to Integer.MAX_VALUE, so the list size is always below it and every non-empty page leads
     * to a request for the next page; paging of a period ends only when a page comes back empty.
     */
    private static final int MIN_DATA_COUNT = Integer.MAX_VALUE;
    private SmartRefreshLayout mSrfBills;
    private RecyclerView mRvBill;
    private LinearLayout mLlHoverTitleBar;
    private LinearLayout mLlHoverYearMonth;
    /**
     * Flat row list shared with mGoodsSalesAdapter: each period adds one
     * MutilGoodsSalesTotalTitleBean tagged TITLE, followed by its goods rows tagged BODY.
     * Load-more appends, so earlier periods sit further down.
     */
    private List<MultiLayoutBean> mHpmMultiLayouts = new ArrayList<>();
    private HpmGoodsSalesAdapter mGoodsSalesAdapter;
    private int mTimeType;  //0:年过滤，1：月过滤，2：天过滤
    private TimeTypeYMDPicker mHpmBillsTimePicker;
    private TextView mTvHoverYearMonth;
    private TextView mTvHoverTotalAmount;
    private TextView mTvHoverTotalQuantity;
    private String mStartTime = "";
    private String mEndTime = "";
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * First visible position last used to refresh the hover bar; onScrolled compares against it to
     * skip scrolls that stay within one row.
     */
    private int mCurrentPosition = 0;
    /**
     * Period of the latest request, with month 1 to 12 and day 1 to 31. Finer fields are set to 0
     * by the picker when the time type does not use them. Load-more and the empty-period search
     * change these values in place.
     */
    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;
    /**
     * Page requested for the current period, starting at 1; a value above 1 means the period
     * already has its title row.
     */
    private int mPageIndex = 1;
    private int mHoverTitleBarHeight;
    /**
     * True until the first title after a reset has been copied into the hover bar.
     */
    private boolean mIsStartCall = true;
    /**
     * Target of a jump that smoothMoveToPosition could not finish in one step;
     * onScrollStateChanged repeats the move once while mShouldScroll is set.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * True while the empty-period search has not yet recorded its starting period in mStartYear,
     * mStartMonth or mStartDay.
     */
    private boolean mIsFiretCall = true;
    /**
     * Running sums over the pages of the current period; the period's title row takes these sums
     * once a second page arrives.
     */
    private Integer mTotalAmount = 0;
    private Integer mTotalQuantity = 0;
    /**
     * Index in mHpmMultiLayouts of the current period's title row, kept so later pages can update
     * its totals in place.
     */
    private int mPreTitlePostion = 0;
    private boolean mCurLoadFinish = false;
    /**
     * Period where the empty-period search began. The search tries at most five years, five months
     * or seven days counting this one.
     */
    private int mStartYear = 0;
    private int mStartMonth = 0;
    private int mStartDay= 0;

    private OnClickListener mOnClickListener;

    public interface OnClickListener {

        void onBack();
    }

    public static BillsFragment newInstance() {
        return new BillsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_bills;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before initListener attaches listeners to them.
        InitView(view);
        initListener();
    }


    private void InitView(View view) {
        mLlSearch = view.findViewById(R.id.ll_Search);
        mSrfBills = view.findViewById(R.id.srf_bills);
        mRvBill = view.findViewById(R.id.rv_bill);
        mLlHoverTitleBar = view.findViewById(R.id.ll_hover_title_bar);
        mLlHoverYearMonth = view.findViewById(R.id.ll_hover_year_month);
        mTvHoverYearMonth = view.findViewById(R.id.tv_hover_year_month);
        mTvHoverTotalAmount = view.findViewById(R.id.tv_hover_total_amount);
        mTvHoverTotalQuantity = view.findViewById(R.id.tv_hover_total_quantity);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRvBill.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the same list object, so later add and clear calls on mHpmMultiLayouts
        // change what it shows once it is notified.
        mGoodsSalesAdapter = new HpmGoodsSalesAdapter(getContext(), mHpmMultiLayouts);
        mGoodsSalesAdapter.setList(mHpmMultiLayouts);
        mRvBill.setAdapter(mGoodsSalesAdapter);
        mHpmBillsTimePicker = TimeTypeYMDPicker.newInstance(0);
        mHpmBillsTimePicker.setOnCommiteListener(new TimeTypeYMDPicker.OnCommiteListener() {
            @Override
            public void onCommit(int time_type, int year, int month, int dayOfMonth) {
                String curTitle = "";
                boolean isAdd = false;
                // The period in effect before the pick is saved so it can be put back if the
                // chosen one is already in the list.
                int loadedYear = mCurYear, loadedMonth = mCurMonth, loadedDay = mCurDay;
                // Sets the time type and the period fields from the pick and zeroes the finer
                // fields; for example, a month pick of month 3 sets mCurMonth to 3 and mCurDay to
                // 0.
                switch (time_type) {
                    case 0:
                        curTitle = year + "年";
                        mTimeType = 0;
                        mCurYear = year;
                        mCurMonth = 0;
                        mCurDay = 0;
                        break;
                    case 1:
                        curTitle = year + "年" + month + "月";
                        mTimeType = 1;
                        mCurYear = year;
                        mCurMonth = month;
                        mCurDay = 0;
                        break;
                    case 2:
                        curTitle = year + "年" + month + "月" + dayOfMonth + "日";
                        mTimeType = 2;
                        mCurYear = year;
                        mCurMonth = month;
                        mCurDay = dayOfMonth;
                        break;
                }
                // The totals are blanked until a title row fills them, through scrolling or a new
                // request.
                mTvHoverYearMonth.setText(curTitle);
                mTvHoverTotalAmount.setText("");
                mTvHoverTotalQuantity.setText("");
                //滚动到当前的TAG位置，当前的TAG是历史的Tag，就从接口中获取数据
                for (int i = 0; i < mHpmMultiLayouts.size(); i++) {
                    // Only title rows are compared. Depending on the pick type, a match needs the
                    // year with month 0, the year and month with day 0, or all three fields; a
                    // match marks the chosen period as already loaded.
                    if (mHpmMultiLayouts.get(i).getViewType() == HpmGoodsSalesAdapter.TITLE) {
                        MutilGoodsSalesTotalTitleBean titleBean = (MutilGoodsSalesTotalTitleBean) mHpmMultiLayouts.get(i);
                        switch (time_type) {
                            case 0:
                                if (titleBean.getYear().equals(mCurYear) && titleBean.getMonth() == 0) {
                                    mRvBill.smoothScrollToPosition(i);
                                    if (i != -1) {
                                        smoothMoveToPosition(mRvBill, i);
                                    } else {
                                        smoothMoveToPosition(mRvBill, i + 1);
                                    }
                                    isAdd = true;
                                }
                                break;
                            case 1:
                                if (titleBean.getYear().equals(mCurYear) && titleBean.getMonth().equals(mCurMonth) && titleBean.getDay() == 0) {
                                    if (i != -1) {
                                        smoothMoveToPosition(mRvBill, i);
                                    } else {
                                        smoothMoveToPosition(mRvBill, i + 1);
                                    }
                                    isAdd = true;
                                }
                                break;
                            case 2:
                                if (titleBean.getYear().equals(mCurYear) && titleBean.getMonth().equals(mCurMonth) && titleBean.getDay().equals(mCurDay)) {
                                    if (i != -1) {
                                        smoothMoveToPosition(mRvBill, i);
                                    } else {
                                        smoothMoveToPosition(mRvBill, i + 1);
                                    }
                                    isAdd = true;
                                }
                        }
                    }
                }
                // No loaded title matches, so the list is emptied and paging state is reset before
                // the chosen period is requested. Passing false makes the first reply redraw the
                // whole list.
                if (!isAdd) {
                    mHpmMultiLayouts.clear();
                    mGoodsSalesAdapter.notifyDataSetChanged();
                    initVariable();
                    getGoodsSalesTotal(false);
                } else {
                    // The list only scrolled, so load-more goes on from the oldest period loaded.
                    mCurYear = loadedYear;
                    mCurMonth = loadedMonth;
                    mCurDay = loadedDay;
                }
            }
        });
    }

    /**
     * Resets the page index, running totals, title index, load flag and empty-period search, so
     * the next getGoodsSalesTotal starts a fresh period at page 1. The period fields and the time
     * type are left unchanged.
     */
    private void initVariable() {
        mPageIndex = 1;
        mIsStartCall = true;
        mIsFiretCall = true;
        mTotalAmount = 0;
        mTotalQuantity = 0;
        mPreTitlePostion = 0;
        mCurLoadFinish = false;
        mStartYear = 0;
        mStartMonth = 0;
        mStartDay= 0;
    }

    /**
     * Sets year mode at the current year. Month and day keep their old values, since
     * getCurStartEndTime ignores them in year mode.
     */
    private void getCurYear() {
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        mTvHoverYearMonth.setText(String.valueOf(mCurYear) + "年");
        mTimeType = 0;

    }

    private void getCurYearMonth() {
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, hence the +1 to match the 1 to 12 months used
        // everywhere else here.
        mCurMonth = calendar.get(Calendar.MONTH) + 1;
        mTvHoverYearMonth.setText(String.valueOf(mCurYear) + "年" + mCurMonth + "月");
        mTimeType = 1;
    }

    private void getCurYearMonthDay() {
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        mCurMonth = calendar.get(Calendar.MONTH) + 1;
        mCurDay = calendar.get(Calendar.DAY_OF_MONTH);
        mTvHoverYearMonth.setText(String.valueOf(mCurYear) + "年" + mCurMonth + "月" + mCurDay + "日");
        mTimeType = 2;
    }

    @Override
    public void initData() {
        // Starts in month mode at the current month. Passing true means the first reply inserts
        // its rows from index 0 of the empty list.
        getCurYearMonth();
        initVariable();
        getGoodsSalesTotal(true);
    }

    @SuppressLint("SetTextI18n")
    public void initListener() {
        //切换时间过滤
        mLlHoverYearMonth.setOnClickListener(v -> mHpmBillsTimePicker.show(getActivity().getSupportFragmentManager(), "TimeTypeYMDPicker"));
        //下拉刷新
        mSrfBills.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at the latest calendar period of the current mode and drops every older
                // period already loaded; for example, in day mode a refresh reloads today.
                mPageIndex = 1;
                mHpmMultiLayouts.clear();
                mGoodsSalesAdapter.notifyDataSetChanged();
                mTotalAmount = 0;
                mTotalQuantity = 0;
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
                getGoodsSalesTotal(false);
                refreshLayout.finishRefresh();
            }
        });

        //上滑加载
        mSrfBills.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Each pull-up steps the period back one unit and requests it, appending new rows
                // below. Once the year falls below 1999, no request is sent.
                switch (mTimeType) {
                    case 0:
                        mCurYear--;
                        if (mCurYear >= 1999) {
                            initVariable();
                            getGoodsSalesTotal(true);
                        }
                        break;
                    // Month wrap: month 1 steps to 0, so the request goes to month 12 of the
                    // previous year.
                    case 1:
                        mCurMonth--;
                        if (mCurMonth >= 1) {
                            initVariable();
                            getGoodsSalesTotal(true);
                        } else {
                            mCurYear--;
                            if (mCurYear >= 1999) {
                                initVariable();
                                mCurMonth = 12;
                                getGoodsSalesTotal(true);
                            }
                        }
                        break;
                    // Day wrap: day 1 of month 3 moves to the last day of month 2, taken from
                    // DateUtil.getDaysOfOneYearMonth, and day 1 of month 1 moves to day 31 of
                    // month 12 of the previous year.
                    case 2:
                        mCurDay--;
                        if (mCurDay >= 1) {
                            initVariable();
                            getGoodsSalesTotal(true);
                        } else {
                            initVariable();
                            mCurMonth--;
                            if (mCurMonth >= 1) {
                                mCurDay = DateUtil.getDaysOfOneYearMonth(mCurYear, mCurMonth);
                                getGoodsSalesTotal(true);
                            } else {
                                mCurYear--;
                                if (mCurYear >= 1999) {
                                    mCurMonth = 12;
                                    mCurDay = 31;
                                    getGoodsSalesTotal(true);
                                }
                            }
                        }
                        break;
                }
                refreshLayout.finishLoadMore();
            }
        });

        //监听recycle滚动
        mRvBill.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mHoverTitleBarHeight = mLlHoverTitleBar.getHeight();
                // Second step of a smoothMoveToPosition jump past the last visible row: by the
                // next state change the target should be laid out, so this call can align it to
                // the top.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The hover bar is refreshed only when the row after mCurrentPosition is laid out
                // and the first visible position has changed, so scrolling within one row does
                // nothing here.
                int visibleItemFirstPos = mLinearLayoutManager.findFirstVisibleItemPosition();
                Log.d("onScrolled", " firstPosition: " + visibleItemFirstPos + " lastPositon:"+mLinearLayoutManager.findLastVisibleItemPosition());
                View childView = mLinearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                if ((childView != null) && (mCurrentPosition != mLinearLayoutManager.findFirstVisibleItemPosition())) {
                    mCurrentPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    // A title at the top shows its own totals and period, formatted for the
                    // current time type.
                    if (mHpmMultiLayouts.get(visibleItemFirstPos).getViewType() == HpmGoodsSalesAdapter.TITLE) {
                        MutilGoodsSalesTotalTitleBean titleBean = (MutilGoodsSalesTotalTitleBean) mHpmMultiLayouts.get(visibleItemFirstPos);
                        mTvHoverTotalAmount.setText(Utils.formatShowDecimal(titleBean.getTotalAmount()));
                        mTvHoverTotalQuantity.setText(String.valueOf(titleBean.getTotalQuantity()));
                        switch (mTimeType) {
                            case 0:
                                mTvHoverYearMonth.setText(titleBean.getYear() + "年");
                                break;
                            case 1:
                                mTvHoverYearMonth.setText(titleBean.getYear() + "年" + titleBean.getMonth() + "月");
                                break;
                            case 2:
                                mTvHoverYearMonth.setText(titleBean.getYear() + "年" + titleBean.getMonth() + "月" + titleBean.getDay() + "日");
                                break;
                        }
                    }
                    // When the top row is the last body row of a group (the next row is a title),
                    // the loop walks up to the nearest earlier title and stops there, so the bar
                    // keeps showing the group still partly on screen.
                    if ((mHpmMultiLayouts.get(visibleItemFirstPos).getViewType() == HpmGoodsSalesAdapter.BODY) && (mHpmMultiLayouts.get(visibleItemFirstPos + 1).getViewType() == HpmGoodsSalesAdapter.TITLE)) {
                        for (int i = visibleItemFirstPos; i >= 0; i--) {
                            if (mHpmMultiLayouts.get(i).getViewType() == HpmGoodsSalesAdapter.TITLE) {
                                MutilGoodsSalesTotalTitleBean titleBean = (MutilGoodsSalesTotalTitleBean) mHpmMultiLayouts.get(i);
                                mTvHoverTotalAmount.setText(Utils.formatShowDecimal(titleBean.getTotalAmount()));
                                mTvHoverTotalQuantity.setText(String.valueOf(titleBean.getTotalQuantity()));
                                switch (mTimeType) {
                                    case 0:
                                        mTvHoverYearMonth.setText(titleBean.getYear() + "年");
                                        break;
                                    case 1:
                                        mTvHoverYearMonth.setText(titleBean.getYear() + "年" + titleBean.getMonth() + "月");
                                        break;
                                    case 2:
                                        mTvHoverYearMonth.setText(titleBean.getYear() + "年" + titleBean.getMonth() + "月" + titleBean.getDay() + "日");
                                        break;
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Formats a date as year and month, so year Y month 3 becomes Y-03, using the default locale.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Requests mTimeType's period at mPageIndex and appends the rows from the reply; isLoadMore
     * chooses a ranged insert notification over a full redraw. The reply handler calls this method
     * again for the next page or, after an empty first page, for an earlier period, so one call
     * can chain several requests.
     */
    public void getGoodsSalesTotal(boolean isLoadMore) {
        // The range is rebuilt on every call because callers change the period fields just before
        // calling.
        getCurStartEndTime();
        Map<String, String> map = new HashMap<>();
        map.put("startTime", mStartTime);
        map.put("endTime", mEndTime);
        map.put("pageIndex", String.valueOf(mPageIndex));
        // Integer.MAX_VALUE is sent as the page size; because MIN_DATA_COUNT is the same value,
        // one more page is still requested after each non-empty page.
        map.put("pageSize", String.valueOf(Integer.MAX_VALUE));
        LogUtils.logStringMap("getGoodsSalesTotal", map);
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessTotal/GoodsSalesTotal", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        // A reply that fails GsonUtil.checkReponseStatus changes neither the list
                        // nor the adapter.
                        if (GsonUtil.checkReponseStatus(response)) {
                            LogUtils.logResponse("getGoodsSalesTotal", response);
                            HpmGoodsSalesTotal goodsSalesTotalData = HpmGoodsSalesTotal.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                            // Rows from this reply start at insertpos, which is the range reported
                            // to the adapter at the end.
                            int insertpos = mHpmMultiLayouts.size();
                            if (goodsSalesTotalData.getGoodsSales() != null && goodsSalesTotalData.getGoodsSales().size() > 0) {
                                MutilGoodsSalesTotalTitleBean titlelayout = new MutilGoodsSalesTotalTitleBean();
                                // First page of a period: a new title row is added with this
                                // page's totals and the period fields for the time type, and its
                                // index is kept in mPreTitlePostion for later pages.
                                if (mPageIndex == 1) {
                                    titlelayout.setViewType(HpmGoodsSalesAdapter.TITLE);
                                    mTotalAmount += goodsSalesTotalData.getTotalAmount();
                                    mTotalQuantity += goodsSalesTotalData.getTotalQuantity();
                                    titlelayout.setTotalAmount(goodsSalesTotalData.getTotalAmount());
                                    titlelayout.setTotalQuantity(goodsSalesTotalData.getTotalQuantity());
                                    switch (mTimeType) {
                                        case 0:
                                            titlelayout.setYear(mCurYear);
                                            break;
                                        case 1:
                                            titlelayout.setYear(mCurYear);
                                            titlelayout.setMonth(mCurMonth);
                                            break;
                                        case 2:
                                            titlelayout.setYear(mCurYear);
                                            titlelayout.setMonth(mCurMonth);
                                            titlelayout.setDay(mCurDay);
                                            break;
                                    }
                                    mHpmMultiLayouts.add(titlelayout);
                                    mPreTitlePostion = mHpmMultiLayouts.size() - 1;
                                    // After a reset, the hover bar is filled from this first
                                    // title, since no scroll has happened yet to fill it.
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
                                        mTvHoverTotalAmount.setText(Utils.formatShowDecimal(titlelayout.getTotalAmount()));
                                        mTvHoverTotalQuantity.setText(String.valueOf(titlelayout.getTotalQuantity()));
                                        mIsStartCall = false;
                                    }

                                } else {
                                    // Later page: the running sums now cover pages 1 to
                                    // mPageIndex. For example, a page-1 total of 100 and a page-2
                                    // total of 40 make the existing title and the hover bar show
                                    // 140.
                                    mCurLoadFinish = false;
                                    mTotalAmount += goodsSalesTotalData.getTotalAmount();
                                    mTotalQuantity += goodsSalesTotalData.getTotalQuantity();
                                    titlelayout.setTotalAmount(mTotalAmount);
                                    titlelayout.setTotalQuantity(mTotalQuantity);
                                    MutilGoodsSalesTotalTitleBean tlayout = (MutilGoodsSalesTotalTitleBean) mHpmMultiLayouts.get(mPreTitlePostion);
                                    tlayout.setTotalAmount(mTotalAmount);
                                    tlayout.setTotalQuantity(mTotalQuantity);
                                    mGoodsSalesAdapter.notifyItemChanged(mPreTitlePostion);
                                    Log.d("getGoodsSalesTotal", "TotalAmount: " + String.valueOf(mTotalAmount) + " every TotalAmount:"+goodsSalesTotalData.getTotalAmount());
                                    mTvHoverTotalAmount.setText(Utils.formatShowDecimal(mTotalAmount));
                                    mTvHoverTotalQuantity.setText(String.valueOf(mTotalQuantity));
                                }

                                // Goods rows follow their title and are tagged BODY, so the
                                // adapter and the hover-bar logic can tell them apart from titles.
                                for (HpmGoodsSalesTotal.GoodsSalesBean goodsSalesBean : goodsSalesTotalData.getGoodsSales()) {
                                    goodsSalesBean.setViewType(HpmGoodsSalesAdapter.BODY);
                                    mHpmMultiLayouts.add(goodsSalesBean);
                                }

                                //如果数据总数小于MIN_DATA_COUNT，则再获取下一页的数据
                                if (mHpmMultiLayouts.size() < MIN_DATA_COUNT) {
                                    mPageIndex++;
                                    mCurLoadFinish = false;
                                    getGoodsSalesTotal(true);
                                } else {
                                    if (!mCurLoadFinish) {
                                        mPageIndex++;
                                        mCurLoadFinish = false;
                                        getGoodsSalesTotal(true);
                                    }
                                }

                            } else {
                                // Empty page: the page index and running totals are reset for
                                // whichever period comes next.
                                mCurLoadFinish = true;
                                // An empty follow-up page only ends paging of the current period.
                                boolean isFollowUpPage = mPageIndex > 1;
                                mPageIndex = 1;
                                mTotalAmount = 0;
                                mTotalQuantity = 0;
                                // Only an empty first page starts the search, which steps the
                                // period back one unit at a time until data turns up or the limit
                                // is reached. For example, a month search starting at 6 tries
                                // months 6, 5, 4, 3 and 2; at month 1 the gap is 5, so the month
                                // is put back to 2 and load-more resumes from month 1.
                                if (!isFollowUpPage) switch (mTimeType) {
                                    case 0:
                                        //如果是0到前五年没有，就不再加载
                                        if (mIsFiretCall) {
                                            mStartYear = mCurYear;
                                            mIsFiretCall = false;
                                        }
                                        mCurYear--;
                                        if (mCurYear >= 1999 && (mStartYear-mCurYear < 5)) {
                                            mCurLoadFinish = false;
                                            getGoodsSalesTotal(true);
                                        } else {
                                            // Load-more steps back from the last year requested.
                                            mCurYear++;
                                        }
                                        break;
                                    case 1:
                                        //没有数据时往前查找，最多到前五个月
                                        if (mIsFiretCall) {
                                            mStartMonth = mCurMonth;
                                            mIsFiretCall = false;
                                        }
                                        mCurMonth--;
                                        Log.d("getGoodsSalesTotal_start", "startMonth:"+mStartMonth+ "  mCurMonth:"+mCurMonth + "  startMonth - mCurMonth:"+(mStartMonth-mCurMonth));
                                        // The month search stays within one year and stops once
                                        // the month would drop below 1, even if fewer than five
                                        // months were tried; the day search likewise stops below
                                        // day 1.
                                        if (mCurMonth >= 1 && (mStartMonth-mCurMonth < 5)) {
                                            mCurLoadFinish = false;
                                            getGoodsSalesTotal(true);
                                        } else {
                                            mCurMonth++;
                                        }
                                        break;
                                    case 2:
                                        //没有数据时往前查找，最多到前七天
                                        if (mIsFiretCall) {
                                            mStartDay = mCurDay;
                                            mIsFiretCall = false;
                                        }
                                        mCurDay--;
                                        if (mCurDay >= 1 && (mStartDay-mCurDay < 7)) {
                                            mCurLoadFinish = false;
                                            getGoodsSalesTotal(true);
                                        } else {
                                            mCurDay++;
                                        }
                                        break;
                                }
                            }

                            // Recursive calls pass true, so after a refresh or a picker reset only
                            // the first reply redraws the whole list, and later pages report
                            // inserted ranges; an empty page reports a range of zero rows.
                            if (!isLoadMore) {
                                mGoodsSalesAdapter.notifyDataSetChanged();
                            } else {
                                mGoodsSalesAdapter.notifyItemRangeInserted(insertpos, mHpmMultiLayouts.size() - insertpos);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // The fragment may have no context when the failure arrives, so the toast
                        // is shown only while it has one; String.valueOf turns a null message into
                        // the text null.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    /**
     * Builds the request range from the period fields. A year Y gives Y-01-01 to Y-12-31; month 2
     * gives Y-2-01 to Y-2-N, where N is the number of days in that month and the month has no zero
     * padding; a day gives 00:00:00 to 23:59:59 of that day.
     */
    private void getCurStartEndTime() {
        switch (mTimeType) {
            case 0:
                mStartTime = mCurYear + "-01-01";
                mEndTime = mCurYear + "-12-31";
                break;
            case 1:
                mStartTime = mCurYear + "-" + mCurMonth + "-01";
                int curFromMaxday = DateUtil.getDaysOfOneYearMonth(mCurYear, mCurMonth);
                mEndTime = mCurYear + "-" + mCurMonth + "-" + curFromMaxday;
                break;
            case 2:
                mStartTime = mCurYear + "-" + mCurMonth + "-" + mCurDay + " 00:00:00";
                mEndTime = mCurYear + "-" + mCurMonth + "-" + mCurDay + " 23:59:59";
                break;
        }
    }

    /**
     * 指定位置滚动到顶部
     *
     * @param rv       RecyclerView
     * @param position 要滚动到的位置
     */
    private void smoothMoveToPosition(RecyclerView rv, final int position) {
        // Layout positions of the first and last attached children bound the rows currently on
        // screen.
        int first = rv.getChildLayoutPosition(rv.getChildAt(0));
        int last = rv.getChildLayoutPosition(rv.getChildAt(rv.getChildCount() - 1));
        if (position < first) {
            //第一种可能:跳转位置在第一个可见位置之前
            rv.smoothScrollToPosition(position);
        } else if (position <= last) {
            //第二种可能:跳转位置在第一个可见项之后，且是可见项之内，处于first和last之间
            int index = position - first;
            if (index >= 0 && index < rv.getChildCount()) {    //再次验证索引的合法性
                int top = rv.getChildAt(index).getTop();
                // Scrolling by the child's top offset lifts the target row to the top edge of the
                // list.
                rv.smoothScrollBy(0, top);
            }
        } else {
            //第三种可能:跳转位置在最后可见项之后，滚动停止后再次调用smoothMoveToPosition
            rv.smoothScrollToPosition(position);
            // mShouldScroll is cleared on the next scroll-state change, which repeats the move
            // once with mToPosition.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Stores the listener in mOnClickListener, replacing any earlier one.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
