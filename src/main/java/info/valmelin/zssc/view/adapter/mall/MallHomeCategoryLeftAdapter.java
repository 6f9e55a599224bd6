/*
 * Lists top-level categories as rows in a RecyclerView. The caller hands in the list with setData,
 * and each bind shows the category name and paints the row as selected or not from the category's
 * own selected flag. A tap reports the category and its current position to the registered
 * listener. The stored last-selected position is only kept for the caller to read back; nothing
 * here uses it to draw the rows.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;

import java.util.List;

public class MallHomeCategoryLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts at NO_POSITION, meaning nothing has been recorded yet.
     */
    private int lastSelectPosition = RecyclerView.NO_POSITION;
    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;//图片加载器
    private List<Category> categories;//类型列表

    private OnCategoryItemClick mOnCategoryItemClick;

    public MallHomeCategoryLeftAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MallHomeCategoryLeftViewHolder(layoutInflater.inflate(R.layout.rv_category_left_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MallHomeCategoryLeftViewHolder viewHolder = (MallHomeCategoryLeftViewHolder) holder;

        // The list must be set before rows can be bound, since getItemCount returns zero while it
        // is null.
        viewHolder.setContent(categories.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so after items
                // move it still points to the tapped row; NO_POSITION, as for a row being removed,
                // is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if(mOnCategoryItemClick != null && adapterPosition != RecyclerView.NO_POSITION){
                    mOnCategoryItemClick.onItemClick(categories.get(adapterPosition),adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Keeps the caller's list reference and triggers no redraw, so the caller refreshes the view
     * after changing it.
     */
    public void setData(List<Category> categories) {
        this.categories = categories;
    }

    public void setLastSelectPosition(int select) {
        this.lastSelectPosition = select;
    }

    public int getLastSelectPosition(){
        return this.lastSelectPosition;
    }

    public void setOnCategoryItemClick(OnCategoryItemClick onCategoryItemClick){
        this.mOnCategoryItemClick = onCategoryItemClick;
    }


    /**
     * 商品类别适配器 - ViewHolder
     */
    class MallHomeCategoryLeftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_categoryContent)
        LinearLayout ll_categoryContent;
        @BindView(R.id.v_Select)
        View v_select;
        @BindView(R.id.tv_category)
        TextView tv_category;

        public MallHomeCategoryLeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(Category category) {
            // Both branches set the marker and the background, so a reused row never keeps the
            // look of the category it showed before.
            if(category.isSelected()){
                v_select.setVisibility(View.VISIBLE);
                ll_categoryContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.grey_200));
            }else{
                v_select.setVisibility(View.GONE);
                ll_categoryContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.white_fff));
            }
            tv_category.setText(category.getName());
        }
    }

    public interface OnCategoryItemClick {
        void onItemClick(Category category,int position);
    }

}
