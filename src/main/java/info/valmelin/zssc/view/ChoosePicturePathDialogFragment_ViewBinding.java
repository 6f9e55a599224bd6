/*
 * Connects the photos and shots views of ChoosePicturePathDialogFragment to its single onClick,
 * and detaches them again on unbind.
 */
package info.valmelin.zssc.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ChoosePicturePathDialogFragment_ViewBinding implements Unbinder {
  private ChoosePicturePathDialogFragment target;

  /**
   * Both views are kept only so that unbind can remove their listeners.
   */
  private View tvPhotosView;

  private View tvShotsView;

  public ChoosePicturePathDialogFragment_ViewBinding(final ChoosePicturePathDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks the id. The debouncing listener drops repeat clicks
    // that come in quick succession, and both views forward to the same onClick, so the target
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_photos, "method 'onClick'");
    tvPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shots, "method 'onClick'");
    tvShotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvPhotosView.setOnClickListener(null);
    tvPhotosView = null;
    tvShotsView.setOnClickListener(null);
    tvShotsView = null;
  }
}
