/*
 * Fills store-consumption rows from order-detail GoodsBean items using the list library's base
 * adapter, which calls convert each time a row of the item_store_consumption layout is bound.
 */
package info.valmelin.zssc.hpm.ui.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.util.GlideUtlis;

public class StoreConsumptionAdapter extends BaseQuickAdapter<HpmOrderDetailBean.GoodsBean ,BaseViewHolder> {


    public StoreConsumptionAdapter() {
        super(R.layout.item_store_consumption);
    }



    @Override
    protected void convert(BaseViewHolder helper, HpmOrderDetailBean.GoodsBean item) {

        GlideUtlis.loadUrl(mContext,"http://upfiles.example:80/"+item.getPicture(),(ImageView) helper.itemView.findViewById(R.id.item_img));
        // The price is cut to an int and divided by 100.0, so 1999 shows as "￥19.99" and 1990 as
        // "￥19.9", since the double is printed without padding.
        helper.setText(R.id.commodity_name,item.getName())
                .setText(R.id.commodity_spec,"规格:"+item.getSpecName())
                .setText(R.id.commodity_Count,"X"+item.getCount())
                .setText(R.id.commodity_price,"￥"+(item.getPrice().intValue()/100.0));
    }
}
