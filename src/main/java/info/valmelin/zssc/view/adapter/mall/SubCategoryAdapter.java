/*
 * Shows sub-category names in a RecyclerView, one text row for each entry in the list given to
 * setData. onCreateViewHolder inflates rows with the layoutInflater inherited from the parent
 * adapter class. onBindViewHolder runs the parent's binding first and then writes the entry's name
 * into the row's TextView.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.view.adapter.BaseAdapter;

import java.util.List;

public class SubCategoryAdapter extends BaseAdapter<SubCategoryAdapter.SubCategoryViewHolder> {

    private List<Category.SubCategoryListBean> subCategoryList;

    public SubCategoryAdapter(Context context) {
        super(context);
    }

    public void setData(List<Category.SubCategoryListBean> subCategoryList) {
        if (this.subCategoryList != null) {
            this.subCategoryList = null;
        }
        // Keeps the caller's list by reference without notifying, so changes appear only after the
        // adapter is refreshed.
        this.subCategoryList = subCategoryList;
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubCategoryViewHolder(layoutInflater.inflate(R.layout.subcategory_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(subCategoryList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no row is bound before setData supplies a list.
        return subCategoryList == null ? 0 : subCategoryList.size();
    }




    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.subcategory_item)
        TextView subcategory_item;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(Category.SubCategoryListBean subCategory) {
            subcategory_item.setText(subCategory.getName());
        }
    }
}
