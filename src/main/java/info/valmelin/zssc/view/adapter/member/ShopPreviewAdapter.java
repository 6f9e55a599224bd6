/*
 * Builds one flat list of PageRowsAdapter rows for a shop. When shopInfo is set, the list starts
 * with a header row holding the name and portrait, followed by the join and activities action
 * rows. Then come a row per category and a row per product with its price. Each of the three
 * setters stores its part and calls rebuild, so the rows always reflect all three current fields
 * and the parts may arrive in any order.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;

import info.valmelin.zssc.model.MallIndexModel;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ShopInfo;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/** A shop's page: its header (name, portrait), its product categories and its products. */
public class ShopPreviewAdapter extends PageRowsAdapter {
    /**
     * Callbacks for row taps; each row's lambda calls one of these with the shop, category or
     * product it was built from.
     */
    public interface OnShopPreviewItemClickListener {
        void onProductItemClick(String id);

        void onInfoItemClick(ShopInfo shopInfo);

        void onCategoryItemClick(String categoryID, String categoryName);

        void onJoinBtnClick(ShopInfo shopInfo);

        void onActiveClick(ShopInfo shopInfo);

        void onCategory(int position);
    }

    private ShopInfo shopInfo;
    private List<MallIndexModel> categories = new ArrayList<>();
    private List<MyProduct> products = new ArrayList<>();
    private OnShopPreviewItemClickListener listener;

    public ShopPreviewAdapter(Context context) {
        super(context);
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        rebuild();
    }

    public void setProductCategoryDetails(List<MallIndexModel> categories) {
        this.categories = categories == null ? new ArrayList<>() : categories;
        rebuild();
    }

    public void setProducts(List<MyProduct> products) {
        this.products = products == null ? new ArrayList<>() : products;
        rebuild();
    }

    public void setOnShopPreviewItemClickListener(OnShopPreviewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void buildRows(List<Row> rows) {
        // Without shop info none of the three shop rows appear, so the categories lead the list.
        if (shopInfo != null) {
            rows.add(new Row(shopInfo.getShopName(), null, shopInfo.getShopPortrait(), () -> {
                // The listener is read at tap time, so it may be set after the rows are built.
                if (listener != null) listener.onInfoItemClick(shopInfo);
            }));
            rows.add(new Row("申请加盟", null, null, () -> {
                if (listener != null) listener.onJoinBtnClick(shopInfo);
            }));
            rows.add(new Row("精彩活动", null, null, () -> {
                if (listener != null) listener.onActiveClick(shopInfo);
            }));
        }
        for (MallIndexModel category : categories) {
            rows.add(new Row(category.getName(), null, category.getImageURL(), () -> {
                if (listener != null) listener.onCategoryItemClick(category.getName(), category.getName());
            }));
        }
        for (MyProduct p : products) {
            // The price goes through Utils.formatClientDecimal and follows a yuan sign.
            rows.add(new Row(p.getName(), "¥" + Utils.formatClientDecimal(p.getPrice()), p.getPicture(), () -> {
                if (listener != null) listener.onProductItemClick(p.getID());
            }));
        }
    }
}
