/*
 * Shows a read-only list of red-envelope use records, one inflated row per entry with the user's
 * name and a receive time. The list is supplied through setList, and an empty or null list yields
 * no rows. Rows are static holders with no click handling, so this adapter only displays data.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopeRecord;

import java.util.List;

/**
 * 红包使用记录RecyclerView的适配器
 */
public class RedEnvelopeRecordAdapter extends RecyclerView.Adapter<RedEnvelopeRecordAdapter.MyViewHolder> {
    private Context context;
    private List<RedEnvelopeRecord> list;

    public RedEnvelopeRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is stored, so the caller must notify the RecyclerView after calling this
     * for new data to appear.
     */
    public void setList(List<RedEnvelopeRecord> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_red_envelope_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Safe from a null list, because getItemCount returns zero in that case and no bind
        // happens.
        holder.setContent(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Static because the rows need no adapter state: there is no listener to reach.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_UserName)
        TextView tvUserName;
        @BindView(R.id.tv_ReceiveTime)
        TextView tvReceiveTime;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(RedEnvelopeRecord redEnvelopeRecord) {
            tvUserName.setText(redEnvelopeRecord.getUserName());
            // The receive time is appended as the bean returns it, after a fixed label, with no
            // formatting applied here.
            tvReceiveTime.setText("截止日期：" + redEnvelopeRecord.getReceiveTime());
        }
    }

}
