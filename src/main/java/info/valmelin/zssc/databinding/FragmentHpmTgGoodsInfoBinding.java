/*
 * Holds typed references to the views of the fragment_hpm_tg_goods_info layout, whose root must be
 * a FrameLayout. Both inflate overloads inflate that layout and pass the new root to bind; callers
 * that already have an inflated root can call bind directly. bind looks up each of the 29 child
 * views by its R.id in a fixed order and hands them to the private constructor, so a binding
 * exists only when every view was found; otherwise it throws a NullPointerException naming the
 * first missing id. All fields are final and set once, so a binding keeps pointing at the same
 * views for its whole life.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

/**
 * Implements ViewBinding so code written against any binding can reach this layout's root through
 * getRoot.
 */
public final class FragmentHpmTgGoodsInfoBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, exposed only through getRoot; typed FrameLayout because
   * bind casts the root to that type before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this can never be null once a binding exists, since bind
   * throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llDarenShare;

  @NonNull
  public final LinearLayout llGoodsComment;

  @NonNull
  public final LinearLayout llGoodsContent;

  @NonNull
  public final LinearLayout llSpellGroup;

  @NonNull
  public final PriceView pvPreferentialPrice1;

  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final RecyclerView rvAllGoods;

  @NonNull
  public final RecyclerView rvCommTents;

  @NonNull
  public final RecyclerView rvSpellGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvApplyFanli;

  @NonNull
  public final TextView tvDarenShare;

  @NonNull
  public final TextView tvDarenSharePrice;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvGoodsUseTime;

  @NonNull
  public final TextView tvKeFu;

  @NonNull
  public final TextView tvMoreCommTents;

  @NonNull
  public final TextView tvNoAllGoods;

  @NonNull
  public final TextView tvNoComments;

  /**
   * Declared as PriceView rather than TextView despite its tv prefix, because bind looks up the
   * view under R.id.tv_PreferentialPrice2 as a PriceView.
   */
  @NonNull
  public final PriceView tvPreferentialPrice2;

  @NonNull
  public final TextView tvQg;

  @NonNull
  public final TextView tvRedEnvelopeText1;

  @NonNull
  public final TextView tvRedEnvelopeText2;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSpellGroup;

  /**
   * Looked up last in bind, so if this view and any earlier one are both absent, the error names
   * the earlier one.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * many arguments share a type, so swapping two TextViews here or in bind's final call would
   * compile yet bind the wrong views.
   */
  private FragmentHpmTgGoodsInfoBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llDarenShare, @NonNull LinearLayout llGoodsComment,
      @NonNull LinearLayout llGoodsContent, @NonNull LinearLayout llSpellGroup,
      @NonNull PriceView pvPreferentialPrice1, @NonNull PriceView pvPrice,
      @NonNull RecyclerView rvAllGoods, @NonNull RecyclerView rvCommTents,
      @NonNull RecyclerView rvSpellGroup, @NonNull TabLayout tabLayout,
      @NonNull TextView tvApplyFanli, @NonNull TextView tvDarenShare,
      @NonNull TextView tvDarenSharePrice, @NonNull TextView tvGoodsContent,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsTime, @NonNull TextView tvGoodsUseTime,
      @NonNull TextView tvKeFu, @NonNull TextView tvMoreCommTents, @NonNull TextView tvNoAllGoods,
      @NonNull TextView tvNoComments, @NonNull PriceView tvPreferentialPrice2, @NonNull TextView tvQg,
      @NonNull TextView tvRedEnvelopeText1, @NonNull TextView tvRedEnvelopeText2,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSpellGroup, @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.llDarenShare = llDarenShare;
    this.llGoodsComment = llGoodsComment;
    this.llGoodsContent = llGoodsContent;
    this.llSpellGroup = llSpellGroup;
    this.pvPreferentialPrice1 = pvPreferentialPrice1;
    this.pvPrice = pvPrice;
    this.rvAllGoods = rvAllGoods;
    this.rvCommTents = rvCommTents;
    this.rvSpellGroup = rvSpellGroup;
    this.tabLayout = tabLayout;
    this.tvApplyFanli = tvApplyFanli;
    this.tvDarenShare = tvDarenShare;
    this.tvDarenSharePrice = tvDarenSharePrice;
    this.tvGoodsContent = tvGoodsContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTime = tvGoodsTime;
    this.tvGoodsUseTime = tvGoodsUseTime;
    this.tvKeFu = tvKeFu;
    this.tvMoreCommTents = tvMoreCommTents;
    this.tvNoAllGoods = tvNoAllGoods;
    this.tvNoComments = tvNoComments;
    this.tvPreferentialPrice2 = tvPreferentialPrice2;
    this.tvQg = tvQg;
    this.tvRedEnvelopeText1 = tvRedEnvelopeText1;
    this.tvRedEnvelopeText2 = tvRedEnvelopeText2;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSpellGroup = tvSpellGroup;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // After inflate(inflater, parent, true) this view already has parent as its parent, so adding
    // it to another container would throw IllegalStateException.
    return rootView;
  }

  @NonNull
  public static FragmentHpmTgGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no layout params, and the
    // view stays unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmTgGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return parent instead of the layout root; parent, if given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_hpm_tg_goods_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a missing view throws here with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, not only one made by inflate, but the view
   * itself must be a FrameLayout.
   */
  @NonNull
  public static FragmentHpmTgGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the success path returns from inside this block; every failed lookup falls through to
    // the throw below.
    missingId: {
      // Checks run in this fixed order: if R.id.tv_KeFu and R.id.webView were both absent, id
      // would still hold tv_KeFu at the break, and webView would never be looked up.
      id = R.id.banner;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // its result is cast to the variable's type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_DarenShare;
      LinearLayout llDarenShare = ViewBindings.findChildViewById(rootView, id);
      if (llDarenShare == null) {
        break missingId;
      }

      id = R.id.ll_GoodsComment;
      LinearLayout llGoodsComment = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsComment == null) {
        break missingId;
      }

      id = R.id.ll_GoodsContent;
      LinearLayout llGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsContent == null) {
        break missingId;
      }

      id = R.id.ll_spell_group;
      LinearLayout llSpellGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSpellGroup == null) {
        break missingId;
      }

      id = R.id.pv_preferential_price1;
      PriceView pvPreferentialPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (pvPreferentialPrice1 == null) {
        break missingId;
      }

      id = R.id.pv_price;
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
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

      id = R.id.rv_spell_group;
      RecyclerView rvSpellGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvSpellGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_fanli;
      TextView tvApplyFanli = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFanli == null) {
        break missingId;
      }

      id = R.id.tv_DarenShare;
      TextView tvDarenShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDarenShare == null) {
        break missingId;
      }

      id = R.id.tv_DarenSharePrice;
      TextView tvDarenSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDarenSharePrice == null) {
        break missingId;
      }

      id = R.id.tv_GoodsContent;
      TextView tvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_GoodsTime;
      TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_GoodsUseTime;
      TextView tvGoodsUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsUseTime == null) {
        break missingId;
      }

      id = R.id.tv_KeFu;
      TextView tvKeFu = ViewBindings.findChildViewById(rootView, id);
      if (tvKeFu == null) {
        break missingId;
      }

      id = R.id.tv_MoreCommTents;
      TextView tvMoreCommTents = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCommTents == null) {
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

      id = R.id.tv_PreferentialPrice2;
      // The view under this id must be a PriceView; a plain TextView here would fail the implicit
      // cast with ClassCastException.
      PriceView tvPreferentialPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_Qg;
      TextView tvQg = ViewBindings.findChildViewById(rootView, id);
      if (tvQg == null) {
        break missingId;
      }

      id = R.id.tv_RedEnvelopeText1;
      TextView tvRedEnvelopeText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeText1 == null) {
        break missingId;
      }

      id = R.id.tv_RedEnvelopeText2;
      TextView tvRedEnvelopeText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeText2 == null) {
        break missingId;
      }

      id = R.id.tv_SalesVolume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_spell_group;
      TextView tvSpellGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSpellGroup == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; a root of another type passes every lookup
      // and then fails here with ClassCastException.
      return new FragmentHpmTgGoodsInfoBinding((FrameLayout) rootView, banner, llDarenShare,
          llGoodsComment, llGoodsContent, llSpellGroup, pvPreferentialPrice1, pvPrice, rvAllGoods,
          rvCommTents, rvSpellGroup, tabLayout, tvApplyFanli, tvDarenShare, tvDarenSharePrice,
          tvGoodsContent, tvGoodsName, tvGoodsTime, tvGoodsUseTime, tvKeFu, tvMoreCommTents,
          tvNoAllGoods, tvNoComments, tvPreferentialPrice2, tvQg, tvRedEnvelopeText1,
          tvRedEnvelopeText2, tvSalesVolume, tvSpellGroup, webView);
    }
    // getResourceName turns the int id into a package:id/entry name, so a missing banner yields a
    // message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so neither bind nor inflate ever hands out a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
