/*
 * Binds HpmGoodsManage goods into item_product rows for the mandatory list, each showing the
 * picture, the name, the preferential price with a ￥ prefix and an added or removed label, and
 * opens HpmGoodsInfoEditAcitivity for the tapped goods id. The goods list is the fragment's own
 * list, held by reference, so appends and clears made there appear here after a notify. Each bind
 * also fills the holder's HpmBusinessGoodsBean from the goods and records it in mapGoodsInfo under
 * the adapter-wide m_nPosition counter.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.mandatoryProducts;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.HpmGoodsInfoEditAcitivity;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 必选菜
 */
public class HpmMandatoryProductsAdapter extends RecyclerView.Adapter<HpmMandatoryProductsAdapter.HpmRequiredProductsViewHolder> {

    private boolean isShowImageCheck;
    private List<HpmGoodsManage> hpmGoodsManageList;
    private Context context;
    private Activity activity;
    /**
     * One entry per setContent call, keyed by m_nPosition and not by adapter position.
     */
    HashMap<Integer, HpmBusinessGoodsBean> mapGoodsInfo;
    private ImageLoader imageLoader;
    /**
     * Counts setContent calls across all holders and is never reset; binding rows 0 to 5 and then
     * row 2 again leaves it at 7.
     */
    int m_nPosition = 0;

    public HpmMandatoryProductsAdapter(List<HpmGoodsManage> goodsManagesList, Context context, Activity activity) {
        // The fragment's list is stored as is, so its later appends and clears are what
        // getItemCount and onBindViewHolder see.
        this.hpmGoodsManageList = goodsManagesList;
        this.context = context;
        this.activity = activity;
        imageLoader = ImageLoader.with(context);
        mapGoodsInfo = new HashMap<Integer, HpmBusinessGoodsBean>();
    }

    @Override
    public HpmRequiredProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        HpmRequiredProductsViewHolder holder = new HpmRequiredProductsViewHolder(view);
        //点击跳转到商品信息
        holder.llPopularRecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because holders are recycled; NO_POSITION occurs for a
                // removed item or a pending layout, and the method returns early instead of
                // indexing the list with -1.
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
    public void onBindViewHolder(HpmRequiredProductsViewHolder holder, int position) {
        if (holder instanceof HpmRequiredProductsViewHolder) {
            holder.setContent(hpmGoodsManageList.get(position));
        }
    }


    @Override
    public int getItemCount() {
        return hpmGoodsManageList.size();
    }

    public class HpmRequiredProductsViewHolder extends RecyclerView.ViewHolder {
        /*必选菜品*/
        LinearLayout llPopularRecommendation;
        ImageView ivImageGoods;
        TextView tvName;
        TextView tvPrice;
        TextView tvIsSoldOut;
        HpmBusinessGoodsBean businessGoodsInfo;

        public HpmRequiredProductsViewHolder(View itemView) {
            super(itemView);
            llPopularRecommendation = itemView.findViewById(R.id.ll_PopularRecommendation);
            ivImageGoods = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvIsSoldOut = itemView.findViewById(R.id.tv_isSoldOut);
            // Created once per holder and overwritten on every bind, so all map entries from the
            // same holder point to one object.
            businessGoodsInfo = new HpmBusinessGoodsBean();
        }

        public void setContent(final HpmGoodsManage hpmGoodsManage) {
            // A fixed upload base plus the picture path; the same URL goes into the bean's picture
            // list.
            imageLoader.loadImage("http://upfiles.example:80/" + hpmGoodsManage.getPicture(), ivImageGoods);
            tvName.setText(hpmGoodsManage.getName());
            // The preferential price passes through formatClientDecimal and then removeZeroAndDot
            // before the ￥ prefix is added.
            String p = Utils.removeZeroAndDot(Utils.formatClientDecimal(hpmGoodsManage.getPreferentialPrice()));
            tvPrice.setText("￥" + p);
            // Both branches set the label, so a recycled row never keeps the previous goods'
            // state.
            if (hpmGoodsManage.getIsSoldOut()) {
                tvIsSoldOut.setText(R.string.removed);
            } else {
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
            // Stores the bean under the current counter value, then advances the counter for the
            // next bind.
            mapGoodsInfo.put(m_nPosition, businessGoodsInfo);
            m_nPosition++;
        }
    }


}
