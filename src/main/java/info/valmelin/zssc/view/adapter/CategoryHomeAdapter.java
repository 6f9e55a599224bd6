package info.valmelin.zssc.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.CategoryHome;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The category home: a row per item of the page (a subcategory, a product or a blank cell),
 * reporting taps by position. The fragment manager and the pause/resume notices are for the ad
 * carousel rows.
 */
public class CategoryHomeAdapter extends PageRowsAdapter {
    public interface OnCategoryHomeItemClickListener {
        void onSubCategoryClick(int position);

        void onProductClick(int position);
    }

    private List<CategoryHome> data = new ArrayList<>();
    private OnCategoryHomeItemClickListener listener;

    public CategoryHomeAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
    }

    public void setData(List<CategoryHome> data) {
        this.data = data == null ? new ArrayList<>() : data;
        rebuild();
    }

    public void setOnCategoryHomeItemClickListener(OnCategoryHomeItemClickListener listener) {
        this.listener = listener;
    }

    public void notifyOnPause() {
    }

    public void notifyOnResume() {
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    /** A subcategory cell is a quarter of the row wide: its picture stands over its name. */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 1) return super.onCreateViewHolder(parent, viewType);
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.member_grid_cell, parent, false)) {
        };
    }

    @Override
    protected void buildRows(List<Row> rows) {
        for (int i = 0; i < data.size(); i++) {
            int position = i;
            CategoryHome item = data.get(i);
            if (item.getSubCategoryListBean() != null) {
                rows.add(new Row(item.getSubCategoryListBean().getName(), null, item.getSubCategoryListBean().getIcon(), () -> {
                    if (listener != null) listener.onSubCategoryClick(position);
                }));
            } else if (item.getMyProduct() != null) {
                rows.add(new Row(item.getMyProduct().getName(), "¥" + Utils.formatClientDecimal(item.getMyProduct().getPrice()), item.getMyProduct().getPicture(), () -> {
                    if (listener != null) listener.onProductClick(position);
                }));
            } else {
                rows.add(new Row(null, null, null, null)); // a blank cell: the grid spans each item by its position
            }
        }
    }
}
