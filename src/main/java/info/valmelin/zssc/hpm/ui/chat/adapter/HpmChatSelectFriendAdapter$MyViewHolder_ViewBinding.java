/*
 * Fills the friend-picker holder's portrait ImageView from its item view by id, failing if the id
 * is missing. unbind clears the field again, and a second unbind throws IllegalStateException
 * because the first one sets the target to null.
 */
package info.valmelin.zssc.hpm.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmChatSelectFriendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmChatSelectFriendAdapter.MyViewHolder target;

  @UiThread
  public HpmChatSelectFriendAdapter$MyViewHolder_ViewBinding(HpmChatSelectFriendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmChatSelectFriendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePortrait = null;
  }
}
