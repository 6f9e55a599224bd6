/*
 * Turns GroupNotify items into PageRowsAdapter rows. Each notice gives a row with its title,
 * notice time and cover, and when isReceived is false an edit row follows it. Both setData and
 * setIsReceived call rebuild, so the rows are recomputed from the current fields whichever setter
 * runs first.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.model.GroupNotify;
import info.valmelin.zssc.page.member.GroupNotifyActivity;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Group notices I sent or received: cover, title and time; a tap opens one. A sent notice has a
 * second row to edit it.
 */
public class MySendGroupNotifyAdapter extends PageRowsAdapter {
    RecyclerView swipe_target;
    SwipeToLoadLayout swipeToLoadLayout;
    private List<GroupNotify> data = new ArrayList<>();
    private boolean isReceived;
    private GroupNotifyActivity.OnGroupNotifyClick listener;

    public MySendGroupNotifyAdapter(Context context) {
        super(context);
    }

    public void setData(List<GroupNotify> data) {
        this.data = data == null ? new ArrayList<>() : data;
        rebuild();
    }

    public void setIsReceived(boolean isReceived) {
        this.isReceived = isReceived;
        rebuild();
    }

    public void setOnGroupNotifyClick(GroupNotifyActivity.OnGroupNotifyClick listener) {
        this.listener = listener;
    }

    @Override
    protected void buildRows(List<Row> rows) {
        for (GroupNotify n : data) {
            // The click lambdas read listener when tapped, not when built, so
            // setOnGroupNotifyClick works without a rebuild. Each lambda keeps its own notice n
            // and passes its id.
            rows.add(new Row(n.getTitle(), n.getNoticeTime(), n.getCover(), () -> {
                if (listener != null) listener.onGroupItemClick(n.getId());
            }));
            if (!isReceived) {
                rows.add(new Row("编辑", null, null, () -> {
                    if (listener != null) listener.onEditGroupNotify(n.getId());
                }));
            }
        }
    }
}
