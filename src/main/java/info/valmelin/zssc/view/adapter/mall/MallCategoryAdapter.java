/*
 * Grid of mall categories where each item is a column of up to two categories, taken from a list
 * of lists. The holder shows the first category in slot one and a later one in slot two. Each icon
 * is loaded from a fixed host prefix plus the category's icon path. Each column is a fifth of the
 * screen wide. A tap on a slot passes that slot's category to the single registered listener.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;

import java.util.List;

/**
 * 适配器用RecyclerAdapter
 */
public class MallCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The outer list holds one entry per column, and each inner list holds the categories in that
     * column.
     */
    private List<List<Category>> categories;

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;

    public MallCategoryAdapter(Context context) {

        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MallCategoryViewHolder(layoutInflater.inflate(R.layout.rv_mallcategory_item, parent, false));
    }

    /**
     * The position selects the column's inner list, which setContent spreads over the two slots.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MallCategoryViewHolder) holder).setContent(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Only the reference is stored; the caller must notify the adapter afterwards.
     */
    public void setData(List<List<Category>> categories) {
        this.categories = categories;
    }

    /**
     * This is an inner (non-static) class so each holder can use the adapter's imageLoader and
     * click listener.
     */
    class MallCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_category1)
        LinearLayout ll_category1;
        @BindView(R.id.iv_category1)
        ImageView iv_category1;
        @BindView(R.id.tv_category1)
        TextView tv_category1;
        @BindView(R.id.ll_category2)
        LinearLayout ll_category2;
        @BindView(R.id.iv_category2)
        ImageView iv_category2;
        @BindView(R.id.tv_category2)
        TextView tv_category2;

        @BindView(R.id.ll_categoryContent)
        LinearLayout ll_categoryContent;

        public MallCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            //这个ButterKnife在这只是实现快速通过id去找到这个控件
            ButterKnife.bind(this, itemView);

            // The column width is a fifth of the screen and the height wraps its content. A 720
            // pixel wide screen gives 144 pixel columns.
            int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            ll_categoryContent.setLayoutParams(new LinearLayoutCompat.LayoutParams(width / 5, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        }

        /**
         * The second slot is set INVISIBLE, not GONE, so it keeps its layout space. An empty list
         * leaves both slots showing whatever an earlier bind put there.
         */
        public void setContent(final List<Category> list) {
            // Element 0 fills the first slot and every later element fills the second slot, so
            // with more than two elements the last one ends up in the second slot. The second slot
            // is hidden when the column has only one element.
            ll_category2.setVisibility(list.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            for (int i = 0; i < list.size(); i++) {
                // Only index 0 fills slot one; every other index goes to slot two.
                if (i == 0) {
                    // The category is held in a final local so the click listener captures this
                    // element rather than reading the list later.
                    final Category category = list.get(i);
                    imageLoader.loadImage("http://files.example:80/" + category.getIcon(), iv_category1);
                    tv_category1.setText(category.getName());

                    // The listener is replaced on every bind, so a recycled column reports the
                    // category it currently shows.
                    ll_category1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The field is read at tap time, so a listener registered after
                            // binding still receives taps.
                            if (mOnCategoryItemClick != null) {
                                mOnCategoryItemClick.onCategoryItemClick(category);
                            }
                        }
                    });
                } else {
                    final Category category = list.get(i);
                    // Slot two is overwritten for each later element, so its icon and label end up
                    // showing the last one.
                    imageLoader.loadImage("http://files.example:80/" + category.getIcon(), iv_category2);
                    tv_category2.setText(category.getName());

                    ll_category2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnCategoryItemClick != null) {
                                mOnCategoryItemClick.onCategoryItemClick(category);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * While this is null, taps on either slot are ignored.
     */
    private OnCategoryItemClick mOnCategoryItemClick;

    public interface OnCategoryItemClick {
        void onCategoryItemClick(Category category);
    }

    /**
     * Replaces any earlier listener; only one can be registered at a time.
     */
    public void setOnCategoryItemClick(OnCategoryItemClick onCategoryItemClick) {
        mOnCategoryItemClick = onCategoryItemClick;
    }
}
