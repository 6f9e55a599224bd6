/*
 * Shows each goods item in a quick-adapter list row with a checkbox, name, formatted price, stock
 * and image, and reports taps on the checkbox as child clicks.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.util.GlideUtlis;
import info.valmelin.zssc.util.Utils;

public class HpmGoodsManageNewsAdapter extends BaseQuickAdapter<HpmGoodsManage, BaseViewHolder> {
  public HpmGoodsManageNewsAdapter() {
    super(R.layout.item_hpmgoods_manage_news);
  }

  @Override
  protected void convert(BaseViewHolder helper, HpmGoodsManage item) {
    // The checkbox reflects the item's selected flag each time the row is bound, so a recycled row
    // never shows the previous item's state.
    helper.setChecked(R.id.check_item,item.isSelected());
    // The price is formatted by formatClientDecimal, then trimmed by removeZeroAndDot, then
    // prefixed with the yuan sign.
    helper.setText(R.id.tv_GoodsName,item.getName())
        .setText(R.id.tv_GoodsPrice,"￥"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(item.getPreferentialPrice())))
        .setText(R.id.tv_GoodsStock,"库存："+item.getStock());
            // getPicture is a relative path appended to the fixed image base URL.
            GlideUtlis.loadUrl(mContext,"http://images.example:80/"+item.getPicture(),(ImageView) helper.itemView.findViewById(R.id.image_Goods));
    // Registers check_item as a child view, so the adapter's child-click listener receives taps on
    // the checkbox.
    helper.addOnClickListener(R.id.check_item);
  }
}
