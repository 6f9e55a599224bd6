/*
 * Connects CheckWechatAccountDialog's view fields and click handler to its inflated layout; an
 * instance is created when the dialog calls ButterKnife.bind. The constructor looks up each field
 * view by id and type, then attaches a debouncing click listener that forwards to the dialog's
 * onClick to the cancel view, the confirm view and both row views. It keeps those four views so
 * that unbind can detach their listeners. unbind nulls the dialog's fields and clears the
 * listeners, and it may run only once.
 */
package info.valmelin.zssc.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class CheckWechatAccountDialog_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private CheckWechatAccountDialog target;

  private View tvCancelView;
  private View tvConfirmView;
  private View llChoose1View;
  private View llChoose2View;

  @UiThread
  public CheckWechatAccountDialog_ViewBinding(final CheckWechatAccountDialog target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the layout lacks that id or the view has a
    // different type.
    target.iv_portrait1 =
        Utils.findRequiredViewAsType(source, R.id.iv_portrait1, "field 'iv_portrait1'",
            RoundedImageView.class);
    target.tv_name1 =
        Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.iv_select1 =
        Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'iv_select1'",
            ImageView.class);

    target.iv_portrait2 =
        Utils.findRequiredViewAsType(source, R.id.iv_portrait2, "field 'iv_portrait2'",
            RoundedImageView.class);
    target.tv_name2 =
        Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.iv_select2 =
        Utils.findRequiredViewAsType(source, R.id.iv_select2, "field 'iv_select2'",
            ImageView.class);

    View view;
    // All four listeners route to the same onClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose1, "method 'onClick'");
    llChoose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose2, "method 'onClick'");
    llChoose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    CheckWechatAccountDialog target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_portrait1 = null;
    target.tv_name1 = null;
    target.iv_select1 = null;

    target.iv_portrait2 = null;
    target.tv_name2 = null;
    target.iv_select2 = null;

    // Removing the listeners drops their references to the dialog, so the views no longer call
    // into it.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llChoose1View.setOnClickListener(null);
    llChoose1View = null;
    llChoose2View.setOnClickListener(null);
    llChoose2View = null;
  }
}
