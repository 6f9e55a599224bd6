/*
 * Binds one list row's views into a MyViewHolder of HpmBusinessJoinGroupAdapter. bind finds five
 * views by id under the source, casts each to its field's type and stores it, and unbind nulls the
 * same five fields. The binder assigns the holder's fields directly, so they must be visible from
 * this package.
 */
package info.valmelin.zssc.hpm.ui.joinGroup.businessJoinGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.ImageViewRadius;

public class HpmBusinessJoinGroupAdapter$MyViewHolder$$ViewBinder<T extends HpmBusinessJoinGroupAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the row layout. The quoted string names the field in the error raised
    // when a view is missing or cannot be cast.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
    view = finder.findRequiredView(source, R.id.tv_GoodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_GoodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_Price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_Price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_IsJoinGroup, "field 'tvIsJoinGroup'");
    target.tvIsJoinGroup = finder.castView(view, R.id.tv_IsJoinGroup, "field 'tvIsJoinGroup'");
    view = finder.findRequiredView(source, R.id.et_JionGroupPrice, "field 'etJionGroupPrice'");
    target.etJionGroupPrice = finder.castView(view, R.id.et_JionGroupPrice, "field 'etJionGroupPrice'");
  }

  @Override
  public void unbind(T target) {
    target.iv_img = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvIsJoinGroup = null;
    target.etJionGroupPrice = null;
  }
}
