package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.RecyclerviewBusinessBrowseUserBinding;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesGoodsUser;

import java.util.List;

/**
 * Users who browsed one of the shop's goods, portrait, name and time; a tap reports the user.
 */
public class HpmBusinessBrowseGoodsUserAdapter extends RecyclerView.Adapter<HpmBusinessBrowseGoodsUserAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader imageLoader;
    private List<HpmBrowsesGoodsUser.UsersBean> list;
    private OnItemClickListener onItemClickListener;

    public HpmBusinessBrowseGoodsUserAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmBrowsesGoodsUser.UsersBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewBusinessBrowseUserBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmBrowsesGoodsUser.UsersBean item = list.get(position);
        RecyclerviewBusinessBrowseUserBinding b = holder.binding;
        b.tvBrowseName.setText(item.getUserName());
        b.tvBrowseTime.setText(item.getBrowseTime());
        imageLoader.loadHpmPortrait(item.getPortrait(), b.imagePortrait);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewBusinessBrowseUserBinding binding;

        ViewHolder(RecyclerviewBusinessBrowseUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmBrowsesGoodsUser.UsersBean item, int position);
    }
}
