/*
 * Binds the child views of one HpmJoinGroupAdapter row to the fields of its MyViewHoder holder
 * through ButterKnife, using source as the row whose children are searched. Four views are bound:
 * an ImageViewRadius image and text views for the name, the group price and the original price.
 * unbind clears the same four fields.
 */
package info.valmelin.zssc.hpm.ui.joinGroup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.ImageViewRadius;

public class HpmJoinGroupAdapter$MyViewHoder$$ViewBinder<T extends HpmJoinGroupAdapter.MyViewHoder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// The view under iv_img must be an ImageViewRadius. A plain ImageView under that id makes
		// castView fail when the holder is bound.
		target.ivImg = (ImageViewRadius) finder.castView((View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'"), R.id.iv_img, "field 'ivImg'");
		target.tvJionGroupName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_JionGroupName, "field 'tvJionGroupName'"), R.id.tv_JionGroupName, "field 'tvJionGroupName'");
		// The group price and the original price go to two separate text views, each found by its
		// own id.
		target.tvJionGroupGoodsGroupPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_JionGroupGoodsGroupPrice, "field 'tvJionGroupGoodsGroupPrice'"), R.id.tv_JionGroupGoodsGroupPrice, "field 'tvJionGroupGoodsGroupPrice'");
		target.tvJionGroupGoodsOriginalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_JionGroupGoodsOriginalPrice, "field 'tvJionGroupGoodsOriginalPrice'"), R.id.tv_JionGroupGoodsOriginalPrice, "field 'tvJionGroupGoodsOriginalPrice'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields stops the holder from keeping these child views; the holder needs
		// bind again before it shows a row.
		target.ivImg = null;
		target.tvJionGroupName = null;
		target.tvJionGroupGoodsGroupPrice = null;
		target.tvJionGroupGoodsOriginalPrice = null;
	}

}
