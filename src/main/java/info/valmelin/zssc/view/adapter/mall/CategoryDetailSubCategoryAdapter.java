/*
 * Adapter for a row of sub-categories inside a category detail screen. Each cell shows a
 * sub-category name. The name turns red and an indicator line shows when the item's select flag is
 * set; otherwise the name is grey and the line is gone. The list is handed in with setData and
 * read back with getData, and the caller is responsible for any notify calls. A tap reports the
 * row's current adapter position to the registered listener.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;

import java.util.List;

/**
 * 品类详细中子品类的列表
 */
public class CategoryDetailSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list stays null until setData is called, and getItemCount treats null as zero rows.
     */
    private List<Category.SubCategoryListBean> subCategoryList;

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;

    /**
     * The 40dp dimension is resolved to pixels once here and used as every cell's height.
     */
    private final int dp_40;

    public CategoryDetailSubCategoryAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
        dp_40 = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryDetailSubCategoryViewHolder(layoutInflater.inflate(R.layout.rv_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((CategoryDetailSubCategoryViewHolder) holder).setContent(subCategoryList.get(position));
        // The listener is reset on every bind and reads getAdapterPosition at tap time, so a row
        // that has shifted reports where it is now, not where it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubCategoryItemClick != null) {
                    mOnSubCategoryItemClick.onSubCategoryClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategoryList == null ? 0 : subCategoryList.size();
    }

    /**
     * Only the reference is stored; no notify call is made here.
     */
    public void setData(List<Category.SubCategoryListBean> category) {
        subCategoryList = category;
    }

    /**
     * This is an inner (non-static) class so each holder can read the adapter's dp_40 value.
     */
    class CategoryDetailSubCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tv_category_name;
        @BindView(R.id.ll_categoryContent)
        LinearLayout ll_categoryContent;

        @BindView(R.id.v_line)
        View v_line;

        public CategoryDetailSubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each cell is a fifth of the screen width. On a 1080 pixel wide screen a cell is 216
            // pixels wide and dp_40 pixels tall.
            int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            ll_categoryContent.setLayoutParams(new LinearLayoutCompat.LayoutParams(width / 5, dp_40));
        }

        public void setContent(Category.SubCategoryListBean subCategoryListBean) {

            tv_category_name.setText(subCategoryListBean.getName());
            // The select flag drives both the text color and the line's visibility, so both are
            // set on every bind for a recycled row.
            if(subCategoryListBean.isSelect()){
                tv_category_name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red_500));
                v_line.setVisibility(View.VISIBLE);
            }else{

                tv_category_name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_800));
                v_line.setVisibility(View.GONE);
            }

        }
    }

    /**
     * While this is null, taps on rows are ignored.
     */
    private OnSubCategoryItemClick mOnSubCategoryItemClick;

    /**
     * Returns the same list the adapter renders from, or null before setData has been called.
     */
    public List<Category.SubCategoryListBean> getData() {
        return subCategoryList;
    }

    public void setOnSubCategoryItemClick(OnSubCategoryItemClick onSubCategoryItemClick) {
        mOnSubCategoryItemClick = onSubCategoryItemClick;
    }

    public interface OnSubCategoryItemClick {
        void onSubCategoryClick(int position);
    }
}
