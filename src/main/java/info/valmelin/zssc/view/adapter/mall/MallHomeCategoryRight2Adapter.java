/*
 * Shows each category as a section with its name, a grid of its sub-categories and a look-more
 * area. setData supplies the list, and each bind rebuilds the grid from the category's
 * sub-category list and re-attaches the click handlers. Taps go through the OnCategoryClick
 * listener: a grid cell reports its sub-category, and the look-more area reports the whole
 * category. Grid cells are cleared both before a rebuild and when a row is recycled.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.view.widget.MallHomeCategoryRightGridView;

import java.util.List;

public class MallHomeCategoryRight2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;//图片加载器
    private List<Category> categories;

    /**
     * Read at tap time, so a listener set after rows are bound still receives taps; while it is
     * null, taps are dropped.
     */
    private OnCategoryClick mOnCategoryClick;

    public MallHomeCategoryRight2Adapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MallHomeCategoryRight2ViewHolder(layoutInflater.inflate(R.layout.rv_mall_home_category_right, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MallHomeCategoryRight2ViewHolder) holder).setContent(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public void setData(List<Category> categories) {
        this.categories = categories;
    }


    /**
     * setContent clears the grid before appending cells; they are also removed here when the
     * holder is recycled, so a recycled row does not hold the previous category's cells.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ((MallHomeCategoryRight2ViewHolder) holder).gridLayout.removeAllViews();
    }

    public void setOnCategoryClick(OnCategoryClick onCategoryClick) {
        mOnCategoryClick = onCategoryClick;
    }


    /**
     * 商品类别适配器 - ViewHolder
     */
    public class MallHomeCategoryRight2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tv_category_name;
        @BindView(R.id.tv_lookmore)
        TextView tv_lookmore;
        @BindView(R.id.gridLayout)
        MallHomeCategoryRightGridView gridLayout;
        @BindView(R.id.ll_lookmore)
        LinearLayout ll_lookmore;

        public MallHomeCategoryRight2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(final Category category) {
            // The sub-category list must not be null, since its size is read directly below; an
            // empty list leaves the grid empty.
            List<Category.SubCategoryListBean> subCategoryListBeans = category.getSubCategoryList();
            tv_category_name.setText(category.getName());

            gridLayout.removeAllViews();
            for (int i = 0; i < subCategoryListBeans.size(); i++) {
                // Each cell gets its index in the list along with its data, e.g. 0, 1 and 2 for
                // three sub-categories.
                gridLayout.addSubCategory(i, subCategoryListBeans.get(i));

            }

            // Handlers are replaced on every bind, so each one refers to the category now shown
            // rather than to one bound earlier.
            gridLayout.setOnCategoryItemClick(new MallHomeCategoryRightGridView.OnCategoryItemClick() {
                @Override
                public void onItemClick(Category.SubCategoryListBean subCategoryListBean) {
                    if (mOnCategoryClick != null) {
                        mOnCategoryClick.onSubCategoryClick(subCategoryListBean);
                    }
                }
            });

            ll_lookmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCategoryClick != null){
                        // category is the final parameter captured at bind time, so the look-more
                        // tap reports the category this row was last bound to.
                        mOnCategoryClick.onLookMore(category);
                    }
                }
            });
        }
    }


    public interface OnCategoryClick {
        void onSubCategoryClick(Category.SubCategoryListBean subCategoryListBean);

        void onLookMore(Category category);
    }

}
