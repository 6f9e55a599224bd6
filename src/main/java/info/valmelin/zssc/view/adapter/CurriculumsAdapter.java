/*
 * Drives a RecyclerView with a header at position 0, a row of big-class tabs at position 1, and
 * then one row per Curriculum from setData, so a list index is the adapter position minus two. A
 * Curriculum entry is either a selectable CurriculumItem or a CurriculumsHead section title, and
 * one holder type draws both. The tabs come from setCurriculumsBigClasses. The selected tab index
 * is kept in the adapter, so it survives rebinding. Clicks are reported through
 * OnCurriculumItemClick. Neither setter notifies the adapter, so callers must refresh it
 * themselves.
 */
package info.valmelin.zssc.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Curriculum;
import info.valmelin.zssc.model.CurriculumBigClass;
import info.valmelin.zssc.model.CurriculumItem;
import info.valmelin.zssc.model.CurriculumsHead;
import info.valmelin.zssc.view.SchoolKCContainer;

import java.util.List;

public class CurriculumsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<Curriculum> curriculumList;
    private OnCurriculumItemClick mOnCurriculumItemClick;
    private List<CurriculumBigClass> curriculumBigClasses;

    /**
     * position is an index into the curriculum list, which is the adapter position minus two, and
     * id is that entry's getId. bigClassPosition is the tapped tab's index in the big-class list.
     */
    public interface OnCurriculumItemClick {

        void onCurriculumItemClick(int position, String id);

        void onScrollItemClick(int bigClassPosition);
    }

    /**
     * View type codes equal the fixed positions they serve: Head is 0 and ScrollItem is 1.
     */
    private static final int Head = 0;
    @IntRange(from = Head + 1, to = 1)
    public int getScrollItemPosition() {
        return Head + 1;
    }
    private static final int ScrollItem = Head + 1;

    //顶部Item的数量，非列表Item
    @IntRange(from = ScrollItem + 1, to=2)
    public int getTopCount() {
       // Returns 2, the number of fixed rows ahead of the curriculum rows. onBindViewHolder,
       // getItemCount and the item click use the literal 2 for the same offset.
       return ScrollItem + 1;
    }
    private static final int Top = ScrollItem + 1;

    /**
     * Items is 3, the type of every position from 2 on.
     */
    private static final int Items = Top + 1;

    /**
     * Index of the highlighted tab in curriculumBigClasses. It starts at the first tab and changes
     * only when a tab is clicked.
     */
    private int scrollItemPosition = 0;


    public CurriculumsAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Head) {
            return new HeadViewHolder(layoutInflater.inflate(R.layout.rv_curriculums_head, parent, false));
        } else if (viewType == ScrollItem) {
            return new ScrollItemViewHolder(layoutInflater.inflate(R.layout.rv_curriculum_scroll_item, parent, false));
        } else if (viewType == Items) {
            return new CurriculumsViewHolder(layoutInflater.inflate(R.layout.rv_curriculums_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row has nothing to bind. A curriculum row subtracts the two fixed rows, so
        // position 5 shows curriculumList.get(3).
        if (holder instanceof ScrollItemViewHolder) {
            ((ScrollItemViewHolder) holder).setContent();
        } else if (holder instanceof CurriculumsViewHolder) {
            ((CurriculumsViewHolder) holder).setContent(curriculumList.get(position - 2));
        }
    }

    @Override
    public int getItemCount() {
        // Without data the header and tab row still show. For example, 10 curriculums give 12
        // items.
        return curriculumList != null ? curriculumList.size() + 2 : 2;
    }

    public void setData(List<Curriculum> curriculums) {
        curriculumList = curriculums;
    }

    public void setCurriculumsBigClasses(List<CurriculumBigClass> curriculumsBigClasses) {
        curriculumBigClasses = curriculumsBigClasses;
    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // setContent adds tab views on every bind, so the container is emptied on recycling to
        // keep the next bind from duplicating tabs.
        if (holder instanceof ScrollItemViewHolder) {
            ((ScrollItemViewHolder) holder).recycled();
        }
    }

    public void setOnCurriculumItemClick(OnCurriculumItemClick onCurriculumItemClick) {
        this.mOnCurriculumItemClick = onCurriculumItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Head;
        } else if (position == 1) {
            return ScrollItem;
        }
        return Items;
    }

    class ScrollItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_kc_container)
        SchoolKCContainer ll_kc_container;

        public ScrollItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The container gets the full screen width, which holds exactly two of the half-width
            // tabs.
            ll_kc_container.setLayoutParams(new FrameLayout.LayoutParams(itemView.getContext().getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void recycled() {
            ll_kc_container.clear();
        }

        public void setContent() {
            // With no big classes no tabs are added and the row stays empty.
            if (curriculumBigClasses == null) {
                return;
            }
            for (int i = 0; i < curriculumBigClasses.size(); i++) {
                CurriculumBigClass cbc = curriculumBigClasses.get(i);
                TextView view = new TextView(itemView.getContext());
                // Each tab is half the screen width, with its height taken from R.dimen.dp_48. For
                // example, on a 1080-pixel-wide screen each tab is 540 pixels wide.
                view.setLayoutParams(new LinearLayout.LayoutParams(itemView.getContext().getResources().getDisplayMetrics().widthPixels / 2,
                        itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_48)));
                view.setGravity(Gravity.CENTER);
                view.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_fff));
                view.setText(cbc.getName());

                // Only the tab at scrollItemPosition gets the red background; all others are
                // indigo.
                if (scrollItemPosition == i) {
                    view.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.red_500));
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.indigo_500));
                }

                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bound check reads the list at click time, which may have been
                        // replaced since binding. Tapping the tab that is already selected does
                        // nothing. The container receives the old and new index before
                        // scrollItemPosition changes.
                        if (index < curriculumBigClasses.size() && scrollItemPosition != index) {
                            ll_kc_container.setSelectPosition(scrollItemPosition, index);
                            scrollItemPosition = index;
                            if (mOnCurriculumItemClick != null) {
                               mOnCurriculumItemClick.onScrollItemClick(index);
                            }
                        }
                    }
                });
                ll_kc_container.addTextItem(view);
            }
        }
    }

    class CurriculumsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_curriculums_item)
        LinearLayout ll_curriculums_item;
        @BindView(R.id.tv_curriculums_head)
        TextView tv_curriculums_head;
        @BindView(R.id.tv_curriculums_item)
        TextView tv_curriculums_item;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public CurriculumsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(Curriculum curriculum) {
            // Item rows hide the section title and show the clickable row, with a checked or
            // unchecked icon chosen by isItemSelect.
            if (curriculum instanceof CurriculumItem) {
                tv_curriculums_item.setText(curriculum.getName());
                if (((CurriculumItem) curriculum).isItemSelect()) {
                    iv_select.setImageResource(R.drawable.checked_red);
                } else {
                    iv_select.setImageResource(R.drawable.unchecked);
                }
                tv_curriculums_head.setVisibility(View.GONE);
                ll_curriculums_item.setVisibility(View.VISIBLE);
                ll_curriculums_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnCurriculumItemClick != null) {
                             // getAdapterPosition is read when the click happens, so it follows
                             // later moves of the row. Subtracting two turns it into the
                             // curriculum list index.
                             mOnCurriculumItemClick.onCurriculumItemClick(getAdapterPosition() - 2, curriculum.getId());
                        }
                    }
                });
            } else if (curriculum instanceof CurriculumsHead) {
                tv_curriculums_head.setText(curriculum.getName());
                tv_curriculums_head.setVisibility(View.VISIBLE);
                ll_curriculums_item.setVisibility(View.GONE);
                // Clearing the listener keeps a reused holder that last showed an item from
                // reporting clicks while it shows a title.
                ll_curriculums_item.setOnClickListener(null);
            }
        }

    }

    /**
     * Holds the top banner image; onBindViewHolder sets nothing on it.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top_banner)
        ImageView iv_top_banner;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
