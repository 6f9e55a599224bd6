package info.valmelin.zssc.util.datepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Picks a date (and, with precise time on, an hour and minute) between a begin and an end date
 * given as "yyyy-MM-dd HH:mm", reporting the chosen time to the Callback.
 */
public class DatePickerView {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long beginTime;
    private final long endTime;
    private boolean cancelable = true;
    private boolean canShowPreciseTime;
    private boolean scrollLoop;
    private boolean canShowAnim;

    public DatePickerView(Context context, Callback callback, String beginDateStr, String endDateStr) {
        this.context = context;
        this.callback = callback;
        this.beginTime = DateFormatUtil.str2Long(beginDateStr, true);
        this.endTime = DateFormatUtil.str2Long(endDateStr, true);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /** Wheel looping; the system pickers used here always wrap. */
    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    /** Show animation; the system dialogs animate on their own. */
    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * Opens the picker on the given date text (or now, when unreadable).
     */
    public void show(String dateStr) {
        long selected = DateFormatUtil.str2Long(dateStr, canShowPreciseTime);
        Calendar calendar = Calendar.getInstance();
        if (selected > 0) {
            calendar.setTimeInMillis(selected);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            if (!canShowPreciseTime) {
                callback.onTimeSelected(clamp(calendar.getTimeInMillis()));
                return;
            }
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                callback.onTimeSelected(clamp(calendar.getTimeInMillis()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (beginTime > 0) {
            dialog.getDatePicker().setMinDate(beginTime);
        }
        if (endTime > 0) {
            dialog.getDatePicker().setMaxDate(endTime);
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private long clamp(long time) {
        if (beginTime > 0 && time < beginTime) {
            return beginTime;
        }
        if (endTime > 0 && time > endTime) {
            return endTime;
        }
        return time;
    }
}
