/*
 * Binds a list of GoodsImageItemBean to grid cells, each with a rounded image and a checkbox. The
 * list is held by reference, so the owner changes it directly and then calls a notify method. On
 * binding, each cell takes its checkbox visibility and tick from the bean. It also gets listeners
 * that report the bound position. A long press is passed to OnLongClickListener. Tapping the
 * checkbox, or anywhere on the cell, reports the new tick through OnItemClickListener. For a cell
 * tap, the adapter flips the checkbox itself before reporting.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.imageDetial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.GoodsImageItemBean;

import java.util.ArrayList;
import java.util.List;

public class HpmGoodsImageDetialAdapter extends RecyclerView.Adapter {

    private LayoutInflater layoutInflater;
    private Context context;

    private ImageLoader imageLoader;

    private OnLongClickListener onLongClickListener;
    private OnItemClickListener onItemClickListener;

    /**
     * Starts empty so getItemCount works before setList is called.
     */
    private List<GoodsImageItemBean> goodsImageList = new ArrayList<>();
    public HpmGoodsImageDetialAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself, without copying, so later changes the caller makes are
     * visible here.
     */
    public void setList(List<GoodsImageItemBean> list) {
        this.goodsImageList = list;
    }



    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.recycle_item_tg_goods_manage_img_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        mHolder.setContent(goodsImageList.get(position));

        mHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(v, position);
                }
                // Returning true consumes the long press, so the cell's plain click listener does
                // not also fire for it.
                return true;
            }
        });

        // The checkbox has already toggled itself when this click runs, so isChecked reports the
        // new state.
        mHolder.cbCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onCheckClick(v, position, ((MyViewHolder) holder).cbCheckbox.isChecked());
                }
            }
        });

        // A tap outside the checkbox flips it by hand and reports the flipped value, giving the
        // same result as tapping the checkbox.
        holder.itemView.setOnClickListener(v -> {
            MyViewHolder mHolder1 = (MyViewHolder) holder;
            boolean checked = mHolder1.cbCheckbox.isChecked();
            mHolder1.cbCheckbox.setChecked(!checked);
            if(null != onItemClickListener) {
                onItemClickListener.onCheckClick(v, position, !checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list passed to setList as empty.
        return goodsImageList == null ? 0 : goodsImageList.size();
    }




    public interface OnLongClickListener{
        void onLongClick(View v, int position);
    }

    public interface OnItemClickListener{
        void onCheckClick(View v, int position, boolean isChecked);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private RoundedImageView mRivImg;

        private CheckBox cbCheckbox;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mRivImg = itemView.findViewById(R.id.riv_img);

            cbCheckbox = itemView.findViewById(R.id.cb_checkbox);

        }

        public void setContent(GoodsImageItemBean mInfo){
            // Each bean's path is joined onto a fixed image-server prefix to form the URL to load.
            imageLoader.loadAddImage("http://images.example:80/" + mInfo.getImg(), mRivImg);

            // Checkbox visibility follows the bean's show flag, and its tick the bean's checked
            // flag, since a recycled holder keeps the tick of the image it showed before.
            if(mInfo.isIsShowCheckBox()){
                cbCheckbox.setVisibility(View.VISIBLE);
            }else {
                cbCheckbox.setVisibility(View.GONE);
            }
            cbCheckbox.setChecked(mInfo.isIsChecked());


        }
    }
}
