/*
 * Lists categories on the left as a RecyclerView and reports taps to a registered OnItemClick
 * listener with the tapped category and its position. Each row's look comes from the category's
 * own selected flag: a selected row shows a marker on a grey background, and the others hide the
 * marker on white. lastSelectPosition starts at -1 and is only stored and returned here, so
 * callers can track a choice.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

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

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass.HpmCategoryDetailList;

import java.util.List;

public class HpmCategoryDetailListLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HpmCategoryDetailList> mCategoryDetailList;
    private LayoutInflater layoutInflater;
    private OnItemClick mOnItemClickListener;
    private int lastSelectPosition=-1;
    private Context context;
    public HpmCategoryDetailListLeftAdapter(List<HpmCategoryDetailList> list, Context context) {
        mCategoryDetailList = list;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * This only swaps the reference. The rows shown change once the RecyclerView is told through a
     * notify call.
     */
    public void setList(List<HpmCategoryDetailList> list) {
        this.mCategoryDetailList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubCategoryDetailListViewHolder(layoutInflater.inflate(R.layout.item_list_category_detial, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
            ((SubCategoryDetailListViewHolder) holder).setContent(mCategoryDetailList.get(i));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than taken from i, so it
                    // stays correct if rows have moved since binding. NO_POSITION means the row is
                    // no longer in the adapter, and the tap is dropped.
                    int position = holder.getAdapterPosition();
                    if ((mOnItemClickListener) != null && position != RecyclerView.NO_POSITION)
                        (mOnItemClickListener).OnItemClick(mCategoryDetailList.get(position), position);
                }
            });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mCategoryDetailList == null ? 0 : mCategoryDetailList.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClickListener = onItemClick;
    }

    public void setLastSelectPosition(int position) {
        this.lastSelectPosition = position;
    }

    public int getLastSelectPosition() {
        return lastSelectPosition;
    }

    public class SubCategoryDetailListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_tabItem)
        LinearLayout llTabItem;
        @BindView(R.id.tv_CategoryDetialName)
        TextView tvCategoryDetialName;
        @BindView(R.id.v_Select)
        View vSelect;

        public SubCategoryDetailListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(HpmCategoryDetailList hpmCategoryDetailList) {

            // 设置选择背景色
            if(hpmCategoryDetailList.isSelected()){
                vSelect.setVisibility(View.VISIBLE);
                llTabItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.grey_200));
            }else{
                // Both branches set visibility and background because a recycled holder still
                // carries the previous row's state.
                vSelect.setVisibility(View.GONE);
                llTabItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.white_fff));
            }
            tvCategoryDetialName.setText(hpmCategoryDetailList.getName());
        }
    }

    public interface OnItemClick {


        void OnItemClick(HpmCategoryDetailList hpmCategoryDetailList, int position);
    }
}
