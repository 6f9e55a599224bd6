/*
 * Binds fragment_circle, whose PercentFrameLayout root holds a ViewPagerIndicator, a TextView and
 * an AutoScrollViewPager, all found by id. pflContainer is not looked up: bind casts the root
 * itself into that field, so pflContainer and getRoot return the same object. A missing indicator,
 * tv_yqls or vp_event ends bind with an exception naming that id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ViewPagerIndicator indicator;

  /**
   * Same object as rootView; it is set by a cast in bind rather than by an id lookup, so it cannot
   * be missing.
   */
  @NonNull
  public final PercentFrameLayout pflContainer;

  @NonNull
  public final TextView tvYqls;

  @NonNull
  public final AutoScrollViewPager vpEvent;

  private FragmentCircleBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ViewPagerIndicator indicator, @NonNull PercentFrameLayout pflContainer,
      @NonNull TextView tvYqls, @NonNull AutoScrollViewPager vpEvent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pflContainer = pflContainer;
    this.tvYqls = tvYqls;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      // Looked up first, so an absent indicator is reported before the other two ids are tried.
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No lookup and no null check, and id keeps the indicator's value; a root of another type
      // fails this cast with ClassCastException before tv_yqls is searched.
      PercentFrameLayout pflContainer = (PercentFrameLayout) rootView;

      id = R.id.tv_yqls;
      TextView tvYqls = ViewBindings.findChildViewById(rootView, id);
      if (tvYqls == null) {
        break missingId;
      }

      id = R.id.vp_event;
      AutoScrollViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      // rootView is cast a second time here, and the result is the same object already held in
      // pflContainer.
      return new FragmentCircleBinding((PercentFrameLayout) rootView, indicator, pflContainer,
          tvYqls, vpEvent);
    }
    // id names whichever of indicator, tv_yqls or vp_event broke; it never refers to pflContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
