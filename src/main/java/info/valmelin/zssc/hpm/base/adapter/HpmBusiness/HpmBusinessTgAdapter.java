/*
 * Binds HpmGoodsBean entries into rows from RecyclerviewHpmBusinessTgBinding, loading the picture
 * through ImageLoader and filling name, sales and both prices. The row and its tvQg button both go
 * through click, which passes the goods captured at bind time to the listener set with
 * setOnItemClickLitener. setList keeps the caller's list by reference.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmBusiness;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.databinding.RecyclerviewHpmBusinessTgBinding;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.util.Utils;

/**
 * A business's group-buy goods: picture, name, sales, the deal price and the struck-through
 * original price. A tap (or 抢购) hands the goods to the listener.
 */
public class HpmBusinessTgAdapter extends RecyclerView.Adapter<HpmBusinessTgAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(HpmGoodsBean hpmGoodsBean);
    }

    private final Context context;
    private final ImageLoader imageLoader;
    private List<HpmGoodsBean> list = new ArrayList<>();
    /**
     * Null until setOnItemClickLitener is called; until then taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public HpmBusinessTgAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmGoodsBean> list) {
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmBusinessTgBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmGoodsBean goods = list.get(position);
        RecyclerviewHpmBusinessTgBinding binding = holder.binding;
        imageLoader.loadImage(goods.getPicture(), binding.imageGoods);
        binding.tvTitle.setText(goods.getName());
        // A sales volume of 120 shows as 已售120.
        binding.tvSales.setText("已售" + goods.getSalesVolume());
        // The deal price, shown without strike-through; both prices go through
        // Utils.formatShowDecimal and get a ￥ prefix.
        binding.tvPreferentialPrice.setText("￥" + Utils.formatShowDecimal(goods.getPreferentialPrice()));
        binding.tvPrice.setText("￥" + Utils.formatShowDecimal(goods.getPrice()));
        // ORs the strike-through flag into the existing flags so the others stay; repeating it on
        // a recycled view changes nothing.
        binding.tvPrice.setPaintFlags(binding.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(v -> click(goods));
        binding.tvQg.setOnClickListener(v -> click(goods));
    }

    /**
     * Shared by both tap targets so the null check lives in one place.
     */
    private void click(HpmGoodsBean goods) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(goods);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmBusinessTgBinding binding;

        ViewHolder(RecyclerviewHpmBusinessTgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
