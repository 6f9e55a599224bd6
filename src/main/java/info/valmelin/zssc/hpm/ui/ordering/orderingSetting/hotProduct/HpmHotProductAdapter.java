/*
 * Binds a list of HpmGoodsManage goods into item_product rows that show the picture, the name, the
 * preferential price with a ￥ prefix and an added or removed label, and opens
 * HpmGoodsInfoEditAcitivity with the goods id when a row is tapped. The list is held by reference,
 * so the owning fragment appends to it or clears it and then calls notifyDataSetChanged, while
 * getItemCount and the click handler read it live. Every bind also copies the goods fields into
 * the holder's HpmBusinessGoodsBean and stores that bean in mapHpmBusinessGoodsInfo under a
 * counter shared by all holders.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.hotProduct;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 热门推荐
 */
public class HpmHotProductAdapter extends RecyclerView.Adapter<HpmHotProductAdapter.HpmHotProductViewHolder> {

    private boolean isShowImageCheck;
    private List<HpmGoodsManage> hpmGoodsManageList;
    private Context context;
    private Activity activity;
    /**
     * Receives one entry per setContent call, keyed by the position counter below and not by
     * adapter position.
     */
    HashMap<Integer, HpmBusinessGoodsBean> mapHpmBusinessGoodsInfo;


    private ImageLoader imageLoader;
    /**
     * Adapter-wide count of setContent calls, used as the map key and never reset;
     * onBindViewHolder's position parameter shadows it, so the two are unrelated. After rows 0, 1
     * and 2 are bound and then row 0 again, the counter is 4.
     */
    int position = 0;

    /**
     * Keeps the caller's list itself, not a copy, so later changes made by the fragment show up
     * here once it notifies.
     */
    public HpmHotProductAdapter(List<HpmGoodsManage> goodsManagesList, Context context, Activity activity) {
        this.hpmGoodsManageList = goodsManagesList;
        this.context = context;
        this.activity = activity;
        imageLoader = ImageLoader.with(context);
        mapHpmBusinessGoodsInfo = new HashMap<Integer, HpmBusinessGoodsBean>();
    }

    @Override
    public HpmHotProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        HpmHotProductViewHolder holder = new HpmHotProductViewHolder(view);

        //点击跳转到商品信息
        holder.llPopularRecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation because the
                // holder is recycled across rows; NO_POSITION appears while the item is being
                // removed or a layout is pending, and the early return keeps get() from being
                // called with -1.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Integer goodsId = hpmGoodsManageList.get(pos).getId();
                HpmGoodsInfoEditAcitivity.startIntent(activity, goodsId);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(HpmHotProductViewHolder holder, int position) {
        if (holder instanceof HpmHotProductViewHolder) {
            holder.setContent(hpmGoodsManageList.get(position));
        }
    }

    public void setShowImageCheck(boolean showImageCheck) {
        this.isShowImageCheck = showImageCheck;
    }

    @Override
    public int getItemCount() {
        return hpmGoodsManageList.size();
    }

    public class HpmHotProductViewHolder extends RecyclerView.ViewHolder {
        /*热门推荐*/
        LinearLayout llPopularRecommendation;
        RoundedImageView ivImageGoods;
        TextView tvName;
        TextView tvPrice;
        TextView tvIsSoldOut;
        HpmBusinessGoodsBean businessGoodsInfo;

        public HpmHotProductViewHolder(View itemView) {
            super(itemView);
            llPopularRecommendation = (LinearLayout) itemView.findViewById(R.id.ll_PopularRecommendation);
            ivImageGoods = (RoundedImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvIsSoldOut = (TextView) itemView.findViewById(R.id.tv_isSoldOut);
            // Created once per holder and overwritten by each setContent, so every map entry
            // written by this holder refers to this same object.
            businessGoodsInfo = new HpmBusinessGoodsBean();

        }

        public void setContent(final HpmGoodsManage hpmGoodsManage) {
            // The picture path is appended to a fixed upload-server base, and the same URL is
            // stored in the bean's picture list below.
            imageLoader.loadImage("http://upfiles.example:80/" + hpmGoodsManage.getPicture(), ivImageGoods);
            tvName.setText(hpmGoodsManage.getName());
            // The price goes through Utils.formatClientDecimal and then Utils.removeZeroAndDot
            // before the ￥ prefix is added.
            String p = Utils.removeZeroAndDot(Utils.formatClientDecimal(hpmGoodsManage.getPreferentialPrice()));
            tvPrice.setText("￥" + p);
            // Both branches set the text, so a recycled holder never keeps the previous row's
            // label.
            if (hpmGoodsManage.getIsSoldOut()){
                tvIsSoldOut.setText(R.string.removed);
            }else {
                tvIsSoldOut.setText(R.string.added);
            }
            //设置信息到实体
            businessGoodsInfo.setId(hpmGoodsManage.getId());
            List<String> list = new ArrayList<>();
            list.add("http://upfiles.example:80/" + hpmGoodsManage.getPicture());
            businessGoodsInfo.setPictures(list);
            businessGoodsInfo.setClassId(hpmGoodsManage.getClassId());
            businessGoodsInfo.setName(hpmGoodsManage.getName());
            businessGoodsInfo.setStock(hpmGoodsManage.getStock());
            businessGoodsInfo.setClassName(hpmGoodsManage.getClassName());
            businessGoodsInfo.setPrice(Integer.parseInt(String.valueOf(hpmGoodsManage.getPreferentialPrice())));
            businessGoodsInfo.setPreferentialPrice(hpmGoodsManage.getPreferentialPrice());
            businessGoodsInfo.setIsSoldOut(hpmGoodsManage.getIsSoldOut());
            mapHpmBusinessGoodsInfo.put(position, businessGoodsInfo);
            position++;
        }
    }


}
