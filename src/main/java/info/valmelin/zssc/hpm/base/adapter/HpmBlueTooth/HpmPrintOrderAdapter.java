/*
 * Binds HpmOrderDetailBean.GoodsBean entries into rows from RecyclerviewHpmPrintOrderBinding, one
 * per goods line, with no click handling. The count gets an x prefix, and the price is formatted
 * by Utils.formatShowDecimal and gets a ￥ prefix. setList shares the list by reference, so the
 * caller refreshes the adapter after changing it.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmBlueTooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.databinding.RecyclerviewHpmPrintOrderBinding;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.util.Utils;

/**
 * The goods lines of an order as the print preview shows them: name, count and price.
 */
public class HpmPrintOrderAdapter extends RecyclerView.Adapter<HpmPrintOrderAdapter.ViewHolder> {

    private final Context context;
    private List<HpmOrderDetailBean.GoodsBean> list = new ArrayList<>();

    public HpmPrintOrderAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmOrderDetailBean.GoodsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmPrintOrderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmOrderDetailBean.GoodsBean goods = list.get(position);
        holder.binding.tvName.setText(goods.getName());
        // A count of 2 shows as x2.
        holder.binding.tvCount.setText("x" + goods.getCount());
        // The price text is ￥ followed by whatever Utils.formatShowDecimal returns for the price.
        holder.binding.tvPrice.setText("￥" + Utils.formatShowDecimal(goods.getPrice()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmPrintOrderBinding binding;

        ViewHolder(RecyclerviewHpmPrintOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
