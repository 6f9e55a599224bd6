/*
 * Shows a list of user groups, one name per row, and reports taps to a listener. The caller
 * supplies the data with setList and the callbacks with setOnItemClickListener. Each bound row
 * then calls onEditClick when the whole row is tapped and onDeleteClick when its delete icon is
 * tapped. Both calls pass the group and the holder's adapter position at the moment of the tap.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessUser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.user.HpmUserGroup;

import java.util.List;

public class HpmBusinessUserGroupAdapter extends RecyclerView.Adapter {

    private Context context;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public HpmBusinessUserGroupAdapter(Context context) {
        this.context=context;

    }

    private List<HpmUserGroup> list;

    /**
     * The list is kept by reference. setList does not notify, so the caller must call a notify
     * method afterwards for the rows to change.
     */
    public void setList(List<HpmUserGroup> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_group_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever makes EditViewHolder rows, so this check always passes
        // here.
        if (holder instanceof EditViewHolder) {
            ((EditViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no rows are drawn before setList.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    class EditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Text)
        TextView tvText;
        @BindView(R.id.image_Delete)
        ImageView imageDelete;

        EditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HpmUserGroup hpmUserGroup) {
            tvText.setText(hpmUserGroup.getName());
            // Listeners are set again on every bind and replace those from the row's previous
            // group. The position is read at tap time, so it follows inserts and removals above
            // the row, but it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onEditClick(hpmUserGroup,getAdapterPosition());
                    }
                }
            });
            imageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onDeleteClick(hpmUserGroup,getAdapterPosition());
                    }
                }
            });

        }
    }


    public interface OnItemClickListener{
        void onEditClick(HpmUserGroup hpmUserGroup, int index);
        void onDeleteClick(HpmUserGroup hpmUserGroup, int index);
    }
}
