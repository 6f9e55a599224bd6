/*
 * Shows PrinterDevicesInfo entries in a RecyclerView, one row per device with its address and a
 * selection checkbox. onBindViewHolder fills each row through ViewHolder.setContent and installs a
 * click handler that flips that row's checkbox. Each flip is passed, with the row position and the
 * new checked state, to the listener set by setOnRecleviewItemSelect, if one is set.
 */
package info.valmelin.zssc.hpm.ui.scanDevice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.OnItemSelectListener;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

/**
 * The type Hpm scan printer devices adapter.
 */
public class HpmScanPrinterDevicesAdapter extends BaseRecycleViewAdapter<PrinterDevicesInfo, HpmScanPrinterDevicesAdapter.ViewHolder> {
    /**
     * Optional; while null, clicks still toggle the checkbox but report nothing.
     */
    private OnItemSelectListener mOnItemSelectListener;

    public HpmScanPrinterDevicesAdapter(Context mContext, List<PrinterDevicesInfo> mList) {
        super(mContext, mList);
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(mLayoutInflater.inflate(R.layout.recycle_view_scan_printer_devices, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(mList.get(position));
        // The toggle reads the checkbox, not the data item, and the item's select flag is not
        // written here. A later rebind shows whatever getSelect() returns at that time. The
        // position reported is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (holder.mCbSelelct.isChecked()) {
                holder.mCbSelelct.setChecked(false);
                holder.mCbSelelct.setVisibility(View.INVISIBLE);
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemSelect(position, false);
                }
            } else {
                holder.mCbSelelct.setChecked(true);
                holder.mCbSelelct.setVisibility(View.VISIBLE);
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemSelect(position, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {

        private CheckBox mCbSelelct;
        private TextView mTvIpAddress;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        @Override
        public void initView(View view) {
            mCbSelelct = view.findViewById(R.id.cb_selelct);
            mTvIpAddress = view.findViewById(R.id.tv_ip_address);
        }

        @Override
        public void setContent(Object object) {
            PrinterDevicesInfo devicesInfo = (PrinterDevicesInfo) object;
            mTvIpAddress.setText(devicesInfo.getPrintAddress());
            // Both branches set the checkbox because rows are reused, so a recycled row must not
            // keep an earlier item's state. An unchecked box is made INVISIBLE rather than GONE,
            // so it keeps its space and the address text does not shift.
            if (devicesInfo.getSelect()) {
                mCbSelelct.setChecked(true);
                mCbSelelct.setVisibility(View.VISIBLE);
            } else {
                mCbSelelct.setChecked(false);
                mCbSelelct.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void initAdapter(Object object) {

        }

        @Override
        public void setListContent(List list) {

        }
    }

    /**
     * Can be set before or after rows are bound, since the click handler reads the field on each
     * click.
     */
    public void setOnRecleviewItemSelect(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }
}
