/*
 * Lists the goods bound to a video, each row showing an image, a name, a preferential price and,
 * depending on the value, a struck-through original price. Clicking a row passes that item's goods
 * id to the listener the host set with setOnItemClickListener; with no listener set, clicks do
 * nothing. Data comes from setList, which stores the list by reference without notifying.
 * getItemCount treats a null list as having no rows.
 */
package info.valmelin.zssc.hpm.ui.business.videoDetial;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBindGoodsBean;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmBusinessVideoDetailGoodsPackageAdapter extends RecyclerView.Adapter {

    private Context context;
    private ImageLoader imageLoader;
    /**
     * Null until setList is called; until then getItemCount returns 0, so no bind can reach get().
     */
    private List<HpmBusinessVideoBindGoodsBean> bindGoodsBeans;

    public HpmBusinessVideoDetailGoodsPackageAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmBusinessVideoBindGoodsBean> list) {
        this.bindGoodsBeans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context; attachToRoot is false because RecyclerView
        // attaches item views itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_video_bind_goods_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setContent(bindGoodsBeans.get(position));

        ((MyViewHolder) holder).llVideoBindGoodsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bindGoodsBeans.get(position).getGoodsId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bindGoodsBeans == null ? 0 : bindGoodsBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llVideoBindGoodsDetail;
        private RoundedImageView rivImg;
        private TextView tvGoodsName;
        private TextView tvPreferentialPrice;
        private TextView tvPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            llVideoBindGoodsDetail = itemView.findViewById(R.id.ll_video_bind_goods_detail);
            rivImg = itemView.findViewById(R.id.riv_img);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvPreferentialPrice = itemView.findViewById(R.id.tv_preferential_price);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

        public void setContent(HpmBusinessVideoBindGoodsBean info) {
            imageLoader.loadAddImage("http://files.example:80/" + info.getImg(),rivImg);
            tvGoodsName.setText(info.getName());
            tvPreferentialPrice.setText(Utils.formatClientDecimal(String.valueOf(info.getPreferentialPrice())));
            // The original price is filled in and struck through only when its integer part is
            // nonzero. For example, 0.5 truncates to 0 and the view is cleared.
            if (info.getPrice().intValue() != 0) {
                tvPrice.setText(Utils.formatClientDecimal(String.valueOf(info.getPrice())));
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvPrice.setText("");
                // The flag is cleared here because holders are recycled: a row that last showed a
                // struck-through price would otherwise keep crossing out text. AND-ing with the
                // complement removes only this flag.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    /**
     * Optional; when it is null, row clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The host implements this to receive the goods id of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(Integer id);
    }
}
