/*
 * Connects HpmRiderProfileActivity's annotated fields and click handler to the views of its
 * layout, in the form ButterKnife.bind uses. The constructor finds each view by id, failing if one
 * is missing or of the wrong type, and stores it in the activity's package-visible fields. It
 * gives the four rows and the save button one debouncing listener each, all forwarding to
 * onViewClicked. unbind reverses this once: it nulls the fields, removes the listeners and refuses
 * a second call.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmRiderProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings were already cleared.
   */
  private HpmRiderProfileActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View llNameView;
  private View llPhoneView;
  private View llCityView;
  private View llAddressView;
  private View btnSaveView;

  public HpmRiderProfileActivity_ViewBinding(HpmRiderProfileActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HpmRiderProfileActivity_ViewBinding(final HpmRiderProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view is
    // not of the expected class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageTx = Utils.findRequiredViewAsType(source, R.id.image_Tx, "field 'imageTx'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_Name, "method 'onViewClicked'");
    llNameView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_City, "method 'onViewClicked'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmRiderProfileActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later use of them in the activity fails at once.
    target.toolbar = null;
    target.imageTx = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCity = null;
    target.tvAddress = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a path
    // back to the activity.
    llNameView.setOnClickListener(null);
    llNameView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
