/*
 * Attaches the account screen's toolbar and three amount text views to its fields, and sends taps
 * on the tv_TiXian text and the ll_EarnRecord row to onViewClicked. The two clickable views have
 * no field on the activity, so they are kept here for unbind to detach their listeners. unbind
 * nulls every field, and a second unbind throws.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmDarenAccountActivity_ViewBinding implements Unbinder {
  private HpmDarenAccountActivity target;

  private View tiXianView;
  private View earnRecordView;

  public HpmDarenAccountActivity_ViewBinding(HpmDarenAccountActivity target) {
    // Searches the whole window content through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HpmDarenAccountActivity_ViewBinding(final HpmDarenAccountActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvJzMoney = Utils.findRequiredViewAsType(source, R.id.tv_JzMoney, "field 'tvJzMoney'", TextView.class);
    target.tvDsMoney = Utils.findRequiredViewAsType(source, R.id.tv_DsMoney, "field 'tvDsMoney'", TextView.class);
    target.tvHbMoney = Utils.findRequiredViewAsType(source, R.id.tv_HbMoney, "field 'tvHbMoney'", TextView.class);
    View view;
    // Looked up only for its click, so the error text names the method rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_TiXian, "method 'onViewClicked'");
    tiXianView = view;
    // Debounced, so a quick double tap produces a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_EarnRecord, "method 'onViewClicked'");
    earnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so calling unbind again throws IllegalStateException.
    HpmDarenAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvJzMoney = null;
    target.tvDsMoney = null;
    target.tvHbMoney = null;

    // Removing the listeners drops the references that the views hold back to the activity.
    tiXianView.setOnClickListener(null);
    tiXianView = null;
    earnRecordView.setOnClickListener(null);
    earnRecordView = null;
  }
}
