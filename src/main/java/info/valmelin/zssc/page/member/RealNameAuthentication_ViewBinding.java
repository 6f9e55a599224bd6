/*
 * Connects the authentication screen's views to its fields and click handling. The constructor
 * finds each required view by id, stores it in the activity's fields, and sends clicks on the ID
 * card type, card photo, VIP and confirm views to the activity's onClick. unbind reverses this by
 * clearing the fields and detaching the listeners, and it can run only once.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RealNameAuthentication_ViewBinding implements Unbinder {
  private RealNameAuthentication target;

  /**
   * The four clickable views are kept so unbind can remove their listeners. btn_confirm has no
   * activity field, so this is its only reference.
   */
  private View view1933;

  private View view1834;

  private View view1757;

  private View view1692;

  public RealNameAuthentication_ViewBinding(RealNameAuthentication target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthentication_ViewBinding(final RealNameAuthentication target, View source) {
    this.target = target;

    // The findRequiredView helpers throw when the id is missing from the layout, and the message
    // names the field or method.
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_IDCardType, "field 'tv_IDCardType' and method 'onClick'");
    target.tv_IDCardType = Utils.castView(view, R.id.tv_IDCardType, "field 'tv_IDCardType'", TextView.class);
    view1933 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_IDCardNo = Utils.findRequiredViewAsType(source, R.id.et_IDCardNo, "field 'et_IDCardNo'", EditText.class);
    target.et_IDCardName = Utils.findRequiredViewAsType(source, R.id.et_IDCardName, "field 'et_IDCardName'", EditText.class);
    target.btn_upload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btn_upload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_photo, "field 'iv_card_photo' and method 'onClick'");
    target.iv_card_photo = Utils.castView(view, R.id.iv_card_photo, "field 'iv_card_photo'", ImageView.class);
    view1834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_manager = Utils.findRequiredViewAsType(source, R.id.et_manager, "field 'et_manager'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tv_vip' and method 'onClick'");
    target.tv_vip = Utils.castView(view, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    view1757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The confirm button is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view1692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthentication target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_real_name = null;
    target.tv_IDCardType = null;
    target.et_IDCardNo = null;
    target.et_IDCardName = null;
    target.btn_upload = null;
    target.iv_card_photo = null;
    target.et_manager = null;
    target.et_area = null;
    target.tv_vip = null;
    target.toolbar = null;

    // Removing the listeners means the views no longer hold the activity through target.
    view1933.setOnClickListener(null);
    view1933 = null;
    view1834.setOnClickListener(null);
    view1834 = null;
    view1757.setOnClickListener(null);
    view1757 = null;
    view1692.setOnClickListener(null);
    view1692 = null;
  }
}
