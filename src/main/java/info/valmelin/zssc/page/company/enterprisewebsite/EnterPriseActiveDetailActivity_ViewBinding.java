/*
 * Connects the detail screen's views to fields of an EnterPriseActiveDetailActivity and sends
 * clicks on three of them to its single onClick method. The constructor looks up each id under a
 * root view and fails if one is absent or of the wrong type. It stores each found view on the
 * activity and keeps its own reference to every clickable view. unbind reverses this: it nulls
 * each field it set and detaches the listeners, and it may run only once per binding.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class EnterPriseActiveDetailActivity_ViewBinding implements Unbinder {
  private EnterPriseActiveDetailActivity target;

  private View viewShareToPyq;

  private View viewShareToHaoyou;

  private View viewSc;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout; the content view must already be set when this runs.
   */
  public EnterPriseActiveDetailActivity_ViewBinding(EnterPriseActiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterPriseActiveDetailActivity_ViewBinding(final EnterPriseActiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, and the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_sc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tv_sc'", TextView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    // The layout id is tv_Content, with a capital C, while the field is tv_content.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tv_content'", TextView.class);
    target.rv_headline_beans = Utils.findRequiredViewAsType(source, R.id.rv_headline_beans, "field 'rv_headline_beans'", RecyclerView.class);
    target.rv_products = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rv_products'", RecyclerView.class);
    // Share views are both stored on the activity and made clickable; the local reference is kept
    // so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.tv_share_to_pyq, "field 'tv_share_to_pyq' and method 'onClick'");
    target.tv_share_to_pyq = Utils.castView(view, R.id.tv_share_to_pyq, "field 'tv_share_to_pyq'", TextView.class);
    viewShareToPyq = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_haoyou, "field 'tv_share_to_haoyou' and method 'onClick'");
    target.tv_share_to_haoyou = Utils.castView(view, R.id.tv_share_to_haoyou, "field 'tv_share_to_haoyou'", TextView.class);
    viewShareToHaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container gets only a click handler and no field, so the activity sees it only as the
    // View passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_sc, "method 'onClick'");
    viewSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterPriseActiveDetailActivity target = this.target;
    // Clearing target before the field resets makes a second unbind fail here rather than nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.iv_cover = null;
    target.tv_title = null;
    target.tv_username = null;
    target.tv_time = null;
    target.tv_read = null;
    target.tv_sc = null;
    target.iv_sc = null;
    target.tv_content = null;
    target.rv_headline_beans = null;
    target.rv_products = null;
    target.tv_share_to_pyq = null;
    target.tv_share_to_haoyou = null;

    // Listeners are removed so the views stop holding the anonymous listeners, and through them
    // the activity.
    viewShareToPyq.setOnClickListener(null);
    viewShareToPyq = null;
    viewShareToHaoyou.setOnClickListener(null);
    viewShareToHaoyou = null;
    viewSc.setOnClickListener(null);
    viewSc = null;
  }
}
