/*
 * Bottom-anchored dialog fragment that lets the user pick a year, a year and month, or a full date
 * from up to three wheels, and reports the choice through OnCommiteListener. onCreateView binds
 * the views, wires the clicks, fills the wheels with today's date, then applies the show type,
 * which hides tabs or wheels. onStart then styles the window and calls setModel with m_nModle, so
 * the stored tab is reapplied each time the dialog starts. Tab clicks and setModel all go through
 * changeTab, which stores m_nModle and, through setWheelViewVsisible, m_nTimeType. commitCurTime
 * reads m_nTimeType to decide how many fields to report, turning zero-based wheel indexes back
 * into values with the 1950 year offset and the +1 month and day offsets.
 */
package info.valmelin.zssc.view.picker.timePicker;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.button.TabSwitchTextBtn;
import info.valmelin.zssc.view.wheelView.NumericWheelAdapter;
import info.valmelin.zssc.view.wheelView.OnWheelChangedListener;
import info.valmelin.zssc.view.wheelView.WheelView;

import java.util.Calendar;

/**
 * 年月日时间类型选项选择器
 */
public class TimeTypeYMDPicker extends DialogFragment implements View.OnClickListener {


    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int YEAR_MONT = 3;
    /**
     * 显示选项卡
     */
    public static final int SHOW_ALL = 0;
    /**
     * Show types read only by initShowView; a value other than SHOW_ALL comes in only through the
     * int constructor or newInstance(int).
     */
    public static final int SHOW_ONLY_YEAR = 1;
    public static final int SHOW_ONLY_MONTH = 2;
    public static final int SHOW_ONLY_DAY = 3;
    public static final int SHOW_YEAR_MONTH = 4;

    private TabSwitchTextBtn mTabYear;
    private TabSwitchTextBtn mTabMonth;
    private TabSwitchTextBtn mTabDay;
    private WheelView mWvYear;
    private WheelView mWvMonth;
    private WheelView mWvDay;

    /**
     * Filled by getRealTime with today's year, 1-based month and day of month.
     */
    private int mRealTimeYear;
    private int mRealTimeMonth;
    private int mRealTimeDay;

    /**
     * Today's date captured by initWheelView; m_nCurYear is also the last item of the year wheel.
     */
    private int m_nCurYear;
    private int m_nCurMonth;
    private int m_nCurDay;

    /**
     * Which wheels are visible and how many fields commitCurTime reports (0 year, 1 year and
     * month, 2 full date); written only by setWheelViewVsisible.
     */
    private int m_nTimeType = MONTH;
    private int m_nShowView = SHOW_ALL;

    private OnCommiteListener mOnCommiteListener;

    /**
     * Last tab chosen through changeTab; onStart passes it to setModel so that tab is selected
     * again.
     */
    private int m_nModle = MONTH;

    private TextView mTvCancle;
    private TextView mTvDetermine;
    private TextView mTvTextChooseTime;
    private LinearLayout mLlTimeType;
    private View mVLineBetweenYearMonth;
    private View mVLineBetweenMonthDay;

    public TimeTypeYMDPicker() {
    }

    public TimeTypeYMDPicker(int showType) {
        m_nShowView = showType;
    }

    public static TimeTypeYMDPicker newInstance() {
        return new TimeTypeYMDPicker();
    }

    public static TimeTypeYMDPicker newInstance(int showType) {
        return new TimeTypeYMDPicker(showType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.dlg_fragment_time_choose_type_ymd_picker, container, false);
        // initView must run first, because the listener, wheel and show-type steps all use the
        // views it looks up.
        initView(rootView);
        initListener();
        initWheelView();
        initShowView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // With back-key and outside-touch cancelling off, the dialog closes only through the
        // cancel or confirm text.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        if (window != null) {
            //设置弹出动画
            window.setWindowAnimations(R.style.dialogstyle);
            //获取属性
            WindowManager.LayoutParams windowParams = window.getAttributes();
            //底部显示
            windowParams.gravity = Gravity.BOTTOM;
            //宽度占满
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);

