/*
 * Connects the enterprise website screen's views to fields of an EnterPriseWebSiteActivity and
 * sends clicks from five views to its onClick method. The constructor looks up each id under a
 * root view, fails on a missing or mistyped view, and keeps its own reference to every clickable
 * view. unbind clears those fields and listeners and may be called only once. The apply button is
 * the one view that is both stored on the activity and clickable. The other four clickable views
 * have no field.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

import info.valmelin.zssc.R;

public class EnterPriseWebSiteActivity_ViewBinding implements Unbinder {
  private EnterPriseWebSiteActivity target;

  private View viewApply;

  private View viewContactsPhone;

  private View viewGkc;

  private View viewTdmp;

  private View viewQtz;

  public EnterPriseWebSiteActivity_ViewBinding(EnterPriseWebSiteActivity target) {
    // The decor view is the root, so every id below is searched across the whole window; the
    // layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnterPriseWebSiteActivity_ViewBinding(final EnterPriseWebSiteActivity target, View source) {
    this.target = target;

    View view;
    // The field is named SwipeToLoadLayout, the same as the library class; the activity reaches
    // the view through this field.
    target.SwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.SwipeToLoadLayout, "field 'SwipeToLoadLayout'", SwipeToLoadLayout.class);
    // The description names both the field and the method, and ButterKnife puts it in the error
    // thrown when tv_apply is absent.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewApply = view;
    // Repeated taps in quick succession are suppressed by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.lineaAvi = Utils.findRequiredViewAsType(source, R.id.linea_avi, "field 'lineaAvi'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list field is bound to the id swipe_target, the id the swipe layout uses to find its
    // scrolling child.
    target.rv_enter_prise = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rv_enter_prise'", RecyclerView.class);
    // Both account containers are bound here regardless of which of them is visible.
    target.ll_isUser = Utils.findRequiredViewAsType(source, R.id.ll_isUser, "field 'll_isUser'", LinearLayout.class);
    target.ll_isNotUser = Utils.findRequiredViewAsType(source, R.id.ll_isNotUser, "field 'll_isNotUser'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_apply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rv_apply'", RecyclerView.class);
    // Four click-only views follow; onClick receives the clicked View and must tell the four apart
    // itself.
    view = Utils.findRequiredView(source, R.id.tv_contacts_phone, "method 'onClick'");
    viewContactsPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tdmp, "method 'onClick'");
    viewTdmp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gkc, "method 'onClick'");
    viewGkc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qtz, "method 'onClick'");
    viewQtz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterPriseWebSiteActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SwipeToLoadLayout = null;
    target.tvApply = null;
    target.avi = null;
    target.lineaAvi = null;
    target.title = null;
    target.toolbar = null;
    target.rv_enter_prise = null;
    target.ll_isUser = null;
    target.ll_isNotUser = null;
    target.iv_image = null;
    target.tv_name = null;
    target.rv_apply = null;

    // Each stored clickable view is detached; a listener left in place would keep a reference to
    // the activity.
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewContactsPhone.setOnClickListener(null);
    viewContactsPhone = null;
    viewTdmp.setOnClickListener(null);
    viewTdmp = null;
    viewGkc.setOnClickListener(null);
    viewGkc = null;
    viewQtz.setOnClickListener(null);
    viewQtz = null;
  }
}
