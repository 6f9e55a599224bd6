/*
 * Fills product-result rows from HpmGoodsBean items with a name, a sales index, a price and a
 * picture.
 */
package info.valmelin.zssc.hpm.ui.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.util.Utils;

public class SearchTabAdapter extends BaseQuickAdapter<HpmGoodsBean, BaseViewHolder> {


    public SearchTabAdapter() {
        super(R.layout.item_search_tab);
    }

    /**
     * This adds nothing to the base method and only passes the layout id through.
     */
    @Override
    public void setEmptyView(int layoutResId) {
        super.setEmptyView(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpmGoodsBean item) {
        // The sales index is computed by Utils.goodSalesVolume from the browse count, sales volume
        // and preferential price, each turned into a string. The price goes through
        // formatClientDecimal and then removeZeroAndDot before the currency sign is added.
        helper.setText(R.id.tv_name, item.getName())

                .setText(R.id.tv_Stock, "销量指数：" + Utils.goodSalesVolume(String.valueOf(item.getBrowse()),
                        String.valueOf(item.getSalesVolume()), String.valueOf(item.getPreferentialPrice())))
                .setText(R.id.tv_Price, "￥" + Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(item.getPreferentialPrice()))))


        ;
        // The picture field holds only a path, which is appended to a fixed host prefix.
        ImageLoader.with(mContext)
                .loadImage("http://upfiles.example:80/" + item.getPicture(), (ImageView) helper.itemView.findViewById(R.id.image));

    }
}
