/*
 * RecyclerView adapter that shows red envelope beans as cards and reports taps back to its owner.
 * The owner hands over its list by reference through setList and changes it in place, so the
 * adapter reads the current contents at each count and bind. Each bind fills the text views from
 * one bean and, if a listener is registered, wires the whole card to onItemClick and the record
 * button to onRecordClick.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.BusinessRedEnvelopeBean;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class BusinessRedEnvelopeAdapter extends RecyclerView.Adapter<BusinessRedEnvelopeAdapter.MyViewHolder>{


    private OnItemClickListener onItemClickListener;
    private List<BusinessRedEnvelopeBean> list;
    private Context context;
    private ImageLoader imageLoader;

    public BusinessRedEnvelopeAdapter(Context context){
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }


    /**
     * Stores the caller's list object itself, so the caller's later adds and clears show up after
     * notifyDataSetChanged.
     */
    public void setList(List<BusinessRedEnvelopeBean> list) {
        this.list = list;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached to it, as RecyclerView requires.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_red_envelope_manage_new,viewGroup,false));
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.setContent(list.get(i));
    }



    @Override
    public int getItemCount() {
        // Zero until setList has been called with a list.
        return list==null?0:list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAmount;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvConditions;
        private TextView tvValidDate;
        private Button btnRecord;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvName = itemView.findViewById(R.id.tv_name);
            tvConditions = itemView.findViewById(R.id.tv_conditions);
            tvValidDate = itemView.findViewById(R.id.tv_valid_date);
            btnRecord = itemView.findViewById(R.id.btn_record);

        }


        private void setContent(final BusinessRedEnvelopeBean redEnvelopes){


            tvAmount.setText(Utils.formatShowDecimal(redEnvelopes.getAmount()));
            tvNum.setText(redEnvelopes.getTotal()+"张");
            tvName.setText(redEnvelopes.getCardName());
            // The minimum charge is formatted by formatClientDecimal and then passed through
            // removeZeroAndDot before it is placed between the fixed text around it.
            tvConditions.setText("满"+Utils.removeZeroAndDot(Utils.formatClientDecimal(redEnvelopes.getMinimumCharge()))+"元可用");
            tvValidDate.setText("有效期至："+redEnvelopes.getReceiveEndTime());

            // Handlers are attached only when a listener exists at bind time, so
            // setOnItemClickListener has to be called before the rows are bound.
            if(onItemClickListener!=null){

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read when the card is tapped, not when it is
                        // bound, so it gives the row's current position.
                        onItemClickListener.onItemClick(redEnvelopes,getAdapterPosition());
                    }
                });

                btnRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onRecordClick(redEnvelopes,getAdapterPosition());

                    }
                });
            }
        }
    }




    /**
     * Callback pair: onItemClick for a tap anywhere on the card, onRecordClick for the record
     * button.
     */
    public interface OnItemClickListener {
        void onItemClick(BusinessRedEnvelopeBean redEnvelopes, int position);
        void onRecordClick(BusinessRedEnvelopeBean redEnvelopes, int position);

    }
}
