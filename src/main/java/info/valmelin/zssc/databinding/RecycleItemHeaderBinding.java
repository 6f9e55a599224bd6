/*
 * Binds the recycle_item_header layout, rooted in a FrameLayout, to typed fields for a top banner,
 * a BubbleLayout, a scan icon, city and search rows, four page menu rows and a city text. The
 * inflate overloads inflate the layout and delegate to bind. bind finds the ten children in
 * declaration order; the first one missing stops the search and its id is named in the thrown
 * NullPointerException. Only when all ten are found does the private constructor store them with
 * the root.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xujiaji.happybubble.BubbleLayout;
import com.youth.banner.Banner;

import info.valmelin.zssc.R;

public final class RecycleItemHeaderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the received root to it; a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerTopView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llCity;

  /**
   * The four page menu rows are separate fields with separate ids, and each is required; dropping
   * one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llPageMenuCjcy;

  @NonNull
  public final LinearLayout llPageMenuLqfl;

  @NonNull
  public final LinearLayout llPageMenuShhc;

  @NonNull
  public final LinearLayout llPageMenuWmtg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so only bind can create an instance, and only once each view has been found.
   */
  private RecycleItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerTopView,
      @NonNull BubbleLayout bubbleLayout, @NonNull ImageView ivScan, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llPageMenuCjcy, @NonNull LinearLayout llPageMenuLqfl,
      @NonNull LinearLayout llPageMenuShhc, @NonNull LinearLayout llPageMenuWmtg,
      @NonNull LinearLayout llSearch, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.bannerTopView = bannerTopView;
    this.bubbleLayout = bubbleLayout;
    this.ivScan = ivScan;
    this.llCity = llCity;
    this.llPageMenuCjcy = llPageMenuCjcy;
    this.llPageMenuLqfl = llPageMenuLqfl;
    this.llPageMenuShhc = llPageMenuShhc;
    this.llPageMenuWmtg = llPageMenuWmtg;
    this.llSearch = llSearch;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RecycleItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching left to the check
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional addView, so a layout missing a view is already attached when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static RecycleItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order decides which id is reported when several are absent: with both iv_scan and
    // tv_City missing, the block is left at iv_scan and only that name appears in the message.
    missingId: {
      id = R.id.banner_top_view;
      Banner bannerTopView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopView == null) {
        break missingId;
      }

      id = R.id.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_page_menu_cjcy;
      LinearLayout llPageMenuCjcy = ViewBindings.findChildViewById(rootView, id);
      if (llPageMenuCjcy == null) {
        break missingId;
      }

      id = R.id.ll_page_menu_lqfl;
      LinearLayout llPageMenuLqfl = ViewBindings.findChildViewById(rootView, id);
      if (llPageMenuLqfl == null) {
        break missingId;
      }

      id = R.id.ll_page_menu_shhc;
      LinearLayout llPageMenuShhc = ViewBindings.findChildViewById(rootView, id);
      if (llPageMenuShhc == null) {
        break missingId;
      }

      id = R.id.ll_page_menu_wmtg;
      LinearLayout llPageMenuWmtg = ViewBindings.findChildViewById(rootView, id);
      if (llPageMenuWmtg == null) {
        break missingId;
      }

      // The ids ll_Search and tv_City carry capitals and are matched exactly as written, so the
      // layout must use the same spelling.
      id = R.id.ll_Search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_City;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new RecycleItemHeaderBinding((FrameLayout) rootView, bannerTopView, bubbleLayout,
          ivScan, llCity, llPageMenuCjcy, llPageMenuLqfl, llPageMenuShhc, llPageMenuWmtg, llSearch,
          tvCity);
    }
    // Turns the int id kept from the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
