/*
 * Shows CalendarDate entries as day-number cells in a RecyclerView and reports taps on entries
 * whose isCurrent() is true to a registered CalendarItemClick. setData supplies the list.
 * onBindViewHolder styles a cell through CalendarViewHolder.setContent and attaches the tap
 * handler, and the handler reads the same list at the tapped position.
 */
package info.valmelin.zssc.view.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.attendance.CalendarDate;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;

    /**
     * Null until setData runs; getItemCount reports 0 until then, so no bind reads it.
     */
    private List<CalendarDate> calendarDateList;
    private final ImageLoader imageLoader;

    public CalendarAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalendarViewHolder(layoutInflater.inflate(R.layout.rv_calendar_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CalendarViewHolder)holder).setContent(calendarDateList.get(position));

        // The handler is attached only if a callback is registered when the cell is bound; cells
        // bound earlier gain one on their next bind.
        if (mCalendarItemClick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCalendarItemClick != null) {
                        // Uses the position at tap time, since items may have shifted since
                        // binding. NO_POSITION means the holder has no current item, so the tap is
                        // dropped.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        CalendarDate calendarDate = calendarDateList.get(adapterPosition);

                        // Taps on non-current days are ignored, matching the grey style that
                        // setContent gives them.
                        if (calendarDate.isCurrent()) {
                            mCalendarItemClick.onCalendarItemClick(calendarDate, adapterPosition);
                        }

                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return calendarDateList == null ? 0 : calendarDateList.size();
    }

    public void setData(List<CalendarDate> calendarDateList) {
        this.calendarDateList = calendarDateList;
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day)
        TextView tv_day;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(CalendarDate calendarDate) {

            tv_day.setText(String.valueOf(calendarDate.getDay()));

            // Current and selected gets the blue circle with white text; current and unselected
            // gets no background with grey_800; non-current gets no background with grey_500.
            // Every branch sets both the background and the colour because a recycled cell keeps
            // the previous binding's values.
            if (calendarDate.isCurrent()) {
                if (calendarDate.isSelect()) {
                    tv_day.setBackgroundResource(R.drawable.blue_circle);
                    tv_day.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white_fff));
                } else {
                    tv_day.setBackground(null);
                    tv_day.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.grey_800));
                }
            } else {
                tv_day.setBackground(null);
                tv_day.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.grey_500));
            }

        }
    }

    private CalendarItemClick mCalendarItemClick;

    public void setCalendarItemClick(CalendarItemClick calendarItemClick) {
        this.mCalendarItemClick = calendarItemClick;
    }

    public interface CalendarItemClick {
        void onCalendarItemClick(CalendarDate calendarDate, int position);
    }

}
