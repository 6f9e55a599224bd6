/*
 * Binds a list of HpmRoleBean rows to a RecyclerView, each row showing code, name and remark text
 * plus permissions, save and delete actions. Taps are not handled here: each one is forwarded with
 * the row's position to whichever of three listeners is set, and a tap with no listener set does
 * nothing. removeData and updateData edit the list and notify, insertData only notifies so the
 * caller adds the items first, and updateAllData swaps in a new list.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.rankManage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.role.HpmRoleBean;
import info.valmelin.zssc.model.OnDataOperationListener;

import java.util.List;

public class HpmBusinessRankManageAdapter extends RecyclerView.Adapter<HpmBusinessRankManageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so edits the caller makes to its own list show up here once a
     * notify method runs.
     */
    private List<HpmRoleBean> mList;
    private OnItemListener mOnItemListener;
    private OnDataOperationListener mOnDataOperationListener;
    private OnItemTextClick mOnItemTextClick;

    public HpmBusinessRankManageAdapter(Context context, List<HpmRoleBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycle_item_business_rank_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders of this adapter are kept out of the recycled pool; the click lambdas below
        // capture position as it was at this bind.
        holder.setIsRecyclable(false);
        holder.setContent(mList.get(position));
        // Code, name and remark taps go to OnItemTextClick, permissions to OnItemListener, and
        // save and delete to OnDataOperationListener, each with the bound position.
        holder.mTvCode.setOnClickListener(v -> {
            if(mOnItemTextClick != null) {
                mOnItemTextClick.onCode(position);
            }
        });
        holder.mTvName.setOnClickListener(v -> {
            if(mOnItemTextClick != null) {
                mOnItemTextClick.onName(position);
            }
        });
        holder.mTvRemark.setOnClickListener(v -> {
            if(mOnItemTextClick != null) {
                mOnItemTextClick.onRemark(position);
            }
        });
        holder.mTvPermissions.setOnClickListener(v -> {
            if(mOnItemListener != null) {
                mOnItemListener.onPermissions(position);
            }
        });
        holder.mTvSave.setOnClickListener(v -> {
            if(mOnDataOperationListener != null) {
                mOnDataOperationListener.onSave(position);
            }
        });

        holder.mTvDelete.setOnClickListener(v -> {
            if(mOnDataOperationListener != null) {
                mOnDataOperationListener.onDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        return mList == null ? 0 : mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvCode, mTvName, mTvRemark, mTvPermissions, mTvSave, mTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void initView(View view) {
            mTvCode = view.findViewById(R.id.tv_code);
            mTvName = view.findViewById(R.id.tv_name);
            mTvRemark = view.findViewById(R.id.tv_remark);
            mTvPermissions = view.findViewById(R.id.tv_permissions);
            mTvSave = view.findViewById(R.id.tv_save);
            mTvDelete = view.findViewById(R.id.tv_delete);
        }

        public void setContent(HpmRoleBean info) {
            // A null or empty field skips setText, leaving whatever text the view already shows.
            if (info.getCode() != null && !TextUtils.isEmpty(info.getCode())) {
                mTvCode.setText(info.getCode());
            }
            if (info.getName() != null && !TextUtils.isEmpty(info.getName())) {
                mTvName.setText(info.getName());
            }
            if (info.getRemark() != null && !TextUtils.isEmpty(info.getRemark())) {
                mTvRemark.setText(info.getRemark());
            }
        }
    }


    /**
     * Example: after the caller appends 3 items to a list that held 5, insertData(5) notifies 3
     * inserted rows at positions 5 to 7.
     */
    public void insertData(int prePosition) {
        // Notifies the rows from prePosition to the end of mList, so the list must already contain the
        // new items.
        notifyItemRangeInserted(prePosition, mList.size() - prePosition);
    }

    /**
     * Removes from the shared list, so the caller's list loses the item too; position must be
     * inside the list or List.remove throws.
     */
    public void removeData(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Replaces the bean in the shared list in place, so the caller's list holds the new element as
     * well.
     */
    public void updateData(int position, HpmRoleBean elememt) {
        mList.set(position, elememt);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Later removeData and updateData calls act on this new list, not on the one given to the
     * constructor.
     */
    public void updateAllData(List<HpmRoleBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }

    public void setOnDataOperationListener(OnDataOperationListener onDataOperationListener) {
        this.mOnDataOperationListener = onDataOperationListener;
    }

    public void setOnItemTextClick(OnItemTextClick onItemTextClick) {
        this.mOnItemTextClick = onItemTextClick;
    }

    /**
     * Receives the permissions tap for a row.
     */
    public interface OnItemListener {
        void onPermissions(int position);
    }

    /**
     * Receives taps on the code, name and remark texts of a row.
     */
    public interface OnItemTextClick {
        void onCode(int position);
        void onName(int position);
        void onRemark(int position);
    }
}
