/*
 * Connects the four views of a chat-message row holder to views in the row layout: the portrait
 * image, the send-time text, the text content and the face image. unbind sets them back to null.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type, so the row
 * layout must contain all four.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class InstanceMessageListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InstanceMessageListAdapter.ItemViewHolder target;

  public InstanceMessageListAdapter$ItemViewHolder_ViewBinding(
      InstanceMessageListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.tv_sendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
    target.tv_chatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tv_chatcontent'", TextView.class);
    target.tv_chatface = Utils.findRequiredViewAsType(source, R.id.tv_chatface, "field 'tv_chatface'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstanceMessageListAdapter.ItemViewHolder target = this.target;
    // Blocks a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userhead = null;
    target.tv_sendtime = null;
    target.tv_chatcontent = null;
    target.tv_chatface = null;
  }
}
