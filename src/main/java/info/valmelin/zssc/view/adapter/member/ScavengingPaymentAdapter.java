/*
 * Shows ScavengingPayment records in a RecyclerView, one rv_page_list_item row each, with the
 * buyer name as title and the order money after a yuan sign as subtitle. setData replaces the
 * list, turning null into an empty list, and redraws every row.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ScavengingPayment;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Scan-to-pay receipts: payer and amount. */
public class ScavengingPaymentAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<ScavengingPayment> data = new ArrayList<>();

    public ScavengingPaymentAdapter(Context context) {
        super(context);
    }

    public void setData(List<ScavengingPayment> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ScavengingPayment item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getBuyerName());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText("¥" + item.getOrderMoney());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
