package info.valmelin.zssc.view.adapter.member;

import java.util.List;
import info.valmelin.zssc.model.GroupNotify;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

/** SKELETON */
public class MySendGroupNotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MySendGroupNotifyAdapter(Context a0) {
    }

    public void setData(List<GroupNotify> a0) {
    }

    public void setIsReceived(boolean a0) {
    }

    public Object swipeToLoadLayout;

    public Object swipe_target;
    public void setOnGroupNotifyClick(Object a0) {
    }
}
