/*
 * Binds MallHomeIndexFragment's views with ButterKnife: the constructor finds each required view
 * in the inflated layout, assigns it to the matching fragment field, and attaches debounced
 * listeners that forward taps on four views to the fragment's onClick. unbind clears every field
 * and every listener that the constructor set, and it can run only once. Two of the clickable
 * views, fl_back and fl_saoyisao, get a listener but no fragment field, so only this class keeps
 * them in order to unhook them later.
 */
package info.valmelin.zssc.fragment.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ScrollRecyclerView;

public class MallHomeIndexFragment_ViewBinding implements Unbinder {
  private MallHomeIndexFragment target;

  /**
   * Clickable views are held here so that unbind can remove their listeners, even for views the
   * fragment keeps no field for.
   */
  private View flXiaoxiView;

  private View llSearchView;

  private View flBackView;

  private View flSaoyisaoView;

  public MallHomeIndexFragment_ViewBinding(final MallHomeIndexFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or holds a view
    // of another type, so the layout must contain all of these views.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", ScrollRecyclerView.class);
    target.ll_sy = Utils.findRequiredViewAsType(source, R.id.ll_sy, "field 'll_sy'", LinearLayout.class);
    View view;
    // fl_xiaoxi is both a field and a click target, so it is looked up once, cast, and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.fl_xiaoxi, "field 'fl_xiaoxi' and method 'onClick'");
    target.fl_xiaoxi = Utils.castView(view, R.id.fl_xiaoxi, "field 'fl_xiaoxi'", LinearLayout.class);
    flXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_saoyisao = Utils.findRequiredViewAsType(source, R.id.iv_saoyisao, "field 'iv_saoyisao'", ImageView.class);
    target.iv_xiaoxi = Utils.findRequiredViewAsType(source, R.id.iv_xiaoxi, "field 'iv_xiaoxi'", ImageView.class);
    // v_bg is stored as a plain View, so no type check is needed.
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.ll_toolbarContent = Utils.findRequiredViewAsType(source, R.id.ll_toolbarContent, "field 'll_toolbarContent'", LinearLayout.class);
    target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_message_num'", TextView.class);
    target.fl_backbg = Utils.findRequiredViewAsType(source, R.id.fl_backbg, "field 'fl_backbg'", FrameLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.fl_saoyisaobg = Utils.findRequiredViewAsType(source, R.id.fl_saoyisaobg, "field 'fl_saoyisaobg'", FrameLayout.class);
    target.fl_xiaoxibg = Utils.findRequiredViewAsType(source, R.id.fl_xiaoxibg, "field 'fl_xiaoxibg'", FrameLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    // Click-only binding: the description names just the method, and no fragment field is written.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_saoyisao, "method 'onClick'");
    flSaoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallHomeIndexFragment target = this.target;
    // Guards against a second unbind; target is nulled right after, so the check fails on the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
    target.ll_sy = null;
    target.fl_xiaoxi = null;
    target.iv_back = null;
    target.ll_search = null;
    target.iv_saoyisao = null;
    target.iv_xiaoxi = null;
    target.v_bg = null;
    target.ll_toolbarContent = null;
    target.tv_message_num = null;
    target.fl_backbg = null;
    target.tv_search = null;
    target.fl_saoyisaobg = null;
    target.fl_xiaoxibg = null;
    target.iv_search = null;

    // Listeners are removed after the fields are cleared; all four saved views are non-null here
    // because the constructor assigned each one.
    flXiaoxiView.setOnClickListener(null);
    flXiaoxiView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    flSaoyisaoView.setOnClickListener(null);
    flSaoyisaoView = null;
  }
}
