/*
 * Binds the two views of a group-edit row, its label and its delete image, into the holder's
 * fields, and sets them back to null on unbind. This runs when the holder's constructor calls
 * ButterKnife.bind. A view that is missing or of the wrong type in the row layout raises an
 * IllegalStateException during construction. A second unbind raises one too.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessStaffGroupAdapter$EditViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessStaffGroupAdapter.EditViewHolder target;

  @UiThread
  public HpmBusinessStaffGroupAdapter$EditViewHolder_ViewBinding(
      HpmBusinessStaffGroupAdapter.EditViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_Delete, "field 'imageDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmBusinessStaffGroupAdapter.EditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.imageDelete = null;
  }
}
