/*
 * Shows a list of HpmAddress entries as rows and sends row, edit, delete and set-default taps to
 * one listener. The caller supplies the list and the listener through setters. setList only stores
 * the reference, so the caller must notify the adapter after changing it. Binding a row also
 * writes the adapter position of an address flagged as default into defaultPosition, which the
 * caller can read back through getDefaultPosition.
 */
package info.valmelin.zssc.hpm.ui.address.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.address.HpmAddress;
import info.valmelin.zssc.view.widget.MyAddressSelectView;

import java.util.List;

public class HpmAddressAdapter extends RecyclerView.Adapter {

    private List<HpmAddress> list;
    private Context context;

    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no default row recorded yet. It changes only through setDefaultPosition or when a
     * row whose address is default gets bound.
     */
    private int defaultPosition = -1;

    public HpmAddressAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmAddress> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_myaddress, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder as a MyViewHolder, so this check always
        // passes here. list.get needs a non-null list, but a null list gives a count of 0, so no
        // bind happens.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_portrait)
        TextView tvPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_Phone)
        TextView tvPhone;
        @BindView(R.id.tv_Address)
        TextView tvAddress;
        @BindView(R.id.myAddressSelectView)
        MyAddressSelectView myAddressSelectView;
        @BindView(R.id.ll_Edit)
        LinearLayout llEdit;
        @BindView(R.id.ll_Delete)
        LinearLayout llDelete;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HpmAddress hpmAddress) {
            // Uses the first character of the name as the portrait letter, e.g. "ab" gives "a". An
            // empty name makes substring throw, and a null name throws as well.
            tvPortrait.setText(hpmAddress.getName().substring(0, 1));
            tvName.setText(hpmAddress.getName());
            tvPhone.setText(hpmAddress.getPhone());
            // Joins the four address parts with single spaces, e.g. "P", "C", "A", "X" gives "P C
            // A X".
            tvAddress.setText(hpmAddress.getProvince() + " " + hpmAddress.getCity() + " " + hpmAddress.getArea() + " " + hpmAddress.getAddress());
            Log.i("View", "setContent: " + hpmAddress.isIsDefault());
            myAddressSelectView.setSelect(hpmAddress.isIsDefault());

            if (hpmAddress.isIsDefault()) {
                // Records where the default address sits, so the caller can see which row to clear
                // when another address becomes default.
                defaultPosition = getAdapterPosition();
                Log.i("View", "setContent: " + defaultPosition);
            }

            Log.i("View", "setContent:--" + defaultPosition);

            // Click handlers are attached only if a listener is set at bind time. Each handler
            // reads getAdapterPosition when tapped, so it reports the row's current position
            // rather than the one from binding.
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItem(hpmAddress, getAdapterPosition());
                    }
                });

                llEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onEdit(hpmAddress, getAdapterPosition());
                    }
                });

                llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onDelete(hpmAddress, getAdapterPosition());
                    }
                });

                // Holders are reused. The else branch removes a set-default handler left over from
                // a non-default address bound earlier, so tapping the current default does
                // nothing.
                if (!hpmAddress.isIsDefault()) {
                    myAddressSelectView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onSetDefault(hpmAddress, getAdapterPosition());
                        }
                    });
                } else {
                    myAddressSelectView.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Each method receives the tapped address and its adapter position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItem(HpmAddress hpmAddress, int position);

        void onEdit(HpmAddress hpmAddress, int position);

        void onDelete(HpmAddress hpmAddress, int position);

        void onSetDefault(HpmAddress hpmAddress, int position);
    }
}
