package info.valmelin.zssc.view.adapter.member;

import java.util.List;
import info.valmelin.zssc.model.AccountRecord;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

/** SKELETON */
public class MyAccountRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MyAccountRecordAdapter(Activity a0) {
    }

    public void setChildData(List<List<AccountRecord>> a0) {
    }

    public void setGroupData(List<String> a0) {
    }
}
