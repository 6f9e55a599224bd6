/*
 * Binds the rider rows of a group, each with name, phone and a checkbox, and remembers which rows
 * are ticked. The list is the caller's own object. Each checkbox click first reports the holder
 * and position to the registered listener and then records the tick in checkedBeans, which
 * setContent reads back on every bind.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.riderOfGroup.HpmBusinessRiderGroupRiderBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class HpmBusinessGroupRiderAdapter extends RecyclerView.Adapter<HpmBusinessGroupRiderAdapter.ViewHoldr>{

    private List<HpmBusinessRiderGroupRiderBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Identity-based set, so a tick belongs to that exact bean object: beans that are equal by
     * equals stay separate, and new objects from a refetch start unticked.
     */
    private final Set<HpmBusinessRiderGroupRiderBean> checkedBeans = Collections.newSetFromMap(new IdentityHashMap<HpmBusinessRiderGroupRiderBean, Boolean>());


    public HpmBusinessGroupRiderAdapter(List<HpmBusinessRiderGroupRiderBean> list) {
        // Keeps the caller's list itself, so the caller's changes appear after it notifies.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHoldr onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHoldr(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_hpm_rider_group_rider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoldr holder, int position) {
        final HpmBusinessRiderGroupRiderBean bean = list.get(position);
        holder.setContent(bean);
        // position is fixed at bind time, and the listener looks up the row through it.
        holder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // The listener runs before checkedBeans is updated; both read the same
                    // checkbox state, so they agree.
                    onItemClickListener.onClick(holder,position);
                }
                if (holder.cbSelect.isChecked()) {
                    checkedBeans.add(bean);
                } else {
                    checkedBeans.remove(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHoldr extends RecyclerView.ViewHolder{

        private TextView tvName;
        private TextView tvPhone;
        private CheckBox cbSelect;

        public ViewHoldr(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            cbSelect = itemView.findViewById(R.id.cb_select);
        }

        public void setContent(HpmBusinessRiderGroupRiderBean bean){
            tvName.setText("骑手："+bean.getName());
            tvPhone.setText("手机："+bean.getPhone());
            // Restores the tick from the set on every bind, so a recycled view never keeps the
            // tick of the row it showed before.
            cbSelect.setChecked(checkedBeans.contains(bean));
        }
    }

    public interface OnItemClickListener{
        void onClick(ViewHoldr holdr,int position);
    }
}
