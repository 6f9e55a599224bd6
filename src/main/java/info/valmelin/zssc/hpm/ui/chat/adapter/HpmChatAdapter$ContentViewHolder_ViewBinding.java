/*
 * Fills a chat row holder's time, content and portrait fields from its item view by id. unbind
 * sets them back to null and throws on a second call.
 */
package info.valmelin.zssc.hpm.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmChatAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private HpmChatAdapter.ContentViewHolder target;

  @UiThread
  public HpmChatAdapter$ContentViewHolder_ViewBinding(HpmChatAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the inflated row. Both the left and right chat
    // layouts therefore need all three ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmChatAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
    target.imagePortrait = null;
  }
}
