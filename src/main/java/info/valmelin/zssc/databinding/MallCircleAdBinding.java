/*
 * Binds mall_circle_ad, whose PercentFrameLayout root contains a ViewPagerIndicator and an
 * AutoScrollViewPager. bind resolves indicator, then vp_event, and throws NullPointerException
 * with the name of the first one missing. The root itself fills both getRoot and the
 * percentFrameLayout field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public final class MallCircleAdBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ViewPagerIndicator indicator;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final PercentFrameLayout percentFrameLayout;

  @NonNull
  public final AutoScrollViewPager vpEvent;

  private MallCircleAdBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ViewPagerIndicator indicator, @NonNull PercentFrameLayout percentFrameLayout,
      @NonNull AutoScrollViewPager vpEvent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.percentFrameLayout = percentFrameLayout;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCircleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCircleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the PercentFrameLayout root, not the parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.mall_circle_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCircleAdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only its descendants. It is
      // cast directly and so cannot cause the missing-view error; a root of another type throws
      // ClassCastException here instead.
      PercentFrameLayout percentFrameLayout = (PercentFrameLayout) rootView;

      id = R.id.vp_event;
      AutoScrollViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      return new MallCircleAdBinding((PercentFrameLayout) rootView, indicator,
          percentFrameLayout, vpEvent);
    }
    // id here is either R.id.indicator or R.id.vp_event, whichever check broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
