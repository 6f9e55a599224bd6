/*
 * Connects HpmOrderVerifyActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the scan label and the confirm button to onViewClicked. The constructor looks
 * up every view and fails if one is missing. unbind clears the fields and listeners and can
 * succeed only once.
 */
package info.valmelin.zssc.hpm.ui.order.activity.orderVerify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmOrderVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are gone.
   */
  private HpmOrderVerifyActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View tvSaoMaView;

  private View btnConfirmView;

  public HpmOrderVerifyActivity_ViewBinding(HpmOrderVerifyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HpmOrderVerifyActivity_ViewBinding(final HpmOrderVerifyActivity target, View source) {
    this.target = target;

    // Throws with the quoted field description if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etOrderCode = Utils.findRequiredViewAsType(source, R.id.et_OrderCode, "field 'etOrderCode'", EditText.class);
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_GoodsCount, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_GoodsCreateTime, "field 'tvGoodsCreateTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_SaoMa, "method 'onViewClicked'");
    tvSaoMaView = view;
    // The debouncing listener ignores repeat taps in quick succession, so one burst of taps
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    // Both views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmOrderVerifyActivity target = this.target;
    // A second unbind throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etOrderCode = null;
    target.imagePortrait = null;
    target.tvName = null;
    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
    target.tvGoodsCreateTime = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    tvSaoMaView.setOnClickListener(null);
    tvSaoMaView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
