package info.valmelin.zssc.view.adapter.member;

import java.util.List;
import cn.jpush.im.android.api.model.Message;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

/** SKELETON */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClick {
    }

    public interface OnSendProduct {
    }

    public ChatAdapter(Activity a0, String a1, String a2) {
    }

    public void setData(List<Message> a0) {
    }

    public void setOnItemClick(Activity a0) {
    }

    public void setOnSendProduct(Activity a0) {
    }
}