            //设置窗口背景色为透明，也可以去掉系统自带的白色边框
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        // With the default MONTH this selects the month tab and shows the year and month wheels;
        // SHOW_ONLY_YEAR and SHOW_ONLY_DAY already set m_nModle in initShowView, so they keep the
        // year-only or three-wheel layout.
        setModel(m_nModle);
    }

    /**
     * 可见区域高度
     */
    private int getContextRect(Activity activity) {
        // Height of the part of the window not covered by system decorations.
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    private void initView(View rootView) {
        mTvCancle = (TextView) rootView.findViewById(R.id.tv_cancle);
        mTvDetermine = (TextView) rootView.findViewById(R.id.tv_determine);
        mTvTextChooseTime = (TextView) rootView.findViewById(R.id.tv_text_choose_time);
        mLlTimeType = (LinearLayout) rootView.findViewById(R.id.ll_time_type);
        mTabYear = (TabSwitchTextBtn) rootView.findViewById(R.id.tab_year);
        mVLineBetweenYearMonth = (View) rootView.findViewById(R.id.v_line_between_year_month);
        mTabMonth = (TabSwitchTextBtn) rootView.findViewById(R.id.tab_month);
        mVLineBetweenMonthDay = (View) rootView.findViewById(R.id.v_line_between_month_day);
        mTabDay = (TabSwitchTextBtn) rootView.findViewById(R.id.tab_day);
        mWvYear = (WheelView) rootView.findViewById(R.id.wv_year);
        mWvMonth = (WheelView) rootView.findViewById(R.id.wv_month);
        mWvDay = (WheelView) rootView.findViewById(R.id.wv_day);
    }

    private void initShowView() {
        switch (m_nShowView) {
            case SHOW_ALL:
                setWheelViewVsisible(1);
                break;
            case SHOW_ONLY_YEAR:
                // Hiding ll_time_type removes the whole tab row, so the user can't switch to
                // another wheel set.
                mLlTimeType.setVisibility(View.GONE);
                setWheelViewVsisible(0);
                changeTab(0);
                mTvTextChooseTime.setText("请选择年份");
                break;
            case SHOW_ONLY_MONTH:
                mLlTimeType.setVisibility(View.GONE);
                setWheelViewVsisible(1);
                mTvTextChooseTime.setText("请选择月份");
                break;
            // No direct visibility call here: changeTab(2) shows all three wheels and sets
            // m_nModle to DAY, which onStart keeps.
            case SHOW_ONLY_DAY:
                mLlTimeType.setVisibility(View.GONE);
                changeTab(2);
                mTvTextChooseTime.setText("请选择天数");
                break;
            case SHOW_YEAR_MONTH:
                // The day tab and its divider are hidden, and the month tab gets a different
                // border background, which leaves a two-tab row over the year and month wheels.
                mTabDay.setVisibility(View.GONE);
                mVLineBetweenMonthDay.setVisibility(View.GONE);
                mTabMonth.setTabNormalBackGround(R.drawable.layout_rtb_border_color_primary);
                setWheelViewVsisible(1);
                mWvDay.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initWheelView() {
        Calendar calendar = Calendar.getInstance();
        m_nCurYear = calendar.get(Calendar.YEAR);
        //获取月份，0表示1月份
        m_nCurMonth = calendar.get(Calendar.MONTH) + 1;
        m_nCurDay = calendar.get(Calendar.DAY_OF_MONTH) ;
        initYear();
        initMonth();
        initDay(m_nCurYear, m_nCurMonth);
        // Wheel index equals value minus the wheel's first value, e.g. 2024 becomes 74, month 3
        // becomes 2 and day 15 becomes 14; initDay ran with today's month, so the day index fits
        // the day count.
        mWvYear.setCurrentItem(m_nCurYear - 1950);
        mWvMonth.setCurrentItem(m_nCurMonth - 1);
        mWvDay.setCurrentItem(m_nCurDay - 1);
        mWvYear.setVisibleItems(7);//设置显示行数
        mWvMonth.setVisibleItems(7);
        mWvDay.setVisibleItems(7);
        // A new year or month recounts the days, and a day past the new count moves to the last.
        OnWheelChangedListener dayCount = (wheel, oldValue, newValue) -> {
            initDay(mWvYear.getCurrentItem() + 1950, mWvMonth.getCurrentItem() + 1);
            mWvDay.setCurrentItem(mWvDay.getCurrentItem());
        };
        mWvYear.addChangingListener(dayCount);
        mWvMonth.addChangingListener(dayCount);
    }

    public void initListener() {
        mTvCancle.setOnClickListener(this);
        mTvDetermine.setOnClickListener(this);
        mTabYear.setOnClickListener(this);
        mTabMonth.setOnClickListener(this);
        mTabDay.setOnClickListener(this);
    }

    private void changeTab(int tabIndex) {
        switch (tabIndex) {
            case YEAR:
                mTabYear.setViewSelect(true);
                mTabMonth.setViewSelect(false);
                mTabDay.setViewSelect(false);
                setWheelViewVsisible(0);
                m_nModle = YEAR;
                break;
            case MONTH:
                mTabYear.setViewSelect(false);
                mTabMonth.setViewSelect(true);
                mTabDay.setViewSelect(false);
                setWheelViewVsisible(1);
                m_nModle = MONTH;
                break;
            case DAY:
                mTabYear.setViewSelect(false);
                mTabMonth.setViewSelect(false);
                mTabDay.setViewSelect(true);
                setWheelViewVsisible(2);
                m_nModle = DAY;
                break;
            default:
                break;
        }
    }

    /**
     * Only the month and day wheels are toggled; the year wheel is never hidden here. An unknown
     * type is still stored but leaves visibility unchanged.
     */
    private void setWheelViewVsisible(int type) {
        m_nTimeType = type;
        switch (m_nTimeType) {
            case YEAR:
                mWvMonth.setVisibility(View.GONE);
                mWvDay.setVisibility(View.GONE);
                break;
            case MONTH:
                mWvMonth.setVisibility(View.VISIBLE);
                mWvDay.setVisibility(View.GONE);
                break;
            case DAY:
                mWvMonth.setVisibility(View.VISIBLE);
                mWvDay.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void initYear() {
        // Years run from 1950 to the current year inclusive, so index 0 is 1950; the wheel does
        // not wrap from the last year back to 1950.
        NumericWheelAdapter apYear = new NumericWheelAdapter(getContext(), 1950, m_nCurYear);
        apYear.setLabel(" 年");
        mWvYear.setViewAdapter(apYear);
        mWvYear.setCyclic(false);
    }

    private void initMonth() {
        // Months 1 to 12 shown zero-padded, e.g. "03".
        NumericWheelAdapter apMonth = new NumericWheelAdapter(getContext(), 1, 12, "%02d");
        apMonth.setLabel(" 月");
        mWvMonth.setViewAdapter(apMonth);
        mWvMonth.setCyclic(false);
    }

    private void initDay(int year, int month) {
        // A new adapter replaces the old one on each call, so the day wheel always has exactly
        // getDay(year, month) items.
        NumericWheelAdapter apDay = new NumericWheelAdapter(getContext(), 1, getDay(year, month), "%02d");
        apDay.setLabel(" 日");
        mWvDay.setViewAdapter(apDay);
        mWvDay.setCyclic(false);
    }

    /**
     * Needs the views bound in onCreateView, since changeTab touches the tabs and wheels; values
     * other than YEAR, MONTH and DAY are ignored.
     */
    public void setModel(int modle) {
        switch (modle) {
            case YEAR:
                changeTab(0);
                break;
            case MONTH:
                changeTab(1);
                break;
            case DAY:
                changeTab(2);
                break;
            default:
                break;
        }
    }

    private void getRealTime() {
        Calendar calendar = Calendar.getInstance();
        mRealTimeYear = calendar.get(Calendar.YEAR);
        //获取月份，0表示1月份
        mRealTimeMonth = calendar.get(Calendar.MONTH) + 1;
        mRealTimeDay = calendar.get(Calendar.DAY_OF_MONTH) ;
    }

    private int getDay(int year, int month) {
        // A year divisible by 4 gives February 29 days; the listed months have 31 and the rest 30.
        // For example (2024, 2) gives 29, (2023, 2) gives 28 and (2023, 4) gives 30.
        int day = 30;
        boolean leapYear = false;
        switch (year % 4) {
            case 0:
                leapYear = true;
                break;
            default:
                leapYear = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = leapYear ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    private void commitCurTime() {
        // Indexes are turned back into values, e.g. year index 74, month index 2 and day index 14
        // give 2024-03-15.
        int curYear = mWvYear.getCurrentItem() + 1950;
        int curMonth = mWvMonth.getCurrentItem() + 1;
        int curDay = mWvDay.getCurrentItem() + 1;
        // The first onCommit argument repeats the mode (0, 1 or 2), and fields outside the mode
        // are passed as 0; with no listener set, nothing is reported.
        switch (m_nTimeType) {
            case YEAR:
                if (mOnCommiteListener != null) {
                    mOnCommiteListener.onCommit(0, curYear, 0, 0);
                }
                break;
            case MONTH:
                if (mOnCommiteListener != null) {
                    mOnCommiteListener.onCommit(1, curYear, curMonth, 0);
                }
                break;
            case DAY:
                if (mOnCommiteListener != null) {
                    mOnCommiteListener.onCommit(2, curYear, curMonth, curDay);
                }
                break;
            default:
                break;
        }
        // Runs whether or not a listener was called, so confirming always closes the dialog.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_determine:
                commitCurTime();
                break;
            case R.id.tab_year:
                changeTab(0);
                break;
            case R.id.tab_month:
                changeTab(1);
                break;
            case R.id.tab_day:
                changeTab(2);
                break;
            default:
                break;
        }
    }

    public interface OnCommiteListener {
        /**
         * modle is 0 for year, 1 for year and month, 2 for full date; month and day are 1-based,
         * and 0 where not picked.
         */
        public void onCommit(int modle, int year, int month, int day);
    }

    public void setOnCommiteListener(OnCommiteListener l) {
        // Holds one listener; a later call replaces it, and null just turns reporting off.
        mOnCommiteListener = l;
    }
}
