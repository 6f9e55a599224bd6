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
import info.valmelin.zssc.model.UserAccessRecord;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Visitors of my card: portrait, name and time. */
public class HotAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<UserAccessRecord> data = new ArrayList<>();

    public HotAdapter(Context context) {
        super(context);
    }

    public void setData(List<UserAccessRecord> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        UserAccessRecord item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getUserName());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.getAccessTime());
        imageLoader.loadImage(item.getPortrait(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
