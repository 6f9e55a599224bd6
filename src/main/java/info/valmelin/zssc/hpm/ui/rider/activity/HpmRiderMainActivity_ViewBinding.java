/*
 * Connects HpmRiderMainActivity's view fields to views found under a root view, and sends clicks
 * on the three tab views to onViewClicked through debouncing listeners. unbind undoes this by
 * clearing the fields and listeners, and it may be called only once.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.button.TabSwitchImgTextVBtn;

public class HpmRiderMainActivity_ViewBinding implements Unbinder {
  private HpmRiderMainActivity target;

  /**
   * The tab views are kept here so unbind can remove their click listeners.
   */
  private View tab1View;

  private View tab2View;

  private View tab3View;

  public HpmRiderMainActivity_ViewBinding(HpmRiderMainActivity target) {
    // Uses the window's decor view as the root in which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public HpmRiderMainActivity_ViewBinding(final HpmRiderMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail with a message naming this field and method.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TabSwitchImgTextVBtn.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TabSwitchImgTextVBtn.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout id tab4 fills the field named tab3.
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tab4, "field 'tab3'", TabSwitchImgTextVBtn.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmRiderMainActivity target = this.target;
    // A second unbind throws, because target is cleared in the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.toolbar = null;
    target.title = null;

    // The listeners are removed so the tab views no longer point back to the activity.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
  }
}
