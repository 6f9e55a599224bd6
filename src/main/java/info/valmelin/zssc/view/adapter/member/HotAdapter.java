package info.valmelin.zssc.view.adapter.member;

import android.content.Context;

import info.valmelin.zssc.model.UserAccessRecord;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/** Visitors of my card, by day: a row with the day, then a row per visitor (portrait, name, what and how often). */
public class HotAdapter extends PageRowsAdapter {
    private List<UserAccessRecord> data = new ArrayList<>();

    public HotAdapter(Context context) {
        super(context);
    }

    public void setData(List<UserAccessRecord> data) {
        this.data = data == null ? new ArrayList<>() : data;
        rebuild();
    }

    @Override
    protected void buildRows(List<Row> rows) {
        for (UserAccessRecord day : data) {
            rows.add(new Row(day.getAccessTime(), null, null, null));
            if (day.getAccessRecords() == null) {
                continue;
            }
            for (UserAccessRecord.AccessRecordsBean r : day.getAccessRecords()) {
                rows.add(new Row(r.getUserName(), r.getAccessModel() + " ×" + r.getAccessCount(), r.getPortrait(), null));
            }
        }
    }
}
