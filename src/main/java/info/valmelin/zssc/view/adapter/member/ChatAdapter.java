package info.valmelin.zssc.view.adapter.member;

import android.content.Context;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;

import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat, oldest first: who sent each (me, or the other side with their portrait)
 * and its text; a tap on any message reports it (e.g. to close the keyboard).
 */
public class ChatAdapter extends PageRowsAdapter {
    public interface OnItemClick {
        void onItemClick();
    }

    public interface OnSendProduct {
        void onSendProduct(MyProduct myProduct);

        void onProductClick(MyProduct product);
    }

    private final String portrait;
    private final String myUserName;
    private List<Message> data = new ArrayList<>();
    private OnItemClick onItemClick;

    public ChatAdapter(Context context, String portrait, String myUserName) {
        super(context);
        this.portrait = portrait;
        this.myUserName = myUserName;
    }

    public void setData(List<Message> data) {
        this.data = data == null ? new ArrayList<>() : data;
        rebuild();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnSendProduct(OnSendProduct onSendProduct) {
    }

    @Override
    protected void buildRows(List<Row> rows) {
        for (Message m : data) {
            boolean mine = m.getFromUser() != null && myUserName.equals(m.getFromUser().getUserName());
            String text = m.getContent() instanceof TextContent ? ((TextContent) m.getContent()).getText() : "[消息]";
            rows.add(new Row(mine ? "我" : (m.getFromUser() != null ? m.getFromUser().getNickname() : ""), text,
                    mine ? null : portrait, () -> {
                if (onItemClick != null) onItemClick.onItemClick();
            }));
        }
    }
}
