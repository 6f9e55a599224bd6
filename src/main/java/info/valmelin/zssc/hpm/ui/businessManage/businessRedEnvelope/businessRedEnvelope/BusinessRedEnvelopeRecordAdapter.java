package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecyclerviewHpmRedEnvelopeRecordBinding;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopeRecord;

import java.util.List;

/**
 * Who received one of the shop's red envelopes, and when.
 */
public class BusinessRedEnvelopeRecordAdapter extends RecyclerView.Adapter<BusinessRedEnvelopeRecordAdapter.ViewHolder> {
    private final Context context;
    private List<RedEnvelopeRecord> list;

    public BusinessRedEnvelopeRecordAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<RedEnvelopeRecord> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmRedEnvelopeRecordBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedEnvelopeRecord item = list.get(position);
        holder.binding.tvUserName.setText(item.getUserName());
        holder.binding.tvReceiveTime.setText(item.getReceiveTime());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmRedEnvelopeRecordBinding binding;

        ViewHolder(RecyclerviewHpmRedEnvelopeRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
