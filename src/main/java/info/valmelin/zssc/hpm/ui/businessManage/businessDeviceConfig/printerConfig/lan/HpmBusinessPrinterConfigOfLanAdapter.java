/*
 * Binds each HpmPrinterSettingBean of a caller's list to a row with name and IP editors plus save
 * and delete actions. The adapter changes no data itself. Save and delete clicks go to an
 * OnDataOperationListener, and every edit goes to an OnTextChangeListener. Each event carries the
 * row position captured when the row was bound, and if the matching listener is unset the event is
 * dropped.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.lan;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.HpmPrinterSettingBean;
import info.valmelin.zssc.model.OnDataOperationListener;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.adapter.TextWatcherAdapter;

public class HpmBusinessPrinterConfigOfLanAdapter extends RecyclerView.Adapter<HpmBusinessPrinterConfigOfLanAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list object, so the caller's changes show
     * here once it notifies.
     */
    private List<HpmPrinterSettingBean> mList = new ArrayList<>();
    private Context mContext;
    private OnDataOperationListener mOnDataOperationListener;
    private OnTextChangeListener onTextChangeListener;

    public HpmBusinessPrinterConfigOfLanAdapter(Context context, List<HpmPrinterSettingBean> list) {
        mContext = context;
        mList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null context passed to the constructor falls back to the parent's context.
        if (mContext == null) {
            mContext = parent.getContext();
        }

        return new ViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.recycle_item_print_config_of_lan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The first row hides its divider line.
        if (position == 0) {
            holder.mVLine.setVisibility(View.GONE);
        }
        // With recycling off, a visible row can still be rebound to the same holder, so the text
        // watchers from the previous bind are removed before new ones are attached below.
        holder.setIsRecyclable(false);
        holder.mEtPrinterName.removeTextChangedListener(holder.mNameWatcher);
        holder.mEtIp.removeTextChangedListener(holder.mIpWatcher);
        // setContent runs while no watcher is attached, so filling the editors is not reported
        // back as an edit.
        holder.setContent(mList.get(position));
        // Every listener set below uses this bind's position, which the activity uses as an index
        // into its list.
        holder.mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDataOperationListener != null) {
                    mOnDataOperationListener.onSave(position);
                }
            }
        });
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDataOperationListener != null) {
                    mOnDataOperationListener.onDelete(position);
                }
            }
        });
        // Fires after each change with the whole current text, not just the changed part.
        holder.mNameWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (onTextChangeListener != null) {
                    onTextChangeListener.onPrinterNameTextChanged(position, s.toString());
                }
            }
        };
        holder.mEtPrinterName.addTextChangedListener(holder.mNameWatcher);
        holder.mIpWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (onTextChangeListener != null) {
                    onTextChangeListener.onIpTextChanged(position, s.toString());
                }
            }
        };
        holder.mEtIp.addTextChangedListener(holder.mIpWatcher);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnDataOperation(OnDataOperationListener listener) {
        this.mOnDataOperationListener = listener;
    }

    public void setOnTextChange(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    /**
     * Implemented by the screen that owns the list, which writes each reported text into the bean
     * at that position.
     */
    public interface OnTextChangeListener {
        void onPrinterNameTextChanged(int position, String printName);

        void onIpTextChanged(int position, String ip);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        private View mVLine;
        private EditText mEtPrinterName;
        private EditText mEtIp;
        private TextView mTvSave;
        private TextView mTvDelete;
        /**
         * Kept on the holder so the next bind can detach exactly these watchers before attaching
         * new ones.
         */
        private TextWatcherAdapter mNameWatcher;
        private TextWatcherAdapter mIpWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mVLine = (View) itemView.findViewById(R.id.v_line);
            mEtPrinterName = (EditText) itemView.findViewById(R.id.et_printer_name);
            mEtIp = (EditText) itemView.findViewById(R.id.et_ip);
            mTvSave = (TextView) itemView.findViewById(R.id.tv_save);
            mTvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }

        public void setContent(HpmPrinterSettingBean bean) {

            mEtPrinterName.setText(bean.getPrintName());
            mEtIp.setText(bean.getPrintAddress());
        }
    }
}
