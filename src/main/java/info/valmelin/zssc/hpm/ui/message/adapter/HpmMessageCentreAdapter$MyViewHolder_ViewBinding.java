/*
 * Connects a message row holder to the views of its row. The constructor looks up five views by ID
 * and type and stores them in the holder's fields, and unbind clears those fields again, so the
 * holder's views are usable only between the two calls.
 */
package info.valmelin.zssc.hpm.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmMessageCentreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmMessageCentreAdapter.MyViewHolder target;

  public HpmMessageCentreAdapter$MyViewHolder_ViewBinding(HpmMessageCentreAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails during construction if the ID is absent or the view has another type; the
    // quoted field name is used in that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_Delete, "field 'imageDelete'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
    target.imageRedOval = Utils.findRequiredViewAsType(source, R.id.image_RedOval, "field 'imageRedOval'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmMessageCentreAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.imageDelete = null;
    target.tvContent = null;
    target.imageRedOval = null;
    target.tvTime = null;
  }
}
