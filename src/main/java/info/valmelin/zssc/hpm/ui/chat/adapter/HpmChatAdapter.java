/*
 * Shows a list of chat Messages in a RecyclerView, with the signed-in user's own messages in a
 * right-side layout and everyone else's in a left-side one. getItemViewType compares each sender's
 * user name with one built from the stored user detail id. onBindViewHolder decides whether a time
 * header shows, and ContentViewHolder.setContent writes the text, portrait and click handlers. The
 * caller supplies the list through setList, which does not notify the RecyclerView, and the item
 * click listener takes effect only on rows bound after it is set.
 */
package info.valmelin.zssc.hpm.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;
import info.valmelin.zssc.hpm.ui.chat.redEnvelop.HpmOpenSendRedEnvelopeDetailActivity;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.List;

import jiguang.chat.bean.SendRedEnvelopeBean;

public class HpmChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Message> list;
    /**
     * These are the only two values getItemViewType returns, and onCreateViewHolder maps each to
     * its own row layout.
     */
    private static final int CONTENT_TEXT_LEFT = 1001;
    private static final int CONTENT_TEXT_RIGHT = 1002;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;
    private String userName;

    public HpmChatAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);

        // The own user name is the fixed prefix plus the stored detail id. When no details are
        // stored, userName stays null and every message is placed on the left.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(context);
        if (userDetailInfo != null) {
            userName = "zjsq_" + userDetailInfo.getId();
        }

    }

    /**
     * Keeps the caller's list itself, so the caller must call a notify method after setting or
     * changing it.
     */
    public void setList(List<Message> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case CONTENT_TEXT_LEFT:
                viewHolder = new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_chat_left, parent, false));
                break;
            case CONTENT_TEXT_RIGHT:
                viewHolder = new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_chat_right, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            // Dividing the create time by 1000 turns it into seconds, which is also the unit
            // passed as a string to formatChatTime.
            long time = list.get(position).getCreateTime() / 1000;
            if (position == 0) {
                ((ContentViewHolder) holder).tvTime.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tvTime.setText(Utils.formatChatTime(time + ""));
            } else {
                // Shows a header only when more than 300 seconds separate this message from the
                // one above, while the first row always gets one. For example, 1,000,000 ms and
                // 1,301,000 ms become 1000 s and 1301 s, a gap of 301, so the header shows; a gap
                // of exactly 300 hides it.
                if (time - list.get(position - 1).getCreateTime() / 1000 > 5 * 60) {
                    ((ContentViewHolder) holder).tvTime.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).tvTime.setText(Utils.formatChatTime(time + ""));
                } else {
                    ((ContentViewHolder) holder).tvTime.setVisibility(View.GONE);
                }
            }
            ((ContentViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (userName != null) {
            // A message goes right only when the sender's name equals userName exactly.
            if (list.get(position).getFromUser().getUserName().equals(userName)) {
                return CONTENT_TEXT_RIGHT;
            } else {
                return CONTENT_TEXT_LEFT;
            }
        }
        return CONTENT_TEXT_LEFT;
    }

    /**
     * Serves both view types, so the left and right layouts must provide the same three ids.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Time)
        TextView tvTime;
        @BindView(R.id.tv_Content)
        TextView tvContent;
        @BindView(R.id.image_Portrait)
        RoundedImageView imagePortrait;


        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(Message message) {
            // The portrait URL is the sender's "portrait" extra appended to the fixed server
            // prefix.
            imageLoader.loadHpmPortrait("http://files.example:80/" + message.getFromUser().getExtras().get("portrait"), imagePortrait);

            // Only text content is written; other content types clear tvContent. A red
            // envelope shows its name, and a tap opens its detail.
            if (message.getContentType() == ContentType.text) {
                TextContent content = (TextContent) message.getContent();
                // The marker extra must equal "redEnvelop" before the text is parsed as a
                // SendRedEnvelopeBean. If parsing yields null, the raw text is shown with no
                // click.
                SendRedEnvelopeBean bean = "redEnvelop".equals(content.getStringExtra(HpmChat3Activity.EXTRA_TEXT_TYPE))
                        ? SendRedEnvelopeBean.objectFromData(content.getText()) : null;
                tvContent.setText(bean == null ? content.getText() : "[红包] " + bean.getActivityName());
                // Setting null here matters because holders are reused. Without it, a plain text
                // row could keep an earlier red envelope's click.
                tvContent.setOnClickListener(bean == null ? null
                        : v -> HpmOpenSendRedEnvelopeDetailActivity.startIntent(context, bean));
            } else {
                tvContent.setText("");
                tvContent.setOnClickListener(null);
            }
            // Portrait handlers are attached only when a listener exists at bind time. Each bind
            // replaces the earlier handlers with ones capturing this row's message.
            if (onItemClickListener != null) {
                imagePortrait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onImagePortraitClick(message);
                    }
                });

                imagePortrait.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemClickListener.onLongImagePortraitClick(message);
                        // Returning true consumes the long press.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Receives the row's Message for a portrait tap or a portrait long press.
     */
    public interface OnItemClickListener {
        void onImagePortraitClick(Message data);

        void onLongImagePortraitClick(Message data);
    }

}
