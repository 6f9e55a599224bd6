/*
 * Builds permission rows on BaseRecycleViewAdapter: each row shows name and code, a checkbox
 * mirroring the bean's select flag, and a divider hidden on the first row. It keeps no selection
 * state itself; row taps go to the base class's mOnItemClickListener and checkbox taps to its own
 * OnItemListener, both given the position and the holder so the screen can read and set the
 * checkbox.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.rankManage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.role.HpmPermissionsBean;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmBusinessRolePermissionsAdapter extends BaseRecycleViewAdapter<HpmPermissionsBean, HpmBusinessRolePermissionsAdapter.ViewHolder> {

    private OnItemListener mOnItemListener;

    public HpmBusinessRolePermissionsAdapter(Context context, List<HpmPermissionsBean> list, int RecycleItemViewId){
        super(context, list, RecycleItemViewId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The super call runs first; the new holder wraps the base adapter's mRecycleItemView.
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(mRecycleItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The base bind runs first, then this method's own divider, content and listeners.
        super.onBindViewHolder(viewHolder, position);

        // The first row hides its v_line view. Other positions show it.
        if(position == 0) {
            viewHolder.mVLine.setVisibility(View.GONE);
        } else {
            viewHolder.mVLine.setVisibility(View.VISIBLE);
        }
        viewHolder.setContent(mList.get(position));

        // Both listeners are set again on each bind, so they capture this bind's position and
        // holder; with no listener set a row tap does nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if(mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, viewHolder);
            }
        });

        viewHolder.mCbSelect.setOnClickListener(v -> {
            if(mOnItemListener != null) {
                mOnItemListener.onCheckBoxSelect(position, viewHolder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {

        /**
         * Public so the screen's listeners can read and set mCbSelect through the holder they
         * receive.
         */
        public View mVLine;
        public TextView mTvName, mTvCode;
        public CheckBox mCbSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View view) {
            mVLine = view.findViewById(R.id.v_line);
            mTvName = view.findViewById(R.id.tv_name);
            mTvCode = view.findViewById(R.id.tv_code);
            mCbSelect = view.findViewById(R.id.cb_select);
        }

        @Override
        public void setContent(Object info) {
            HpmPermissionsBean permissionsBean = (HpmPermissionsBean) info;
            mTvName.setText(permissionsBean.getName());
            mTvCode.setText(permissionsBean.getCode());
            // A null select counts as unselected. The checkbox follows the bean's select state.
            if(permissionsBean.getSelect() != null && permissionsBean.getSelect()) {
                mCbSelect.setChecked(true);
            } else {
                mCbSelect.setChecked(false);
            }
        }

        @Override
        public void setListContent(List list) {

        }

        @Override
        public void initAdapter(Object object) {

        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
    }

    /**
     * Called after the checkbox has already toggled itself from the click, with the row's bound
     * position.
     */
    public interface OnItemListener{
        void onCheckBoxSelect(int position, ViewHolder viewHolder);
    }

}
