/*
 * Binds the row layout's image, name, price, join button and price input to the holder's fields by
 * id, failing if a view is missing or has another type; unbind clears those fields and may run
 * only once.
 */
package info.valmelin.zssc.hpm.ui.joinGroup.businessJoinGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmBusinessJoinGroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessJoinGroupAdapter.MyViewHolder target;

  public HpmBusinessJoinGroupAdapter$MyViewHolder_ViewBinding(
      final HpmBusinessJoinGroupAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup carries the field's name, so a missing or wrongly typed view fails with a
    // message that points at that field.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.tvIsJoinGroup = Utils.findRequiredViewAsType(source, R.id.tv_IsJoinGroup, "field 'tvIsJoinGroup'", TextView.class);
    target.etJionGroupPrice = Utils.findRequiredViewAsType(source, R.id.et_JionGroupPrice, "field 'etJionGroupPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    HpmBusinessJoinGroupAdapter.MyViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvIsJoinGroup = null;
    target.etJionGroupPrice = null;
  }
}
