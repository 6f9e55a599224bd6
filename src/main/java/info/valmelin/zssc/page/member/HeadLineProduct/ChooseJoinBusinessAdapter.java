package info.valmelin.zssc.page.member.HeadLineProduct;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;

import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Businesses I joined, to pick one. */
public class ChooseJoinBusinessAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(JoinBusiness joinBusiness);
    }

    private List<JoinBusiness> data = new ArrayList<>();
    private OnItemClickListener listener;

    public ChooseJoinBusinessAdapter(Context context) {
        super(context);
    }

    public void setList(List<JoinBusiness> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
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
        JoinBusiness item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getBusinessName());
        imageLoader.loadImage(item.getBusinessImage(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
