/*
 * Shows an array of phone number strings, one TextView per row, using the inflater from
 * BaseAdapter. setData holds the array by reference, and a null array yields zero rows.
 */
package info.valmelin.zssc.view.adapter.phone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.BaseAdapter;

public class PhoneNumberAdapter extends BaseAdapter<PhoneNumberAdapter.PhoneNumberViewHolder> {
    private  String[] phoneNumber;

    public PhoneNumberAdapter(Context context) {
        super(context);

    }

    @Override
    public PhoneNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhoneNumberViewHolder(layoutInflater.inflate(R.layout.phone_number_item,parent,false));
    }

    @Override
    public void onBindViewHolder(PhoneNumberViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // position stays below phoneNumber.length as long as the adapter is notified after
        // setData, since getItemCount reports the array length.
        holder.setContent(phoneNumber[position]);
    }

    @Override
    public int getItemCount() {
        return phoneNumber==null?0: phoneNumber.length;
    }

    public void setData(String[] phoneNumber){
        this.phoneNumber = phoneNumber;
    }

    class PhoneNumberViewHolder extends RecyclerView.ViewHolder{

        TextView tv_number;

        public PhoneNumberViewHolder(View itemView) {
            super(itemView);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
        }

        public void setContent(String s){
            tv_number.setText(s);
        }
    }
}
