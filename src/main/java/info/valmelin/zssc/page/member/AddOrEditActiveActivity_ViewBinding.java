/*
 * Connects AddOrEditActiveActivity to its layout. The constructor looks up eleven views under a
 * source view and stores them in the activity's fields, and gives eight views click listeners that
 * all call target.onClick. The one-argument constructor uses the window's decor view as the
 * source, so it must run after setContentView. unbind undoes both steps once and throws on a
 * second call.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.ImageListView;

public class AddOrEditActiveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and uses that null to detect a repeated call.
   */
  private AddOrEditActiveActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener. tv_send and the three
   * ll_ rows are held only here, since the activity has no field for them.
   */
  private View ivHeadlineView;

  private View tvTitleView;

  private View tvContentView;

  private View ivStartView;

  private View tvSendView;

  private View llActiveTimeView;

  private View llCostView;

  private View llActiveAreaView;

  public AddOrEditActiveActivity_ViewBinding(AddOrEditActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id fails here with an error naming the field or method
   * from the description string, instead of surfacing later as a null view.
   */
  public AddOrEditActiveActivity_ViewBinding(final AddOrEditActiveActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fl_headline_img = Utils.findRequiredViewAsType(source, R.id.fl_headline_img, "field 'fl_headline_img'", FrameLayout.class);
    // Where a view is both assigned to a field and clicked, findRequiredView followed by castView
    // lets one lookup serve both.
    View view = Utils.findRequiredView(source, R.id.iv_headline, "field 'iv_headline' and method 'onClick'");
    target.iv_headline = Utils.castView(view, R.id.iv_headline, "field 'iv_headline'", ImageView.class);
    ivHeadlineView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onClick'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is tv_Content with a capital C while the field is tv_content; renaming either
    // one must keep this pairing.
    view = Utils.findRequiredView(source, R.id.tv_Content, "field 'tv_content' and method 'onClick'");
    target.tv_content = Utils.castView(view, R.id.tv_Content, "field 'tv_content'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_headline = Utils.findRequiredViewAsType(source, R.id.rv_headline, "field 'rv_headline'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'iv_start' and method 'onClick'");
    target.iv_start = Utils.castView(view, R.id.iv_start, "field 'iv_start'", ImageView.class);
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgListView = Utils.findRequiredViewAsType(source, R.id.imgListView, "field 'imgListView'", ImageListView.class);
    target.tv_active_time = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tv_active_time'", TextView.class);
    target.tv_active_cost = Utils.findRequiredViewAsType(source, R.id.tv_active_cost, "field 'tv_active_cost'", TextView.class);
    target.tv_active_area = Utils.findRequiredViewAsType(source, R.id.tv_active_area, "field 'tv_active_area'", TextView.class);
    // Bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_active_time, "method 'onClick'");
    llActiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cost, "method 'onClick'");
    llCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_active_area, "method 'onClick'");
    llActiveAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditActiveActivity target = this.target;
    // A second unbind throws IllegalStateException because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity stops holding views after unbinding.
    target.toolbar = null;
    target.fl_headline_img = null;
    target.iv_headline = null;
    target.tv_title = null;
    target.tv_content = null;
    target.rv_headline = null;
    target.iv_start = null;
    target.imgListView = null;
    target.tv_active_time = null;
    target.tv_active_cost = null;
    target.tv_active_area = null;

    // Each listener is removed so the view no longer reaches the activity through onClick.
    ivHeadlineView.setOnClickListener(null);
    ivHeadlineView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llActiveTimeView.setOnClickListener(null);
    llActiveTimeView = null;
    llCostView.setOnClickListener(null);
    llCostView = null;
    llActiveAreaView.setOnClickListener(null);
    llActiveAreaView = null;
  }
}
