/*
 * Wires four views of the upload dialog layout to the fragment's onClick through debouncing click
 * listeners, and removes that wiring on unbind. The constructor must run on the inflated dialog
 * view before any click can reach the fragment.
 */
package info.valmelin.zssc.view.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class UploadCircleImageDialogFragment_ViewBinding implements Unbinder {
  private UploadCircleImageDialogFragment target;

  private View takePhotoView;
  private View uploadsView;
  private View uploadView;
  private View cancelView;

  public UploadCircleImageDialogFragment_ViewBinding(final UploadCircleImageDialogFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the ID is missing from the source view; the description string
    // names the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_takephoto, "method 'onClick'");
    takePhotoView = view;
    // A DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a double tap results in a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploads, "method 'onClick'");
    uploadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind call throws instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the reference from the view back to the fragment, and each
    // field is then set to null.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    uploadsView.setOnClickListener(null);
    uploadsView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
