/*
 * Connects the business fragment's views. It looks up required views in the inflated layout, fills
 * the fragment's three text view fields, and sends clicks on the address, the phone icon and the
 * license entry to onViewClicked. unbind reverses all of this and may run only once.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmWmGoodsBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which marks the bindings as released.
   */
  private HpmWmGoodsBusinessFragment target;

  /**
   * Holds the three clickable views so that unbind can remove their listeners. Only the address
   * view is also a field of the fragment.
   */
  private View tvAddressView;
  private View imagePhoneView;
  private View tvBusinessLicenseView;

  public HpmWmGoodsBusinessFragment_ViewBinding(final HpmWmGoodsBusinessFragment target,
                                                View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_Address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener drops rapid repeated clicks before passing the view to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checks the type as well as presence, so a view that is not a TextView fails here rather than
    // at a later use.
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_BusinessTime, "field 'tvBusinessTime'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_Notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_phone, "method 'onViewClicked'");
    imagePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BusinessLicense, "method 'onViewClicked'");
    tvBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmWmGoodsBusinessFragment target = this.target;
    // A second call throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvBusinessTime = null;
    target.tvNotice = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the views
    // no longer keep it reachable.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    imagePhoneView.setOnClickListener(null);
    imagePhoneView = null;
    tvBusinessLicenseView.setOnClickListener(null);
    tvBusinessLicenseView = null;
  }
}
