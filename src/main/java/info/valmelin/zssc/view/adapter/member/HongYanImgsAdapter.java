/*
 * Shows the images of a GroupNotifyDetail notice as a RecyclerView list, one rv_page_list_item row
 * per GroupNoticeImgsBean. The bean's image goes into iv_image through the inherited imageLoader.
 * setData replaces the whole list and calls notifyDataSetChanged; a null argument leaves an empty
 * list.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GroupNotifyDetail;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** The pictures of a group notice. */
public class HongYanImgsAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<GroupNotifyDetail.GroupNoticeImgsBean> data = new ArrayList<>();

    public HongYanImgsAdapter(Context context) {
        super(context);
    }

    public void setData(List<GroupNotifyDetail.GroupNoticeImgsBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty anonymous subclass exists because RecyclerView.ViewHolder is abstract; no
        // views are cached, so each bind looks them up again with findViewById.
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GroupNotifyDetail.GroupNoticeImgsBean item = data.get(position);
        imageLoader.loadImage(item.getImg(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
