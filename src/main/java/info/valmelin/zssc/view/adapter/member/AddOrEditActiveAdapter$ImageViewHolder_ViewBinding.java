/*
 * Looks up the four views an ImageViewHolder uses inside its item view, stores them in its fields,
 * and sets them back to null on unbind. The product row looks up the same fl_delete and
 * v_add_bottom ids, so both row layouts must define them.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class AddOrEditActiveAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private AddOrEditActiveAdapter.ImageViewHolder target;

  public AddOrEditActiveAdapter$ImageViewHolder_ViewBinding(
      AddOrEditActiveAdapter.ImageViewHolder target, View source) {
    this.target = target;

    target.iv_headline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'iv_headline'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.fl_delete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'fl_delete'", FrameLayout.class);
    target.v_add_bottom = Utils.findRequiredView(source, R.id.v_add_bottom, "field 'v_add_bottom'");
  }

  @Override
  public void unbind() {
    AddOrEditActiveAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means any later unbind call fails the null check instead of
    // clearing the fields twice.
    this.target = null;

    target.iv_headline = null;
    target.tv_add = null;
    target.fl_delete = null;
    target.v_add_bottom = null;
  }
}
