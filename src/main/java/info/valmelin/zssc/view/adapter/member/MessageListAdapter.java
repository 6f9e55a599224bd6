/*
 * Lists system messages in a RecyclerView and reports taps on rows and on delete controls to a
 * single OnMessageListListener. Each row shows the type, time and content, plus a marker for
 * unread messages. setData stores the list without notifying. Both click handlers read the
 * listener field at the moment they fire, so the listener can be set or replaced at any time.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.SystemMessage;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater layoutInflater;

    private List<SystemMessage> messages;

    public MessageListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(layoutInflater.inflate(R.layout.member_view_message_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).setContent(messages.get(position));

        // A new listener is attached on every bind. It reads getAdapterPosition when the click
        // happens, so the reported position reflects later moves rather than the position at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMessageListListener != null) {
                    mOnMessageListListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public void setData(List<SystemMessage> messages) {
        this.messages = messages;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_type)
        TextView txt_type;
        @BindView(R.id.txt_time)
        TextView txt_time;
        @BindView(R.id.txt_content)
        TextView txt_content;
        @BindView(R.id.iv_read)
        View iv_read;
        @BindView(R.id.fl_close)
        FrameLayout fl_close;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(SystemMessage systemMessage) {
            txt_type.setText(systemMessage.getType());
            txt_time.setText(systemMessage.getSendTime());
            // Converts the two-character sequence backslash-n in the stored text into real line
            // breaks, so "a\nb" appears on two lines.
            txt_content.setText(systemMessage.getContent().replace("\\n", "\n"));
            // isRead is a string. Only "true", in any letter case, hides the unread marker; any
            // other value, including null, shows it.
            if (Boolean.parseBoolean(systemMessage.getIsRead())) {
                iv_read.setVisibility(View.GONE);
            } else {
                iv_read.setVisibility(View.VISIBLE);
            }
            // This listener is also attached on each bind. getAdapterPosition can return
            // NO_POSITION (-1) if the row is removed before the click.
            fl_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMessageListListener != null) {
                        mOnMessageListListener.onDelete(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * When this is null, clicks do nothing, because both handlers check it first.
     */
    private OnMessageListListener mOnMessageListListener;

    /**
     * 设置监听
     */
    public void setOnMessageListListener(OnMessageListListener onMessageListListener) {
        mOnMessageListListener = onMessageListListener;
    }

    public interface OnMessageListListener {
        void onItemClick(int position);

        void onDelete(int position);

    }
}
