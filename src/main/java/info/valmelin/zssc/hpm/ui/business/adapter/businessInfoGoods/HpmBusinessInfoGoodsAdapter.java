/*
 * Shows a list of hot goods as RecyclerView cells, each with an image, a name and a preferential
 * price. The caller supplies the list and an optional click listener. For each row,
 * onCreateViewHolder inflates the layout and ButterKnife binds its views; onBindViewHolder then
 * sizes the cell and fills it from the item at that position. Clicking a cell hands its goods
 * object to the listener.
 */
package info.valmelin.zssc.hpm.ui.business.adapter.businessInfoGoods;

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
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessHotGoods;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmBusinessInfoGoodsAdapter extends RecyclerView.Adapter {


    /**
     * Used to inflate rows, to read the display metrics for cell width, and to create the image
     * loader.
     */
    private Context context;

    private List<HpmBusinessHotGoods> hotGoodsList;

    private ImageLoader imageLoader;

    private OnItemClickListener onItemClickListener;


    public HpmBusinessInfoGoodsAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Only stores the reference and does not refresh the view; a null list counts as zero items.
     */
    public void setHotGoodsList(List<HpmBusinessHotGoods> hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_info_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Cell width is half of the screen width minus ScreenUtil.dp2px(context, 50). For
            // example, a 1080 px screen and a result of 150 give (1080 - 150) / 2 = 465 px. The
            // params exist because the row was inflated with parent.
            layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(context, 50)) / 2;
            holder.itemView.setLayoutParams(layoutParams);
            ((MyViewHolder) holder).setHotGoodsContent(hotGoodsList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return hotGoodsList == null ? 0 : hotGoodsList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;

        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;

        @BindView(R.id.tv_PreferentialPrice)
        TextView tvPreferentialPrice;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setHotGoodsContent(HpmBusinessHotGoods hpmBusinessHotGoods) {
            tvGoodsName.setText(hpmBusinessHotGoods.getName());
            // The price is shown with a yuan sign in front of the value formatted by
            // Utils.formatClientDecimal.
            tvPreferentialPrice.setText("￥" + Utils.formatClientDecimal(hpmBusinessHotGoods.getPreferentialPrice()));
            imageLoader.loadImage("http://files.example:80/" + hpmBusinessHotGoods.getImg(), imageGoods);

            // Each bind replaces the listener, so a recycled cell reports the goods it currently
            // shows; with no onItemClickListener set, clicks do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(hpmBusinessHotGoods);
                    }
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onItemClick(HpmBusinessHotGoods hpmBusinessHotGoods);
    }
}
