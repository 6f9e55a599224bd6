/*
 * Holds typed references to eleven views of the enterprise_page_home layout. One of them, the
 * refresh header, is kept as its own nested LayoutTwitterHeaderBinding rather than as a raw view.
 * inflate builds the tree from the layout and passes its root to bind, which looks up each ID in a
 * fixed order and throws at the first one not found. Otherwise bind passes every lookup to the
 * private constructor. Fields are final and assigned once, so a holder always points at the views
 * it was built from.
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
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.lsl.Bean.Utility.BounceScrollView;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public final class EnterprisePageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final PercentFrameLayout percentFrameLayout;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvCompanyLink;

  /**
   * A binding rather than a view: the header's inner views are reached through it, and its root is
   * the view found under swipe_refresh_header.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final BounceScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMymall;

  @NonNull
  public final AutoScrollViewPager vpEvent;

  /**
   * Private; bind is the only caller, so each argument has already passed a null check.
   */
  private EnterprisePageHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator indicator, @NonNull PercentFrameLayout percentFrameLayout,
      @NonNull RecyclerView rvCompany, @NonNull RecyclerView rvCompanyLink,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull BounceScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvMymall, @NonNull AutoScrollViewPager vpEvent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.percentFrameLayout = percentFrameLayout;
    this.rvCompany = rvCompany;
    this.rvCompanyLink = rvCompanyLink;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvMymall = tvMymall;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes from the XML are not applied until the view is added somewhere with params.
   */
  @NonNull
  public static EnterprisePageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterprisePageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attach true it would return the parent
    // instead of the inflated root. addView then attaches the view, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.enterprise_page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterprisePageHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in a fixed order, so when several IDs are absent only the first is reported. For
    // example, if both title and toolbar are missing, the message names title, because its check
    // comes first and breaks out.
    missingId: {
      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.percentFrameLayout;
      PercentFrameLayout percentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.rv_company_link;
      RecyclerView rvCompanyLink = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyLink == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      // Found as a plain View, since only its presence is checked here; its inner views are
      // resolved by the nested bind call below.
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // The nested binding is built before the remaining IDs are checked. Any exception it throws
      // propagates straight out of this method, and the later lookups never run.
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      BounceScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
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

      id = R.id.tv_mymall;
      TextView tvMymall = ViewBindings.findChildViewById(rootView, id);
      if (tvMymall == null) {
        break missingId;
      }

      id = R.id.vp_event;
      AutoScrollViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new EnterprisePageHomeBinding((LinearLayout) rootView, indicator, percentFrameLayout,
          rvCompany, rvCompanyLink, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          title, toolbar, tvMymall, vpEvent);
    }
    // id holds the last ID tried, which is the one that failed; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
