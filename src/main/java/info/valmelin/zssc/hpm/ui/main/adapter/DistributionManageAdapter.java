/*
 * Renders rows of goods set up for distribution with image, name, and the price and stock of the
 * first spec. Taps on the distribution control are reported to the child-click listener.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.GetAllForManageBean;
import info.valmelin.zssc.util.GlideUtlis;

public class DistributionManageAdapter extends BaseQuickAdapter<GetAllForManageBean.DataBean,BaseViewHolder> {
    public DistributionManageAdapter(){
        super( R.layout.item_distribution_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllForManageBean.DataBean item) {

        GlideUtlis.loadUrl(mContext,"http://files.example:80/" + item.getGoods().getPicture(), (ImageView) helper.itemView.findViewById(R.id.image_distribution));
        helper.setText(R.id.tv_name,item.getGoods().getName())
                .setText(R.id.tv_price,""+(item.getGoods().getSpecs().get(0).getPreferentialPrice()/100.0))
                .setText(R.id.tv_inventory,"库存:"+""+item.getGoods().getSpecs().get(0).getStock());
        helper.addOnClickListener(R.id.check_distribution);
    }
}
