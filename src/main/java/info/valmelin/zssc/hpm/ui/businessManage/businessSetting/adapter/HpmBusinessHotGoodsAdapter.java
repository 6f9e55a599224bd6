package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.RecyclerviewHpmBusinessHotGoodsBinding;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessHotGoods;
import info.valmelin.zssc.util.Utils;

import java.util.List;

/**
 * The shop's hot goods with a tick for the ones chosen for deletion; a tap reports the goods.
 */
public class HpmBusinessHotGoodsAdapter extends RecyclerView.Adapter<HpmBusinessHotGoodsAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader imageLoader;
    private List<HpmBusinessHotGoods> list;
    private OnItemClickListener onItemClickListener;

    public HpmBusinessHotGoodsAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmBusinessHotGoods> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmBusinessHotGoodsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmBusinessHotGoods item = list.get(position);
        RecyclerviewHpmBusinessHotGoodsBinding b = holder.binding;
        b.tvGoodsName.setText(item.getName());
        b.tvGoodsPrice.setText("￥" + Utils.formatShowDecimal(item.getPreferentialPrice()));
        b.imageCheck.setVisibility(item.isIsChecked() ? View.VISIBLE : View.INVISIBLE);
        imageLoader.loadImage("http://upfiles.example:80/" + item.getImg(), b.imageGoods);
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
        final RecyclerviewHpmBusinessHotGoodsBinding binding;

        ViewHolder(RecyclerviewHpmBusinessHotGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmBusinessHotGoods item, int position);
    }
}
