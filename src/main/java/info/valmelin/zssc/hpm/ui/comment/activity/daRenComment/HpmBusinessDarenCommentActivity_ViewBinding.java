/*
 * Connects the shop comment activity's fields to views and routes taps on its four image slots to
 * onViewClicked. The two-argument constructor looks up each view under a root view and stores it
 * into the activity's package-private fields. It also keeps the four clickable views so their
 * listeners can be removed later. unbind reverses this, nulling the fields and listeners, and can
 * run only once.
 */
package info.valmelin.zssc.hpm.ui.comment.activity.daRenComment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;

public class HpmBusinessDarenCommentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that method checks it to reject a second call.
   */
  private HpmBusinessDarenCommentActivity target;

  private View viewImageBusiness1;

  private View viewImageBusiness2;

  private View viewImageBusiness3;

  private View viewImageBusiness4;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * as onCreate does before binding.
   */
  public HpmBusinessDarenCommentActivity_ViewBinding(HpmBusinessDarenCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HpmBusinessDarenCommentActivity_ViewBinding(final HpmBusinessDarenCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or the view has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'imageBusiness'", ImageView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'starView'", StarView.class);
    target.etBusiness = Utils.findRequiredViewAsType(source, R.id.et_Business, "field 'etBusiness'", EditText.class);
    // The slot is first found as a plain View, then cast, because the same view also gets the
    // click listener. The saved reference lets unbind remove that listener.
    view = Utils.findRequiredView(source, R.id.image_Business1, "field 'imageBusiness1' and method 'onViewClicked'");
    target.imageBusiness1 = Utils.castView(view, R.id.image_Business1, "field 'imageBusiness1'", ImageView.class);
    viewImageBusiness1 = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a fast double tap
    // opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business2, "field 'imageBusiness2' and method 'onViewClicked'");
    target.imageBusiness2 = Utils.castView(view, R.id.image_Business2, "field 'imageBusiness2'", ImageView.class);
    viewImageBusiness2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business3, "field 'imageBusiness3' and method 'onViewClicked'");
    target.imageBusiness3 = Utils.castView(view, R.id.image_Business3, "field 'imageBusiness3'", ImageView.class);
    viewImageBusiness3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business4, "field 'imageBusiness4' and method 'onViewClicked'");
    target.imageBusiness4 = Utils.castView(view, R.id.image_Business4, "field 'imageBusiness4'", ImageView.class);
    viewImageBusiness4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind throw instead
    // of clearing twice.
    HpmBusinessDarenCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageBusiness = null;
    target.starView = null;
    target.etBusiness = null;
    target.imageBusiness1 = null;
    target.imageBusiness2 = null;
    target.imageBusiness3 = null;
    target.imageBusiness4 = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    viewImageBusiness1.setOnClickListener(null);
    viewImageBusiness1 = null;
    viewImageBusiness2.setOnClickListener(null);
    viewImageBusiness2 = null;
    viewImageBusiness3.setOnClickListener(null);
    viewImageBusiness3 = null;
    viewImageBusiness4.setOnClickListener(null);
    viewImageBusiness4 = null;
  }
}
