/*
 * Mall home list. Position 0 is a carousel row fed with the slide show list, and each later
 * position is a grid row for categories.get(position - 1). The item count is the category count
 * plus one, so the carousel row exists even with no categories. Every carousel holder created is
 * kept in a set, so notifyOnPause and notifyOnResume can forward lifecycle events to them. The
 * click listener and type string are handed to each holder when it is created.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.MallSlideShow;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.view.viewholder.CircleAdViewHolder;
import info.valmelin.zssc.view.viewholder.MallGridViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

//适配器用RecyclerAdapter
public class MallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both setters only store the list; the caller must then call notifyCircleAdViews or
     * notifyGridChanged for the rows to update.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setMallSlideShows(List<MallSlideShow> mallSlideShows) {
        this.mallSlideShows = mallSlideShows;
    }

    private List<Category> categories;
    private List<MallSlideShow> mallSlideShows;

    private final Context context;
    private final ImageLoader imageLoader;
    private final LayoutInflater layoutInflater;
    private final FragmentManager fragmentManager;

    //定义两个好类型，轮播图用一个类型，下面图标用一个类型
    private static final int VIEW_TYPE_CIRCLE = 1;
    /**
     * The two view types are the distinct values 1 and 2.
     */
    private static final int VIEW_TYPE_GRID = 1 << 1;

    //定义一个广告，循环滚动轮播的对象的集合that keeps track of our sliding ads view holders for changing notification states
    private final Set<CircleAdViewHolder> sSlidingAdsViewHolderSet = new HashSet<>();


    /**
     * Passed unchanged to every grid holder.
     */
    private final String type;

    public MallAdapter(Context context, FragmentManager fragmentManager, String type) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);

        this.type = type;
    }

    /**
     * Rebinding row 0 pushes the current mallSlideShows list into the carousel holder.
     */
    public void notifyCircleAdViews(){
        //更新一下第一个
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 categories there are positions 0 to 3: position 0 is the carousel,
        // and positions 1 to 3 show categories 0 to 2.
        if (position == 0) return VIEW_TYPE_CIRCLE;
        return VIEW_TYPE_GRID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CIRCLE: {
                // The listener's value at creation time is handed to the holder, so set it before
                // rows are created.
                CircleAdViewHolder holder = new CircleAdViewHolder(context, parent, fragmentManager, onItemClickListener);
                // Carousel holders go into a set so pause and resume can reach them; the
                // set belongs to this MallAdapter instance.
                sSlidingAdsViewHolderSet.add(holder);
                return holder;
            }
            case VIEW_TYPE_GRID: {
                return new MallGridViewHolder(context, parent,onItemClickListener,type);
            }
        }
        // Reached only for a view type other than the two returned by getItemViewType.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Grid rows subtract 1 from the position to skip the carousel row.
        if (holder instanceof CircleAdViewHolder) {
            ((CircleAdViewHolder) holder).setContent(mallSlideShows);
        } else if (holder instanceof MallGridViewHolder) {
            ((MallGridViewHolder) holder).setContent(categories.get(position - 1));
        }
    }

    public void notifyOnPause() {
        // Reaches every carousel holder this adapter has ever created, because nothing removes
        // holders from the set.
        for (CircleAdViewHolder viewHolder : sSlidingAdsViewHolderSet) {
            viewHolder.notifyOnPause();
        }
    }

    public void notifyOnResume() {
        for (CircleAdViewHolder viewHolder : sSlidingAdsViewHolderSet) {
            viewHolder.notifyOnResume();
        }
    }

    @Override
    public int getItemCount() {
        int size = categories == null ? 0 : categories.size();
        // The carousel row is counted even when categories is null.
        size += 1;  // for Sliding Ads

        return size;
    }

    public void notifyGridChanged() {
        if (categories != null) {
            // Reports every category as newly inserted from position 1 onward, right after the
            // carousel row.
            notifyItemRangeInserted(1, categories.size());
        }
    }

    /**
     * This field is read only when holders are created, in onCreateViewHolder.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onGridItemClick(Category category);
        void onCircleItemClick(MyProduct product);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
