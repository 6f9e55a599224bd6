/*
 * Holds typed references to the LinearLayout root and six views of the finance_page_home layout: a
 * text view, a page indicator, a percent frame, a relative layout, a RecyclerView and an
 * auto-scrolling pager. inflate creates the tree and passes the root to bind. bind looks each ID
 * up in a fixed order and stops with an exception at the first one not found. Only when all six
 * are found does it call the private constructor, so every public field of a returned holder
 * refers to a found view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public final class FinancePageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyMall;

  /**
   * Held next to vpEvent; how the indicator and the pager are linked is left to the code using the
   * binding.
   */
  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final PercentFrameLayout percentFrameLayout;

  @NonNull
  public final RelativeLayout rlMyMall;

  @NonNull
  public final RecyclerView rvConvenienceLink;

  @NonNull
  public final AutoScrollViewPager vpEvent;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private FinancePageHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMyMall,
      @NonNull ViewPagerIndicator indicator, @NonNull PercentFrameLayout percentFrameLayout,
      @NonNull RelativeLayout rlMyMall, @NonNull RecyclerView rvConvenienceLink,
      @NonNull AutoScrollViewPager vpEvent) {
    this.rootView = rootView;
    this.btnMyMall = btnMyMall;
    this.indicator = indicator;
    this.percentFrameLayout = percentFrameLayout;
    this.rlMyMall = rlMyMall;
    this.rvConvenienceLink = rvConvenienceLink;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not turned into layout params
   * until the view is added to a container.
   */
  @NonNull
  public static FinancePageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancePageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because attaching there would make it return the parent
    // rather than this layout's root. addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.finance_page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancePageHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The six checks run in declaration order and the first miss wins. For example, with
    // rl_my_mall and vp_event both missing, the message names rl_my_mall, the fourth lookup, and
    // vp_event is never searched.
    missingId: {
      id = R.id.btn_my_mall;
      TextView btnMyMall = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMall == null) {
        break missingId;
      }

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

      id = R.id.rl_my_mall;
      RelativeLayout rlMyMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMall == null) {
        break missingId;
      }

      id = R.id.rv_convenience_link;
      RecyclerView rvConvenienceLink = ViewBindings.findChildViewById(rootView, id);
      if (rvConvenienceLink == null) {
        break missingId;
      }

      id = R.id.vp_event;
      AutoScrollViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of any other type throws ClassCastException.
      return new FinancePageHomeBinding((LinearLayout) rootView, btnMyMall, indicator,
          percentFrameLayout, rlMyMall, rvConvenienceLink, vpEvent);
    }
    // Control reaches here only through a break, with id set to the ID that was not found; its
    // resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
