/*
 * Connects BusinessCardEditFragment to its inflated layout. The constructor looks up the portrait
 * ImageView and six TextViews and assigns them to the fragment's fields, then finds seven
 * clickable rows and routes their clicks to the fragment's single onClick. unbind undoes both
 * steps, nulling the fragment's view fields and removing each row's listener, and may run only
 * once.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class BusinessCardEditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private BusinessCardEditFragment target;

  /**
   * Each row view is held here so that unbind can detach its click listener.
   */
  private View view7f0907a5;

  private View view7f090787;

  private View view7f0907a1;

  private View view7f0906f9;

  private View view7f090721;

  private View view7f090753;

  private View view7f0906fa;

  /**
   * findRequiredViewAsType and findRequiredView throw when the layout lacks an id or, for the
   * typed lookup, the view has another type, so the layout must keep all fourteen ids.
   */
  public BusinessCardEditFragment_ViewBinding(final BusinessCardEditFragment target,
      View source) {
    this.target = target;

    View view;
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_company_introduce = Utils.findRequiredViewAsType(source, R.id.tv_company_introduce, "field 'tv_company_introduce'", TextView.class);
    // Each of the seven rows gets a DebouncingOnClickListener that forwards to the fragment's
    // onClick, which tells the rows apart by view id; the debouncing filters out rapid repeat
    // taps.
    view = Utils.findRequiredView(source, R.id.ll_portrait, "method 'onClick'");
    view7f0907a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    view7f090787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view7f0907a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
    view7f0906f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    view7f090721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_introduce, "method 'onClick'");
    view7f090753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_introduce, "method 'onClick'");
    view7f0906fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so unbind may be called at most once per
    // binding.
    BusinessCardEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_portrait = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_company = null;
    target.tv_email = null;
    target.tv_introduce = null;
    target.tv_company_introduce = null;

    // Removing the listeners stops clicks on the released views from reaching the fragment after
    // unbinding.
    view7f0907a5.setOnClickListener(null);
    view7f0907a5 = null;
    view7f090787.setOnClickListener(null);
    view7f090787 = null;
    view7f0907a1.setOnClickListener(null);
    view7f0907a1 = null;
    view7f0906f9.setOnClickListener(null);
    view7f0906f9 = null;
    view7f090721.setOnClickListener(null);
    view7f090721 = null;
    view7f090753.setOnClickListener(null);
    view7f090753 = null;
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
  }
}
