/*
 * Shows a month grid of 42 day cells, six rows of seven starting on Sunday, and lets the user
 * toggle days on and off to build a list of selected dates. The caller passes the current
 * selection in through startIntent. onCreate renders the present month with setData, and the left
 * and right buttons rebuild the grid for a neighbouring month. Every tap updates both the
 * selection list and the tapped cell, then stores the selection as the activity result, so the
 * last state is returned whenever the screen closes. setData and onClick share the calendar field
 * and rely on setData leaving it one month ahead of the month shown.
 */
package info.valmelin.zssc.page.attendance;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.attendance.CalendarDate;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.attendance.CalendarAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.tv_date)
    TextView tv_date;

    private CalendarAdapter adapter;
    /**
     * Cells of the visible grid, handed to the adapter once; setData appends to this same list and
     * onClick clears it, each followed by notifying the adapter.
     */
    private List<CalendarDate> calendarDateList = new ArrayList<>();

    /**
     * Dates chosen so far, filled from the launching intent and sent back in the result; entries
     * are compared by year, month and day.
     */
    private ArrayList<CalendarDate> selectCalendarDate = new ArrayList<>();
    /**
     * After each setData call this holds the month after the one displayed, which the navigation
     * buttons depend on.
     */
    private Calendar calendar;

    /**
     * Launches the picker for a result with request code 0, passing the existing selection under
     * the "calendar" extra that onCreate reads and the result reuses.
     */
    public static void startIntent(Activity activity, ArrayList<CalendarDate> selectCalendarDate) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putParcelableArrayListExtra("calendar", selectCalendarDate);
        activity.startActivityForResult(intent, 0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCalendarDate = getIntent().getParcelableArrayListExtra("calendar");
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        adapter = new CalendarAdapter(this);
        adapter.setCalendarItemClick(new CalendarAdapter.CalendarItemClick() {
            @Override
            public void onCalendarItemClick(CalendarDate calendarDate, int position) {
                // The cell's new state is the opposite of its current flag.
                boolean isSelect = !calendarDate.isSelect();
                int index = -1;
                // Matches by year, month and day rather than by object, since setData creates new
                // cell objects on every month change.
                for (int i = 0; i < selectCalendarDate.size(); i++) {
                    if (selectCalendarDate.get(i).getDay() == calendarDate.getDay()
                            && selectCalendarDate.get(i).getYear() == calendarDate.getYear()
                            && selectCalendarDate.get(i).getMonth() == calendarDate.getMonth()) {
                        index = i;
                        break;
                    }
                }

                // A date already in the list is removed, otherwise the tapped cell is added, so
                // repeated taps toggle it in and out.
                if (index >= 0) {
                    selectCalendarDate.remove(index);
                } else {
                    selectCalendarDate.add(calendarDate);
                }

                calendarDateList.get(position).setSelect(isSelect);

                adapter.notifyItemChanged(position);

                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("calendar", selectCalendarDate);
                // The result is replaced on every tap, so finishing at any point returns the
                // latest selection, with result code SetAttendanceCalendar rather than RESULT_OK.
                setResult(SetAttendanceCalendar, intent);
            }
        });
        adapter.setData(calendarDateList);
        // Seven columns, one per weekday, matching the Sunday-first cell order built by setData.
        rv_date.setLayoutManager(new GridLayoutManager(this,7));
        rv_date.setAdapter(adapter);

        calendar = Calendar.getInstance();
        String year  = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months count from zero, hence the +1 for display.
        String month = String.valueOf(calendar.get(Calendar.MONTH)+1);
        tv_date.setText(year+"年"+month+"月");
        setData(calendar);
    }

    /**
     * Appends the previous month's trailing days, every day of the target month, then the next
     * month's leading days, and leaves the passed calendar one month later than it started.
     */
    private void setData(Calendar calendar) {
        calendar.set(Calendar.DATE, 1);// 把日期设置为当月第一天
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);// 获取1号是星期几      1星期日，2 星期一
        int monthDay = Utils.getMonthLastDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);  // 获取本月总天数

        CalendarDate calendarDate;

        //计算上个月剩余显示日期
        calendar.add(Calendar.MONTH, -1);  // 本月-1
        int lastMonthLastDay = Utils.getMonthLastDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        // There are weekday - 1 slots before the 1st, filled with the previous month's last days:
        // if the 1st is a Wednesday (weekday 4) after a 30-day month, i runs 0 to 2 and the days
        // are 28, 29 and 30.
        for (int i = 0; i < weekday - 1; i++) {
            calendarDate = new CalendarDate();
            calendarDate.setYear(calendar.get(Calendar.YEAR));
            calendarDate.setMonth(calendar.get(Calendar.MONTH) + 1);
            calendarDate.setDay(lastMonthLastDay - weekday + 2 + i);
            calendarDate.setCurrent(false);
            calendarDate.setSelect(false);
            calendarDateList.add(calendarDate);
        }

        //获取本月实际日期
        calendar.add(Calendar.MONTH, 1);  // 本月
        for (int i =1; i <= monthDay; i++){
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;

            calendarDate = new CalendarDate();
            calendarDate.setYear(year);
            calendarDate.setMonth(month);
            calendarDate.setDay(i);
            calendarDate.setCurrent(true);
            calendarDate.setSelect(false);

            //加入所选中时间
            for (int s = 0; s < selectCalendarDate.size(); s++) {
                if (selectCalendarDate.get(s).getYear() == year &&
                        selectCalendarDate.get(s).getMonth() == month &&
                        selectCalendarDate.get(s).getDay() == i) {
                    calendarDate.setSelect(true);
                    break;
                }
            }

            calendarDateList.add(calendarDate);
        }


        //下个月显示日期
        calendar.add(Calendar.MONTH, 1);
        // Pads to 42 cells: a 31-day month whose 1st is a Saturday has 6 leading cells, giving 42
        // - 31 - 6 = 5 next-month days; the count cannot go negative because at most 6 + 31 = 37
        // cells come before.
        for (int i =1; i <= 42 - monthDay - (weekday-1); i++) {
            calendarDate = new CalendarDate();
            calendarDate.setYear(calendar.get(Calendar.YEAR));
            calendarDate.setMonth(calendar.get(Calendar.MONTH) + 1);
            calendarDate.setDay(i);
            calendarDate.setCurrent(false);
            calendarDate.setSelect(false);
            calendarDateList.add(calendarDate);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //获取Action bar每一项按钮的id，然后做相应的操作
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.fl_left, R.id.fl_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_left:
                // Clearing and notifying first lets setData append to an empty list.
                calendarDateList.clear();
                adapter.notifyDataSetChanged();

                // calendar sits one month past the shown month, so stepping back two lands on the
                // previous one: while March is shown it holds April and moves to February.
                calendar.add(Calendar.MONTH, -2);
                String month1  = String.valueOf(calendar.get(Calendar.MONTH)+1);
                String year1  = String.valueOf(calendar.get(Calendar.YEAR));
                tv_date.setText(year1 + "年" + month1 + "月");
                setData(calendar);
                break;
            case R.id.fl_right:
                calendarDateList.clear();
                adapter.notifyDataSetChanged();
                // No add is needed here, since setData already left calendar on the next month;
                // setData then advances it again for the following click.
                String month = String.valueOf(calendar.get(Calendar.MONTH)+1);
                String year = String.valueOf(calendar.get(Calendar.YEAR));
                tv_date.setText(year + "年" + month + "月");
                setData(calendar);
                break;
        }
    }

    /**
     * Required by the base class; this screen takes no action on login events or when the loading
     * view is dismissed.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Result code attached to the selection on every tap.
     */
    public static final int SetAttendanceCalendar = 99;

}
