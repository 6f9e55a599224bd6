/*
 * Lists the subcategories of one category on the right as a RecyclerView, one name per row, and
 * passes taps to a registered OnItemClick listener with the subcategory and its position. A null
 * list shows no rows. setList only swaps the reference, so the view changes once the RecyclerView
 * is notified.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass.HpmCategoryDetailList;

import java.util.List;

public class HpmCategoryDetailListRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HpmCategoryDetailList.SubCategoryListBean> mSubCategoryList;
    private LayoutInflater layoutInflater;

    private OnItemClick mOnItemClickListener;
    private Context context;
    public HpmCategoryDetailListRightAdapter(List<HpmCategoryDetailList.SubCategoryListBean> list, Context context) {
        mSubCategoryList = list;
        this.context=context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setList(List<HpmCategoryDetailList.SubCategoryListBean> list) {
        this.mSubCategoryList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubRightListViewHolder(layoutInflater.inflate(R.layout.item_list_category_detial_sublist, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {

        ((SubRightListViewHolder)holder).setContent(mSubCategoryList.get(i));
        // A fresh listener is set on every bind, so a tap goes to whichever row the recycled view
        // shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // Taps on a row that has left the adapter or is waiting for a layout are ignored
                // before the list is read, so get is never called with -1.
                if (position == RecyclerView.NO_POSITION) return;
                if((mOnItemClickListener)!=null)
                    (mOnItemClickListener).OnItemClick(mSubCategoryList.get(position),position);
            }
        });
    }

    @Override
    public int getItemCount() {

        // Zero rows for a null list, so onBindViewHolder is never reached while the list is null.
        return mSubCategoryList==null?0:mSubCategoryList.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClickListener =onItemClick;
    }

    public class SubRightListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_CategoryDetialName)
        TextView tvCategoryDetialName;

        public SubRightListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(HpmCategoryDetailList.SubCategoryListBean subCategoryListBean) {
            tvCategoryDetialName.setText(subCategoryListBean.getName());
        }
    }

    public interface OnItemClick {
        void OnItemClick(HpmCategoryDetailList.SubCategoryListBean subCategoryListBean, int position);
    }
}
