/*
 * Lists express options, each row showing a checked or unchecked mark and the option's name, taken
 * from the list given to setData. There are no rows while that list is null. Rows use the
 * layoutInflater inherited from BaseAdapter and find their views with findViewById. Selection
 * state lives on the Express beans, so the caller changes a bean's checked state and notifies the
 * adapter to redraw.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Express;
import info.valmelin.zssc.view.adapter.BaseAdapter;

import java.util.List;

public class ChooseExpressAdapter extends BaseAdapter<ChooseExpressAdapter.ChooseExpressViewHolder> {

    private List<Express> expresses;

    public ChooseExpressAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ChooseExpressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseExpressViewHolder(layoutInflater.inflate(R.layout.choose_express_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseExpressViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The list must be set whenever rows exist. getItemCount returns 0 while it is null, so
        // this line is never reached then.
        holder.setContent(expresses.get(position));
    }

    @Override
    public int getItemCount() {
        return expresses == null?0:expresses.size();
    }

    public void setData(List<Express> expresses) {
        this.expresses = expresses;
    }

    class ChooseExpressViewHolder extends RecyclerView.ViewHolder {

        TextView tv_express;

        ImageView rb_express;

        public ChooseExpressViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_express = itemView.findViewById(R.id.tv_express);
            rb_express = itemView.findViewById(R.id.rb_express);
        }

        public void setContent(Express express) {
            // The icon is chosen again on every bind, so a recycled row never keeps the mark from
            // its previous express.
            if (express.isChecked()) {
                rb_express.setImageResource(R.drawable.checked_red);
            } else {
                rb_express.setImageResource(R.drawable.unchecked);
            }
            tv_express.setText(express.getName());
        }
    }
}
