/*
 * Fills shop rows with the shop's name, browse-based sales index, distance and first image,
 * falling back to a default drawable.
 */
package info.valmelin.zssc.hpm.ui.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.Businesses;

import java.text.DecimalFormat;

public class ShopAdapter extends BaseQuickAdapter<Businesses, BaseViewHolder> {
    public ShopAdapter() {
        super(R.layout.recycle_item_businesses);
    }

    @Override
    protected void convert(BaseViewHolder helper, Businesses item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_Sales, "销量指数：" + item.getBrowse());

        // For one unit or more, the distance is shown with one decimal, so 2.36 gives "2.4Km".
        if (item.getDistance() >= 1) {
            helper.setText(R.id.tv_distance,
                    new DecimalFormat("###.0").format(item.getDistance()) + "Km");
        } else {
            // Below one unit, the value is scaled by 1000 and its string is cut at the decimal
            // point. For example, 0.5 becomes "500.0" and then "500m".
            String s = item.getDistance() * 1000 + "";
            helper.setText(R.id.tv_distance, s.substring(0, s.indexOf(".")) + "m");
        }

        // Only the first image is shown. An empty image list shows the default error drawable
        // instead.
        if (item.getImages().size() > 0) {
            ImageLoader
                    .with(mContext)
                    .loadImage("http://upfiles.example:80/" + item.getImages().get(0),
                            (ImageView) helper.itemView.findViewById(R.id.riv_img_business));

        } else {
            ImageLoader
                    .with(mContext)
                    .loadImage(R.drawable.default_error, (ImageView) helper.itemView.findViewById(R.id
                            .riv_img_business));
        }


    }
}
