/*
 * Renders "guess you like" product cards in a RecyclerView from a list of HpmYouLikesBean set
 * through setList. Each card shows a picture, a sales count when it is positive, the formatted
 * discounted price, a struck-through original price and a name. A click on any card hands the
 * whole list, not the tapped item, to the listener.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.youlikes.HpmYouLikesBean;
import info.valmelin.zssc.util.Utils;

import java.util.List;

/**
 * Declared with a raw RecyclerView.Adapter type, so onBindViewHolder casts to MyViewHolder. That
 * is the only holder type onCreateViewHolder creates.
 */
public class HpmYouLikesHolderAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HpmYouLikesBean> list;
    private OnItemClickListener onItemClickListner;

    public HpmYouLikesHolderAdapter(Context context) {
        this.context = context;
    }

    /**
     * No notify call follows, so the caller must refresh the adapter after replacing the list. A
     * null list yields zero items.
     */
    public void setList(List<HpmYouLikesBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_you_likes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder=(MyViewHolder) holder;
        viewHolder.setContext(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner!=null){
                    // Every card passes the same full list, so the receiver cannot tell which card
                    // was tapped.
                    onItemClickListner.onViewClick(list);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView rivPicture;
        private FrameLayout flSalesVolume;
        private TextView tvSalesVolume;
        private TextView tvPreferentialPrice;
        private TextView tvPrice;
        private TextView tvName;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rivPicture=itemView.findViewById(R.id.riv_picture);
            flSalesVolume=itemView.findViewById(R.id.fl_sales_volume);
            tvSalesVolume=itemView.findViewById(R.id.tv_sales_volume);
            tvPreferentialPrice=itemView.findViewById(R.id.tv_preferential_price);
            tvPrice=itemView.findViewById(R.id.tv_price);
            tvName=itemView.findViewById(R.id.tv_name);
        }

        private void setContext(HpmYouLikesBean info) {
            // A new ImageLoader is obtained on each bind. The URL is a fixed upload prefix
            // followed by the picture path.
            ImageLoader.with(context).loadAddImage("http://upfiles.example:80/"+info.getPicture(),rivPicture);
            // getSalesVolume must be non-null. A volume of 12 shows "12人付款", while 0 or a negative
            // value hides the whole frame with GONE.
            if (info.getSalesVolume().intValue()>0){
                flSalesVolume.setVisibility(View.VISIBLE);
                tvSalesVolume.setText(info.getSalesVolume()+"人付款");
            }else {
                flSalesVolume.setVisibility(View.GONE);
            }
            // The value is turned into a string, formatted by Utils.formatClientDecimal and then
            // prefixed with the yen sign.
            tvPreferentialPrice.setText("￥"+ Utils.formatClientDecimal(String.valueOf(info.getPreferentialPrice())));
            // getPrice must be non-null. The struck-through original price is set only when its
            // integer part is nonzero. For example, 0.5 has intValue 0, so the price is left empty.
            if (info.getPrice().intValue()!=0){
                tvPrice.setText(Utils.formatClientDecimal(String.valueOf(info.getPrice())));
                // OR-ing the strike-through flag into the existing paint flags keeps the other
                // flags already set on the paint.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                tvPrice.setText("");
            }
            tvName.setText(info.getName());

        }
    }
    /**
     * Replaces any earlier listener. Passing null turns card clicks into no-ops.
     */
    public void setOnItemClickListner(OnItemClickListener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }
    public interface OnItemClickListener{
        void onViewClick(List<HpmYouLikesBean> youLikes);
    }
}
