/*
 * Binds the views of HpmOrderTgCommentActivity to its fields and routes clicks on eight image
 * slots to its onViewClicked method. The constructor looks up each view by id under a root view,
 * assigns it to the matching field on the target, and keeps the eight clickable views in its own
 * fields. unbind reverses this. It clears every target field, detaches the click listeners and
 * drops its references. It may run only once per binding, because a second call throws.
 */
package info.valmelin.zssc.hpm.ui.comment.activity.orderComment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;

public class HpmOrderTgCommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; the null value also marks the binding
   * as already cleared.
   */
  private HpmOrderTgCommentActivity target;

  /**
   * These eight view fields exist only so unbind can remove the click listeners it attached, since
   * the target's fields are nulled first.
   */
  private View goods1View;

  private View goods2View;

  private View goods3View;

  private View goods4View;

  private View business1View;

  private View business2View;

  private View business3View;

  private View business4View;

  public HpmOrderTgCommentActivity_ViewBinding(HpmOrderTgCommentActivity target) {
    // With no explicit root, ids are searched under the window's decor view, so the whole activity
    // layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public HpmOrderTgCommentActivity_ViewBinding(final HpmOrderTgCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // string only names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
    target.starViewGoods = Utils.findRequiredViewAsType(source, R.id.starView_Goods, "field 'starViewGoods'", StarView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_Goods, "field 'etGoods'", EditText.class);
    // Lookup and cast are split here so the same View instance can be stored on the target, kept
    // in goods1View and given a listener.
    View view = Utils.findRequiredView(source, R.id.image_Goods1, "field 'imageGoods1' and method 'onViewClicked'");
    target.imageGoods1 = Utils.castView(view, R.id.image_Goods1, "field 'imageGoods1'", ImageView.class);
    goods1View = view;
    // Every slot forwards to the same onViewClicked with the clicked view, so the activity must
    // tell the slots apart by view id; the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Goods2, "field 'imageGoods2' and method 'onViewClicked'");
    target.imageGoods2 = Utils.castView(view, R.id.image_Goods2, "field 'imageGoods2'", ImageView.class);
    goods2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Goods3, "field 'imageGoods3' and method 'onViewClicked'");
    target.imageGoods3 = Utils.castView(view, R.id.image_Goods3, "field 'imageGoods3'", ImageView.class);
    goods3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Goods4, "field 'imageGoods4' and method 'onViewClicked'");
    target.imageGoods4 = Utils.castView(view, R.id.image_Goods4, "field 'imageGoods4'", ImageView.class);
    goods4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The business section repeats the pattern: plain lookups for the header views, then four
    // clickable image slots.
    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'imageBusiness'", ImageView.class);
    target.starViewBusiness = Utils.findRequiredViewAsType(source, R.id.starView_Business, "field 'starViewBusiness'", StarView.class);
    target.etBusiness = Utils.findRequiredViewAsType(source, R.id.et_Business, "field 'etBusiness'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_Business1, "field 'imageBusiness1' and method 'onViewClicked'");
    target.imageBusiness1 = Utils.castView(view, R.id.image_Business1, "field 'imageBusiness1'", ImageView.class);
    business1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business2, "field 'imageBusiness2' and method 'onViewClicked'");
    target.imageBusiness2 = Utils.castView(view, R.id.image_Business2, "field 'imageBusiness2'", ImageView.class);
    business2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business3, "field 'imageBusiness3' and method 'onViewClicked'");
    target.imageBusiness3 = Utils.castView(view, R.id.image_Business3, "field 'imageBusiness3'", ImageView.class);
    business3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business4, "field 'imageBusiness4' and method 'onViewClicked'");
    target.imageBusiness4 = Utils.castView(view, R.id.image_Business4, "field 'imageBusiness4'", ImageView.class);
    business4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmOrderTgCommentActivity target = this.target;
    // Reading into a local first means target can be set to null before the fields are cleared,
    // and a second unbind fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageGoods = null;
    target.starViewGoods = null;
    target.etGoods = null;
    target.imageGoods1 = null;
    target.imageGoods2 = null;
    target.imageGoods3 = null;
    target.imageGoods4 = null;
    target.imageBusiness = null;
    target.starViewBusiness = null;
    target.etBusiness = null;
    target.imageBusiness1 = null;
    target.imageBusiness2 = null;
    target.imageBusiness3 = null;
    target.imageBusiness4 = null;

    // Listeners are detached because each anonymous listener captures target; leaving them
    // attached would keep the activity reachable from the views.
    goods1View.setOnClickListener(null);
    goods1View = null;
    goods2View.setOnClickListener(null);
    goods2View = null;
    goods3View.setOnClickListener(null);
    goods3View = null;
    goods4View.setOnClickListener(null);
    goods4View = null;
    business1View.setOnClickListener(null);
    business1View = null;
    business2View.setOnClickListener(null);
    business2View = null;
    business3View.setOnClickListener(null);
    business3View = null;
    business4View.setOnClickListener(null);
    business4View = null;
  }
}
