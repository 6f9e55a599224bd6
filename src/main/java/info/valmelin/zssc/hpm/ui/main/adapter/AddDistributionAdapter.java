/*
 * Fills each row of a goods list with the goods' picture, name, first-spec price and stock. Taps
 * on the row's check control go to the adapter's child-click listener.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.util.GlideUtlis;

public class AddDistributionAdapter extends BaseQuickAdapter<HpmGoodsManage, BaseViewHolder> {
    public AddDistributionAdapter(){
        super(R.layout.item_add_distribution);


    }

    @Override
    protected void convert(BaseViewHolder helper, HpmGoodsManage item) {
        GlideUtlis.loadUrl(mContext,"http://files.example:80/" + item.getPicture(), (ImageView) helper.itemView.findViewById(R.id.add_image));
        helper.setText(R.id.add_name,item.getName())
                .setText(R.id.add_price,"￥"+ (item.getSpecs().get(0).getPreferentialPrice().intValue()/100.0))
                .setText(R.id.add_stock,"库存:"+"" + item.getSpecs().get(0).getStock());
        helper.addOnClickListener(R.id.check_status);
    }
}
