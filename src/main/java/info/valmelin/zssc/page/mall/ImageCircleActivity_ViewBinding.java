/*
 * Finds the image pager in an ImageCircleActivity's view tree, stores it in vp_image, and clears
 * that field again on unbind; ButterKnife.bind in the activity works through this class.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ImageCircleActivity_ViewBinding implements Unbinder {
  private ImageCircleActivity target;

  public ImageCircleActivity_ViewBinding(ImageCircleActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ImageCircleActivity_ViewBinding(ImageCircleActivity target, View source) {
    this.target = target;

    // A required binding, so the lookup throws if vp_image is missing or is not a ViewPager.
    target.vp_image = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vp_image'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImageCircleActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_image = null;
  }
}
