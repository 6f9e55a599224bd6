/*
 * Binds a FriendHomeFragment's view fields to views found in a source view tree and routes clicks
 * on fl_backbg, fl_share and ll_search to the fragment's onClick. The constructor does every
 * lookup at once. The three clickable views are also kept in private fields so that unbind can
 * detach their listeners. unbind clears the fragment's fields and listeners, and works only once,
 * because it nulls target and throws if target is already null.
 */
package info.valmelin.zssc.fragment.member;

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

public class FriendHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private FriendHomeFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the fragment's own
   * fields are nulled before that happens.
   */
  private View view7f0903c7;

  private View view7f0907d0;

  private View view7f0903ed;

  /**
   * Each Utils lookup fails with an exception that quotes its description string if the id is
   * absent or has the wrong type, so the layout must contain every id listed here.
   */
  public FriendHomeFragment_ViewBinding(final FriendHomeFragment target, View source) {
    this.target = target;

    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", ScrollRecyclerView.class);
    // The view is found first and cast second because the same instance is both stored in a field
    // and given a click listener. That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.fl_backbg, "field 'fl_backbg' and method 'onClick'");
    target.fl_backbg = Utils.castView(view, R.id.fl_backbg, "field 'fl_backbg'", FrameLayout.class);
    view7f0903c7 = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // doClick, which passes the clicked view on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_share, "field 'fl_share' and method 'onClick'");
    target.fl_share = Utils.castView(view, R.id.fl_share, "field 'fl_share'", LinearLayout.class);
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.ll_sy = Utils.findRequiredViewAsType(source, R.id.ll_sy, "field 'll_sy'", LinearLayout.class);
    target.ll_toolbarContent = Utils.findRequiredViewAsType(source, R.id.ll_toolbarContent, "field 'll_toolbarContent'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view7f0907d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v_bg is bound as a plain View, so no type check is made for it.
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
    target.tv_spgl = Utils.findRequiredViewAsType(source, R.id.tv_spgl, "field 'tv_spgl'", TextView.class);
    target.fl_kefu = Utils.findRequiredViewAsType(source, R.id.fl_kefu, "field 'fl_kefu'", FrameLayout.class);
    target.fl_share_bg = Utils.findRequiredViewAsType(source, R.id.fl_share_bg, "field 'fl_share_bg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FriendHomeFragment target = this.target;
    // A second unbind call fails here instead of dereferencing null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the fragment even
    // though the local copy is still used below.
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
    target.fl_backbg = null;
    target.iv_search = null;
    target.tv_search = null;
    target.fl_share = null;
    target.iv_share = null;
    target.ll_sy = null;
    target.ll_toolbarContent = null;
    target.iv_back = null;
    target.ll_search = null;
    target.v_bg = null;
    target.tv_spgl = null;
    target.fl_kefu = null;
    target.fl_share_bg = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures the fragment.
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0907d0.setOnClickListener(null);
    view7f0907d0 = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
  }
}
