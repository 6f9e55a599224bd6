/*
 * A RecyclerView adapter that lists printer settings, one row per bean, showing its name and
 * address beside a switch. A row's switch is checked when its adapter position appears in the
 * selected-positions list. Tapping a switch only reports the position and new checked state to the
 * registered OnItemSwitch listener. The adapter never edits the selected list itself, so the
 * caller must update it and refresh the rows for the change to persist across rebinding.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.passThroughSetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.HpmPrinterSettingBean;

import java.util.ArrayList;
import java.util.List;

public class HpmGoodsManagePassThroughSettingDetialAdapter extends RecyclerView.Adapter<HpmGoodsManagePassThroughSettingDetialAdapter.ViewHolder> {
    private List<HpmPrinterSettingBean> mList = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemSwitch mOnItemSwitch;
    /**
     * Holds adapter positions, not printer ids, so it must be kept in step with the order of
     * mList; the setter stores the given list reference as is.
     */
    private List<Integer> selectedPrinter = new ArrayList<>();

    public List<Integer> getSelectedPrinter() {
        return selectedPrinter;
    }

    public void setSelectedPrinter(List<Integer> selectedPrinter) {
        this.selectedPrinter = selectedPrinter;
    }

    public HpmGoodsManagePassThroughSettingDetialAdapter(Context context, List<HpmPrinterSettingBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null context.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        mLayoutInflater = LayoutInflater.from(mContext);
        return new ViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_business_pass_through_setting_detial, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The divider line is hidden only above the first row, so the list never starts with a
        // separator.
        if (position == 0) {
            holder.mVLine.setVisibility(View.GONE);
        } else {
            holder.mVLine.setVisibility(View.VISIBLE);
        }
        holder.setContent(mList.get(position));
        // An OnClickListener is used rather than a checked-change listener, so the setChecked
        // calls below do not trigger it; it captures the position bound at this time.
        holder.mSwSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSwitch != null) {
                    mOnItemSwitch.onSwitch(position, holder.mSwSelect.isChecked());
                }
            }
        });
        // Holders are recycled, so the switch is reset before matching; otherwise a reused row
        // keeps its previous checked state. For example, with selectedPrinter [1, 3], position 3
        // is reset to false, then matches 3 and is checked.
        holder.mSwSelect.setChecked(false);
        for (Integer num : selectedPrinter) {
            if (num == position) {
                holder.mSwSelect.setChecked(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private View mVLine;
        private LinearLayout mLlItem;
        private TextView mTvPrinterName;
        private TextView mTvIp;
        private Switch mSwSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mVLine = (View) itemView.findViewById(R.id.v_line);
            mLlItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            mTvPrinterName = (TextView) itemView.findViewById(R.id.tv_printer_name);
            mTvIp = (TextView) itemView.findViewById(R.id.tv_ip);
            mSwSelect = (Switch) itemView.findViewById(R.id.sw_select);
        }

        public void setContent(HpmPrinterSettingBean info) {
            mTvPrinterName.setText(info.getPrintName());
            mTvIp.setText(info.getPrintAddress());
        }

        public View getVLine() {
            return mVLine;
        }

        public LinearLayout getLlItem() {
            return mLlItem;
        }

        public TextView getTvPrinterName() {
            return mTvPrinterName;
        }

        public TextView getTvIp() {
            return mTvIp;
        }

        public Switch getSwSelect() {
            return mSwSelect;
        }
    }

    public void setOnItemSwitch(OnItemSwitch onItemSwitch) {
        mOnItemSwitch = onItemSwitch;
    }

    /**
     * Receives the row position and the switch's checked state after the user taps it.
     */
    public interface OnItemSwitch {
        void onSwitch(int position, boolean check);
    }
}
