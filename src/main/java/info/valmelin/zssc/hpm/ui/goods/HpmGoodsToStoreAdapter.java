/*
 * Shows goods as fixed-width tiles of image, name and formatted preferential price, three across
 * the screen width, and reports a tapped item to an optional listener. setList supplies the data.
 * onBindViewHolder resizes each row before the holder's setContent fills it and wires the click.
 * The click reads the listener only when tapped.
 */
package info.valmelin.zssc.hpm.ui.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmGoodsToStoreAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference. setList does not refresh the RecyclerView.
     */
    private List<HpmGoodsBean> list;
    private Context context;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public HpmGoodsToStoreAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmGoodsBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_info_all_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {

            // These params were made by the parent when the row was inflated against viewGroup.
            // They are changed in place and then set back so the new width applies.
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // The width is the screen width less what dp2px gives for 60 dp, split in three by
            // integer division. If that is 180 px on a 1080-px screen, each tile is (1080 − 180) /
            // 3 = 300 px.
            layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(context, 20 * 3.0F)) / 3;
            viewHolder.itemView.setLayoutParams(layoutParams);

            ((MyViewHolder) viewHolder).setContent(list.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_GoodsPrice)
        TextView tvGoodsPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HpmGoodsBean hpmGoodsBean) {
            tvGoodsName.setText(hpmGoodsBean.getName());
            // The preferential price goes through String.valueOf before formatClientDecimal, and
            // the result follows a ￥ sign.
            tvGoodsPrice.setText("￥" + Utils.formatClientDecimal(String.valueOf(hpmGoodsBean.getPreferentialPrice())));

            imageLoader.loadImage("http://upfiles.example:80/" + hpmGoodsBean.getPicture(), imageGoods);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked at click time, so a listener set after binding still works, and a
                    // tap does nothing while none is set.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(hpmGoodsBean);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmGoodsBean hpmGoodsBean);
    }
}
