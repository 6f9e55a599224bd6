package info.valmelin.zssc.view.adapter.member;

import android.content.Context;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;

import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages of a chat, oldest first: who sent each (me, or the other side with their portrait)
 * and its text; a tap on any message reports it (e.g. to close the keyboard). A message
 * "productID:<id>" shows its product once loaded, and a tap opens it. The product the chat was
 * opened from stands last, with "发送商品": a tap sends it.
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
    private OnSendProduct onSendProduct;
    private MyProduct product;
    private final Map<String, MyProduct> products = new HashMap<>();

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
        this.onSendProduct = onSendProduct;
    }

    /** The product to offer for sending, or null for none. */
    public void setProduct(MyProduct product) {
        this.product = product;
        rebuild();
    }

    /** The product that messages "productID:<productID>" show. */
    public void putProduct(String productID, MyProduct product) {
        products.put(productID, product);
        rebuild();
    }

    @Override
    protected void buildRows(List<Row> rows) {
        for (Message m : data) {
            boolean mine = m.getFromUser() != null && myUserName.equals(m.getFromUser().getUserName());
            String text = m.getContent() instanceof TextContent ? ((TextContent) m.getContent()).getText() : "[消息]";
            String who = mine ? "我" : (m.getFromUser() != null ? m.getFromUser().getNickname() : "");
            MyProduct shown = text.startsWith("productID:") ? products.get(text.substring(10)) : null;
            if (shown != null) {
                rows.add(new Row(who, shown.getName() + " ￥" + Utils.formatClientDecimal(shown.getPrice()), shown.getPicture(), () -> {
                    if (onSendProduct != null) onSendProduct.onProductClick(shown);
                }));
                continue;
            }
            rows.add(new Row(who, text.startsWith("productID:") ? "[商品]" : text,
                    mine ? null : portrait, () -> {
                if (onItemClick != null) onItemClick.onItemClick();
            }));
        }
        if (product != null) {
            MyProduct offered = product;
            rows.add(new Row(offered.getName(), "发送商品", offered.getPicture(), () -> {
                if (onSendProduct != null) onSendProduct.onSendProduct(offered);
            }));
        }
    }
}
