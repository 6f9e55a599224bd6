/*
 * Binds the two views of one group-edit row to the holder's fields and clears them again. Each
 * binding can be unbound only once, since a second unbind finds the target already cleared and
 * throws.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessUser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessUserGroupAdapter$EditViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessUserGroupAdapter.EditViewHolder target;

  public HpmBusinessUserGroupAdapter$EditViewHolder_ViewBinding(
      HpmBusinessUserGroupAdapter.EditViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id, and the quoted field name appears
    // in its message.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_Delete, "field 'imageDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    HpmBusinessUserGroupAdapter.EditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.imageDelete = null;
  }
}
