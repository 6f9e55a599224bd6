/*
 * Connects a system-message row holder to views in the row layout: its type, time and content
 * text, its read marker and its close frame. unbind clears them. The read marker is looked up as a
 * plain View with no type cast, which matches its View type in the holder.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class MessageListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ItemViewHolder target;

  public MessageListAdapter$ItemViewHolder_ViewBinding(
      MessageListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.iv_read = Utils.findRequiredView(source, R.id.iv_read, "field 'iv_read'");
    target.fl_close = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'fl_close'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_type = null;
    target.txt_time = null;
    target.txt_content = null;
    target.iv_read = null;
    target.fl_close = null;
  }
}
