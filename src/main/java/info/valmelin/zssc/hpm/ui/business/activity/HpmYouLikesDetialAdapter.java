/*
 * Binds a list of liked-product records into RecyclerView rows, each showing a picture, name,
 * group-buy tag, sales count, discounted price and struck-through regular price. The owning screen
 * supplies the list at construction and may register an OnItemClickListener. onBindViewHolder
 * fills each row through ViewHolder.setContent and forwards row taps to that listener with the
 * record at that position.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.youlikes.HpmYouLikesBean;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HpmYouLikesDetialAdapter extends RecyclerView.Adapter<HpmYouLikesDetialAdapter.ViewHolder> {
    private List<HpmYouLikesBean> list = new ArrayList<>();
    private Context context;
    private ImageLoader imageLoader;

    /**
     * Replaces the initially created empty list with the caller's list, so rows reflect whatever
     * that list holds at bind time; a null list yields zero rows through getItemCount.
     */
    public HpmYouLikesDetialAdapter(Context context,List<HpmYouLikesBean>list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyle_item_yuo_like_detail, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView rivPicture;
        private TextView tvName;
        private TextView tvIsGroup;
        private TextView tvSalesVolume;
        private TextView tvPreferentialPrice;
        private TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            rivPicture = itemView.findViewById(R.id.riv_picture);
            tvName = itemView.findViewById(R.id.tv_name);
            tvIsGroup = itemView.findViewById(R.id.tv_is_group);
            tvSalesVolume = itemView.findViewById(R.id.tv_sales_volume);
            tvPreferentialPrice = itemView.findViewById(R.id.tv_preferential_price);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

        public void setContent(HpmYouLikesBean bean) {
            // The picture field is a relative path appended to a fixed image host prefix.
            ImageLoader.with(context).loadAddImage("http://images.example:80/" + bean.getPicture(), rivPicture);
            tvName.setText(bean.getName());
            // Visibility is set in both branches because row views are recycled; without the else,
            // a reused row would keep the tag from an earlier group-buy item. GONE also frees the
            // tag's space in the layout.
            if (bean.isIsGroupon()) {
                tvIsGroup.setVisibility(View.VISIBLE);
            } else {
                tvIsGroup.setVisibility(View.GONE);
            }
            tvSalesVolume.setText("销量" + bean.getSalesVolume());
            tvPreferentialPrice.setText(Utils.formatClientDecimal(String.valueOf(bean.getPreferentialPrice())));
            tvPrice.setText(Utils.formatClientDecimal(String.valueOf(bean.getPrice())));
            // setFlags replaces all paint flags, so anti-aliasing is passed again alongside
            // strike-through; passing only the strike flag would drop smoothing on the price text.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setContent(list.get(position));
        // A new listener is attached on every bind; it looks the record up by the position
        // captured here and does nothing while no listener is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(list.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(HpmYouLikesBean bean);
    }

    /**
     * Optional receiver of row taps, set through setOnItemClickListener; it may stay null.
     */
    private HpmYouLikesDetialAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(HpmYouLikesDetialAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
