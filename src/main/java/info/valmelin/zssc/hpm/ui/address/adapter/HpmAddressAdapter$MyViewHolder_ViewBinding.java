/*
 * Binds the seven view fields of an address row holder to views found by id in the row's layout,
 * and clears them again on unbind. The constructor does every lookup at once. unbind drops its own
 * reference to the holder before nulling the fields, so a second call fails fast instead of
 * silently doing nothing.
 */
package info.valmelin.zssc.hpm.ui.address.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.MyAddressSelectView;

public class HpmAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; null afterwards, which is how a repeated
   * unbind is detected.
   */
  private HpmAddressAdapter.MyViewHolder target;

  @UiThread
  public HpmAddressAdapter$MyViewHolder_ViewBinding(HpmAddressAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.tvPortrait = Utils.findRequiredViewAsType(source, R.id.tv_portrait, "field 'tvPortrait'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.myAddressSelectView = Utils.findRequiredViewAsType(source, R.id.myAddressSelectView, "field 'myAddressSelectView'", MyAddressSelectView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_Edit, "field 'llEdit'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_Delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmAddressAdapter.MyViewHolder target = this.target;
    // Clearing this.target before the fields means any later unbind call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPortrait = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.myAddressSelectView = null;
    target.llEdit = null;
    target.llDelete = null;
  }
}
