/*
 * Connects three views of an HpmJionGroupDetailActivity to its fields through ButterKnife. bind
 * looks up each id in source, casts the view to the field's type and stores it. unbind clears the
 * same three fields, so it is meant to run only after bind.
 */
package info.valmelin.zssc.hpm.ui.joinGroup;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import info.valmelin.zssc.R;

public class HpmJionGroupDetailActivity$$ViewBinder<T extends HpmJionGroupDetailActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView fails when the id is missing, and castView fails when the view is of
		// another type; both failures name the field in the quoted text.
		target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
		target.rvJionGroupGoodsDetail = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_JionGroupGoodsDetail, "field 'rvJionGroupGoodsDetail'"), R.id.rv_JionGroupGoodsDetail, "field 'rvJionGroupGoodsDetail'");
		target.btnNewJionGroup = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_NewJionGroup, "field 'btnNewJionGroup'"), R.id.btn_NewJionGroup, "field 'btnNewJionGroup'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields drops the activity's references to its views; they must be bound
		// again before they are used.
		target.toolbar = null;
		target.rvJionGroupGoodsDetail = null;
		target.btnNewJionGroup = null;
	}

}
