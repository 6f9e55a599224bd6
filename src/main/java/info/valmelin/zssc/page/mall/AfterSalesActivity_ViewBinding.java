/*
 * Binds AfterSalesActivity's annotated fields to views and routes its clicks for ButterKnife. The
 * constructor finds each required view under a root view, casts it into the activity's
 * package-visible fields and attaches click listeners that all forward to the activity's onClick.
 * It keeps its own reference to every clickable view so unbind can remove those listeners and
 * clear the activity's fields.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class AfterSalesActivity_ViewBinding implements Unbinder {
  private AfterSalesActivity target;

  private View llTuikuanView;
  private View llTuihuoView;
  private View llHuanhuoView;
  private View tvApplyView;
  private View tvReduceView;
  private View tvAddView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  public AfterSalesActivity_ViewBinding(AfterSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSalesActivity_ViewBinding(final AfterSalesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // A required view that is absent throws instead of returning null, and the description string
    // is used in that exception's message.
    view = Utils.findRequiredView(source, R.id.ll_tuikuan, "field 'll_tuikuan' and method 'onClick'");
    target.ll_tuikuan = Utils.castView(view, R.id.ll_tuikuan, "field 'll_tuikuan'", LinearLayout.class);
    llTuikuanView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until it re-enables
    // itself on the main thread, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuihuo, "field 'll_tuihuo' and method 'onClick'");
    target.ll_tuihuo = Utils.castView(view, R.id.ll_tuihuo, "field 'll_tuihuo'", LinearLayout.class);
    llTuihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huanhuo, "field 'll_huanhuo' and method 'onClick'");
    target.ll_huanhuo = Utils.castView(view, R.id.ll_huanhuo, "field 'll_huanhuo'", LinearLayout.class);
    llHuanhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_tuikuan = Utils.findRequiredViewAsType(source, R.id.iv_tuikuan, "field 'iv_tuikuan'", ImageView.class);
    target.iv_tuihuo = Utils.findRequiredViewAsType(source, R.id.iv_tuihuo, "field 'iv_tuihuo'", ImageView.class);
    target.iv_huanhuo = Utils.findRequiredViewAsType(source, R.id.iv_huanhuo, "field 'iv_huanhuo'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", EditText.class);
    // tv_apply, tv_reduce and tv_add have no field in the activity; each view is kept here only so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onClick'");
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSalesActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_tuikuan = null;
    target.ll_tuihuo = null;
    target.ll_huanhuo = null;
    target.iv_tuikuan = null;
    target.iv_tuihuo = null;
    target.iv_huanhuo = null;
    target.tv_num = null;
    target.tv_shuoming = null;

    // The listeners are removed because each one holds the activity through the captured target.
    llTuikuanView.setOnClickListener(null);
    llTuikuanView = null;
    llTuihuoView.setOnClickListener(null);
    llTuihuoView = null;
    llHuanhuoView.setOnClickListener(null);
    llHuanhuoView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
