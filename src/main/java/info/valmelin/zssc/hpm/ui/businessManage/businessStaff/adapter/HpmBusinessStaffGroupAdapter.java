/*
 * Shows a list of staff groups in one of two modes, chosen by a mode string that the caller
 * supplies. In edit mode each row reports taps on the row and on its delete icon. In choose mode
 * each row shows a check mark for one selected position and reports taps. getItemViewType turns
 * the mode into a view type, onCreateViewHolder picks the matching row layout and holder, and
 * onBindViewHolder fills that holder from the list. The setters only store values and never notify
 * the adapter, so the caller must set the mode before rows are laid out and refresh the view after
 * changing the list or the selection.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffClass;

import java.util.List;

public class HpmBusinessStaffGroupAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HpmStaffClass> list;
    private OnItemClickListener onItemClickListener;
    private String staffClassType;
    /**
     * Position of the checked row in choose mode; -1 matches no position, so no row is checked at
     * first.
     */
    private int mPosition = -1;

    public HpmBusinessStaffGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only rows bound after this call show the new selection.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setStaffClassType(String staffClassType) {
        this.staffClassType = staffClassType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<HpmStaffClass> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Rows are inflated with attachToRoot set to false, so the RecyclerView attaches them
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_group_edit, parent, false);
            return new EditViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_staff_class_choose, parent, false);
            return new ChooseViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EditViewHolder) {
            ((EditViewHolder) holder).setContent(list.get(position), position);
        } else if (holder instanceof ChooseViewHolder) {
            ((ChooseViewHolder) holder).setContent(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no row is bound before setList is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        //当staffClassType为"分组管理"时,设置itemViewType为0,
        if (staffClassType.equals("分组管理")) {
            itemViewType = 0;
        }
        //当staffClassType为"选择分组"时,设置itemViewType为1,
        else if (staffClassType.equals("选择分组")) {
            itemViewType = 1;
        }
        //否则执行父类
        else {
            // RecyclerView.Adapter returns 0 by default, so any other mode falls back to the edit
            // rows.
            itemViewType = super.getItemViewType(position);
        }
        return itemViewType;
    }

    class EditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Text)
        TextView tvText;
        @BindView(R.id.image_Delete)
        ImageView imageDelete;

        EditViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvText and imageDelete through the generated EditViewHolder binding class.
            ButterKnife.bind(this,itemView);
        }

        private void setContent(HpmStaffClass hpmStaffClass, int position) {
            tvText.setText(hpmStaffClass.getName());
            // Listeners are replaced on every bind, so a recycled row reports the item and
            // position from its latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onEditClick(hpmStaffClass, position);
                    }
                }
            });
            imageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        onItemClickListener.onDeleteClick(hpmStaffClass, position);
                    }
                }
            });
        }
    }

    class ChooseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Text)
        TextView tvText;
        @BindView(R.id.image_Choose)
        ImageView imageChoose;

        ChooseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        private void setContent(HpmStaffClass hpmStaffClass, int position) {
            tvText.setText(hpmStaffClass.getName());
            // Only the row whose position equals mPosition gets the red check. For example, with
            // mPosition 2, row 2 is checked and rows 0, 1 and 3 show the unchecked image.
            if (mPosition == position) {
                //判断点击的按钮
                imageChoose.setBackgroundResource(R.drawable.checked_red);
            } else {
                imageChoose.setBackgroundResource(R.drawable.unchecked);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        // A tap does not move the check mark here; mPosition changes only through
                        // setmPosition.
                        onItemClickListener.onChooseClick(hpmStaffClass, position);
                    }
                }
            });
        }
    }

    /**
     * Row tap callbacks: edit and delete come only from edit-mode rows, and choose comes only from
     * choose-mode rows.
     */
    public interface OnItemClickListener {
        void onEditClick(HpmStaffClass hpmStaffClass, int position);
        void onDeleteClick(HpmStaffClass hpmStaffClass, int position);
        void onChooseClick(HpmStaffClass hpmStaffClass, int position);
    }

}
