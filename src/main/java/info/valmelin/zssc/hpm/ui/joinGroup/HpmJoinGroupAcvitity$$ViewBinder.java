/*
 * Connects an HpmJoinGroupAcvitity's toolbar, goods list and SmartRefreshLayout wrapper to its
 * fields through ButterKnife. bind resolves each id from source and casts the view to the field's
 * type. unbind clears the same three fields.
 */
package info.valmelin.zssc.hpm.ui.joinGroup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class HpmJoinGroupAcvitity$$ViewBinder<T extends HpmJoinGroupAcvitity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
		target.rvJionGroupGoods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_JionGroupGoods, "field 'rvJionGroupGoods'"), R.id.rv_JionGroupGoods, "field 'rvJionGroupGoods'");
		// The cast succeeds only when the layout declares a SmartRefreshLayout under this id;
		// otherwise binding fails and names this field.
		target.srJionGroupGoods = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.sr_JionGroupGoods, "field 'srJionGroupGoods'"), R.id.sr_JionGroupGoods, "field 'srJionGroupGoods'");
	}

	@Override
	public void unbind(T target) {
		// After this call the activity must not touch these views until bind runs again.
		target.toolbar = null;
		target.rvJionGroupGoods = null;
		target.srJionGroupGoods = null;
	}

}
