/*
 * Wraps an inflated activity_hpm_wm_goods layout and keeps references to fifteen of its child
 * views, mixing platform widgets with AppBarLayout, TabLayout, ViewPager and RoundedImageView.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names it. The private
 * constructor runs only after all fifteen lookups succeed, so every field of a returned object
 * refers to a real view, and getRoot returns the LinearLayout root that holds them.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityHpmWmGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageBusinessBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RoundedImageView rivImgBusiness;

  /**
   * A LinearLayout looked up by R.id.showDialog; this class only holds the reference and attaches
   * no listener to it.
   */
  @NonNull
  public final LinearLayout showDialog;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightStart;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind, which has checked every argument for null before the call.
   */
  private ActivityHpmWmGoodsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView imageBusinessBg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTime, @NonNull RoundedImageView rivImgBusiness,
      @NonNull LinearLayout showDialog, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBusinessName, @NonNull TextView tvCount, @NonNull TextView tvFreight,
      @NonNull TextView tvFreightStart, @NonNull TextView tvNotice, @NonNull TextView tvPrice,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageBusinessBg = imageBusinessBg;
    this.llBottom = llBottom;
    this.llTime = llTime;
    this.rivImgBusiness = rivImgBusiness;
    this.showDialog = showDialog;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBusinessName = tvBusinessName;
    this.tvCount = tvCount;
    this.tvFreight = tvFreight;
    this.tvFreightStart = tvFreightStart;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmWmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmWmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind needs;
    // with true LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_hpm_wm_goods, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmWmGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen lookups in a fixed order; if tv_Count and viewPager are both missing, id is
    // R.id.tv_Count at the break and viewPager is never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.image_BusinessBg;
      ImageView imageBusinessBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBusinessBg == null) {
        break missingId;
      }

      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_Time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.riv_img_business;
      // The generic lookup result is cast to RoundedImageView on assignment, so a plain ImageView
      // under this id throws ClassCastException rather than the missing-view error.
      RoundedImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rivImgBusiness == null) {
        break missingId;
      }

      id = R.id.showDialog;
      LinearLayout showDialog = ViewBindings.findChildViewById(rootView, id);
      if (showDialog == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_BusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_Count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_Freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_FreightStart;
      TextView tvFreightStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightStart == null) {
        break missingId;
      }

      id = R.id.tv_Notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root needs it to be a LinearLayout; otherwise ClassCastException, not the
      // missing-view error, is thrown.
      return new ActivityHpmWmGoodsBinding((LinearLayout) rootView, appbar, imageBusinessBg,
          llBottom, llTime, rivImgBusiness, showDialog, tabLayout, toolbar, tvBusinessName, tvCount,
          tvFreight, tvFreightStart, tvNotice, tvPrice, viewPager);
    }
    // This builds a name such as "info.valmelin.zssc:id/tv_Price" for the message. An id not known
    // to these resources throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
