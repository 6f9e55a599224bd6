/*
 * Shows rider groups as rows with a name, a member count and a status marker, and reports taps by
 * position. The adapter holds the caller's list reference, so later changes to that list appear
 * once the caller notifies the adapter. The optional OnItemClickListener and CallBack hooks are
 * set from outside. The callback runs after each row's default content, so it can override that
 * content.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmBusinessRiderGroupBean;

import java.util.ArrayList;
import java.util.List;

public class HpmOrderPushGroupsAdapter extends RecyclerView.Adapter<HpmOrderPushGroupsAdapter.ViewHolder> {

    private List<HpmBusinessRiderGroupBean> riderGroups = new ArrayList<>();
    private   CallBack callBack;
    private Context context;

    public HpmOrderPushGroupsAdapter(Context context, List<HpmBusinessRiderGroupBean> riderGroups) {
        // Replaces the empty initial list with the caller's reference; a null list is allowed,
        // since getItemCount reports zero for it.
        this.riderGroups = riderGroups;
        this.context=context;
    }

    @Override
    public HpmOrderPushGroupsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HpmOrderPushGroupsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_order_push_groups, parent, false));
    }

    @Override
    public void onBindViewHolder(final HpmOrderPushGroupsAdapter.ViewHolder holder, final int position) {


        holder.setContent(riderGroups.get(position));

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
        //显示特殊效果
        if (callBack != null) {
            callBack.convert(holder, position);
        }

    }

    @Override
    public int getItemCount() {
        return riderGroups == null ? 0 : riderGroups.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llPushGroup;
        private ImageView inVaild;
        /**
         * The layout's own marker, captured once per holder so that a recycled row that was greyed
         * can get it back.
         */
        private Drawable defaultMarker;
        private TextView tvGroupName;
        private TextView tvTotalMan;

        public ViewHolder(View itemView) {
            super(itemView);
            llPushGroup = (LinearLayout) itemView.findViewById(R.id.ll_push_group);
            inVaild=(ImageView) itemView.findViewById(R.id.iv_vaild);
            defaultMarker = inVaild.getDrawable();
            tvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
            tvTotalMan = (TextView) itemView.findViewById(R.id.tv_total_man);
        }

        public void setContent(HpmBusinessRiderGroupBean bean) {
            tvGroupName.setText(bean.getGroupDescribe());
            // The count is followed by the 人 suffix, so a group of 3 shows "3人".
            tvTotalMan.setText(bean.getTotalMan()+"人");
            // Zero-member groups get the grey marker; other groups get the layout's original marker.
            if (bean.getTotalMan()==0){
                inVaild.setImageDrawable(context.getResources().getDrawable(R.drawable.shape_point_grey));
            } else {
                inVaild.setImageDrawable(defaultMarker);
            }
        }
    }


    /**
     * Receives only the bound row's position, not the holder.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Hook for per-row extras. The holder's view fields are private to this adapter, so code
     * outside it reaches the row through itemView.
     */
    public interface CallBack {
        void convert(HpmOrderPushGroupsAdapter.ViewHolder holder, int position);
    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

}
