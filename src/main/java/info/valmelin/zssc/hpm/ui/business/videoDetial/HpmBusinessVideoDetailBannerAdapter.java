/*
 * Supplies goods bound to a video to a banner carousel. The banner base class takes the list given
 * to the constructor and calls onBindView for each item. onBindView fills the image, the name and
 * two labelled prices. A second list field is used only by updateData, which refills it and
 * notifies the banner; that field is set only through setList, so setList has to run before
 * updateData.
 */
package info.valmelin.zssc.hpm.ui.business.videoDetial;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBindGoodsBean;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmBusinessVideoDetailBannerAdapter extends BannerAdapter<HpmBusinessVideoBindGoodsBean, HpmBusinessVideoDetailBannerAdapter.BannerViewHolder> {
    private Context context;
    private ImageLoader imageLoader;
    /**
     * This is a separate field from the datas passed to super; in this class only setList writes
     * it and only updateData reads it.
     */
    private List<HpmBusinessVideoBindGoodsBean> list;

    public HpmBusinessVideoDetailBannerAdapter(Context context, List<HpmBusinessVideoBindGoodsBean> datas) {
        super(datas);
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmBusinessVideoBindGoodsBean> list) {
        this.list = list;
    }

    /**
     * Clears the list before adding, so it ends up holding exactly the items in data. If data is
     * the same object as list, clear empties both and nothing is added back.
     */
    public void updateData(List<HpmBusinessVideoBindGoodsBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.banner_item_goods));
    }

    @Override
    public void onBindView(BannerViewHolder holder, HpmBusinessVideoBindGoodsBean data, int position, int size) {

        imageLoader.loadImage("http://files.example:80/" + data.getImg(), holder.rivImg);
        holder.tvGoodsName.setText(data.getName());
        // The price goes into the struck-through market-price view under a fixed label, and the
        // preferential price goes under a second label.
        holder.tvMarketPrice.setText("市场价：" + Utils.formatClientDecimal(String.valueOf(data.getPrice())));
        holder.tvAwesomePrice.setText("劲爆价：" + Utils.formatClientDecimal(String.valueOf(data.getPreferentialPrice())));

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView rivImg;
        TextView tvGoodsName;
        TextView tvMarketPrice;
        TextView tvAwesomePrice;

        public BannerViewHolder(View itemView) {
            super(itemView);

            rivImg = itemView.findViewById(R.id.riv_img);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvMarketPrice = itemView.findViewById(R.id.tv_market_price);
            tvAwesomePrice = itemView.findViewById(R.id.tv_awesome_price);
            // The strike-through is set once, when the holder is created, and never cleared, so
            // every price this view shows is crossed out; OR-ing the flag keeps the paint's other
            // flags.
            tvMarketPrice.getPaint().setFlags(tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
