/*
 * Shows one of two lists in the same row layout: the top-level categories, or a subcategory list
 * once one is set. Which list is live depends only on whether subData is null. getItemCount and
 * onBindViewHolder make the same check, so counts and positions match.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Categories by name and icon (or, after setSubData, the subcategories); taps go to the BaseAdapter item listener. */
public class CategoryAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<Category> data = new ArrayList<>();

    public CategoryAdapter(Context context) {
        super(context);
    }

    public void setData(List<Category> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Null means the categories are shown; while it is non-null, it overrides data entirely.
     * Passing null to setSubData goes back to the top level.
     */
    private List<Category.SubCategoryListBean> subData;

    public void setSubData(List<Category.SubCategoryListBean> subData) {
        // Kept by reference and, unlike data, not replaced with an empty list when null.
        this.subData = subData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Example: five categories and three subcategories give a count of three, and positions 0
        // to 2 index subData.
        if (subData != null) {
            Category.SubCategoryListBean sub = subData.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(sub.getName());
            imageLoader.loadImage(sub.getIcon(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
            return;
        }
        Category item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getName());
        imageLoader.loadImage(item.getIcon(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
    }

    @Override
    public int getItemCount() {
        return subData != null ? subData.size() : data.size();
    }
}
