/*
 * Connects VipAuthActivity's annotated fields and its onClick method to views found under a root
 * view, and later undoes that. The constructor assigns the seven view fields on the target. It
 * also gives each of the ten clickable views a DebouncingOnClickListener that forwards to
 * target.onClick, and keeps those ten views in its own fields. unbind nulls the target's fields,
 * removes the listeners through the kept views and clears them; a second call throws.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class VipAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where null marks the bindings as already
   * cleared.
   */
  private VipAuthActivity target;

  /**
   * The ten view fields exist only so unbind can reach the same views and remove their listeners.
   */
  private View view2131297552;

  private View view2131297551;

  private View view2131297550;

  private View view2131297549;

  private View view2131297548;

  private View view2131298670;

  private View view2131298669;

  private View view2131298668;

  private View view2131298667;

  private View view2131299041;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public VipAuthActivity_ViewBinding(VipAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view has the wrong type, and the
   * quoted text names the field or method in that error.
   */
  public VipAuthActivity_ViewBinding(final VipAuthActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before it is stored in its own field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_select_real = Utils.findRequiredViewAsType(source, R.id.iv_select_real, "field 'iv_select_real'", ImageView.class);
    target.iv_select_share = Utils.findRequiredViewAsType(source, R.id.iv_select_share, "field 'iv_select_share'", ImageView.class);
    target.iv_select_xueyuan = Utils.findRequiredViewAsType(source, R.id.iv_select_xueyuan, "field 'iv_select_xueyuan'", ImageView.class);
    target.iv_select_fudao = Utils.findRequiredViewAsType(source, R.id.iv_select_fudao, "field 'iv_select_fudao'", ImageView.class);
    target.iv_select_jxs = Utils.findRequiredViewAsType(source, R.id.iv_select_jxs, "field 'iv_select_jxs'", ImageView.class);
    target.tv_vip_type = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tv_vip_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huiyuan, "method 'onClick'");
    view2131297552 = view;
    // The debouncing listener ignores a click that follows another before the next frame, so a
    // quick double tap on a row runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fudao, "method 'onClick'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xueyuan, "method 'onClick'");
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jxs, "method 'onClick'");
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_share, "method 'onClick'");
    view2131298670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_fudao, "method 'onClick'");
    view2131298669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_xueyuan, "method 'onClick'");
    view2131298668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_jxs, "method 'onClick'");
    view2131298667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button feeds into next() on the activity through the same shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131299041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy before clearing the field, so the nulling below still reaches the
    // activity.
    VipAuthActivity target = this.target;
    // A second unbind fails here instead of dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_select_real = null;
    target.iv_select_share = null;
    target.iv_select_xueyuan = null;
    target.iv_select_fudao = null;
    target.iv_select_jxs = null;
    target.tv_vip_type = null;

    // Detaching the listeners drops their reference to the activity before the stored views are
    // cleared.
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131298670.setOnClickListener(null);
    view2131298670 = null;
    view2131298669.setOnClickListener(null);
    view2131298669 = null;
    view2131298668.setOnClickListener(null);
    view2131298668 = null;
    view2131298667.setOnClickListener(null);
    view2131298667 = null;
    view2131299041.setOnClickListener(null);
    view2131299041 = null;
  }
}
