/*
 * Lists Payment records, each row holding a signed amount line and a formatted timestamp. setData
 * stores the list, and getItemCount reads it with null meaning empty. Each bound row converts its
 * payment through one SimpleDateFormat that all holders share.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Payment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionHistoryListAdapter extends RecyclerView.Adapter<TransactionHistoryListAdapter.ItemViewHolder> {

    private LayoutInflater layoutInflater;
    private List<Payment> paymentList;
    /**
     * Formats to second precision using the device's default time zone and locale.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public TransactionHistoryListAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(layoutInflater.inflate(R.layout.member_view_transaction_history_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setContent(paymentList.get(position));
    }

    @Override
    public int getItemCount() {
        return paymentList == null ? 0 : paymentList.size();
    }

    public void setData(List<Payment> chargeList){
        this.paymentList = chargeList;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_charge;
        TextView tv_time;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_charge = (TextView) itemView.findViewById(R.id.tv_charge);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }

        public void setContent(Payment payment) {
            // getIsPaid must be non-null. Only the exact string "1" picks the plus-sign line, and
            // any other value picks the minus-sign line.
            if(payment.getIsPaid().equals("1")){
                String chargingString = "消费:+"+payment.getPrice();
                tv_charge.setText(chargingString);
            }else{
                String chargingString = "使用:-"+payment.getPrice();
                tv_charge.setText(chargingString);
            }

            // createDate holds whole seconds as text, and multiplying by 1000 gives the
            // milliseconds Date expects, e.g. "90" becomes 90000 ms. A non-numeric value throws
            // NumberFormatException.
            Date date = new Date(Long.parseLong(payment.getCreateDate()) * 1000);
            String chargeTime = simpleDateFormat.format(date);
            tv_time.setText(chargeTime);

        }
    }
}
