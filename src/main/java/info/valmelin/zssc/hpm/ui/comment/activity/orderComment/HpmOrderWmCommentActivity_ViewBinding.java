/*
 * Connects the order review screen's view fields to views in its layout and sends taps on four
 * business image views to the screen's click handler. The constructor looks up each required view
 * by id and assigns it straight into the activity's fields; the four clickable views are also kept
 * here so unbind can detach their listeners. The content view must already be set, since every
 * lookup searches the given root. After unbind the activity's fields are null, and a second unbind
 * throws.
 */
package info.valmelin.zssc.hpm.ui.comment.activity.orderComment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyGridView;
import info.valmelin.zssc.hpm.view.StarView;

public class HpmOrderWmCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HpmOrderWmCommentActivity target;

  /**
   * The four clickable image views, held only so unbind can remove the click listeners that
   * capture the activity.
   */
  private View imageBusiness1View;
  private View imageBusiness2View;
  private View imageBusiness3View;
  private View imageBusiness4View;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole content of the
   * activity's window.
   */
  public HpmOrderWmCommentActivity_ViewBinding(HpmOrderWmCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required id that is missing from source, or a view of the wrong type, makes the lookup
   * throw; the quoted text names the field in that error.
   */
  public HpmOrderWmCommentActivity_ViewBinding(final HpmOrderWmCommentActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.starViewFw = Utils.findRequiredViewAsType(source, R.id.starView_Fw, "field 'starViewFw'", StarView.class);
    target.starViewSd = Utils.findRequiredViewAsType(source, R.id.starView_Sd, "field 'starViewSd'", StarView.class);
    target.starViewMy = Utils.findRequiredViewAsType(source, R.id.starView_My, "field 'starViewMy'", StarView.class);
    target.starViewBusiness = Utils.findRequiredViewAsType(source, R.id.starView_Business, "field 'starViewBusiness'", StarView.class);
    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'imageBusiness'", ImageView.class);
    View view;
    // Clickable views are found untyped first, so the same View can be cast into the field, stored
    // for unbind and given a listener; the four blocks differ only in id and field.
    view = Utils.findRequiredView(source, R.id.image_Business1, "field 'imageBusiness1' and method 'onViewClicked'");
    target.imageBusiness1 = Utils.castView(view, R.id.image_Business1, "field 'imageBusiness1'", ImageView.class);
    imageBusiness1View = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // reaches onViewClicked once; the handler tells the four images apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business2, "field 'imageBusiness2' and method 'onViewClicked'");
    target.imageBusiness2 = Utils.castView(view, R.id.image_Business2, "field 'imageBusiness2'", ImageView.class);
    imageBusiness2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business3, "field 'imageBusiness3' and method 'onViewClicked'");
    target.imageBusiness3 = Utils.castView(view, R.id.image_Business3, "field 'imageBusiness3'", ImageView.class);
    imageBusiness3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Business4, "field 'imageBusiness4' and method 'onViewClicked'");
    target.imageBusiness4 = Utils.castView(view, R.id.image_Business4, "field 'imageBusiness4'", ImageView.class);
    imageBusiness4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageRider = Utils.findRequiredViewAsType(source, R.id.image_Rider, "field 'imageRider'", ImageView.class);
    target.tvRider = Utils.findRequiredViewAsType(source, R.id.tv_Rider, "field 'tvRider'", TextView.class);
    target.etRider = Utils.findRequiredViewAsType(source, R.id.et_Rider, "field 'etRider'", EditText.class);
    target.etBusiness = Utils.findRequiredViewAsType(source, R.id.et_Business, "field 'etBusiness'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    // Reads target and clears it before anything else, so a second call throws instead of clearing
    // the fields twice.
    HpmOrderWmCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.starViewFw = null;
    target.starViewSd = null;
    target.starViewMy = null;
    target.starViewBusiness = null;
    target.imageBusiness = null;
    target.imageBusiness1 = null;
    target.imageBusiness2 = null;
    target.imageBusiness3 = null;
    target.imageBusiness4 = null;
    target.imageRider = null;
    target.tvRider = null;
    target.etRider = null;
    target.etBusiness = null;
    target.gridView = null;

    // Listeners are removed because each one captures the activity and would keep it reachable
    // from the views.
    imageBusiness1View.setOnClickListener(null);
    imageBusiness1View = null;
    imageBusiness2View.setOnClickListener(null);
    imageBusiness2View = null;
    imageBusiness3View.setOnClickListener(null);
    imageBusiness3View = null;
    imageBusiness4View.setOnClickListener(null);
    imageBusiness4View = null;
  }
}
