/*
 * Wires the ButterKnife view bindings for ShopPreviewActivity. It assigns its title, toolbar,
 * refresh header parts, swipe list, swipe layout and bottom bar, then binds two text views both as
 * fields and as click sources forwarding to onViewClicked. unbind nulls all eleven fields and
 * removes the two click listeners, and it throws if called twice.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ScrollRecyclerView;

public class ShopPreviewActivity_ViewBinding implements Unbinder {
  private ShopPreviewActivity target;

  /**
   * These two views are kept so unbind can detach their click listeners.
   */
  private View tvJiaMengView;
  private View tvKeFuView;

  public ShopPreviewActivity_ViewBinding(ShopPreviewActivity target) {
    // The window's decor view serves as the lookup root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPreviewActivity_ViewBinding(final ShopPreviewActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    // The layout id swipe_target is mapped to the swipeTarget field and must be a
    // ScrollRecyclerView.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ScrollRecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    View view;
    // This single lookup feeds both the tvJiaMeng field and its click listener, and castView
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_JiaMeng, "field 'tvJiaMeng' and method 'onViewClicked'");
    target.tvJiaMeng = Utils.castView(view, R.id.tv_JiaMeng, "field 'tvJiaMeng'", TextView.class);
    tvJiaMengView = view;
    // Debounced, so rapid repeat taps trigger onViewClicked only once until the listener resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_KeFu, "field 'tvKeFu' and method 'onViewClicked'");
    target.tvKeFu = Utils.castView(view, R.id.tv_KeFu, "field 'tvKeFu'", TextView.class);
    tvKeFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_Bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopPreviewActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.tvJiaMeng = null;
    target.tvKeFu = null;
    target.llBottom = null;

    // Dropping the listeners releases the anonymous classes' reference to the activity.
    tvJiaMengView.setOnClickListener(null);
    tvJiaMengView = null;
    tvKeFuView.setOnClickListener(null);
    tvKeFuView = null;
  }
}
