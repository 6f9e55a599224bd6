/*
 * Connects HongYanDetailActivity's view fields and its onClick method to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * that root. Each required lookup throws if its id is missing, and the quoted text names the field
 * or method in that error. Five views get listeners that forward taps to target.onClick, and these
 * views are kept so unbind can detach them.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HongYanDetailActivity_ViewBinding implements Unbinder {
  private HongYanDetailActivity target;

  private View view7f090f18;

  private View view7f090ff1;

  private View view7f090ff0;

  private View view7f09075e;

  private View view7f0906a8;

  public HongYanDetailActivity_ViewBinding(HongYanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HongYanDetailActivity_ViewBinding(final HongYanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_join_people = Utils.findRequiredViewAsType(source, R.id.tv_join_people, "field 'tv_join_people'", TextView.class);
    target.tv_active_time = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tv_active_time'", TextView.class);
    target.tv_active_cost = Utils.findRequiredViewAsType(source, R.id.tv_active_cost, "field 'tv_active_cost'", TextView.class);
    target.tv_active_area = Utils.findRequiredViewAsType(source, R.id.tv_active_area, "field 'tv_active_area'", TextView.class);
    // tv_join is both a field and a click source, so it is found once and then cast to TextView
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onClick'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    view7f090f18 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before doAnyClick reaches the
    // activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_pyq, "method 'onClick'");
    view7f090ff1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_haoyou, "method 'onClick'");
    view7f090ff0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join, "method 'onClick'");
    view7f09075e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_active_area, "method 'onClick'");
    view7f0906a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HongYanDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.toolbar = null;
    target.iv_cover = null;
    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_join_people = null;
    target.tv_active_time = null;
    target.tv_active_cost = null;
    target.tv_active_area = null;
    target.tv_join = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // forwarding listener.
    view7f090f18.setOnClickListener(null);
    view7f090f18 = null;
    view7f090ff1.setOnClickListener(null);
    view7f090ff1 = null;
    view7f090ff0.setOnClickListener(null);
    view7f090ff0 = null;
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f0906a8.setOnClickListener(null);
    view7f0906a8 = null;
  }
}
