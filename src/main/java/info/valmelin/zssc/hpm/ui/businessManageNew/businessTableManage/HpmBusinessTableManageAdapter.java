package info.valmelin.zssc.hpm.ui.businessManageNew.businessTableManage;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecycleItemBusinessTableManageBinding;
import info.valmelin.zssc.hpm.bean.tableManage.HpmBusinessTableNumberBean;

import java.util.List;

/**
 * The shop's tables, each with an editable number and seat count. Edits are reported by row; a
 * tap on a row reports it too (to show its QR code).
 */
public class HpmBusinessTableManageAdapter extends RecyclerView.Adapter<HpmBusinessTableManageAdapter.ViewHolder> {
    private final Context context;
    private List<HpmBusinessTableNumberBean> list;
    private OnItemTextChang onItemTextChang;
    private OnItemClick onItemClick;

    public HpmBusinessTableManageAdapter(Context context, List<HpmBusinessTableNumberBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<HpmBusinessTableNumberBean> list) {
        this.list = list;
    }

    public void setOnItemTextChange(OnItemTextChang onItemTextChang) {
        this.onItemTextChang = onItemTextChang;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(RecycleItemBusinessTableManageBinding.inflate(LayoutInflater.from(context), parent, false));
        holder.binding.etNum.addTextChangedListener(new Watcher(holder, true));
        holder.binding.etSeat.addTextChangedListener(new Watcher(holder, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmBusinessTableNumberBean bean = list.get(position);
        holder.bound = false;
        holder.binding.etNum.setText(bean.getNumber());
        holder.binding.etSeat.setText(bean.getSeat() == null ? "" : String.valueOf(bean.getSeat()));
        holder.bound = true;
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /** Reports user edits only, not the texts set while binding. */
    private class Watcher implements TextWatcher {
        private final ViewHolder holder;
        private final boolean number;

        Watcher(ViewHolder holder, boolean number) {
            this.holder = holder;
            this.number = number;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int position = holder.getAdapterPosition();
            if (!holder.bound || onItemTextChang == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            if (number) {
                onItemTextChang.OnTextNumberChang(position, s);
            } else {
                onItemTextChang.OnTextSeatChang(position, s);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecycleItemBusinessTableManageBinding binding;
        boolean bound;

        ViewHolder(RecycleItemBusinessTableManageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemTextChang {
        void OnTextNumberChang(int position, Editable text);

        void OnTextSeatChang(int position, Editable text);
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
