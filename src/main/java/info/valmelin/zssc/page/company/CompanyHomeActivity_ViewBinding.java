/*
 * Connects CompanyHomeActivity's annotated view fields to the views in its layout and later clears
 * them. The one-argument constructor searches from the window's decor view, and each lookup
 * requires a view with that ID and the expected type. unbind sets every bound field back to null,
 * and a second call throws IllegalStateException.
 */
package info.valmelin.zssc.page.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.widget.AutoScrollViewPager;
import com.wang.avi.AVLoadingIndicatorView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public class CompanyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CompanyHomeActivity target;

  public CompanyHomeActivity_ViewBinding(CompanyHomeActivity target) {
    // Searches the whole window, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyHomeActivity_ViewBinding(CompanyHomeActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the ID is missing or the view
    // has another type, instead of leaving the field null.
    target.mVpEvent = Utils.findRequiredViewAsType(source, R.id.vp_event, "field 'mVpEvent'", AutoScrollViewPager.class);
    target.percentFrameLayout = Utils.findRequiredViewAsType(source, R.id.percentFrameLayout, "field 'percentFrameLayout'", PercentFrameLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.rv_company_link = Utils.findRequiredViewAsType(source, R.id.rv_company_link, "field 'rv_company_link'", RecyclerView.class);
    target.tvMymall = Utils.findRequiredViewAsType(source, R.id.tv_mymall, "field 'tvMymall'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.lineaAvi = Utils.findRequiredViewAsType(source, R.id.linea_avi, "field 'lineaAvi'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CompanyHomeActivity target = this.target;
    // A repeated unbind is rejected; the target is dropped before the fields are cleared so this
    // check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpEvent = null;
    target.percentFrameLayout = null;
    target.mIndicator = null;
    target.rv_company_link = null;
    target.tvMymall = null;
    target.swipeToLoadLayout = null;
    target.avi = null;
    target.lineaAvi = null;
    target.title = null;
    target.toolbar = null;
  }
}
