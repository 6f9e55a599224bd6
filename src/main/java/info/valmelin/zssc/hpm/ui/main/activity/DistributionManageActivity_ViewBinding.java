/*
 * Attaches the activity's views and click handlers. The constructor finds each required view under
 * a root view, stores it in the matching activity field, and sends clicks on apply, add, delete
 * and back to the activity's single onClick. The clickable views are kept in fields so that unbind
 * can detach their listeners. unbind also clears the activity's view fields and may run only once.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class DistributionManageActivity_ViewBinding implements Unbinder {
  private DistributionManageActivity target;

  private View view7f090e16;

  private View view7f090e04;

  private View view7f090e93;

  private View view7f0900be;

  public DistributionManageActivity_ViewBinding(DistributionManageActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionManageActivity_ViewBinding(final DistributionManageActivity target, View source) {
    this.target = target;

    View view;
    // The call throws if the id is missing. The description names the field and method involved in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view7f090e16 = view;
    // The debouncing listener drops rapid repeat clicks before passing the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f090e04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090e93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMainMessage = Utils.findRequiredViewAsType(source, R.id.rl_main_message, "field 'rlMainMessage'", SmartRefreshLayout.class);
    target.rvMainMessage = Utils.findRequiredViewAsType(source, R.id.rv_main_RecyclerView, "field 'rvMainMessage'", RecyclerView.class);
    // The back view is bound only for its click and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionManageActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
    target.tvWait = null;
    target.tvAdd = null;
    target.tvDelete = null;
    target.rlMainMessage = null;
    target.rvMainMessage = null;

    // Clearing the listeners stops the views from keeping references to the activity.
    view7f090e16.setOnClickListener(null);
    view7f090e16 = null;
    view7f090e04.setOnClickListener(null);
    view7f090e04 = null;
    view7f090e93.setOnClickListener(null);
    view7f090e93 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
