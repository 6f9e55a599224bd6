/*
 * Binds the two views of a group-choice row, its label and its check image, into the holder's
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

public class HpmBusinessStaffGroupAdapter$ChooseViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessStaffGroupAdapter.ChooseViewHolder target;

  @UiThread
  public HpmBusinessStaffGroupAdapter$ChooseViewHolder_ViewBinding(
      HpmBusinessStaffGroupAdapter.ChooseViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
    target.imageChoose = Utils.findRequiredViewAsType(source, R.id.image_Choose, "field 'imageChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmBusinessStaffGroupAdapter.ChooseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.imageChoose = null;
  }
}
