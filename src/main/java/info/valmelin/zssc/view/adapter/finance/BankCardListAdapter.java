/*
 * RecyclerView adapter for a bank card list. Each row is inflated from the bank card item layout
 * and wrapped in a holder that finds the bank logo image and the card label text once. Binding
 * sets nothing on those views, and the reported item count is zero.
 */
package info.valmelin.zssc.view.adapter.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.adapter.ClickableRecyclerAdapter;

import info.valmelin.zssc.R;

public class BankCardListAdapter extends ClickableRecyclerAdapter<BankCardListAdapter.ItemViewHolder> {

    private LayoutInflater layoutInflater;

    public BankCardListAdapter(Context context) {
        // The inflater is built once from the given context and reused for every row the adapter
        // creates.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's XML layout params are resolved against it, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ItemViewHolder(layoutInflater.inflate(R.layout.finance_view_bank_card_list_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder{

        private ImageView img_bank_logo;
        private TextView txt_card_label;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so later binds can use the fields instead
            // of searching the row again.
            img_bank_logo = itemView.findViewById(R.id.img_bank_logo);
            txt_card_label = itemView.findViewById(R.id.txt_card_label);
        }
    }
}
