/*
 * Fills product rows from MyProduct items. The picture path is appended to a fixed host prefix and
 * loaded first, then the name, formatted price and order-based sales index are set.
 */
package info.valmelin.zssc.hpm.ui.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.Utils;

public class ShoppingAdapter extends BaseQuickAdapter<MyProduct, BaseViewHolder> {


    public ShoppingAdapter() {
        super(R.layout.item_shopping);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProduct item) {

        ImageLoader
                .with(mContext)
                .loadImage("http://upfiles.example:80/" + item.getPicture(),
                        (ImageView) helper.itemView.findViewById(R.id.iv_product));
        // Unlike SearchTabAdapter, the price here is only run through formatClientDecimal, with no
        // later removeZeroAndDot step.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "￥"+ Utils.formatClientDecimal(item.getPrice()))
                .setText(R.id.tv_sales, "销量指数:"+item.getOrder())

        ;
    }

}
