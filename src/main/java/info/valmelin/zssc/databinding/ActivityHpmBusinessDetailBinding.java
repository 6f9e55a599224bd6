/*
 * Binds the views of the activity_hpm_business_detail layout to typed, final fields so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind searches the root's descendants for each required id in a fixed order, and
 * only when every one is found does it pass them, with the root, to the private constructor. The
 * first id that cannot be found stops the search and becomes a NullPointerException naming that
 * resource, so a returned binding never holds a null view. The root itself must be a FrameLayout,
 * because bind casts it to one.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * same root, and none of the final fields is reassigned afterwards.
 */
public final class ActivityHpmBusinessDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout, reachable only through getRoot; unlike the child views it is not a
   * public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clComments;

  @NonNull
  public final FrameLayout flAllGoods;

  @NonNull
  public final FrameLayout flGoods;

  @NonNull
  public final FrameLayout flHotGoods;

  @NonNull
  public final ImageView imageBusinessBg;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageRedEnvelope;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBg2;

  @NonNull
  public final LinearLayout llHotGoods;

  @NonNull
  public final RecyclerView recyclerViewBusinessImages;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllGoods;

  @NonNull
  public final RecyclerView rvCommTents;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvHotGoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StarView starView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyFanli;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessCard;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessScore;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvDiscuntCard;

  @NonNull
  public final TextView tvJm;

  @NonNull
  public final TextView tvMoreCommTents;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvNoAllGoods;

  @NonNull
  public final TextView tvNoComments;

  @NonNull
  public final TextView tvNoGoods;

  @NonNull
  public final TextView tvTg;

  @NonNull
  public final TextView tvWm;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vTg;

  @NonNull
  public final View vWm;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so bind is the only way to build a binding. Arguments are assigned by position, and
   * several neighbouring parameters share a type (RecyclerView, TextView, View). Swapping two of
   * them in the call at the end of bind would still compile but would wire a field to the wrong
   * view.
   */
  private ActivityHpmBusinessDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clComments, @NonNull FrameLayout flAllGoods,
      @NonNull FrameLayout flGoods, @NonNull FrameLayout flHotGoods,
      @NonNull ImageView imageBusinessBg, @NonNull ImageView imagePhone,
      @NonNull ImageView imageRedEnvelope, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llBg2, @NonNull LinearLayout llHotGoods,
      @NonNull RecyclerView recyclerViewBusinessImages, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAllGoods, @NonNull RecyclerView rvCommTents,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvHotGoods,
      @NonNull NestedScrollView scrollView, @NonNull StarView starView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvApplyFanli,
      @NonNull TextView tvBusinessAddress, @NonNull TextView tvBusinessCard,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessScore,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvDiscuntCard, @NonNull TextView tvJm,
      @NonNull TextView tvMoreCommTents, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvNoAllGoods, @NonNull TextView tvNoComments, @NonNull TextView tvNoGoods,
      @NonNull TextView tvTg, @NonNull TextView tvWm, @NonNull View vBg, @NonNull View vTg,
      @NonNull View vWm, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.clComments = clComments;
    this.flAllGoods = flAllGoods;
    this.flGoods = flGoods;
    this.flHotGoods = flHotGoods;
    this.imageBusinessBg = imageBusinessBg;
    this.imagePhone = imagePhone;
    this.imageRedEnvelope = imageRedEnvelope;
    this.ivVideoPlay = ivVideoPlay;
    this.llBg = llBg;
    this.llBg2 = llBg2;
    this.llHotGoods = llHotGoods;
    this.recyclerViewBusinessImages = recyclerViewBusinessImages;
    this.refreshLayout = refreshLayout;
    this.rvAllGoods = rvAllGoods;
    this.rvCommTents = rvCommTents;
    this.rvGoods = rvGoods;
    this.rvHotGoods = rvHotGoods;
    this.scrollView = scrollView;
    this.starView = starView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvApplyFanli = tvApplyFanli;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessCard = tvBusinessCard;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessScore = tvBusinessScore;
    this.tvBusinessTime = tvBusinessTime;
    this.tvDiscuntCard = tvDiscuntCard;
    this.tvJm = tvJm;
    this.tvMoreCommTents = tvMoreCommTents;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNoAllGoods = tvNoAllGoods;
    this.tvNoComments = tvNoComments;
    this.tvNoGoods = tvNoGoods;
    this.tvTg = tvTg;
    this.tvWm = tvWm;
    this.vBg = vBg;
    this.vTg = vTg;
    this.vWm = vWm;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout parameters are not
   * resolved against any container; the caller has to place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityHpmBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent, if given, only supplies layout parameters for
    // the root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_hpm_business_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs. If bind throws for a missing view, the
    // root stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, not only one from inflate. The cast in the
   * final constructor call requires rootView itself to be a FrameLayout; otherwise
   * ClassCastException is thrown after all lookups have already succeeded.
   */
  @NonNull
  public static ActivityHpmBusinessDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in this fixed order, so when several are absent the exception names the
    // earliest. For example, with both v_Tg and viewFlipper absent, the search stops at v_Tg and
    // viewFlipper is never looked up.
    missingId: {
      id = R.id.cl_comments;
      // findChildViewById skips rootView itself and searches only its descendants. Its generic
      // result is cast to the declared type at this assignment, so a view with this id but of an
      // unrelated class throws ClassCastException instead of breaking out of the block.
      ConstraintLayout clComments = ViewBindings.findChildViewById(rootView, id);
      if (clComments == null) {
        break missingId;
      }

      id = R.id.fl_AllGoods;
      FrameLayout flAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (flAllGoods == null) {
        break missingId;
      }

      id = R.id.fl_Goods;
      FrameLayout flGoods = ViewBindings.findChildViewById(rootView, id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.fl_HotGoods;
      FrameLayout flHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (flHotGoods == null) {
        break missingId;
      }

      id = R.id.image_BusinessBg;
      ImageView imageBusinessBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBusinessBg == null) {
        break missingId;
      }

      id = R.id.image_Phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.image_RedEnvelope;
      ImageView imageRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (imageRedEnvelope == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bg2;
      LinearLayout llBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llBg2 == null) {
        break missingId;
      }

      id = R.id.ll_HotGoods;
      LinearLayout llHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (llHotGoods == null) {
        break missingId;
      }

      id = R.id.recyclerView_BusinessImages;
      RecyclerView recyclerViewBusinessImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusinessImages == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The same cast rule holds for library view types: the view found under refresh_layout's id
      // must be a SmartRefreshLayout or a subclass.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_AllGoods;
      RecyclerView rvAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAllGoods == null) {
        break missingId;
      }

      id = R.id.rv_CommTents;
      RecyclerView rvCommTents = ViewBindings.findChildViewById(rootView, id);
      if (rvCommTents == null) {
        break missingId;
      }

      id = R.id.rv_Goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_HotGoods;
      RecyclerView rvHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGoods == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.starView;
      // StarView is the app's own view class; the layout must declare this id on a StarView for
      // the assignment to succeed.
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // R.id.toolbar is an app-wide id, but the search is limited to this root's descendants, so
      // only this layout's toolbar is picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_fanli;
      TextView tvApplyFanli = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFanli == null) {
        break missingId;
      }

      id = R.id.tv_BusinessAddress;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_card;
      TextView tvBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_BusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_BusinessScore;
      TextView tvBusinessScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScore == null) {
        break missingId;
      }

      id = R.id.tv_BusinessTime;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_discunt_card;
      TextView tvDiscuntCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscuntCard == null) {
        break missingId;
      }

      id = R.id.tv_Jm;
      TextView tvJm = ViewBindings.findChildViewById(rootView, id);
      if (tvJm == null) {
        break missingId;
      }

      id = R.id.tv_MoreCommTents;
      TextView tvMoreCommTents = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCommTents == null) {
        break missingId;
      }

      id = R.id.tv_MoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_NoAllGoods;
      TextView tvNoAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAllGoods == null) {
        break missingId;
      }

      id = R.id.tv_NoComments;
      TextView tvNoComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComments == null) {
        break missingId;
      }

      id = R.id.tv_NoGoods;
      TextView tvNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoods == null) {
        break missingId;
      }

      id = R.id.tv_Tg;
      TextView tvTg = ViewBindings.findChildViewById(rootView, id);
      if (tvTg == null) {
        break missingId;
      }

      id = R.id.tv_Wm;
      TextView tvWm = ViewBindings.findChildViewById(rootView, id);
      if (tvWm == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Declared as plain View, so a view of any class carrying v_bg passes; only its absence can
      // fail this step.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_Tg;
      View vTg = ViewBindings.findChildViewById(rootView, id);
      if (vTg == null) {
        break missingId;
      }

      id = R.id.v_Wm;
      View vWm = ViewBindings.findChildViewById(rootView, id);
      if (vWm == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      // Last check; reaching the return below means no lookup in the chain broke out.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Runs only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold. The argument list must follow the constructor's parameter order exactly.
      return new ActivityHpmBusinessDetailBinding((FrameLayout) rootView, clComments, flAllGoods,
          flGoods, flHotGoods, imageBusinessBg, imagePhone, imageRedEnvelope, ivVideoPlay, llBg,
          llBg2, llHotGoods, recyclerViewBusinessImages, refreshLayout, rvAllGoods, rvCommTents,
          rvGoods, rvHotGoods, scrollView, starView, title, toolbar, tvApplyFanli,
          tvBusinessAddress, tvBusinessCard, tvBusinessName, tvBusinessScore, tvBusinessTime,
          tvDiscuntCard, tvJm, tvMoreCommTents, tvMoreInfo, tvNoAllGoods, tvNoComments, tvNoGoods,
          tvTg, tvWm, vBg, vTg, vWm, viewFlipper);
    }
    // id still holds the value that failed. getResourceName turns it into the full
    // package:type/entry form, so a missing tv_Tg gives "Missing required view with ID:
    // <package>:id/tv_Tg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of inflate or bind either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
