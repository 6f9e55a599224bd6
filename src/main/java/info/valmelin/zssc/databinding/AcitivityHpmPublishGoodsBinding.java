/*
 * Inflates one fixed layout and gathers typed, final references to its child views, so callers can
 * reach each view without their own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called directly on a tree that already exists. bind
 * looks up each child by id in a fixed order and casts it to the type its field declares. Only
 * when all are found does it call the private constructor, which stores them with the root; if any
 * lookup returns null, bind throws at once and names that id, so a returned binding never holds a
 * null view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * Implements ViewBinding so that getRoot exposes the inflated root. The class is final and its
 * constructor private, so instances come only from bind, directly or through inflate. Each field
 * is set once in the constructor and never reassigned.
 */
public final class AcitivityHpmPublishGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view that bind received, cast to
   * ConstraintLayout, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and marked non-null, which holds because bind builds an instance
   * only after every lookup has found its view. They are declared in the same order in which bind
   * looks up their ids, case-sensitive alphabetical by id name.
   */
  @NonNull
  public final TextView addGuiGe;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView addSpecification;

  @NonNull
  public final LinearLayoutCompat addSpecificationLayout;

  @NonNull
  public final TextView clickSave;

  @NonNull
  public final TextView discountTime;

  /**
   * RelativeLayout fields refer to container views. Any child with its own id is looked up and
   * stored separately, and the lookup searches descendants at any depth, so moving a child deeper
   * inside its container does not affect binding.
   */
  @NonNull
  public final RelativeLayout discountTimeLayout;

  /**
   * EditText fields hold the view itself, not its text. Reading a value means calling getText on
   * the field at that moment, because the binding keeps no text of its own.
   */
  @NonNull
  public final EditText editFavorablePrice;

  @NonNull
  public final EditText editFirstLevel;

  @NonNull
  public final EditText editGoodsName;

  @NonNull
  public final EditText editGoodsSort;

  @NonNull
  public final EditText editGoodsSpecifications;

  @NonNull
  public final EditText editMarketPrice;

  @NonNull
  public final EditText editMemberPrice;

  @NonNull
  public final EditText editProductArrivalPrice;

  @NonNull
  public final EditText editProductDescribe;

  @NonNull
  public final EditText editPurchaseNumber;

  @NonNull
  public final EditText editStock;

  @NonNull
  public final EditText editTowLevel;

  @NonNull
  public final EditText editUsageRules;

  /**
   * LinearLayoutCompat is the androidx.appcompat class, which does not extend
   * android.widget.LinearLayout. A plain LinearLayout at one of these ids would fail the cast in
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat favorablePriceLayout;

  @NonNull
  public final LinearLayoutCompat firstLevelRebateRatioLayout;

  @NonNull
  public final RelativeLayout groundingLayout;

  @NonNull
  public final RelativeLayout groupBuyingLayout;

  @NonNull
  public final RelativeLayout groupBuyingStatus;

  /**
   * Switch fields use the platform android.widget.Switch. The view at each such id must be that
   * class or a subclass, or the cast in bind fails before the missing-view check is reached.
   */
  @NonNull
  public final Switch groupBuyingSwitch;

  @NonNull
  public final TextView groupPurchaseDate;

  @NonNull
  public final RelativeLayout groupPurchaseTimeLayout;

  @NonNull
  public final RelativeLayout holidaysUniversalLayout;

  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final RelativeLayout logisticsLayout;

  /**
   * Accepts a RecyclerView or any subclass. Its id is spelled exactly like the field, mixed case
   * included, unlike the underscore form of the other ids.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mandatoryUponArrivalLayout;

  @NonNull
  public final Switch mandatoryUponSwitch;

  @NonNull
  public final LinearLayoutCompat marketPriceLayout;

  @NonNull
  public final LinearLayoutCompat memberPriceLayout;

  @NonNull
  public final RelativeLayout modelRelative;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final TextView notImage;

  @NonNull
  public final TextView numberImage;

  @NonNull
  public final RelativeLayout onlineLayout;

  @NonNull
  public final Switch onlineSwitch;

  @NonNull
  public final LinearLayoutCompat orderPriceLayout;

  @NonNull
  public final LinearLayoutCompat packLayout;

  @NonNull
  public final EditText packPrice;

  @NonNull
  public final LinearLayoutCompat productArrivalPriceLayout;

  @NonNull
  public final RelativeLayout productClassifyLayout;

  @NonNull
  public final LinearLayoutCompat productDescribeLayout;

  @NonNull
  public final RelativeLayout productHotLayout;

  @NonNull
  public final LinearLayoutCompat productLayout;

  @NonNull
  public final RelativeLayout productOnlineLayout;

  @NonNull
  public final Switch productOnlineSwitch;

  @NonNull
  public final LinearLayoutCompat productSortingLayout;

  @NonNull
  public final RelativeLayout productSpecificationsLayout;

  @NonNull
  public final RelativeLayout productTypeRelative;

  /**
   * Declared only as TextView, so the cast in bind also accepts any subclass at that id, such as
   * EditText or Button.
   */
  @NonNull
  public final TextView purchaseData;

  @NonNull
  public final LinearLayoutCompat purchaseNumberLayout;

  @NonNull
  public final RelativeLayout purchaseRestrictionsLayout;

  @NonNull
  public final Switch purchaseSwitch;

  @NonNull
  public final RelativeLayout purchaseTimeLayout;

  @NonNull
  public final TextView rotationTitle;

  @NonNull
  public final LinearLayoutCompat specificationLayout;

  @NonNull
  public final LinearLayoutCompat stockLayout;

  @NonNull
  public final Switch switchGrounding;

  @NonNull
  public final Switch switchHolidaysUniversal;

  @NonNull
  public final Switch switchLogistics;

  @NonNull
  public final Switch switchProductHot;

  @NonNull
  public final RelativeLayout takeOutLayout;

  @NonNull
  public final Switch takeOutSwitch;

  @NonNull
  public final TextView textProductClassify;

  @NonNull
  public final TextView textProductSpecifications;

  @NonNull
  public final TextView title;

  /**
   * Typed as the androidx.appcompat Toolbar imported above, not the platform
   * android.widget.Toolbar. A platform Toolbar under the id toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat towLevelRebateRatioLayout;

  @NonNull
  public final LinearLayoutCompat usageRulesLayout;

  /**
   * This is the last field and also the last id that bind checks. A binding returned from bind
   * therefore means this id and every earlier one resolved.
   */
  @NonNull
  public final ImageView wsdkSlArror;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is already non-null and
   * of its field's type. Arguments are positional and many share a type, such as the long run of
   * EditText parameters. This list must therefore stay in step with the call in bind, because two
   * same-typed arguments swapped would still compile and tie each field to the other's view.
   */
  private AcitivityHpmPublishGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addGuiGe, @NonNull ImageView addImage, @NonNull ImageView addSpecification,
      @NonNull LinearLayoutCompat addSpecificationLayout, @NonNull TextView clickSave,
      @NonNull TextView discountTime, @NonNull RelativeLayout discountTimeLayout,
      @NonNull EditText editFavorablePrice, @NonNull EditText editFirstLevel,
      @NonNull EditText editGoodsName, @NonNull EditText editGoodsSort,
      @NonNull EditText editGoodsSpecifications, @NonNull EditText editMarketPrice,
      @NonNull EditText editMemberPrice, @NonNull EditText editProductArrivalPrice,
      @NonNull EditText editProductDescribe, @NonNull EditText editPurchaseNumber,
      @NonNull EditText editStock, @NonNull EditText editTowLevel, @NonNull EditText editUsageRules,
      @NonNull LinearLayoutCompat favorablePriceLayout,
      @NonNull LinearLayoutCompat firstLevelRebateRatioLayout,
      @NonNull RelativeLayout groundingLayout, @NonNull RelativeLayout groupBuyingLayout,
      @NonNull RelativeLayout groupBuyingStatus, @NonNull Switch groupBuyingSwitch,
      @NonNull TextView groupPurchaseDate, @NonNull RelativeLayout groupPurchaseTimeLayout,
      @NonNull RelativeLayout holidaysUniversalLayout, @NonNull RelativeLayout imageRelative,
      @NonNull RelativeLayout logisticsLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mandatoryUponArrivalLayout, @NonNull Switch mandatoryUponSwitch,
      @NonNull LinearLayoutCompat marketPriceLayout, @NonNull LinearLayoutCompat memberPriceLayout,
      @NonNull RelativeLayout modelRelative, @NonNull TextView modelTitle,
      @NonNull TextView notImage, @NonNull TextView numberImage, @NonNull RelativeLayout onlineLayout,
      @NonNull Switch onlineSwitch, @NonNull LinearLayoutCompat orderPriceLayout,
      @NonNull LinearLayoutCompat packLayout, @NonNull EditText packPrice,
      @NonNull LinearLayoutCompat productArrivalPriceLayout,
      @NonNull RelativeLayout productClassifyLayout,
      @NonNull LinearLayoutCompat productDescribeLayout, @NonNull RelativeLayout productHotLayout,
      @NonNull LinearLayoutCompat productLayout, @NonNull RelativeLayout productOnlineLayout,
      @NonNull Switch productOnlineSwitch, @NonNull LinearLayoutCompat productSortingLayout,
      @NonNull RelativeLayout productSpecificationsLayout,
      @NonNull RelativeLayout productTypeRelative, @NonNull TextView purchaseData,
      @NonNull LinearLayoutCompat purchaseNumberLayout,
      @NonNull RelativeLayout purchaseRestrictionsLayout, @NonNull Switch purchaseSwitch,
      @NonNull RelativeLayout purchaseTimeLayout, @NonNull TextView rotationTitle,
      @NonNull LinearLayoutCompat specificationLayout, @NonNull LinearLayoutCompat stockLayout,
      @NonNull Switch switchGrounding, @NonNull Switch switchHolidaysUniversal,
      @NonNull Switch switchLogistics, @NonNull Switch switchProductHot,
      @NonNull RelativeLayout takeOutLayout, @NonNull Switch takeOutSwitch,
      @NonNull TextView textProductClassify, @NonNull TextView textProductSpecifications,
      @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayoutCompat towLevelRebateRatioLayout,
      @NonNull LinearLayoutCompat usageRulesLayout, @NonNull ImageView wsdkSlArror) {
    // Plain stores in declaration order, with no checks here, because bind has already confirmed
    // that each view exists and has the right type.
    this.rootView = rootView;
    this.addGuiGe = addGuiGe;
    this.addImage = addImage;
    this.addSpecification = addSpecification;
    this.addSpecificationLayout = addSpecificationLayout;
    this.clickSave = clickSave;
    this.discountTime = discountTime;
    this.discountTimeLayout = discountTimeLayout;
    this.editFavorablePrice = editFavorablePrice;
    this.editFirstLevel = editFirstLevel;
    this.editGoodsName = editGoodsName;
    this.editGoodsSort = editGoodsSort;
    this.editGoodsSpecifications = editGoodsSpecifications;
    this.editMarketPrice = editMarketPrice;
    this.editMemberPrice = editMemberPrice;
    this.editProductArrivalPrice = editProductArrivalPrice;
    this.editProductDescribe = editProductDescribe;
    this.editPurchaseNumber = editPurchaseNumber;
    this.editStock = editStock;
    this.editTowLevel = editTowLevel;
    this.editUsageRules = editUsageRules;
    this.favorablePriceLayout = favorablePriceLayout;
    this.firstLevelRebateRatioLayout = firstLevelRebateRatioLayout;
    this.groundingLayout = groundingLayout;
    this.groupBuyingLayout = groupBuyingLayout;
    this.groupBuyingStatus = groupBuyingStatus;
    this.groupBuyingSwitch = groupBuyingSwitch;
    this.groupPurchaseDate = groupPurchaseDate;
    this.groupPurchaseTimeLayout = groupPurchaseTimeLayout;
    this.holidaysUniversalLayout = holidaysUniversalLayout;
    this.imageRelative = imageRelative;
    this.logisticsLayout = logisticsLayout;
    this.mRecyclerView = mRecyclerView;
    this.mandatoryUponArrivalLayout = mandatoryUponArrivalLayout;
    this.mandatoryUponSwitch = mandatoryUponSwitch;
    this.marketPriceLayout = marketPriceLayout;
    this.memberPriceLayout = memberPriceLayout;
    this.modelRelative = modelRelative;
    this.modelTitle = modelTitle;
    this.notImage = notImage;
    this.numberImage = numberImage;
    this.onlineLayout = onlineLayout;
    this.onlineSwitch = onlineSwitch;
    this.orderPriceLayout = orderPriceLayout;
    this.packLayout = packLayout;
    this.packPrice = packPrice;
    this.productArrivalPriceLayout = productArrivalPriceLayout;
    this.productClassifyLayout = productClassifyLayout;
    this.productDescribeLayout = productDescribeLayout;
    this.productHotLayout = productHotLayout;
    this.productLayout = productLayout;
    this.productOnlineLayout = productOnlineLayout;
    this.productOnlineSwitch = productOnlineSwitch;
    this.productSortingLayout = productSortingLayout;
    this.productSpecificationsLayout = productSpecificationsLayout;
    this.productTypeRelative = productTypeRelative;
    this.purchaseData = purchaseData;
    this.purchaseNumberLayout = purchaseNumberLayout;
    this.purchaseRestrictionsLayout = purchaseRestrictionsLayout;
    this.purchaseSwitch = purchaseSwitch;
    this.purchaseTimeLayout = purchaseTimeLayout;
    this.rotationTitle = rotationTitle;
    this.specificationLayout = specificationLayout;
    this.stockLayout = stockLayout;
    this.switchGrounding = switchGrounding;
    this.switchHolidaysUniversal = switchHolidaysUniversal;
    this.switchLogistics = switchLogistics;
    this.switchProductHot = switchProductHot;
    this.takeOutLayout = takeOutLayout;
    this.takeOutSwitch = takeOutSwitch;
    this.textProductClassify = textProductClassify;
    this.textProductSpecifications = textProductSpecifications;
    this.title = title;
    this.toolbar = toolbar;
    this.towLevelRebateRatioLayout = towLevelRebateRatioLayout;
    this.usageRulesLayout = usageRulesLayout;
    // Last store. After it the binding is complete and holds no mutable state of its own.
    this.wsdkSlArror = wsdkSlArror;
  }

  /**
   * Returns the same ConstraintLayout on every call. The narrowed return type lets callers use
   * ConstraintLayout methods without a cast, while code typed against ViewBinding still sees it as
   * a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attach. With a null parent,
   * LayoutInflater cannot resolve the root element's layout attributes against a parent and drops
   * them. Whoever later adds the root to a parent must supply its LayoutParams.
   */
  @NonNull
  public static AcitivityHpmPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. With a null parent and true, the call throws NullPointerException before bind
   * runs.
   */
  @NonNull
  public static AcitivityHpmPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when the caller asks to attach. LayoutInflater
    // then returns the inflated root instead of the parent, and still uses a given parent to build
    // the root's LayoutParams. Attaching is done by hand below so that bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.acitivity_hpm_publish_goods, parent, false);
    if (attachToParent) {
      // The add happens before bind runs. If a child is then missing, bind throws while the root
      // is already attached to parent.
      parent.addView(root);
    }
    // Both overloads end here, so inflated trees and trees passed straight to bind go through the
    // same checks and raise the same error.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout with every expected id among its
   * descendants, whether it came from inflate or was inflated elsewhere. The root itself is not
   * searched, because lookups go through its children, so an id set only on the root counts as
   * missing.
   */
  @NonNull
  public static AcitivityHpmPublishGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the block's order and stop at the first null, so later ids are never checked.
    // For example, if add_gui_ge and add_image resolve but add_specification does not, id still
    // holds add_specification's value when control leaves the block. That name alone is reported,
    // even if click_save is also absent.
    missingId: {
      // Each view local is declared inside the block, so none is visible on the error path; only
      // id, declared outside, survives the break.
      id = R.id.add_gui_ge;
      // findChildViewById is generic, so assigning its result to a TextView casts it. A view of
      // another type under this id throws ClassCastException here rather than taking the
      // missing-view path. null means that no descendant of rootView carries the id.
      TextView addGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (addGuiGe == null) {
        break missingId;
      }

      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_specification;
      ImageView addSpecification = ViewBindings.findChildViewById(rootView, id);
      if (addSpecification == null) {
        break missingId;
      }

      // A container and its contents are checked on their own. Finding add_specification above
      // says nothing about whether this layout exists, and either one missing stops bind.
      id = R.id.add_specification_layout;
      LinearLayoutCompat addSpecificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSpecificationLayout == null) {
        break missingId;
      }

      id = R.id.click_save;
      TextView clickSave = ViewBindings.findChildViewById(rootView, id);
      if (clickSave == null) {
        break missingId;
      }

      id = R.id.discount_time;
      TextView discountTime = ViewBindings.findChildViewById(rootView, id);
      if (discountTime == null) {
        break missingId;
      }

      id = R.id.discount_time_layout;
      RelativeLayout discountTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTimeLayout == null) {
        break missingId;
      }

      // EditText lookups also accept subclasses, such as AppCompatEditText, which appcompat's
      // inflater puts in place of a plain EditText tag when it handles inflation.
      id = R.id.edit_favorable_price;
      EditText editFavorablePrice = ViewBindings.findChildViewById(rootView, id);
      if (editFavorablePrice == null) {
        break missingId;
      }

      id = R.id.edit_first_level;
      EditText editFirstLevel = ViewBindings.findChildViewById(rootView, id);
      if (editFirstLevel == null) {
        break missingId;
      }

      id = R.id.edit_goods_name;
      EditText editGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (editGoodsName == null) {
        break missingId;
      }

      id = R.id.edit_goods_sort;
      EditText editGoodsSort = ViewBindings.findChildViewById(rootView, id);
      if (editGoodsSort == null) {
        break missingId;
      }

      id = R.id.edit_goods_specifications;
      EditText editGoodsSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (editGoodsSpecifications == null) {
        break missingId;
      }

      id = R.id.edit_market_price;
      EditText editMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMarketPrice == null) {
        break missingId;
      }

      id = R.id.edit_member_price;
      EditText editMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMemberPrice == null) {
        break missingId;
      }

      id = R.id.edit_product_arrival_price;
      EditText editProductArrivalPrice = ViewBindings.findChildViewById(rootView, id);
      if (editProductArrivalPrice == null) {
        break missingId;
      }

      id = R.id.edit_product_describe;
      EditText editProductDescribe = ViewBindings.findChildViewById(rootView, id);
      if (editProductDescribe == null) {
        break missingId;
      }

      id = R.id.edit_purchase_number;
      EditText editPurchaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPurchaseNumber == null) {
        break missingId;
      }

      id = R.id.edit_stock;
      EditText editStock = ViewBindings.findChildViewById(rootView, id);
      if (editStock == null) {
        break missingId;
      }

      id = R.id.edit_tow_level;
      EditText editTowLevel = ViewBindings.findChildViewById(rootView, id);
      if (editTowLevel == null) {
        break missingId;
      }

      id = R.id.edit_usage_rules;
      EditText editUsageRules = ViewBindings.findChildViewById(rootView, id);
      if (editUsageRules == null) {
        break missingId;
      }

      id = R.id.favorable_price_layout;
      LinearLayoutCompat favorablePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorablePriceLayout == null) {
        break missingId;
      }

      id = R.id.first_level_rebate_ratio_layout;
      LinearLayoutCompat firstLevelRebateRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelRebateRatioLayout == null) {
        break missingId;
      }

      id = R.id.grounding_layout;
      RelativeLayout groundingLayout = ViewBindings.findChildViewById(rootView, id);
      if (groundingLayout == null) {
        break missingId;
      }

      id = R.id.group_buying_layout;
      RelativeLayout groupBuyingLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingLayout == null) {
        break missingId;
      }

      id = R.id.group_buying_status;
      RelativeLayout groupBuyingStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingStatus == null) {
        break missingId;
      }

      id = R.id.group_buying_switch;
      Switch groupBuyingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingSwitch == null) {
        break missingId;
      }

      id = R.id.group_purchase_date;
      TextView groupPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseDate == null) {
        break missingId;
      }

      id = R.id.group_purchase_time_layout;
      RelativeLayout groupPurchaseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseTimeLayout == null) {
        break missingId;
      }

      id = R.id.holidays_universal_layout;
      RelativeLayout holidaysUniversalLayout = ViewBindings.findChildViewById(rootView, id);
      if (holidaysUniversalLayout == null) {
        break missingId;
      }

      id = R.id.image_relative;
      RelativeLayout imageRelative = ViewBindings.findChildViewById(rootView, id);
      if (imageRelative == null) {
        break missingId;
      }

      id = R.id.logistics_layout;
      RelativeLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      // Ids are checked in case-sensitive name order, which puts mRecyclerView before
      // mandatory_upon_arrival_layout because uppercase R sorts before lowercase a. A newly added
      // id belongs at its sorted place in this sequence, the field list, the constructor
      // parameters and the constructor call alike.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mandatory_upon_arrival_layout;
      RelativeLayout mandatoryUponArrivalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryUponArrivalLayout == null) {
        break missingId;
      }

      id = R.id.mandatory_upon_switch;
      Switch mandatoryUponSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryUponSwitch == null) {
        break missingId;
      }

      id = R.id.market_price_layout;
      LinearLayoutCompat marketPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceLayout == null) {
        break missingId;
      }

      id = R.id.member_price_layout;
      LinearLayoutCompat memberPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceLayout == null) {
        break missingId;
      }

      id = R.id.model_relative;
      RelativeLayout modelRelative = ViewBindings.findChildViewById(rootView, id);
      if (modelRelative == null) {
        break missingId;
      }

      id = R.id.model_title;
      TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      // not_image is looked up as a TextView, not an ImageView, so a layout that turns it into an
      // ImageView fails the cast here.
      id = R.id.not_image;
      TextView notImage = ViewBindings.findChildViewById(rootView, id);
      if (notImage == null) {
        break missingId;
      }

      // number_image, like not_image, is cast to TextView. Any TextView subclass is accepted at
      // this id, but an ImageView is not.
      id = R.id.number_image;
      TextView numberImage = ViewBindings.findChildViewById(rootView, id);
      if (numberImage == null) {
        break missingId;
      }

      id = R.id.online_layout;
      RelativeLayout onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.online_switch;
      Switch onlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitch == null) {
        break missingId;
      }

      id = R.id.order_price_layout;
      LinearLayoutCompat orderPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLayout == null) {
        break missingId;
      }

      id = R.id.pack_layout;
      LinearLayoutCompat packLayout = ViewBindings.findChildViewById(rootView, id);
      if (packLayout == null) {
        break missingId;
      }

      id = R.id.pack_price;
      EditText packPrice = ViewBindings.findChildViewById(rootView, id);
      if (packPrice == null) {
        break missingId;
      }

      id = R.id.product_arrival_price_layout;
      LinearLayoutCompat productArrivalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (productArrivalPriceLayout == null) {
        break missingId;
      }

      id = R.id.product_classify_layout;
      RelativeLayout productClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (productClassifyLayout == null) {
        break missingId;
      }

      id = R.id.product_describe_layout;
      LinearLayoutCompat productDescribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDescribeLayout == null) {
        break missingId;
      }

      id = R.id.product_hot_layout;
      RelativeLayout productHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (productHotLayout == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayoutCompat productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.product_online_layout;
      RelativeLayout productOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (productOnlineLayout == null) {
        break missingId;
      }

      id = R.id.product_online_switch;
      Switch productOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (productOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.product_sorting_layout;
      LinearLayoutCompat productSortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSortingLayout == null) {
        break missingId;
      }

      id = R.id.product_specifications_layout;
      RelativeLayout productSpecificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSpecificationsLayout == null) {
        break missingId;
      }

      id = R.id.product_type_relative;
      RelativeLayout productTypeRelative = ViewBindings.findChildViewById(rootView, id);
      if (productTypeRelative == null) {
        break missingId;
      }

      id = R.id.purchase_data;
      TextView purchaseData = ViewBindings.findChildViewById(rootView, id);
      if (purchaseData == null) {
        break missingId;
      }

      id = R.id.purchase_number_layout;
      LinearLayoutCompat purchaseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNumberLayout == null) {
        break missingId;
      }

      id = R.id.purchase_restrictions_layout;
      RelativeLayout purchaseRestrictionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRestrictionsLayout == null) {
        break missingId;
      }

      id = R.id.purchase_switch;
      Switch purchaseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSwitch == null) {
        break missingId;
      }

      id = R.id.purchase_time_layout;
      RelativeLayout purchaseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTimeLayout == null) {
        break missingId;
      }

      id = R.id.rotation_title;
      TextView rotationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rotationTitle == null) {
        break missingId;
      }

      id = R.id.specification_layout;
      LinearLayoutCompat specificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificationLayout == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayoutCompat stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.switch_grounding;
      Switch switchGrounding = ViewBindings.findChildViewById(rootView, id);
      if (switchGrounding == null) {
        break missingId;
      }

      id = R.id.switch_holidays_universal;
      Switch switchHolidaysUniversal = ViewBindings.findChildViewById(rootView, id);
      if (switchHolidaysUniversal == null) {
        break missingId;
      }

      id = R.id.switch_logistics;
      Switch switchLogistics = ViewBindings.findChildViewById(rootView, id);
      if (switchLogistics == null) {
        break missingId;
      }

      id = R.id.switch_product_hot;
      Switch switchProductHot = ViewBindings.findChildViewById(rootView, id);
      if (switchProductHot == null) {
        break missingId;
      }

      id = R.id.take_out_layout;
      RelativeLayout takeOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeOutLayout == null) {
        break missingId;
      }

      id = R.id.take_out_switch;
      Switch takeOutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (takeOutSwitch == null) {
        break missingId;
      }

      id = R.id.text_product_classify;
      TextView textProductClassify = ViewBindings.findChildViewById(rootView, id);
      if (textProductClassify == null) {
        break missingId;
      }

      id = R.id.text_product_specifications;
      TextView textProductSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (textProductSpecifications == null) {
        break missingId;
      }

      // If an id occurs more than once in the tree, the match returned is the first one found
      // while walking the root's children in index order, each searched depth first. That is the
      // view stored here.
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

      id = R.id.tow_level_rebate_ratio_layout;
      LinearLayoutCompat towLevelRebateRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (towLevelRebateRatioLayout == null) {
        break missingId;
      }

      id = R.id.usage_rules_layout;
      LinearLayoutCompat usageRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageRulesLayout == null) {
        break missingId;
      }

      // Final lookup. Getting past it means every local above is non-null, so control reaches the
      // constructor call below.
      id = R.id.wsdk_sl_arror;
      ImageView wsdkSlArror = ViewBindings.findChildViewById(rootView, id);
      if (wsdkSlArror == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      // Arguments mirror the constructor's parameter list one for one.
      return new AcitivityHpmPublishGoodsBinding((ConstraintLayout) rootView, addGuiGe, addImage,
          addSpecification, addSpecificationLayout, clickSave, discountTime, discountTimeLayout,
          editFavorablePrice, editFirstLevel, editGoodsName, editGoodsSort,
          editGoodsSpecifications, editMarketPrice, editMemberPrice, editProductArrivalPrice,
          editProductDescribe, editPurchaseNumber, editStock, editTowLevel, editUsageRules,
          favorablePriceLayout, firstLevelRebateRatioLayout, groundingLayout, groupBuyingLayout,
          groupBuyingStatus, groupBuyingSwitch, groupPurchaseDate, groupPurchaseTimeLayout,
          holidaysUniversalLayout, imageRelative, logisticsLayout, mRecyclerView,
          mandatoryUponArrivalLayout, mandatoryUponSwitch, marketPriceLayout, memberPriceLayout,
          modelRelative, modelTitle, notImage, numberImage, onlineLayout, onlineSwitch,
          orderPriceLayout, packLayout, packPrice, productArrivalPriceLayout, productClassifyLayout,
          productDescribeLayout, productHotLayout, productLayout, productOnlineLayout,
          productOnlineSwitch, productSortingLayout, productSpecificationsLayout,
          productTypeRelative, purchaseData, purchaseNumberLayout, purchaseRestrictionsLayout,
          purchaseSwitch, purchaseTimeLayout, rotationTitle, specificationLayout, stockLayout,
          switchGrounding, switchHolidaysUniversal, switchLogistics, switchProductHot,
          takeOutLayout, takeOutSwitch, textProductClassify, textProductSpecifications, title,
          toolbar, towLevelRebateRatioLayout, usageRulesLayout, wsdkSlArror);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which in the case traced above ends in id/add_specification, so the
    // message names the view a developer would search for.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type see this failure. bind
    // never returns null, and no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
