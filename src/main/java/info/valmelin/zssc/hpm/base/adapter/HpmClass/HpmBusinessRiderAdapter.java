/*
 * Shows rider invite records in a RecyclerView, one row per record, and forwards taps on a row's
 * message or phone icon to a single listener. The caller supplies the records through setList and
 * the listener through setOnItemClickListener, and the adapter keeps both by reference. Each row
 * is inflated from one layout, its views are found by annotation binding in the holder, and on
 * bind they are filled with labelled name, phone, area and score text.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmClass;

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
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInviteBean;

import java.util.List;

/**
 * 骑手列表适配器类
 */

public class HpmBusinessRiderAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<HpmRiderInviteBean> list;
    private OnItemClickListener onItemClickListener;

    public HpmBusinessRiderAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据
     * @param list
     */
    public void setList(List<HpmRiderInviteBean> list) {
        // Keeps the caller's list itself, not a copy, and sends no change notification, so the
        // caller must notify the adapter after replacing or editing it.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot gives the row the parent's layout params while leaving
        // RecyclerView to add it.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_rider, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Each text is a fixed label joined with the record's value; a null value shows as the
            // text null.
            myViewHolder.tvName.setText("姓名：" + list.get(position).getName());
            myViewHolder.tvPhone.setText("电话：" + list.get(position).getPhone());
            myViewHolder.tvAddress.setText("地区：" + list.get(position).getArea());
            myViewHolder.tvScore.setText("评分：" + list.get(position).getScore());
            myViewHolder.imageMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still takes
                    // effect; with none set, a tap does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onMsgClick(list.get(position));
                    }
                }
            });
            myViewHolder.imagePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPhoneClick(list.get(position));
                    }
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onMsgClick(HpmRiderInviteBean riderBean);
        void onPhoneClick(HpmRiderInviteBean riderBean);
    }

    public void getRiderGroups() {

    }

    @Override
    public int getItemCount() {
        // A list never set counts as empty, so no row is bound before setList.
        return list == null ? 0 :list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_Phone)
        TextView tvPhone;
        @BindView(R.id.tv_Address)
        TextView tvAddress;
        @BindView(R.id.tv_Score)
        TextView tvScore;
        @BindView(R.id.tv_Push)
        ImageView tvPush;
        @BindView(R.id.image_Msg)
        ImageView imageMsg;
        @BindView(R.id.image_Phone)
        ImageView imagePhone;

        private MyViewHolder(View itemView) {
            super(itemView);
            // Fills the seven view fields here, before onBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
        }
    }
}
