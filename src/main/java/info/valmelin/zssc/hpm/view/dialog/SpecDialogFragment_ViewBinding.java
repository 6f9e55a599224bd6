/*
 * Connects SpecDialogFragment's view fields and its confirm action to an inflated view tree, and
 * later disconnects them. The constructor looks up each required view by id, stores it in the
 * fragment, and routes confirm taps to onViewClicked. unbind nulls those fields and detaches the
 * listener, and may run only once.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.ShoppingSelectView;
import info.valmelin.zssc.view.widget.NumberPicker;

public class SpecDialogFragment_ViewBinding implements Unbinder {
  private SpecDialogFragment target;

  /**
   * Held so unbind can remove the click listener from the confirm view.
   */
  private View view7f090d40;

  public SpecDialogFragment_ViewBinding(final SpecDialogFragment target, View source) {
    this.target = target;

    View view;
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_GoodsStock, "field 'tvGoodsStock'", TextView.class);
    target.selectView = Utils.findRequiredViewAsType(source, R.id.selectView, "field 'selectView'", ShoppingSelectView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_Confirm, "method 'onViewClicked'");
    view7f090d40 = view;
    // The debouncing listener ignores rapid repeat taps, so confirm is not delivered twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecDialogFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsPrice = null;
    target.tvGoodsStock = null;
    target.selectView = null;
    target.numberPicker = null;

    view7f090d40.setOnClickListener(null);
    view7f090d40 = null;
  }
}
