/*
 * Builds a page of rows from two lists: first one row per subcategory with its name and icon, then
 * one row per product with its name, price and picture. Each setter swaps its list and then calls
 * rebuild. Each row carries its own tap action, which reports the matching subcategory or product.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;

import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/** A category page: its subcategories, then a few of its products. */
public class CategoryAndProductAdapter extends PageRowsAdapter {
    public interface OnSubCategoryItemClick {
        void onCategoryClick(Category.SubCategoryListBean subCategoryListBean);

        void onProductClick(MyProduct myProduct);
    }

    private List<Category.SubCategoryListBean> categories = new ArrayList<>();
    private List<MyProduct> products = new ArrayList<>();
    private OnSubCategoryItemClick listener;

    public CategoryAndProductAdapter(Context context) {
        super(context);
    }

    public void setCategoryData(List<Category.SubCategoryListBean> categories) {
        // Null becomes an empty list, so buildRows can loop over it without a check.
        this.categories = categories == null ? new ArrayList<>() : categories;
        rebuild();
    }

    public void setData(List<MyProduct> products) {
        this.products = products == null ? new ArrayList<>() : products;
        rebuild();
    }

    public void setOnSubCategoryItemClick(OnSubCategoryItemClick listener) {
        this.listener = listener;
    }

    @Override
    protected void buildRows(List<Row> rows) {
        for (Category.SubCategoryListBean c : categories) {
            // The lambda captures this loop's c, so each row reports its own subcategory; the
            // listener is looked up at tap time.
            rows.add(new Row(c.getName(), null, c.getIcon(), () -> {
                if (listener != null) listener.onCategoryClick(c);
            }));
        }
        for (MyProduct p : products) {
            rows.add(new Row(p.getName(), "¥" + Utils.formatClientDecimal(p.getPrice()), p.getPicture(), () -> {
                if (listener != null) listener.onProductClick(p);
            }));
        }
    }
}
