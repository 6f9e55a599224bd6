/*
 * Shows each table as a card in a RecyclerView: its number, seat count and status text, with
 * colors, background and icon picked by the bean's status code. Taps on the whole card, the
 * order-history label and the change-status label go to one optional OnItemListener, keyed by row
 * position. The list from the constructor is kept as is and read at bind time and again at click
 * time, so the caller must notify this adapter after changing it.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.tableStatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.tableManage.HpmBusinessTableNumberBean;
import info.valmelin.zssc.model.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HpmBusienssTableStatusAdapter extends RecyclerView.Adapter<HpmBusienssTableStatusAdapter.ViewHolder> {
    /**
     * The empty default is replaced by the constructor argument, which may be null; getItemCount
     * then reports 0 rows.
     */
    private List<HpmBusinessTableNumberBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Optional. Every click handler checks it for null, so taps made before setOnItemClick are
     * ignored.
     */
    private OnItemListener mOnItemListener;

    public HpmBusienssTableStatusAdapter(Context context, List<HpmBusinessTableNumberBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public HpmBusienssTableStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // setContent colors and Glide loads go through mContext, so a null context passed to the
        // constructor is replaced with the parent's.
        if (mContext == null)
            mContext = parent.getContext();
        return new HpmBusienssTableStatusAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycle_busienss_table_status, parent, false));
    }

    @Override
    public void onBindViewHolder(HpmBusienssTableStatusAdapter.ViewHolder holder, int position) {
        // Listeners are set again on every bind, so a recycled holder reports the position of the
        // row it now shows rather than one it showed before.
        holder.setContent(mList.get(position));
        holder.mLlItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemListener != null) {
                    mOnItemListener.onItemClick(position, holder);
                }
            }
        });

        holder.mTvOrderHistory.setOnClickListener(view -> {
            if (mOnItemListener != null) {
                mOnItemListener.onOrderHistory(position);
            }
        });
        holder.mTvChangeTableStatus.setOnClickListener(view -> {
            if (mOnItemListener != null) {
                // The status is read from the list when the label is tapped, not when the row was
                // bound. It is passed with the position so the receiver knows the current state
                // before changing it.
                mOnItemListener.onAlertTableStatus(position,mList.get(position).getStatus());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClick(OnItemListener onItemClick) {
        this.mOnItemListener = onItemClick;
    }

    /**
     * Inherits onItemClick, which gets whole-card taps, and adds one callback for each of the two
     * labels.
     */
    public interface OnItemListener extends OnItemClickListener {
        void onOrderHistory(int position);
        void onAlertTableStatus(int position ,int status);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlItemView;
        private TextView mTvTableNumber;
        private TextView mTvSeat;
        private ImageView mIvStatus;
        private TextView mTvStatus;
        private TextView mTvOrderHistory;
        private TextView mTvChangeTableStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mLlItemView = itemView.findViewById(R.id.ll_item_view);
            mTvTableNumber = (TextView) itemView.findViewById(R.id.tv_table_number);
            mTvSeat = (TextView) itemView.findViewById(R.id.tv_seat);
            mIvStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTvOrderHistory = (TextView) itemView.findViewById(R.id.tv_order_history);
            mTvChangeTableStatus = (TextView) itemView.findViewById(R.id.tv_change_table_status);
        }

        /**
         * Status 0 and 1 give grey text on a grey background with no icon, 2 gives the same grey
         * look with the subscribe icon, and 3 gives white text on a fire-opal background with the
         * in-use icon. Any other value sets only the texts, so colors and icon from this holder's
         * previous row stay.
         */
        public void setContent(HpmBusinessTableNumberBean hpmBusinessTableNumberBean) {
            mTvTableNumber.setText(hpmBusinessTableNumberBean.getNumber() + "号桌");
            mTvSeat.setText("桌位人数：" + hpmBusinessTableNumberBean.getSeat());
            mTvStatus.setText(hpmBusinessTableNumberBean.getStatusText());
            switch (hpmBusinessTableNumberBean.getStatus()) {
                case 0:
                case 1:
                    Glide.with(mContext).load("").into(mIvStatus);
                    mTvTableNumber.setTextColor(mContext.getColor(R.color.grey_700));
                    mTvSeat.setTextColor(mContext.getColor(R.color.grey_700));
                    mTvStatus.setTextColor(mContext.getColor(R.color.grey_700));
                    mLlItemView.setBackground(mContext.getDrawable(R.drawable.layout_corner10_grey_200));
                    break;
                case 2:
                    mTvTableNumber.setTextColor(mContext.getColor(R.color.grey_700));
                    mTvSeat.setTextColor(mContext.getColor(R.color.grey_700));
                    mTvStatus.setTextColor(mContext.getColor(R.color.grey_700));
                    mLlItemView.setBackground(mContext.getDrawable(R.drawable.layout_corner10_grey_200));
                    Glide.with(mContext).load(R.drawable.ic_subscribe).into(mIvStatus);
                    break;
                case 3:
                    mLlItemView.setBackground(mContext.getDrawable(R.drawable.layout_corner10_fire_opal));
                    mTvTableNumber.setTextColor(mContext.getColor(R.color.white_fff));
                    mTvSeat.setTextColor(mContext.getColor(R.color.white_fff));
                    mTvStatus.setTextColor(mContext.getColor(R.color.white_fff));
                    Glide.with(mContext).load(R.drawable.ic_table_using).into(mIvStatus);
                    break;
            }
        }
    }
}
