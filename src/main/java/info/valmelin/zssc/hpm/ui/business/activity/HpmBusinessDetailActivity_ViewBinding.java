/*
 * Binds forty views of a business detail screen into fields of the activity and attaches a click
 * listener to twelve of them, each forwarding to the activity's single onViewClicked method. The
 * constructor looks views up in the order written, so the first missing id or wrong class throws
 * and leaves later fields unset. For each clickable view the binding also keeps its own reference.
 * unbind nulls the activity fields first and then needs those references to detach the listeners.
 * unbind works once per binding, since it clears the target at its start.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;

public class HpmBusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null target is what makes a repeated unbind throw.
   */
  private HpmBusinessDetailActivity target;

  /**
   * These twelve fields hold the raw clickable views apart from the activity's typed fields, so
   * unbind can still reach them after those fields are nulled.
   */
  private View tvApplyFanliView;
  private View imageRedEnvelopeView;
  private View tvDiscuntCardView;
  private View tvBusinessCardView;
  private View tvJmView;
  private View imagePhoneView;
  private View tvMoreInfoView;
  private View tvBusinessAddressView;
  private View tvMoreCommTentsView;
  private View tvTgView;
  private View tvWmView;
  private View ivVideoPlayView;

  public HpmBusinessDetailActivity_ViewBinding(HpmBusinessDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous listener below captures it to call
   * onViewClicked.
   */
  public HpmBusinessDetailActivity_ViewBinding(final HpmBusinessDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For each clickable view, the untyped lookup result is kept for the listener and the stored
    // reference, while castView checks the class separately; the description names both field and
    // method so a failure message points at either.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_apply_fanli, "field 'tvApplyFanli' and method 'onViewClicked'");
    target.tvApplyFanli = Utils.castView(view, R.id.tv_apply_fanli, "field 'tvApplyFanli'", TextView.class);
    tvApplyFanliView = view;
    // A debouncing listener suppresses extra clicks that arrive before its posted reset runs, so a
    // quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve clickable views call this same method with the clicked view, so onViewClicked
        // has to tell them apart from the view it receives; a newly added clickable view needs its
        // own case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_RedEnvelope, "field 'imageRedEnvelope' and method 'onViewClicked'");
    target.imageRedEnvelope = Utils.castView(view, R.id.image_RedEnvelope, "field 'imageRedEnvelope'", ImageView.class);
    imageRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discunt_card, "field 'tvDiscuntCard' and method 'onViewClicked'");
    target.tvDiscuntCard = Utils.castView(view, R.id.tv_discunt_card, "field 'tvDiscuntCard'", TextView.class);
    tvDiscuntCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_card, "field 'tvBusinessCard' and method 'onViewClicked'");
    target.tvBusinessCard = Utils.castView(view, R.id.tv_business_card, "field 'tvBusinessCard'", TextView.class);
    tvBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Jm, "field 'tvJm' and method 'onViewClicked'");
    target.tvJm = Utils.castView(view, R.id.tv_Jm, "field 'tvJm'", TextView.class);
    tvJmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Phone, "field 'imagePhone' and method 'onViewClicked'");
    target.imagePhone = Utils.castView(view, R.id.image_Phone, "field 'imagePhone'", ImageView.class);
    imagePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_MoreInfo, "field 'tvMoreInfo' and method 'onViewClicked'");
    target.tvMoreInfo = Utils.castView(view, R.id.tv_MoreInfo, "field 'tvMoreInfo'", TextView.class);
    tvMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBg is bound as a plain View with no class check, so any view type with this id is
    // accepted; vTg and vWm below are bound the same way.
    target.viewBg = Utils.findRequiredView(source, R.id.v_bg, "field 'viewBg'");
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.llBg2 = Utils.findRequiredViewAsType(source, R.id.ll_bg2, "field 'llBg2'", LinearLayout.class);
    // These typed lookups attach no listener; the binding only assigns these fields here and
    // clears them in unbind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'starView'", StarView.class);
    target.imageBusinessBg = Utils.findRequiredViewAsType(source, R.id.image_BusinessBg, "field 'imageBusinessBg'", ImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_BusinessName, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessScore = Utils.findRequiredViewAsType(source, R.id.tv_BusinessScore, "field 'tvBusinessScore'", TextView.class);
    target.recyclerViewBusinessImages = Utils.findRequiredViewAsType(source, R.id.recyclerView_BusinessImages, "field 'recyclerViewBusinessImages'", RecyclerView.class);
    // The address text is clickable even though it sits among display-only fields, so it follows
    // the same find, cast, store and listen steps as the others.
    view = Utils.findRequiredView(source, R.id.tv_BusinessAddress, "field 'tvBusinessAddress' and method 'onViewClicked'");
    target.tvBusinessAddress = Utils.castView(view, R.id.tv_BusinessAddress, "field 'tvBusinessAddress'", TextView.class);
    tvBusinessAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_BusinessTime, "field 'tvBusinessTime'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.llHotGoods = Utils.findRequiredViewAsType(source, R.id.ll_HotGoods, "field 'llHotGoods'", LinearLayout.class);
    target.flHotGoods = Utils.findRequiredViewAsType(source, R.id.fl_HotGoods, "field 'flHotGoods'", FrameLayout.class);
    target.rvHotGoods = Utils.findRequiredViewAsType(source, R.id.rv_HotGoods, "field 'rvHotGoods'", RecyclerView.class);
    target.clComments = Utils.findRequiredViewAsType(source, R.id.cl_comments, "field 'clComments'", ConstraintLayout.class);
    target.rvCommTents = Utils.findRequiredViewAsType(source, R.id.rv_CommTents, "field 'rvCommTents'", RecyclerView.class);
    target.tvNoComments = Utils.findRequiredViewAsType(source, R.id.tv_NoComments, "field 'tvNoComments'", TextView.class);
    target.rvAllGoods = Utils.findRequiredViewAsType(source, R.id.rv_AllGoods, "field 'rvAllGoods'", RecyclerView.class);
    target.flAllGoods = Utils.findRequiredViewAsType(source, R.id.fl_AllGoods, "field 'flAllGoods'", FrameLayout.class);
    target.tvNoAllGoods = Utils.findRequiredViewAsType(source, R.id.tv_NoAllGoods, "field 'tvNoAllGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_MoreCommTents, "field 'tvMoreCommTents' and method 'onViewClicked'");
    target.tvMoreCommTents = Utils.castView(view, R.id.tv_MoreCommTents, "field 'tvMoreCommTents'", TextView.class);
    tvMoreCommTentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTg and tvWm both forward to onViewClicked, while the views vTg and vWm further down are
    // bound without any listener.
    view = Utils.findRequiredView(source, R.id.tv_Tg, "field 'tvTg' and method 'onViewClicked'");
    target.tvTg = Utils.castView(view, R.id.tv_Tg, "field 'tvTg'", TextView.class);
    tvTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Wm, "field 'tvWm' and method 'onViewClicked'");
    target.tvWm = Utils.castView(view, R.id.tv_Wm, "field 'tvWm'", TextView.class);
    tvWmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another run of display-only lookups between clickable views; their order only matters for
    // which field is left unset when a lookup throws.
    target.flGoods = Utils.findRequiredViewAsType(source, R.id.fl_Goods, "field 'flGoods'", FrameLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_Goods, "field 'rvGoods'", RecyclerView.class);
    target.vTg = Utils.findRequiredView(source, R.id.v_Tg, "field 'vTg'");
    target.vWm = Utils.findRequiredView(source, R.id.v_Wm, "field 'vWm'");
    target.tvNoGoods = Utils.findRequiredViewAsType(source, R.id.tv_NoGoods, "field 'tvNoGoods'", TextView.class);
    // Last lookup: if this id is missing, every field above is already set but the constructor
    // throws, so no binding is returned and unbind can never clear them.
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onViewClicked'");
    target.ivVideoPlay = Utils.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    ivVideoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmBusinessDetailActivity target = this.target;
    // The target is nulled on the next line, so a second unbind call on this binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared before the listeners are detached; that order only works
    // because the binding kept its own references to the clickable views.
    target.toolbar = null;
    target.title = null;
    target.tvApplyFanli = null;
    target.imageRedEnvelope = null;
    target.tvDiscuntCard = null;
    target.tvBusinessCard = null;
    target.tvJm = null;
    target.imagePhone = null;
    target.tvMoreInfo = null;
    target.viewBg = null;
    target.llBg = null;
    target.llBg2 = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.starView = null;
    target.imageBusinessBg = null;
    target.tvBusinessName = null;
    target.tvBusinessScore = null;
    target.recyclerViewBusinessImages = null;
    target.tvBusinessAddress = null;
    target.tvBusinessTime = null;
    target.viewFlipper = null;
    target.llHotGoods = null;
    target.flHotGoods = null;
    target.rvHotGoods = null;
    target.clComments = null;
    target.rvCommTents = null;
    target.tvNoComments = null;
    target.rvAllGoods = null;
    target.flAllGoods = null;
    target.tvNoAllGoods = null;
    target.tvMoreCommTents = null;
    target.tvTg = null;
    target.tvWm = null;
    target.flGoods = null;
    target.rvGoods = null;
    target.vTg = null;
    target.vWm = null;
    target.tvNoGoods = null;
    target.ivVideoPlay = null;

    // Removing the listener drops the view's hold on the anonymous listener and the activity it
    // captured; nulling the stored reference then releases the view from the binding as well.
    tvApplyFanliView.setOnClickListener(null);
    tvApplyFanliView = null;
    imageRedEnvelopeView.setOnClickListener(null);
    imageRedEnvelopeView = null;
    tvDiscuntCardView.setOnClickListener(null);
    tvDiscuntCardView = null;
    tvBusinessCardView.setOnClickListener(null);
    tvBusinessCardView = null;
    tvJmView.setOnClickListener(null);
    tvJmView = null;
    imagePhoneView.setOnClickListener(null);
    imagePhoneView = null;
    tvMoreInfoView.setOnClickListener(null);
    tvMoreInfoView = null;
    tvBusinessAddressView.setOnClickListener(null);
    tvBusinessAddressView = null;
    tvMoreCommTentsView.setOnClickListener(null);
    tvMoreCommTentsView = null;
    tvTgView.setOnClickListener(null);
    tvTgView = null;
    tvWmView.setOnClickListener(null);
    tvWmView = null;
    // After this last pair, the binding holds no reference to the activity or any of its views.
    ivVideoPlayView.setOnClickListener(null);
    ivVideoPlayView = null;
  }
}
