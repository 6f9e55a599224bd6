/*
 * Shows goods in a RecyclerView with name, stock, price, picture and an optional checkbox. What a
 * tap does depends on whether an OnItemClick listener was set before binding: if set, setContent
 * installs a click that reports the goods item and its position; if not, onBindViewHolder installs
 * a click that opens the goods edit screen for the holder's goods id. Each bind also copies the
 * goods fields into the holder's own HpmBusinessGoodsBean and stores it in mapGoodsInfo under a
 * counter that grows on every bind. Since setList, setShowImageCheck and the listener are read
 * only while binding, rows reflect changes only after a rebind.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.productLabel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.HpmGoodsInfoEditAcitivity;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HpmProductLabelRightAdapter extends RecyclerView.Adapter<HpmProductLabelRightAdapter.ProductLabelRightViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;
    private int lastSelectPosition;
    /**
     * May be null, which getItemCount treats as zero rows.
     */
    private List<HpmGoodsManage> goodsManagesList;
    /**
     * Read in setContent, so toggling it affects only rows bound afterwards.
     */
    private boolean isShowImageCheck;

    public void setShowImageCheck(boolean showImageCheck) {
        isShowImageCheck = showImageCheck;
    }

    public boolean isShowImageCheck() {
        return isShowImageCheck;
    }

    private Activity activity;
    /**
     * Starts the bind counter at 0 and the goods map empty.
     */
    public HpmProductLabelRightAdapter(Activity activity,Context context) {
        this.activity=activity;
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
        this.position=0;
        this.lastSelectPosition=-1;
        this.mapGoodsInfo=new HashMap<>();
    }

    @NonNull
    @Override
    public ProductLabelRightViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ProductLabelRightViewHolder(layoutInflater.inflate(R.layout.recyclerview_business_hpm_goods,viewGroup,false));

    }

    /**
     * Replaces the reference only; the caller must notify the adapter to redraw.
     */
    public void setList(List<HpmGoodsManage> HpmGoodsManage) {
        goodsManagesList=HpmGoodsManage;
    }

    @Override
    public void onBindViewHolder(ProductLabelRightViewHolder holder, int position) {
        // setContent runs first so the holder's businessGoodsInfo is filled before the default
        // click below can read its id.
        holder.setContent(goodsManagesList.get(position));
        // With a listener set, setContent installs the click instead and this default is skipped.
        if (onItemClickListener == null) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the holder's goods info always matches the item it currently shows
                Integer id = holder.businessGoodsInfo.getId();
                HpmGoodsInfoEditAcitivity.startIntent(activity,id);
            }
        });
        }
    }
    /**
     * Public and also settable through setOnItemClick; it must be set before rows bind to take
     * effect.
     */
    public OnItemClick onItemClickListener;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    @Override
    public int getItemCount() {
       return goodsManagesList == null ? 0 : goodsManagesList.size();
    }

    /**
     * Counts binds, not adapter positions: after three rows bind and the first is scrolled back
     * into view, that row is stored under key 3.
     */
    int position;
    /**
     * Every entry from one holder refers to that holder's single bean, so such entries show the
     * latest values bound into it.
     */
    HashMap<Integer, HpmBusinessGoodsBean> mapGoodsInfo;
    public class ProductLabelRightViewHolder extends RecyclerView.ViewHolder {
        ImageView image_Check;
        RoundedImageView image_Goods;
        TextView tv_GoodsName;
        TextView tv_GoodsPrice;
        TextView tv_GoodsStock;
        /**
         * One bean per holder, overwritten on every bind.
         */
        HpmBusinessGoodsBean businessGoodsInfo;


        public ProductLabelRightViewHolder(View itemView) {
            super(itemView);
            image_Check = itemView.findViewById(R.id.image_Check);
            image_Goods = itemView.findViewById(R.id.image_Goods);
            tv_GoodsName = itemView.findViewById(R.id.tv_GoodsName);
            tv_GoodsPrice = itemView.findViewById(R.id.tv_GoodsPrice);
            tv_GoodsStock = itemView.findViewById(R.id.tv_GoodsStock);
            businessGoodsInfo=new HpmBusinessGoodsBean();
        }

        public void setContent(HpmGoodsManage hpmGoodsManage) {

            tv_GoodsName.setText(hpmGoodsManage.getName());
            tv_GoodsStock.setText("库存："+hpmGoodsManage.getStock());
            // The price text is built from the preferential price through
            // Utils.formatClientDecimal and Utils.removeZeroAndDot, prefixed with a yuan sign.
            tv_GoodsPrice.setText("￥" + Utils.removeZeroAndDot(Utils.formatClientDecimal(hpmGoodsManage.getPreferentialPrice())));
            // The picture path is appended to a fixed server base address before loading.
            imageLoader.loadImage("http://upfiles.example:80/"+hpmGoodsManage.getPicture(),image_Goods);
            // Both branches set visibility, so a recycled row does not keep the previous setting.
            if (isShowImageCheck) {
                image_Check.setVisibility(View.VISIBLE);
            }else {
                image_Check.setVisibility(View.GONE);
            }
            // The icon is set even when hidden, so it is already right if the checkbox is later
            // shown.
            if (hpmGoodsManage.isSelected()) {
                image_Check.setImageResource(R.drawable.checked2);
            } else {
                image_Check.setImageResource(R.drawable.unchecked2);
            }
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time and is NO_POSITION (-1) while the
                        // row is being removed.
                        onItemClickListener.onItemClick(hpmGoodsManage,getAdapterPosition());
                    }
                });
            }
            // Runs after the views are set, refreshing the bean the default click reads.
            putGoodsManegeToBusinessGoods(hpmGoodsManage);

        }
        public void putGoodsManegeToBusinessGoods(HpmGoodsManage hpmGoodsManage) {
            Utils.removeZeroAndDot(Utils.formatClientDecimal(hpmGoodsManage.getPreferentialPrice()));
            // The id copied here is the one the edit screen is opened with.
            businessGoodsInfo.setId(hpmGoodsManage.getId());
            List<String> imgUrlList=new ArrayList<>();
            imgUrlList.add("http://upfiles.example:80/"+hpmGoodsManage.getPicture());
            businessGoodsInfo.setPictures(imgUrlList);
            businessGoodsInfo.setClassId(hpmGoodsManage.getClassId());
            businessGoodsInfo.setName(hpmGoodsManage.getName());
            businessGoodsInfo.setStock(hpmGoodsManage.getStock());
            businessGoodsInfo.setClassName(hpmGoodsManage.getClassName());
            // If the text form of the preferential price is not a plain integer, such as "12.5",
            // parseInt throws NumberFormatException and the bind fails.
            int integer = Integer.parseInt(String.valueOf(hpmGoodsManage.getPreferentialPrice()));
            businessGoodsInfo.setPrice(integer);
            businessGoodsInfo.setPreferentialPrice(hpmGoodsManage.getPreferentialPrice());
            businessGoodsInfo.setIsSoldOut(hpmGoodsManage.getIsSoldOut());
            // Keyed by the bind counter, then the counter advances for the next bind.
            mapGoodsInfo.put(position,businessGoodsInfo);
            position++;
        }
    }
    /**
     * Receives the bound goods item and its adapter position at tap time.
     */
    public interface OnItemClick {
        void onItemClick(HpmGoodsManage goodsManagesList, int position);
    }
}
