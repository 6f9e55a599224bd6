/*
 * Looks up the five views of one daren row by resource id inside the given source view and stores
 * them in the holder's fields. It keeps the holder so that unbind can later null those same
 * fields, which lets the row views be released. The constructor must run before the holder reads
 * any field, and unbind may be called only once.
 */
package info.valmelin.zssc.hpm.ui.daRen.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmDarenAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmDarenAdapter.MyViewHolder target;

  @UiThread
  public HpmDarenAdapter$MyViewHolder_ViewBinding(HpmDarenAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type, so
    // the layout and these fields must change together.
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_WeChat, "field 'tvWeChat'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmDarenAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePortrait = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvWeChat = null;
    target.tvAddress = null;
  }
}
