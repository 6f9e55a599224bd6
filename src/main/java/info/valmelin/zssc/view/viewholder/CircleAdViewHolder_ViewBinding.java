/*
 * Wires CircleAdViewHolder's three annotated view fields to their views by id and clears them
 * again on unbind.
 */
package info.valmelin.zssc.view.viewholder;

import android.view.View;

import androidx.percentlayout.widget.PercentFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public class CircleAdViewHolder_ViewBinding implements Unbinder {
  private CircleAdViewHolder target;

  public CircleAdViewHolder_ViewBinding(CircleAdViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing view or a view of a different class fails at
    // bind time and the error names the field.
    target.mVpEvent = Utils.findRequiredViewAsType(source, R.id.vp_event, "field 'mVpEvent'", AutoScrollViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.percentFrameLayout = Utils.findRequiredViewAsType(source, R.id.percentFrameLayout, "field 'percentFrameLayout'", PercentFrameLayout.class);
  }

  @Override
  public void unbind() {
    CircleAdViewHolder target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpEvent = null;
    target.mIndicator = null;
    target.percentFrameLayout = null;
  }
}
