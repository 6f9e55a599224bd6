/*
 * Lists image paths in a quick-adapter grid, loads each one from the image host, and reports taps
 * on its delete button as child clicks.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.GlideUtlis;

public class HpmPublishGoodsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
  public HpmPublishGoodsAdapter() {
    super(R.layout.item_image_selector);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    // The item string is a relative image path that is appended to the base URL.
    GlideUtlis.loadUrl(mContext,"http://images.example:80/"+item,(ImageView) helper.itemView.findViewById(R.id.image_show));
    helper.addOnClickListener(R.id.btn_Delete);
  }
}
