/*
 * RecyclerView adapter that draws one row per goods bean, with image, name, price, struck-through
 * preferential price and a bound checkbox. It reports checkbox clicks, with the row position, to a
 * single registered listener. It keeps the list it is given rather than a copy, so the owner
 * changes rows by editing that list and calling notify.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo.bindGoods;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

//视频绑定商品适配器
public class HpmVideoBindGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private ImageLoader imageLoader;
    /**
     * Starts empty so getItemCount is 0 before setList, which replaces the reference rather than
     * copying.
     */
    private List<HpmVideoBindGoodsBean> list = new ArrayList<>();

    public HpmVideoBindGoodsAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmVideoBindGoodsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.recycle_item_video_bind_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The click listener is reattached on every bind, so a recycled view reports the position
        // it now shows. With no listener registered, a click only toggles the box.
        myViewHolder.setContent(list.get(position));
        myViewHolder.cbIsBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(((MyViewHolder) holder).cbIsBind, position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView rivGoodsImg;
        private TextView tvGoodsName;
        private TextView tvGoodsPrice;
        private TextView tvGoodsPreferentialPrice;
        private CheckBox cbIsBind;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rivGoodsImg = itemView.findViewById(R.id.riv_goods_img);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsPreferentialPrice = itemView.findViewById(R.id.tv_goods_preferential_price);
            // Strike-through is added once per holder by OR-ing the flag into the existing paint
            // flags, which keeps any other flags set.
            tvGoodsPreferentialPrice.getPaint().setFlags(tvGoodsPreferentialPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            cbIsBind = itemView.findViewById(R.id.cb_is_bind);
        }

        public void setContent(HpmVideoBindGoodsBean hpmVideoBindGoodsBean) {
            // The bean's image path is appended to a fixed host prefix before loading.
            imageLoader.loadAddImage("http://img.example:80/" + hpmVideoBindGoodsBean.getImg(), rivGoodsImg);
            tvGoodsName.setText(hpmVideoBindGoodsBean.getName());
            tvGoodsPrice.setText(Utils.formatClientDecimal(String.valueOf(hpmVideoBindGoodsBean.getPrice())));
            tvGoodsPreferentialPrice.setText(Utils.formatClientDecimal(String.valueOf(hpmVideoBindGoodsBean.getPreferentialPrice())));

            // Both branches set the state because holders are reused. Without the else branch, a
            // recycled row could keep another goods item's tick.
            if (hpmVideoBindGoodsBean.getBind()){
                cbIsBind.setChecked(true);
            }else {
                cbIsBind.setChecked(false);
            }
        }
    }

    //视频绑定商品列表选项事件
    private OnItemLongClickListener onItemClickListener;

    /**
     * Only one listener is kept; setting a new one replaces the old one.
     */
    public void setOnItemClickListener(OnItemLongClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemLongClickListener {
        void OnItemClick(CheckBox cb, int position);
    }
}
