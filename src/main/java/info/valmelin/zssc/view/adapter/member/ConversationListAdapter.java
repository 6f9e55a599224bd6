/*
 * Shows a list of Conversation objects in a RecyclerView, one rv_page_list_item row each, with the
 * conversation's name as title and its recent message content as subtitle. The caller hands over a
 * list through setData, which redraws every row. onBindViewHolder reads the entry at the bound
 * position, so the list must not change size without another setData call.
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
import info.valmelin.zssc.model.Conversation;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Chat conversations: the other side's name and the latest message; taps go to the BaseAdapter item listener. */
public class ConversationListAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<Conversation> data = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        super(context);
    }

    public void setData(List<Conversation> data) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null; a
        // non-null list is kept by reference, not copied.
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
        Conversation item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.name);
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.recentMessageContent);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
