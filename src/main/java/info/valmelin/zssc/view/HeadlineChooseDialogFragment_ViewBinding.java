/*
 * Connects the tv_image, tv_text and tv_ad views of a HeadlineChooseDialogFragment to its onClick
 * method. Each view is looked up as required and given a debouncing listener that forwards the
 * clicked view to the target. The view references are kept so that unbind can detach every
 * listener afterwards.
 */
package info.valmelin.zssc.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HeadlineChooseDialogFragment_ViewBinding implements Unbinder {
  private HeadlineChooseDialogFragment target;

  private View tvImage;

  private View tvText;

  private View tvAd;

  @UiThread
  public HeadlineChooseDialogFragment_ViewBinding(final HeadlineChooseDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_image, "method 'onClick'");
    tvImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text, "method 'onClick'");
    tvText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad, "method 'onClick'");
    tvAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws. It then removes each listener, so the views
   * no longer hold a path back to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvImage.setOnClickListener(null);
    tvImage = null;
    tvText.setOnClickListener(null);
    tvText = null;
    tvAd.setOnClickListener(null);
    tvAd = null;
  }
}
