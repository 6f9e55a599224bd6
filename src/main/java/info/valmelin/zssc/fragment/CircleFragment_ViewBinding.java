/*
 * Binds CircleFragment's four view fields from an inflated layout and clears them again on unbind.
 * The constructor looks up each view by id and casts it to the field's type; unbind sets the
 * fields to null and may run only once.
 */
package info.valmelin.zssc.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // string names the field in that error.
    target.mVpEvent = Utils.findRequiredViewAsType(source, R.id.vp_event, "field 'mVpEvent'", AutoScrollViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.pfl_container = Utils.findRequiredViewAsType(source, R.id.pfl_container, "field 'pfl_container'", PercentFrameLayout.class);

    target.tv_yqls = Utils.findRequiredViewAsType(source, R.id.tv_yqls, "field 'tv_yqls'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpEvent = null;
    target.mIndicator = null;
    target.pfl_container = null;

    target.tv_yqls =null;
  }
}
