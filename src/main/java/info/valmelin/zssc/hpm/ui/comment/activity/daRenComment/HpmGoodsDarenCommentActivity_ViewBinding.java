/*
 * Binds the views of HpmGoodsDarenCommentActivity's layout to its fields and sends taps on its
 * four goods image slots to the activity's onViewClicked, then undoes all of this in unbind. The
 * constructor looks up each view by id with ButterKnife's required lookups, so a missing view or
 * one of the wrong type fails at bind time with the quoted field description. The four clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners after
 * the activity fields are cleared.
 */
package info.valmelin.zssc.hpm.ui.comment.activity.daRenComment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;

public class HpmGoodsDarenCommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private HpmGoodsDarenCommentActivity target;

  private View imageGoods1View;

  private View imageGoods2View;

  private View imageGoods3View;

  private View imageGoods4View;

  public HpmGoodsDarenCommentActivity_ViewBinding(HpmGoodsDarenCommentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public HpmGoodsDarenCommentActivity_ViewBinding(final HpmGoodsDarenCommentActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field imageBusiness receives the view whose id is image_Goods.
    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageBusiness'", ImageView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'starView'", StarView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_Goods, "field 'etGoods'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_Goods1, "field 'imageGoods1' and method 'onViewClicked'");
    target.imageGoods1 = Utils.castView(view, R.id.image_Goods1, "field 'imageGoods1'", ImageView.class);
    imageGoods1View = view;
    // Each slot gets its own debouncing listener, which filters rapid repeated taps; all four call
    // the same handler, and the activity tells the slots apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Goods2, "field 'imageGoods2' and method 'onViewClicked'");
    target.imageGoods2 = Utils.castView(view, R.id.image_Goods2, "field 'imageGoods2'", ImageView.class);
    imageGoods2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Goods3, "field 'imageGoods3' and method 'onViewClicked'");
    target.imageGoods3 = Utils.castView(view, R.id.image_Goods3, "field 'imageGoods3'", ImageView.class);
    imageGoods3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Goods4, "field 'imageGoods4' and method 'onViewClicked'");
    target.imageGoods4 = Utils.castView(view, R.id.image_Goods4, "field 'imageGoods4'", ImageView.class);
    imageGoods4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmGoodsDarenCommentActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageBusiness = null;
    target.starView = null;
    target.etGoods = null;
    target.imageGoods1 = null;
    target.imageGoods2 = null;
    target.imageGoods3 = null;
    target.imageGoods4 = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer reach the activity.
    imageGoods1View.setOnClickListener(null);
    imageGoods1View = null;
    imageGoods2View.setOnClickListener(null);
    imageGoods2View = null;
    imageGoods3View.setOnClickListener(null);
    imageGoods3View = null;
    imageGoods4View.setOnClickListener(null);
    imageGoods4View = null;
  }
}
