/*
 * Binds HpmShopCarts entries into rows from recyclerview_hpm_wm_goods_submit_order, loading each
 * picture with ImageLoader and filling title, spec name, count and price. It only shows the lines
 * and handles no taps. setList keeps the caller's list by reference, so changes show after the
 * caller notifies the adapter.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmBusiness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;
import info.valmelin.zssc.util.Utils;

/**
 * The cart lines of a take-out order being placed: picture, name, chosen spec, count and price.
 */
public class HpmWmGoodsSubmitOrderAdapter extends RecyclerView.Adapter<HpmWmGoodsSubmitOrderAdapter.ViewHolder> {

    private final Context context;
    private final ImageLoader imageLoader;
    private List<HpmShopCarts> list = new ArrayList<>();

    public HpmWmGoodsSubmitOrderAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmShopCarts> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_wm_goods_submit_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmShopCarts carts = list.get(position);
        imageLoader.loadImage(carts.getPicture(), holder.image);
        holder.tvName.setText(carts.getTitle());
        // A line with no goods spec shows empty text, which also clears the spec left by the line
        // a recycled holder showed before.
        holder.tvSpec.setText(carts.getGoodsSpace() == null ? "" : carts.getGoodsSpace().getName());
        // A num of 3 shows as x3.
        holder.tvNum.setText("x" + carts.getNum());
        // The price is shown as ￥ plus the text Utils.formatShowDecimal makes from it.
        holder.tvPrice.setText("￥" + Utils.formatShowDecimal(carts.getPrice()));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView tvName;
        final TextView tvSpec;
        final TextView tvNum;
        final TextView tvPrice;

        /**
         * Finds the five views once per created row so each bind only sets their contents.
         */
        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_Name);
            tvSpec = itemView.findViewById(R.id.tv_Spec);
            tvNum = itemView.findViewById(R.id.tv_Num);
            tvPrice = itemView.findViewById(R.id.tv_Price);
        }
    }
}
