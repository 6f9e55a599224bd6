/*
 * Renders each HpmOrderingStatusBean as one row showing the table number with a suffix, the status
 * text and a status icon. The constructor stores the caller's list reference without copying it.
 * Counting and binding therefore follow that list's current contents, and the activity's insert
 * notifications drive new rows. The first row hides its vertical line; every other row shows it.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.orderingStatus;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 一物一码 桌台 扫码下单 下单状态
 */
public class HpmBusiensOrderingStatusAdapter extends RecyclerView.Adapter<HpmBusiensOrderingStatusAdapter.ViewHolder>{

    private Context mContext;

    /**
     * Overwritten by the constructor with the caller's list, which may be null; in that case
     * getItemCount reports zero.
     */
    private List<HpmOrderingStatusBean> mList = new ArrayList<>();

    public HpmBusiensOrderingStatusAdapter(Context mContext,
                                           List<HpmOrderingStatusBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public HpmBusiensOrderingStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Falls back to the parent's context when none was given, so both inflation and the Glide
        // calls in setContent have a context.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new HpmBusiensOrderingStatusAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.recycle_busienss_order_status,
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(HpmBusiensOrderingStatusAdapter.ViewHolder holder, int position) {

        // Only row 0 hides the connecting line; in a three-row list, rows 1 and 2 show it.
        if (position == 0) {
            holder.mVLine.setVisibility(View.GONE);
        } else {
            // recycled holders may come from position 0
            holder.mVLine.setVisibility(View.VISIBLE);
        }

        holder.setContent(mList.get(position));

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View mVLine;// 竖线
        private LinearLayout mLlItem;// 布局
        private TextView mTvTableNumber;//餐台号
        private ImageView mIvIconStatus;//订单状态 icon
        private TextView mTvStatusText;//订单状态 文字


        public ViewHolder(View view) {
            super(view);

            initView(view);
        }

        private void initView(View view) {
            mVLine = view.findViewById(R.id.v_line);
            mLlItem = (LinearLayout) view.findViewById(R.id.ll_item);
            mTvTableNumber = (TextView) view.findViewById(R.id.tv_table_number);
            mIvIconStatus = (ImageView) view.findViewById(R.id.iv_icon_status);
            mTvStatusText = (TextView) view.findViewById(R.id.tv_status_text);
        }

        public void setContent(HpmOrderingStatusBean info) {
            // The table number is joined with a fixed suffix; a null number would appear as the
            // text null.
            mTvTableNumber.setText(info.getNumber() + "号桌");
            mTvStatusText.setText(info.getOrderStatusText());

            // Codes -1, 3 and 4 get the not-placed icon, and 1 and 2 get the ordered icon. Any
            // other code loads nothing, so the ImageView keeps whatever image it last showed. A
            // null status would throw when unboxed for the switch.
            switch (info.getOrderStatus()) {
                case -1:
                case 3:
                case 4:
                    Glide.with(mContext).load(R.drawable.ic_not_place_order).into(mIvIconStatus);
                    break;
                case 1:
                case 2:
                    Glide.with(mContext).load(R.drawable.ic_have_order).into(mIvIconStatus);
                    break;

            }


        }



    }

}
