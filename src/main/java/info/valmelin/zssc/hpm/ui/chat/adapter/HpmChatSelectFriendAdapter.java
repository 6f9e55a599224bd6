/*
 * Shows BrowseUser entries as portrait-only rows in a RecyclerView and reports taps with the row
 * position and the user's name. The caller supplies the list with setList and the listener with
 * setOnItemClickListener. The listener affects only rows bound after it is set, because setContent
 * attaches the tap handler only when a listener exists.
 */
package info.valmelin.zssc.hpm.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;

import java.util.List;

public class HpmChatSelectFriendAdapter extends RecyclerView.Adapter<HpmChatSelectFriendAdapter.MyViewHolder> {

    private Context context;
    private List<BrowseUser> list;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public HpmChatSelectFriendAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Keeps the caller's list itself, so the caller must call a notify method for changes to show.
     */
    public void setList(List<BrowseUser> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_chat_select_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setContent(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setList.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_Portrait)
        ImageView imagePortrait;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(BrowseUser friend) {
            // The image URL is the fixed server prefix plus the user's portrait value.
            imageLoader.loadAddImage("http://files.example:80/" + friend.getPortrait(), imagePortrait);

            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time, so it reflects the row's current place
                        // and can be RecyclerView.NO_POSITION while the layout is changing.
                        onItemClickListener.onItemClick(getAdapterPosition(), friend.getUserName());
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String userName);
    }

}
