package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.RecyclerviewBusinessBrowseGoodsBinding;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesGoodsRank;

import java.util.List;

/**
 * The shop's goods by number of views, picture, name and count; a tap reports the goods.
 */
public class HpmBusinessBrowseGoodsRankAdapter extends RecyclerView.Adapter<HpmBusinessBrowseGoodsRankAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader imageLoader;
    private List<HpmBrowsesGoodsRank> list;
    private OnItemClickListener onItemClickListener;

    public HpmBusinessBrowseGoodsRankAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmBrowsesGoodsRank> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewBusinessBrowseGoodsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmBrowsesGoodsRank item = list.get(position);
        RecyclerviewBusinessBrowseGoodsBinding b = holder.binding;
        b.tvGoodsName.setText(item.getProductName());
        b.tvBrowseCount.setText("浏览" + item.getBrowseTotal() + "次");
        imageLoader.loadImage("http://upfiles.example:80/" + item.getProductPicture(), b.imageGoods);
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
        final RecyclerviewBusinessBrowseGoodsBinding binding;

        ViewHolder(RecyclerviewBusinessBrowseGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmBrowsesGoodsRank item, int position);
    }
}
