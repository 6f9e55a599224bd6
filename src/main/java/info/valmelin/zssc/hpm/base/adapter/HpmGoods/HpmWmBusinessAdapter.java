/*
 * Mixes rows of several kinds in one RecyclerView. getItemViewType takes each bean's view type,
 * onCreateViewHolder makes a binding-backed BusinessHolder for 1005 and a bare LinearLayout
 * RowHolder for every other type, and onBindViewHolder fills rows by bean class or, for the tabs,
 * by view type. Row children are built in code with label and rebuilt on each bind. All taps go to
 * one optional listener, whose five callbacks cover class, tab and business taps.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmGoods;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.databinding.RecyclerviewHpmBusinessWmBinding;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoods;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessClassBean;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessesBean;
import info.valmelin.zssc.hpm.bean.multiLayout.LatestEventsBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * The take-out home list, one row per bean by its view type: 1001 a row of business classes,
 * 1002 the latest events, 1003 the three sort tabs, 1005 a business. Taps go to the listener.
 */
public class HpmWmBusinessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onTitleClick(HpmBusinessClass hpmBusinessClass);

        void onTab1Click();

        void onTab2Click();

        void onTab3Click();

        void onFootClick(BusinessesBean hpmBusinessesBean);
    }

    /**
     * View type that gets the inflated business row; any other type gets a plain LinearLayout.
     */
    private static final int TYPE_BUSINESS = 1005;
    /**
     * Labels of the sort tabs, in the order onTab1Click, onTab2Click and onTab3Click are fired.
     */
    private static final String[] TABS = {"综合排序", "销量最高", "附近推荐"};

    private final Context context;
    private final ImageLoader imageLoader;
    private List<MultiLayoutBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HpmWmBusinessAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<MultiLayoutBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean supplies its own type, which picks the holder that onCreateViewHolder makes.
        return list.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BUSINESS) {
            return new BusinessHolder(RecyclerviewHpmBusinessWmBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        LinearLayout row = new LinearLayout(context);
        // Type 1002 stacks its labels vertically; class and tab rows lay theirs out side by side.
        row.setOrientation(viewType == 1002 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // Full width and wrap-content height, so a row is as tall as its labels.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    private TextView label(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // Converts 10 dp to pixels and truncates: at density 2.0 that is 20 px, at 1.5 it is 15.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultiLayoutBean bean = list.get(position);
        if (holder instanceof BusinessHolder) {
            // Holds only if every 1005 bean is a BusinessesBean; any other class here throws
            // ClassCastException.
            BusinessesBean business = (BusinessesBean) bean;
            RecyclerviewHpmBusinessWmBinding binding = ((BusinessHolder) holder).binding;
            binding.tvName.setText(business.getName());
            // Only the first image is shown; with none, the old picture is cleared so a recycled
            // row doesn't keep another business's image.
            if (business.getImages() != null && !business.getImages().isEmpty()) {
                imageLoader.loadImage(business.getImages().get(0), binding.imageGoods);
            } else {
                binding.imageGoods.setImageDrawable(null);
            }
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onFootClick(business);
                }
            });
            return;
        }
        LinearLayout row = (LinearLayout) holder.itemView;
        // A recycled row still holds the labels of the row it showed before, so they are dropped
        // before new ones are added.
        row.removeAllViews();
        // Width 0 with weight 1 splits the row evenly: three tabs each get a third of the width.
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (bean instanceof BusinessClassBean) {
            List<HpmBusinessClass> classes = ((BusinessClassBean) bean).getList();
            if (classes != null) {
                for (HpmBusinessClass businessClass : classes) {
                    TextView tv = label(businessClass.getName());
                    tv.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onTitleClick(businessClass);
                        }
                    });
                    // Each label gets its own copy of the params instead of sharing one object.
                    row.addView(tv, new LinearLayout.LayoutParams(weight));
                }
            }
        } else if (bean instanceof LatestEventsBean) {
            List<HpmActivityGoods> events = ((LatestEventsBean) bean).getList();
            if (events != null) {
                for (HpmActivityGoods event : events) {
                    // Event labels are added with default params, one under another in the
                    // vertical row, and take no taps.
                    row.addView(label(event.getTitle()));
                }
            }
        } else if (bean.getViewType() == 1003) {
            // Tab rows are chosen by view type, not by class; a row bean that matches none of the
            // three cases is left empty.
            for (int i = 0; i < TABS.length; i++) {
                // Copies the loop index so each tap handler keeps its own tab number.
                final int tab = i;
                TextView tv = label(TABS[i]);
                tv.setOnClickListener(v -> {
                    if (onItemClickListener == null) {
                        return;
                    }
                    // Tab 0 fires onTab1Click, 1 fires onTab2Click, and any other index, here only
                    // 2, fires onTab3Click.
                    if (tab == 0) {
                        onItemClickListener.onTab1Click();
                    } else if (tab == 1) {
                        onItemClickListener.onTab2Click();
                    } else {
                        onItemClickListener.onTab3Click();
                    }
                });
                row.addView(tv, new LinearLayout.LayoutParams(weight));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class BusinessHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmBusinessWmBinding binding;

        BusinessHolder(RecyclerviewHpmBusinessWmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Holds no view references: every bind reads the row from itemView.
         */
        RowHolder(LinearLayout row) {
            super(row);
        }
    }
}
