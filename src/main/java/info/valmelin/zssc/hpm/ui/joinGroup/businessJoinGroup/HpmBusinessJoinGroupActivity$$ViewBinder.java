/*
 * Copies four views from the activity's layout into the activity's fields. bind looks up each id
 * in the source through the Finder, casts the view to the field's type and stores it. unbind
 * clears the same fields. bind needs the layout to be in place first, because every lookup is
 * required.
 */
package info.valmelin.zssc.hpm.ui.joinGroup.businessJoinGroup;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class HpmBusinessJoinGroupActivity$$ViewBinder<T extends HpmBusinessJoinGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails and names the field from the quoted string when the id is absent, so
    // a layout missing any of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_JionGroup, "field 'rvJionGroup'");
    target.rvJionGroup = finder.castView(view, R.id.rv_JionGroup, "field 'rvJionGroup'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Setting the fields back to null drops the activity's view references, so this list must stay
   * in step with the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.toolbar = null;
    target.rvJionGroup = null;
    target.refreshLayout = null;
  }
}
