/*
 * Binds MallHomeIndex2Fragment's annotated fields to views in an inflated layout, and routes
 * clicks on four views to its onViewClicked. The constructor looks up each required view, casts it
 * to its field type, and gives each clickable view a debouncing listener, keeping a reference to
 * it. unbind undoes this by clearing the target's view fields and removing those listeners, and it
 * may run only once.
 */
package info.valmelin.zssc.fragment.mall.mallHome2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public class MallHomeIndex2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private MallHomeIndex2Fragment target;

  /**
   * These are held only so unbind can detach their click listeners.
   */
  private View imageBackClickView;
  private View imageSaoMaClickView;
  private View imageMessageClickView;
  private View searchClickView;

  @UiThread
  public MallHomeIndex2Fragment_ViewBinding(final MallHomeIndex2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.image_Back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_Back, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread has run
    // again, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_SearchName, "field 'tvSearchName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_SaoMa, "field 'imageSaoMa' and method 'onViewClicked'");
    target.imageSaoMa = Utils.castView(view, R.id.image_SaoMa, "field 'imageSaoMa'", ImageView.class);
    imageSaoMaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Message, "field 'imageMessage' and method 'onViewClicked'");
    target.imageMessage = Utils.castView(view, R.id.image_Message, "field 'imageMessage'", ImageView.class);
    imageMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // ll_Search is only a click target, so just its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_Search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first, so a second call sees null and throws.
    MallHomeIndex2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvSearchName = null;
    target.imageSaoMa = null;
    target.imageMessage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops their reference to the fragment, so the views cannot keep it
    // alive.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    imageSaoMaClickView.setOnClickListener(null);
    imageSaoMaClickView = null;
    imageMessageClickView.setOnClickListener(null);
    imageMessageClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
