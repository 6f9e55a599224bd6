/*
 * Adapts a list of message texts to a ListView, with one TextView row per entry.
 */
package jiguang.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, a row each.
 */
public class ChattingListAdapter extends BaseAdapter {
    private final List<CharSequence> mMsgList = new ArrayList<>();

    @Override
    public int getCount() {
        return mMsgList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays stable only while no entry is inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; any other view, or a null
        // convertView, gets a new TextView built from the parent's context.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(mMsgList.get(position));
        return view;
    }
}
