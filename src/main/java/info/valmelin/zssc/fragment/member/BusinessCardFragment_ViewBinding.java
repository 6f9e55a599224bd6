/*
 * Connects the views in BusinessCardFragment's layout to its bound fields and clears them again.
 * The constructor looks up each of the eight IDs in the inflated view and casts the result to the
 * field's type, failing with the quoted field name if a view is missing or has another type.
 * unbind nulls the stored target first, so a second call throws IllegalStateException; it then
 * nulls every bound field so the fragment no longer holds any views.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class BusinessCardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null means the bindings have been cleared.
   */
  private BusinessCardFragment target;

  @UiThread
  public BusinessCardFragment_ViewBinding(BusinessCardFragment target, View source) {
    this.target = target;

    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.space8 = Utils.findRequiredViewAsType(source, R.id.space8, "field 'space8'", Space.class);
    target.fl_businesscard_recive_info = Utils.findRequiredViewAsType(source, R.id.fl_businesscard_recive_info, "field 'fl_businesscard_recive_info'", FrameLayout.class);
    target.fl_businesscard_change_view = Utils.findRequiredViewAsType(source, R.id.fl_businesscard_change_view, "field 'fl_businesscard_change_view'", FrameLayout.class);
    target.fl_businesscard_news_active = Utils.findRequiredViewAsType(source, R.id.fl_businesscard_news_active, "field 'fl_businesscard_news_active'", FrameLayout.class);
    target.fl_businesscard_tabline = Utils.findRequiredViewAsType(source, R.id.fl_businesscard_tabline, "field 'fl_businesscard_tabline'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_target = null;
    target.nestedScrollView = null;
    target.tv_tips = null;
    target.space8 = null;
    target.fl_businesscard_recive_info = null;
    target.fl_businesscard_change_view = null;
    target.fl_businesscard_news_active = null;
    target.fl_businesscard_tabline = null;
  }
}
