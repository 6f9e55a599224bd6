/*
 * Binds SetActivity's views. The constructor looks up the toolbar and five labels by id and stores
 * them in the activity's fields. It then finds six clickable views and sends their clicks through
 * debouncing listeners to SetActivity.onClick. Each clickable view is kept in a field so unbind
 * can detach its listener. unbind clears the target and all references and may run only once.
 */
package info.valmelin.zssc.page.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private SetActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener.
   */
  private View view2131298253;

  private View view2131298354;

  private View view2131297975;

  private View view2131297974;

  private View view2131298090;

  private View view2131300310;

  public SetActivity_ViewBinding(SetActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails with an exception that names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_sbsj = Utils.findRequiredViewAsType(source, R.id.tv_sbsj, "field 'tv_sbsj'", TextView.class);
    target.tv_xbsj = Utils.findRequiredViewAsType(source, R.id.tv_xbsj, "field 'tv_xbsj'", TextView.class);
    target.tv_holiday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tv_holiday'", TextView.class);
    target.tv_attendanceaddress = Utils.findRequiredViewAsType(source, R.id.tv_attendanceaddress, "field 'tv_attendanceaddress'", TextView.class);
    target.tv_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_fanwei, "field 'tv_fanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sbsj, "method 'onClick'");
    view2131298253 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // opens one picker or sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xbsj, "method 'onClick'");
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attendancetime, "method 'onClick'");
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attendanceaddress, "method 'onClick'");
    view2131297974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fanwei, "method 'onClick'");
    view2131298090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131300310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.tv_sbsj = null;
    target.tv_xbsj = null;
    target.tv_holiday = null;
    target.tv_attendanceaddress = null;
    target.tv_fanwei = null;

    view2131298253.setOnClickListener(null);
    view2131298253 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
    view2131300310.setOnClickListener(null);
    view2131300310 = null;
  }
}
