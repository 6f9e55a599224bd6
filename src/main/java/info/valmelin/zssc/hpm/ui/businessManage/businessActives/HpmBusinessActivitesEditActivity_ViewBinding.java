/*
 * Binds the views of the business-activity edit screen onto its activity's fields and routes
 * clicks on five of them to the activity's single onViewClicked handler. The constructor looks up
 * every required view under a root view, casts each one to its field's type and attaches listeners
 * to the clickable ones. unbind() reverses this once: it nulls the activity's fields and detaches
 * each listener.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessActives;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessActivitesEditActivity_ViewBinding implements Unbinder {
  private HpmBusinessActivitesEditActivity target;

  /**
   * The clickable views are also kept here, separately from the activity's fields, so unbind() can
   * still remove their listeners after those fields are nulled.
   */
  private View imageEventView;

  private View etEndTimeView;

  private View etUseEndTimeView;

  private View etGoodsView;

  private View tvAddEditView;

  public HpmBusinessActivitesEditActivity_ViewBinding(HpmBusinessActivitesEditActivity target) {
    // When no root is given, the window's decor view is searched, so the activity's content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HpmBusinessActivitesEditActivity_ViewBinding(final HpmBusinessActivitesEditActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The description string is used only in the exception thrown when the id is not found, which
    // fails binding immediately instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.image_Event, "field 'imageEvent' and method 'onViewClicked'");
    target.imageEvent = Utils.castView(view, R.id.image_Event, "field 'imageEvent'", ImageView.class);
    imageEventView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    // Every clickable view here calls the same onViewClicked, so that method has to branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_Title, "field 'etTitle'", EditText.class);
    target.etInstructions = Utils.findRequiredViewAsType(source, R.id.et_Instructions, "field 'etInstructions'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_Money, "field 'etMoney'", EditText.class);
    target.etSetMoney = Utils.findRequiredViewAsType(source, R.id.et_SetMoney, "field 'etSetMoney'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_Amount, "field 'etAmount'", EditText.class);
    target.etPayNumber = Utils.findRequiredViewAsType(source, R.id.et_PayNumber, "field 'etPayNumber'", EditText.class);
    target.etProportion = Utils.findRequiredViewAsType(source, R.id.et_Proportion, "field 'etProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_EndTime, "field 'etEndTime' and method 'onViewClicked'");
    target.etEndTime = Utils.castView(view, R.id.et_EndTime, "field 'etEndTime'", EditText.class);
    etEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_UseEndTime, "field 'etUseEndTime' and method 'onViewClicked'");
    target.etUseEndTime = Utils.castView(view, R.id.et_UseEndTime, "field 'etUseEndTime'", EditText.class);
    etUseEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_Goods, "field 'etGoods' and method 'onViewClicked'");
    target.etGoods = Utils.castView(view, R.id.et_Goods, "field 'etGoods'", EditText.class);
    etGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_Add_Edit, "field 'tvAddEdit' and method 'onViewClicked'");
    target.tvAddEdit = Utils.castView(view, R.id.tv_Add_Edit, "field 'tvAddEdit'", TextView.class);
    tvAddEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before any field is touched, so a second call fails at the null check
    // instead of repeating the work.
    HpmBusinessActivitesEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageEvent = null;
    target.etTitle = null;
    target.etInstructions = null;
    target.etMoney = null;
    target.etSetMoney = null;
    target.etAmount = null;
    target.etPayNumber = null;
    target.etProportion = null;
    target.etEndTime = null;
    target.etUseEndTime = null;
    target.etGoods = null;
    target.gridView = null;
    target.tvAddEdit = null;

    // Removing the listeners drops the anonymous listener objects that hold a reference to the
    // activity.
    imageEventView.setOnClickListener(null);
    imageEventView = null;
    etEndTimeView.setOnClickListener(null);
    etEndTimeView = null;
    etUseEndTimeView.setOnClickListener(null);
    etUseEndTimeView = null;
    etGoodsView.setOnClickListener(null);
    etGoodsView = null;
    tvAddEditView.setOnClickListener(null);
    tvAddEditView = null;
  }
}
