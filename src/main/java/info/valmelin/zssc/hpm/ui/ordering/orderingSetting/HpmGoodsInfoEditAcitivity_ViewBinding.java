/*
 * Connects the views of HpmGoodsInfoEditAcitivity's layout to its fields and click handler, and
 * later undoes that. The constructor looks up each view by id in a source view, which by default
 * is the window's decor view, and assigns it to the matching target field. Clicks on the class,
 * space and content text views and on the save button are routed to target.onViewClicked. unbind
 * clears every field and removes each click listener, and may be called only once.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmGoodsInfoEditAcitivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private HpmGoodsInfoEditAcitivity target;

  /**
   * Clickable views are held here so that unbind can remove their listeners. The save button has
   * no field on the target, so viewBtnSave is its only reference.
   */
  private View viewTvGoodsClass;
  private View viewTvGoodsSpace;
  private View viewTvGoodsContent;
  private View viewBtnSave;

  public HpmGoodsInfoEditAcitivity_ViewBinding(HpmGoodsInfoEditAcitivity target) {
    // Uses the window's decor view as the lookup root, so this form needs the activity's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public HpmGoodsInfoEditAcitivity_ViewBinding(final HpmGoodsInfoEditAcitivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws an exception naming the quoted field if the id is absent
    // or the view has another type, so a layout change surfaces here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_GoodsName, "field 'etGoodsName'", EditText.class);
    target.etGoodsPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.et_GoodsPreferentialPrice, "field 'etGoodsPreferentialPrice'", EditText.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.et_GoodsPrice, "field 'etGoodsPrice'", EditText.class);
    target.etGoodsCount = Utils.findRequiredViewAsType(source, R.id.et_GoodsCount, "field 'etGoodsCount'", EditText.class);
    View view;
    // The view is found first as a plain View and then cast, so the same object can both fill the
    // field and take the click listener.
    view = Utils.findRequiredView(source, R.id.tv_GoodsClass, "field 'tvGoodsClass' and method 'onViewClicked'");
    target.tvGoodsClass = Utils.castView(view, R.id.tv_GoodsClass, "field 'tvGoodsClass'", TextView.class);
    viewTvGoodsClass = view;
    // The debouncing listener drops rapid repeated clicks. All four clickable views share
    // onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_GoodsSpace, "field 'tvGoodsSpace' and method 'onViewClicked'");
    target.tvGoodsSpace = Utils.castView(view, R.id.tv_GoodsSpace, "field 'tvGoodsSpace'", TextView.class);
    viewTvGoodsSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_GoodsContent, "field 'tvGoodsContent' and method 'onViewClicked'");
    target.tvGoodsContent = Utils.castView(view, R.id.tv_GoodsContent, "field 'tvGoodsContent'", TextView.class);
    viewTvGoodsContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbisOnline = Utils.findRequiredViewAsType(source, R.id.cb_isOnline, "field 'cbisOnline'", CheckBox.class);
    target.cbIsSoldOut = Utils.findRequiredViewAsType(source, R.id.cb_IsSoldOut, "field 'cbIsSoldOut'", CheckBox.class);
    target.cbIsMandatory = Utils.findRequiredViewAsType(source, R.id.cb_IsMandatory, "field 'cbIsMandatory'", CheckBox.class);
    target.cbIsHot = Utils.findRequiredViewAsType(source, R.id.cb_IsHot, "field 'cbIsHot'", CheckBox.class);
    // This is a click binding only; the save button is not assigned to any target field.
    view = Utils.findRequiredView(source, R.id.btn_Save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmGoodsInfoEditAcitivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.etGoodsName = null;
    target.etGoodsPreferentialPrice = null;
    target.etGoodsPrice = null;
    target.etGoodsCount = null;
    target.tvGoodsClass = null;
    target.tvGoodsSpace = null;
    target.tvGoodsContent = null;
    target.cbisOnline = null;
    target.cbIsSoldOut = null;
    target.cbIsMandatory = null;
    target.cbIsHot = null;

    // Listeners are removed because each one captures the target activity; dropping them means the
    // views no longer hold it.
    viewTvGoodsClass.setOnClickListener(null);
    viewTvGoodsClass = null;
    viewTvGoodsSpace.setOnClickListener(null);
    viewTvGoodsSpace = null;
    viewTvGoodsContent.setOnClickListener(null);
    viewTvGoodsContent = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
