/*
 * Lists an enterprise's business cards as rv_page_list_item rows with the name as title and the
 * phone as the second line. A tap anywhere on a row reports that card through the callback;
 * setData replaces the list and redraws every row.
 */
package info.valmelin.zssc.view.adapter.company;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.enterprise.businesscard.EnterpriseBusinessCard;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Business cards of an enterprise; a tap opens the card. */
public class InvitionAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnCardItemClick {
        void onCardItemClick(EnterpriseBusinessCard card);
        void onCardMsgClick(EnterpriseBusinessCard card);
        void onCardPhoneClick(EnterpriseBusinessCard card);
        void onCardMoreClick(EnterpriseBusinessCard card);
    }

    /**
     * Starts empty so the list can be counted before data arrives.
     */
    private List<EnterpriseBusinessCard> data = new ArrayList<>();
    private OnCardItemClick listener;

    public InvitionAdapter(Context context) {
        super(context);
    }

    public void setData(List<EnterpriseBusinessCard> data) {
        // Null becomes an empty list, so the count is 0; a non-null list is kept as passed.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnCardItemClick(OnCardItemClick listener) {
        this.listener = listener;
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
        // The name goes through String.valueOf before display, while the phone value is set on the
        // second line as it is.
        EnterpriseBusinessCard item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(String.valueOf(item.getName()));
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.getPhone());
        // Any tap on the row goes to onCardItemClick with the card captured at bind time; the
        // listener is read at tap time and may be null.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onCardItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
