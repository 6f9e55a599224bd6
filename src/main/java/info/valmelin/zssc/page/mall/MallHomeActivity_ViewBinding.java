/*
 * Connects MallHomeActivity's annotated fields and click handler to the views under a given root,
 * in ButterKnife's generated binding form. The constructor looks up each required view by ID,
 * assigns it to the target's field, and gives the three buttons debouncing listeners that forward
 * to onButtonClick. The button views are kept so unbind can detach those listeners; unbind also
 * clears every bound field and can succeed only once.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class MallHomeActivity_ViewBinding implements Unbinder {
  private MallHomeActivity target;

  private View btn1;
  private View btn2;
  private View btn3;

  public MallHomeActivity_ViewBinding(MallHomeActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as
    // MallHomeActivity's onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MallHomeActivity_ViewBinding(final MallHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    // The fields ll_1 to ll_4 bind to the ll_Scan, ll_Order, ll_CardPakage and ll_News IDs, which
    // are the IDs MallHomeActivity.onClick switches on.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_Scan, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_Order, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_CardPakage, "field 'll_3'", LinearLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_News, "field 'll_4'", LinearLayout.class);
    target.tv_mall3 = Utils.findRequiredViewAsType(source, R.id.tv_mall3, "field 'tv_mall3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'onButtonClick'");
    // Kept so unbind can remove this button's listener.
    btn1 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding one to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'onButtonClick'");
    btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "method 'onButtonClick'");
    btn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallHomeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.tv_mall3 = null;

    // Removing the listeners drops the anonymous classes that hold the activity reference.
    btn1.setOnClickListener(null);
    btn1 = null;
    btn2.setOnClickListener(null);
    btn2 = null;
    btn3.setOnClickListener(null);
    btn3 = null;
  }
}
