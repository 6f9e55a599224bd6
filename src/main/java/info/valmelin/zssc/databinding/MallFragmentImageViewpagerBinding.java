/*
 * Holds a CircleIndicator and a ViewPager found inside the mall_fragment_image_viewpager layout,
 * whose root is a PercentFrameLayout. Callers inflate through either overload or pass an existing
 * root to bind. bind checks indicator before viewPager and builds the holder only if both exist;
 * otherwise it throws NullPointerException with the name of the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import info.valmelin.zssc.R;

import me.relex.circleindicator.CircleIndicator;

public final class MallFragmentImageViewpagerBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private MallFragmentImageViewpagerBinding(@NonNull PercentFrameLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentImageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentImageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_fragment_image_viewpager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentImageViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If indicator was found but viewPager was not, the block is left with id at R.id.viewPager,
      // so the message names viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a PercentFrameLayout root and throws ClassCastException otherwise.
      return new MallFragmentImageViewpagerBinding((PercentFrameLayout) rootView, indicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
