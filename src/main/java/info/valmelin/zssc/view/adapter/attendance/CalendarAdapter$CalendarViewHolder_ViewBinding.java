/*
 * Connects the calendar day cell's tv_day field to its TextView in the item layout, and
 * disconnects it on unbind. The constructor does the lookup once per holder, and unbind may run
 * only once.
 */
package info.valmelin.zssc.view.adapter.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CalendarAdapter$CalendarViewHolder_ViewBinding implements Unbinder {
    private CalendarAdapter.CalendarViewHolder target;

    public CalendarAdapter$CalendarViewHolder_ViewBinding(CalendarAdapter.CalendarViewHolder target, View source) {
        this.target = target;

        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarAdapter.CalendarViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding is released
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_day = null;

    }
}
