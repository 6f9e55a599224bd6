/*
 * Binds recharge orders to rows of a RecyclerView, each row showing payment time, order code,
 * signed amount and payment type text. The list is supplied through setList and kept by reference,
 * so the caller changes it in place and then calls notifyDataSetChanged.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rechargeOrders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanlideBusinessRechargeOrdersInfo;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmFanLiDeManageRechargeOrdersAdapter extends RecyclerView.Adapter<HpmFanLiDeManageRechargeOrdersAdapter.MyViewHoder> {

    private Context context;
    private ImageLoader imageLoader;
    private LayoutInflater layoutInflater;

    /**
     * The same list instance the caller passes in; null until setList is called.
     */
    private List<HpmFanlideBusinessRechargeOrdersInfo> list;

    public HpmFanLiDeManageRechargeOrdersAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmFanlideBusinessRechargeOrdersInfo> list) {
        this.list = list;
    }


    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent lets RecyclerView attach the row itself, while the layout
        // params are still taken from the parent.
        MyViewHoder myViewHoder = new MyViewHoder(layoutInflater.inflate(R.layout.recycle_item_hpm_fanlide_recharge_orders,
                parent, false));
        return myViewHoder;
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        holder.setContent(list.get(position));
    }


    /**
     * Holds the four TextViews, looked up once per inflated row, so rebinding a recycled row only
     * sets text.
     */
    public class MyViewHoder extends RecyclerView.ViewHolder {
        private TextView tvPaymentTime, tvCode, tvAmount, tvPaymentType;

        public MyViewHoder(View viewItem) {
            super(viewItem);
            tvPaymentTime = viewItem.findViewById(R.id.tv_payment_time);
            tvCode = viewItem.findViewById(R.id.tv_code);
            tvAmount = viewItem.findViewById(R.id.tv_amount);
            tvPaymentType = viewItem.findViewById(R.id.tv_payment_type);
        }

        public void setContent(HpmFanlideBusinessRechargeOrdersInfo rechargeOrders) {
            tvPaymentTime.setText(rechargeOrders.getPaymentTime());
            tvCode.setText(rechargeOrders.getCode());
            // The amount is turned into a string, formatted by Utils.formatClientDecimal and
            // always shown with a leading plus sign.
            tvAmount.setText("+" + Utils.formatClientDecimal(String.valueOf(rechargeOrders.getAmount())));
            tvPaymentType.setText(rechargeOrders.getPaymentTypeText());
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows before setList has been called, so an adapter attached early draws
        // nothing instead of reading a null list.
        return list == null ? 0 : list.size();
    }
}
