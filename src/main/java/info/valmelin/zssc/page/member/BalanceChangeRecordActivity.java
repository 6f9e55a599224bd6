/*
 * Shows a user's balance change records in a RecyclerView, grouped under year-month title rows, by
 * paging through a server endpoint for one date range at a time. Startup picks the current month,
 * and each successful response appends a title row and body rows to mHpmMultiLayouts, the list the
 * adapter reads. A non-empty page triggers a request for the next page. An empty page steps the
 * month back and asks again, and loading stops once the month falls below 1. The picker restarts
 * this chain for a chosen year, month or day, and the scroll listener keeps the hover header in
 * step with the title rows.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.nightonke.boommenu.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.DateUtil;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.picker.timePicker.TimeTypeYMDPicker;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own click listener for the hover year-month bar, and returns itself from
 * getActivity and getContext.
 */
public class BalanceChangeRecordActivity extends LoadingViewBaseNewActivity implements View.OnClickListener {
    /**
     * Sent as pageSize and also compared with the row count in onSuccess. At this value the size
     * check is below it for any real list, so every non-empty page leads to another request.
     */
    private static int ONE_LOAD_DATA_COUNT = Integer.MAX_VALUE;
    private Toolbar mToolbar;
    private LoadingView mLoadingView;
    private SmartRefreshLayout mSrfBalanceChangeRecord;
    private RecyclerView mRvBalanceChangeRecord;
    private List<BalanceChangeRecordBean> mList;
    private BalanceChangeRecordAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Starts the screen with no extras, because the date range comes from the current date or the
     * picker.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, BalanceChangeRecordActivity.class);
        context.startActivity(intent);
    }

    private TimeTypeYMDPicker mTimeTypeYMDPicker;
    /**
     * 0 means by year, 1 by month and 2 by day; getCurStartEndTime uses it to build the request
     * range.
     */
    private int mTimeType;
    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * One-based page of the current range; it goes back to 1 when the picker commits or the month
     * steps back.
     */
    private int mPageIndex = 1;
    private LinearLayout mLlHoverTitleBar;
    /**
     * Set to true only after the month walk drops below 1; it gates hiding the loading view in the
     * empty-page branch.
     */
    private boolean mCurLoadFinish = false;
    private int mHoverTitleBarHeight;
    private int mPreTitlePostion;
    private TextView mTvHoverYearMonth;
    private LinearLayout mLlHoverYearMonth;
    /**
     * The same list instance is handed to the adapter, so any add or clear here must be followed
     * by a notify call before the RecyclerView lays out again.
     */
    private List<MultiLayoutBean> mHpmMultiLayouts = new ArrayList<>();
    /**
     * Order matters: index 0 holds the title layout and index 1 the body layout, matching the view
     * types in onCreateViewHolder.
     */
    private List<Integer> mRecycleItemViewList = new ArrayList<>();
    /**
     * Last first-visible position that onScrolled handled, used to skip repeated work while the
     * top item stays the same.
     */
    private int mCurrentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_change_record);
        // initView must run first because initData writes to mTvHoverYearMonth and shows
        // mLoadingView, both created there.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mSrfBalanceChangeRecord = findViewById(R.id.srf_balance_change_record);
        mRvBalanceChangeRecord = findViewById(R.id.rv_balance_change_record);
        mLlHoverTitleBar = findViewById(R.id.ll_hover_title_bar);
        mLlHoverYearMonth = findViewById(R.id.ll_hover_year_month);
        mTvHoverYearMonth = findViewById(R.id.tv_hover_year_month);
        //iniToobar
        this.initActionBarWhiteIcon(mToolbar);

        mLoadingView = new LoadingView(getContext());
        mLoadingView.setMessage(getContext().getString(R.string.label_loading));

        mList = new ArrayList<>();
        mTimeTypeYMDPicker = new TimeTypeYMDPicker(2);

        mRecycleItemViewList.add(R.layout.recycle_item_balance_change_record_title);
        mRecycleItemViewList.add(R.layout.recycle_item_balance_change_record);
        // The adapter reads mHpmMultiLayouts, not mList, so rows shown on screen come only from
        // the multi-layout list.
        mAdapter = new BalanceChangeRecordAdapter(getContext(), mRecycleItemViewList, mHpmMultiLayouts);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRvBalanceChangeRecord.setLayoutManager(mLinearLayoutManager);
        mRvBalanceChangeRecord.addItemDecoration(new ItemDecorationNormalTlr(Util.dp2px(10)));
        mRvBalanceChangeRecord.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {
        mLlHoverYearMonth.setOnClickListener(this);
        mTimeTypeYMDPicker.setOnCommiteListener(new TimeTypeYMDPicker.OnCommiteListener() {
            @Override
            public void onCommit(int timeType, int year, int month, int day) {
                // In year mode the month and day keep their earlier values, and in month mode the
                // day does. An unknown timeType leaves mTimeType unchanged and the header text
                // empty.
                String showTip = "";
                switch (timeType) {
                    case 0: //按年
                        mTimeType = 0;
                        mCurYear = year;
                        showTip = year + "年";
                        break;
                    case 1: //按月
                        mTimeType = 1;
                        mCurYear = year;
                        mCurMonth = month;
                        showTip = year + "年" + month + "月";
                        break;
                    case 2: //按日
                        mTimeType = 2;
                        mCurYear = year;
                        mCurMonth = month;
                        mCurDay = day;
                        showTip = year + "年" + month + "月" + day + "日";
                        break;
                }
                mTvHoverYearMonth.setText(showTip);
                mLoadingView.show();
                // Clears the previous rows and requests the picked range from its first page.
                mHpmMultiLayouts.clear();
                mAdapter.notifyDataSetChanged();
                mPageIndex = 1;
                // Passing false makes the first response refresh the whole adapter instead of
                // inserting a range.
                getBalanceChangeRecords(false);
            }
        });


        mRvBalanceChangeRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mHoverTitleBarHeight = mLlHoverTitleBar.getHeight();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These positions are only logged; the header logic below re-reads the first
                // visible position.
                int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                int lastPositon = mLinearLayoutManager.findLastVisibleItemPosition();
                Log.d("onScrolled", " firstPosition: " + firstPosition + " lastPositon:" + lastPositon);
                // The view one past the current first visible position must be laid out. The early
                // return below then limits header updates to scrolls that change the first visible
                // item.
                View firstView = mLinearLayoutManager.findViewByPosition(firstPosition + 1);
                if (firstView != null) {
                    if (mCurrentPosition != mLinearLayoutManager.findFirstVisibleItemPosition()) {
                        mCurrentPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    } else {
                        return;
                    }
                    // When a title row is at the top, its own year and month become the header
                    // text.
                    if (mHpmMultiLayouts.get(firstPosition).getViewType() == 0) {
                        MutilChangeTotalRechargeTitleBean info = (MutilChangeTotalRechargeTitleBean) mHpmMultiLayouts.get(firstPosition);
                        mTvHoverYearMonth.setText(info.getYear() + "年" + info.getMonth() + "月");
                    }

                    // Show the nearest title above the first visible body item
                    if (mHpmMultiLayouts.get(firstPosition).getViewType() == 1 &&
                            mHpmMultiLayouts.get(firstPosition + 1).getViewType() == 0) {
                        // Walks back to the nearest title. Example: rows [T(Mar), B, B, T(Feb)]
                        // with the first visible at index 2 stop at index 0 and show March.
                        // Reading firstPosition + 1 stays in range because its view was found
                        // above.
                        for (int i = firstPosition; i >= 0; --i) {
                            if (mHpmMultiLayouts.get(i).getViewType() == 0) {
                                MutilChangeTotalRechargeTitleBean info = (MutilChangeTotalRechargeTitleBean) mHpmMultiLayouts.get(i);
                                mTvHoverYearMonth.setText(info.getYear() + "年" + info.getMonth() + "月");
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Sets month mode and the current year and month before the first request reads them.
        getCurYearMonth();

        mLoadingView.show();
        getBalanceChangeRecords(false);

    }

    private void getCurYearMonth() {
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);  //获取当前日期的年份
        mCurMonth = calendar.get(Calendar.MONTH) + 1;//获取当前日期的月份
        String dateString = String.valueOf(mCurYear) + "年" + mCurMonth + "月";
        mTvHoverYearMonth.setText(dateString);
        // The first load is by month, so getCurStartEndTime builds a one-month range.
        mTimeType = 1;
    }


    private void getBalanceChangeRecords(boolean isLoadMore) {
        // The range is rebuilt on every call because the empty-page branch may have changed
        // mCurMonth since the last request.
        getCurStartEndTime();

        Map<String, String> post = new HashMap<>();
        post.put("startTime", mStartTime);
        post.put("endTime", mEndTime);
        post.put("pageIndex", String.valueOf(mPageIndex));
        post.put("pageSize", String.valueOf(ONE_LOAD_DATA_COUNT));

        LogUtils.logStringMap("getBalanceChangeRecords", post);

        // Sends a GET with the stored session. The map values become the request parameters, and
        // the result comes back only through the listener below.
        new HttpCall(PersistenceUtil.getSession(getContext()), "User/Balance/ChangeRecord/GetAll", post, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {

                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getBalanceChangeRecords", response);
                        // When the status check fails, nothing is added and the loading view stays
                        // shown.
                        if (GsonUtil.checkReponseStatus(response)) {
                            String data = GsonUtil.getDataObject(response.body()).toString();
                            List<BalanceChangeRecordBean> logistics = BalanceChangeRecordBean.arrayBalanceChangeRecordBeanFromData(data);
                            // Row count before this response's rows are appended, which is the
                            // index of the first new row passed to notifyItemRangeInserted.
                            int lastPost = mHpmMultiLayouts.size();
                            if (logistics != null && logistics.size() > 0) {
                                MutilChangeTotalRechargeTitleBean head = new MutilChangeTotalRechargeTitleBean();
                                // The title is added only on the first page of a range, using the
                                // requested year and month rather than response data. In day mode
                                // the title's day stays 0.
                                if (mPageIndex == 1) {
                                    head.setViewType(0);
                                    head.setYear(mCurYear);
                                    head.setMonth(mCurMonth);
                                    mHpmMultiLayouts.add(head);
                                    mPreTitlePostion = mHpmMultiLayouts.size() - 1;
                                }
                                for (BalanceChangeRecordBean body : logistics) {
                                    // View type 1 makes getItemViewType pick the body layout for
                                    // these rows.
                                    body.setViewType(1);
                                    mHpmMultiLayouts.add(body);
                                }


                                // Example: month 3 page 1 returns rows, so page 2 is requested.
                                // Page 2 comes back empty, so the next branch moves to month 2
                                // page 1, and so on down the months.
                                if (mHpmMultiLayouts.size() < ONE_LOAD_DATA_COUNT) {
                                    ++mPageIndex;
                                    mCurLoadFinish = false;
                                    getBalanceChangeRecords(true);
                                } else {
                                    if (!mCurLoadFinish) {
                                        ++mPageIndex;
                                        mCurLoadFinish = false;
                                        getBalanceChangeRecords(true);
                                    }
                                }
                            } else {
                                // An empty page resets paging and steps back one month whatever
                                // the time mode. In year or day mode the range built for the next
                                // request may not change, because those modes ignore the month or
                                // keep the picked day.
                                mPageIndex = 1;
                                --mCurMonth;
                                if (mCurMonth >= 1) {
                                    mCurLoadFinish = false;
                                    getBalanceChangeRecords(true);
                                } else {
                                    mCurLoadFinish = true;
                                }

                                if (mCurLoadFinish) {
                                    mLoadingView.hide();
                                }
                            }

                            // Only the first request of a chain refreshes everything. Every
                            // follow-up passes true and inserts just the rows added by this
                            // response, which may be none.
                            if (!isLoadMore) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyItemRangeInserted(lastPost, mHpmMultiLayouts.size() - lastPost);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failure hides the loading view and ends the chain; there is no retry.
                        mLoadingView.hide();
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });


    }

    private void getCurStartEndTime() {
        // Example in month mode for month 3 of year Y: start "Y-3-01" and end "Y-3-" followed by
        // the day count from DateUtil. Months and days are not zero-padded. Any other mTimeType
        // keeps the previous range.
        switch (mTimeType) {
            case 0:  //按年
                mStartTime = mCurYear + "-01-01";
                mEndTime = mCurYear + "-12-31";
                break;
            case 1: //按月
                mStartTime = mCurYear + "-" + mCurMonth + "-01";
                mEndTime = mCurYear + "-" + mCurMonth + "-" + DateUtil.getDaysOfOneYearMonth(mCurYear, mCurMonth);
                break;
            case 2: //按日
                // Day mode sends the same date as both start and end.
                mStartTime = mCurYear + "-" + mCurMonth + "-" + mCurDay;
                mEndTime = mCurYear + "-" + mCurMonth + "-" + mCurDay;
                break;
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the hover year-month bar is routed here; it opens the picker dialog.
        switch (v.getId()) {
            case R.id.ll_hover_year_month:
                mTimeTypeYMDPicker.show(getSupportFragmentManager(), "TimeTypeYMDPicker");
                break;
        }
    }

    /**
     * Maps each row's view type to a holder. Type 0 uses a title holder and the first layout id,
     * and type 1 uses a body holder and the second.
     */
    public class BalanceChangeRecordAdapter extends BaseRecycleViewAdapter<MultiLayoutBean, BaseRecycleViewAdapter.ViewHolder> {
        public static final int TITLE = 0;
        public static final int BODY = 1;


        public BalanceChangeRecordAdapter(Context context, List<Integer> viewIds, List<MultiLayoutBean> list) {
            super(context, viewIds, list);

        }


        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            super.onCreateViewHolder(parent, viewType);

            // Any view type other than 0 or 1 returns null, so every row must carry one of those
            // two values.
            if (viewType == 0) {
                return new TitleViewHolder(mLayoutInflater.inflate(mViewIdList.get(0), parent, false));
            } else if (viewType == 1) {
                return new BodyViewHolder(mLayoutInflater.inflate(mViewIdList.get(1), parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // The holder class chosen in onCreateViewHolder decides which cast setContent
            // performs, so a row's type and its bean class must agree.
            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).setContent(mList.get(position));
            } else {
                if (holder instanceof BodyViewHolder) {
                    ((BodyViewHolder) holder).setContent(mList.get(position));
                }
            }
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            super.getItemViewType(position);
            // The row object decides its own layout, through the view type set when it was added
            // in onSuccess.
            return mList.get(position).getViewType();
        }

        public class BodyViewHolder extends ViewHolder {
            private TextView mTvRemark;
            private TextView mTvChange;
            private TextView mTvTime;
            private TextView mTvBalance;

            public BodyViewHolder(@NonNull View itemView) {
                super(itemView);
                initView(itemView);
            }

            @Override
            public void initView(View itemView) {
                mTvRemark = itemView.findViewById(R.id.tv_remark);
                mTvChange = itemView.findViewById(R.id.tv_change);
                mTvTime = itemView.findViewById(R.id.tv_time);
                mTvBalance = itemView.findViewById(R.id.tv_balance);
            }

            @Override
            public void setContent(Object info) {
                // The cast needs a BalanceChangeRecordBean. A null change or balance becomes the
                // text "null" through String.valueOf before it is formatted.
                BalanceChangeRecordBean balanceChangeRecordBean = (BalanceChangeRecordBean) info;
                mTvRemark.setText(balanceChangeRecordBean.getRemark());
                mTvChange.setText(Utils.formatShowDecimal(String.valueOf(balanceChangeRecordBean.getChange())));
                mTvTime.setText(balanceChangeRecordBean.getCreateTime());
                mTvBalance.setText(Utils.formatShowDecimal(String.valueOf(balanceChangeRecordBean.getBalance())));
            }

            @Override
            public void initAdapter(Object info) {

            }

            @Override
            public void setListContent(List list) {

            }
        }

        public class TitleViewHolder extends ViewHolder {
            private LinearLayout mLlYearMonth;
            private TextView mTvYearMonth;
            private LinearLayout mLlHoverTitleBar;

            public TitleViewHolder(@NonNull View itemView) {
                super(itemView);

            }

            @Override
            public void initView(View itemView) {
                mLlHoverTitleBar = itemView.findViewById(R.id.ll_hover_title_bar);
                mLlYearMonth = itemView.findViewById(R.id.ll_year_month);
                mTvYearMonth = itemView.findViewById(R.id.tv_year_month);

            }

            @Override
            public void setContent(Object info) {
                // The cast needs a title bean; only the year and month are shown, never the day.
                MutilChangeTotalRechargeTitleBean balanceChangeRecordBean = (MutilChangeTotalRechargeTitleBean) info;
                mTvYearMonth.setText(balanceChangeRecordBean.getYear() + "年" + balanceChangeRecordBean.getMonth() + "月");
            }

            @Override
            public void initAdapter(Object info) {

            }

            @Override
            public void setListContent(List list) {

            }
        }
    }

    /**
     * Gson model for one record. The SerializedName keys give the JSON field names, and missing
     * fields stay null.
     */
    public static class BalanceChangeRecordBean extends MultiLayoutBean {

        @SerializedName("Id")
        private Integer id;
        @SerializedName("UserId")
        private Integer userId;
        @SerializedName("Balance")
        private Double balance;
        @SerializedName("Change")
        private Double change;
        @SerializedName("BalanceType")
        private Integer balanceType;
        @SerializedName("BalanceTypeText")
        private String balanceTypeText;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("CreateTime")
        private String createTime;

        /**
         * Parses one JSON object string straight into a record.
         */
        public static BalanceChangeRecordBean objectFromData(String str) {

            return new Gson().fromJson(str, BalanceChangeRecordBean.class);
        }

        public static BalanceChangeRecordBean objectFromData(String str, String key) {

            // Reads the value under the key, then parses it. A JSONException, for example when the
            // key is absent, is printed and null is returned.
            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), BalanceChangeRecordBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<BalanceChangeRecordBean> arrayBalanceChangeRecordBeanFromData(String str) {

            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds BalanceChangeRecordBean items instead of maps.
            Type listType = new TypeToken<ArrayList<BalanceChangeRecordBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<BalanceChangeRecordBean> arrayBalanceChangeRecordBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<BalanceChangeRecordBean>>() {
                }.getType();

                // Unlike the single-object variant, a JSONException here yields an empty list
                // rather than null.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public Double getChange() {
            return change;
        }

        public void setChange(Double change) {
            this.change = change;
        }

        public Integer getBalanceType() {
            return balanceType;
        }

        public void setBalanceType(Integer balanceType) {
            this.balanceType = balanceType;
        }

        public String getBalanceTypeText() {
            return balanceTypeText;
        }

        public void setBalanceTypeText(String balanceTypeText) {
            this.balanceTypeText = balanceTypeText;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Title row model. Because it is a non-static inner class, each instance is tied to the
     * activity. The fields start at 0 until onSuccess sets them.
     */
    public class MutilChangeTotalRechargeTitleBean extends MultiLayoutBean{
        private Integer year = 0;
        private Integer month = 0;
        private Integer day = 0;

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

        public Integer getMonth() {
            return month;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public Integer getDay() {
            return day;
        }

        public void setDay(Integer day) {
            this.day = day;
        }
    }
}
