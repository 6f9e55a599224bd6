/*
 * Binds MerchantSettlementBean items into item_merchant_settlemen rows using BaseQuickAdapter,
 * which inflates the layout and calls convert once per item. convert sets the name text and loads
 * the image URL through GlideUtlis with the adapter's mContext.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.main.bean.MerchantSettlementBean;
import info.valmelin.zssc.util.GlideUtlis;

public class MerchantSettlementAdapter extends BaseQuickAdapter<MerchantSettlementBean, BaseViewHolder> {

    public MerchantSettlementAdapter() {
        super(R.layout.item_merchant_settlemen);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantSettlementBean item) {
        helper.setText(R.id.item_name, item.getName());
        GlideUtlis.loadUrl(mContext, item.getImg(), (ImageView) helper.itemView.findViewById(R.id.item_img));
    }
}
