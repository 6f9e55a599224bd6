/*
 * Shows the goods bound to a business video, one row per item, filling each row with an image, a
 * name, a price and a preferential price. The image address is a fixed file-server prefix followed
 * by the item's image path. The adapter reads the list handed to setList directly by position, so
 * whoever changes that list must notify the adapter afterwards.
 */
package info.valmelin.zssc.hpm.ui.business.videoDetial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBindGoodsBean;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessVideoDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Starts as an empty list so getItemCount works before setList is called; setList replaces it
     * with the caller's own list object, not a copy.
     */
    private List<HpmBusinessVideoBindGoodsBean> list = new ArrayList<>();

    public HpmBusinessVideoDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Only swaps the reference and does not notify, so the caller must trigger a redraw.
     */
    public void setList(List<HpmBusinessVideoBindGoodsBean> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.recycle_item_business_video_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setContent(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList counts as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView rivImg;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvPreferentialprice;

        public MyViewHolder(View itemView) {
            super(itemView);
            rivImg = itemView.findViewById(R.id.riv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvPreferentialprice = itemView.findViewById(R.id.tv_PreferentialPrice);
        }

        public void setContent(HpmBusinessVideoBindGoodsBean info) {
            imageLoader.loadAddImage("http://files.example:80/" + info.getImg(),rivImg);
            tvName.setText(info.getName());
            // Only the regular price gets the yuan-sign prefix; the preferential price on the next
            // line is formatted the same way but shown without it.
            tvPrice.setText("￥" + Utils.formatClientDecimal(String.valueOf(info.getPrice())));
            tvPreferentialprice.setText(Utils.formatClientDecimal(String.valueOf(info.getPreferentialPrice())));
        }
    }
}
