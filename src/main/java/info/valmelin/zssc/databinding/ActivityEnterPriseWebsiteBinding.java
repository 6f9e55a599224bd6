/*
 * Holds typed references to the views of the activity_enter_prise_website layout, including a
 * SwipeToLoadLayout, two RecyclerViews, and a footer and header that are exposed as nested
 * bindings. inflate builds the hierarchy and hands its root to bind. bind looks up sixteen
 * children in a fixed order and wraps the footer and header views in their own binding classes. It
 * then either constructs the instance or throws, naming the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityEnterPriseWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeToLoadLayout SwipeToLoadLayout;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llIsNotUser;

  @NonNull
  public final LinearLayout llIsUser;

  @NonNull
  public final RecyclerView rvApply;

  /**
   * Holds the binding returned by LayoutClassicFooterBinding.bind for the swipe_load_more_footer
   * view, so the footer's contents are reached through this object rather than through a plain
   * View.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  /**
   * Holds the LayoutTwitterHeaderBinding built from the swipe_refresh_header view, in the same way
   * as the footer.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final LinearLayout tvContactsPhone;

  @NonNull
  public final LinearLayout tvGkc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvQtz;

  @NonNull
  public final LinearLayout tvTdmp;

  private ActivityEnterPriseWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeToLoadLayout SwipeToLoadLayout, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout llIsNotUser, @NonNull LinearLayout llIsUser,
      @NonNull RecyclerView rvApply, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvApply, @NonNull LinearLayout tvContactsPhone,
      @NonNull LinearLayout tvGkc, @NonNull TextView tvName, @NonNull LinearLayout tvQtz,
      @NonNull LinearLayout tvTdmp) {
    this.rootView = rootView;
    this.SwipeToLoadLayout = SwipeToLoadLayout;
    this.ivImage = ivImage;
    this.llIsNotUser = llIsNotUser;
    this.llIsUser = llIsUser;
    this.rvApply = rvApply;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.title = title;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvContactsPhone = tvContactsPhone;
    this.tvGkc = tvGkc;
    this.tvName = tvName;
    this.tvQtz = tvQtz;
    this.tvTdmp = tvTdmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPriseWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPriseWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout root instead of parent, while
    // parent, when given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_enter_prise_website, parent, false);
    // With attachToParent set to true, parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPriseWebsiteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // These lookups run in the same order as the constructor parameters, and that order decides
      // which id is named when several views are missing.
      id = R.id.SwipeToLoadLayout;
      SwipeToLoadLayout SwipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (SwipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_isNotUser;
      LinearLayout llIsNotUser = ViewBindings.findChildViewById(rootView, id);
      if (llIsNotUser == null) {
        break missingId;
      }

      id = R.id.ll_isUser;
      LinearLayout llIsUser = ViewBindings.findChildViewById(rootView, id);
      if (llIsUser == null) {
        break missingId;
      }

      id = R.id.rv_apply;
      RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
      if (rvApply == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // The footer is fetched as a plain View and only checked for null here. It is then passed to
      // LayoutClassicFooterBinding.bind before the header and the later ids are looked up.
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      // Same pattern as the footer: a null view breaks out with this id, and otherwise the view is
      // wrapped by LayoutTwitterHeaderBinding.bind.
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      LinearLayout tvContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_gkc;
      LinearLayout tvGkc = ViewBindings.findChildViewById(rootView, id);
      if (tvGkc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qtz;
      LinearLayout tvQtz = ViewBindings.findChildViewById(rootView, id);
      if (tvQtz == null) {
        break missingId;
      }

      id = R.id.tv_tdmp;
      LinearLayout tvTdmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTdmp == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the two RecyclerViews, six
      // LinearLayouts and three TextViews, so swapping two of them still compiles. The cast also
      // requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityEnterPriseWebsiteBinding((LinearLayout) rootView, SwipeToLoadLayout,
          ivImage, llIsNotUser, llIsUser, rvApply, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, title, toolbar, tvApply, tvContactsPhone, tvGkc,
          tvName, tvQtz, tvTdmp);
    }
    // The lookups stop at the first null, so if swipe_target and tv_name were both absent, id
    // holds swipe_target when the block exits and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
