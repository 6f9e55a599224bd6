/*
 * Lays out goods records as RecyclerView cells sized so three fit across the screen, each showing
 * the item's name and picture. The caller constructs the adapter, supplies records through setList
 * and may register an OnItemClickListener. Binding sets the cell width first.
 * MyViewHolder.setContent then fills the views and routes taps to the listener with the bound
 * record.
 */
package info.valmelin.zssc.hpm.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.util.ScreenUtil;

import java.util.List;

public class HpmGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HpmGoodsBean> list;
    private ImageLoader imageLoader;

    public HpmGoodsAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Stores the reference only; the caller must notify the adapter to redraw, and a null list
     * shows nothing.
     */
    public void setList(List<HpmGoodsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Three equal cells after a 40 dp margin: on a 1080 px screen where 40 dp is 120 px,
            // each cell is (1080 - 120) / 3 = 320 px, with integer division dropping any
            // remainder.
            layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(context, 40)) / 3;
            holder.itemView.setLayoutParams(layoutParams);
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        private void setContent(HpmGoodsBean hpmGoodsBean) {
            tvGoodsName.setText(hpmGoodsBean.getName());
            // Picture paths are relative and appended to a fixed image host prefix.
            imageLoader.loadImage("http://images.example:80/" + hpmGoodsBean.getPicture(), imageGoods);
            // The listener is replaced on every bind so it reports the record now shown in this
            // recycled cell; taps are ignored while no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener!=null) {
                        onItemClickListener.onItemClick(hpmGoodsBean);
                    }
                }
            });
        }
    }
    public interface OnItemClickListener {
        void onItemClick(HpmGoodsBean hpmGoodsBean);
    }

    /**
     * Optional; set through setOnItemClickListener and may stay null.
     */
    private HpmGoodsAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(HpmGoodsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
