/*
 * Binds the views of the R.layout.activity_hpm_goods_manage_info_edit layout, whose root is a
 * LinearLayout, to typed public fields so callers need no findViewById calls of their own. A
 * caller gets an instance from inflate, which builds the view tree and hands its root to bind, or
 * calls bind directly on a root it inflated itself. bind looks up every field's ID under that root
 * in a fixed order and throws at the first one that is absent, so a returned instance never holds
 * a null view. Instances keep no other state; each field points at a live view inside the inflated
 * tree.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.button.TabSwitchTextBtn;

/**
 * Holds one reference per bound view, all final and set once by the private constructor, so the
 * set of views is fixed for the instance's lifetime.
 */
public final class ActivityHpmGoodsManageInfoEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field from here through etUseTime maps to the snake-case et_ ID of the same
   * words, for example etLevel1Rebate to R.id.et_level_1_rebate.
   */
  @NonNull
  public final EditText etBoxPrice;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etGoodsClass;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etLevel1Rebate;

  @NonNull
  public final EditText etLevel2Rebate;

  @NonNull
  public final EditText etLimiteCount;

  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final EditText etOfflinePrice;

  @NonNull
  public final EditText etPeriodValidity;

  @NonNull
  public final EditText etPreferentialPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etUseRule;

  @NonNull
  public final EditText etUseTime;

  /**
   * Bound to R.id.iv_add_goods_img as an ImageView; only the reference is held, no click handling
   * is set up here.
   */
  @NonNull
  public final ImageView ivAddGoodsImg;

  /**
   * The LinearLayout fields from here through llUseTime map to the matching ll_ IDs, for example
   * llPeriodValidity to R.id.ll_period_validity.
   */
  @NonNull
  public final LinearLayout llAddGraphicDetail;

  @NonNull
  public final LinearLayout llAddOption;

  @NonNull
  public final LinearLayout llBoxPrice;

  @NonNull
  public final LinearLayout llGoodsClass;

  @NonNull
  public final LinearLayout llGoodsImgDetail;

  @NonNull
  public final LinearLayout llLevel1Rebate;

  @NonNull
  public final LinearLayout llLevel2Rebate;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llPeriodValidity;

  @NonNull
  public final LinearLayout llSpecDetail;

  @NonNull
  public final LinearLayout llUseRule;

  @NonNull
  public final LinearLayout llUseTime;

  /**
   * Only the view reference is bound; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvPicture;

  /**
   * These fields are typed as android.widget.Switch, so the layout must declare a Switch or a
   * subclass at each sw_ ID, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch swForPurchasing;

  @NonNull
  public final Switch swHolidayUsed;

  @NonNull
  public final Switch swIsLine;

  @NonNull
  public final Switch swIsMandatory;

  @NonNull
  public final Switch swIsSoldOut;

  @NonNull
  public final Switch swStaffRebate;

  /**
   * tabTg and tabWm are typed as the app's own TabSwitchTextBtn class and bound to R.id.tab_tg and
   * R.id.tab_wm.
   */
  @NonNull
  public final TabSwitchTextBtn tabTg;

  @NonNull
  public final TabSwitchTextBtn tabWm;

  /**
   * title maps to R.id.title and toolbar to R.id.toolbar, which is typed as the androidx appcompat
   * Toolbar rather than the platform one.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvImageNum;

  /**
   * Private, so instances come only from bind; it stores the arguments without checking them
   * because bind has already rejected every null lookup.
   */
  private ActivityHpmGoodsManageInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBoxPrice, @NonNull EditText etContent, @NonNull EditText etEndTime,
      @NonNull EditText etGoodsClass, @NonNull EditText etGoodsName,
      @NonNull EditText etLevel1Rebate, @NonNull EditText etLevel2Rebate,
      @NonNull EditText etLimiteCount, @NonNull EditText etMemberPrice,
      @NonNull EditText etOfflinePrice, @NonNull EditText etPeriodValidity,
      @NonNull EditText etPreferentialPrice, @NonNull EditText etPrice, @NonNull EditText etStartTime,
      @NonNull EditText etStock, @NonNull EditText etUseRule, @NonNull EditText etUseTime,
      @NonNull ImageView ivAddGoodsImg, @NonNull LinearLayout llAddGraphicDetail,
      @NonNull LinearLayout llAddOption, @NonNull LinearLayout llBoxPrice,
      @NonNull LinearLayout llGoodsClass, @NonNull LinearLayout llGoodsImgDetail,
      @NonNull LinearLayout llLevel1Rebate, @NonNull LinearLayout llLevel2Rebate,
      @NonNull LinearLayout llLimit, @NonNull LinearLayout llOffline,
      @NonNull LinearLayout llPeriodValidity, @NonNull LinearLayout llSpecDetail,
      @NonNull LinearLayout llUseRule, @NonNull LinearLayout llUseTime, @NonNull RecyclerView rvPicture,
      @NonNull Switch swForPurchasing, @NonNull Switch swHolidayUsed, @NonNull Switch swIsLine,
      @NonNull Switch swIsMandatory, @NonNull Switch swIsSoldOut, @NonNull Switch swStaffRebate,
      @NonNull TabSwitchTextBtn tabTg, @NonNull TabSwitchTextBtn tabWm, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.etBoxPrice = etBoxPrice;
    this.etContent = etContent;
    this.etEndTime = etEndTime;
    this.etGoodsClass = etGoodsClass;
    this.etGoodsName = etGoodsName;
    this.etLevel1Rebate = etLevel1Rebate;
    this.etLevel2Rebate = etLevel2Rebate;
    this.etLimiteCount = etLimiteCount;
    this.etMemberPrice = etMemberPrice;
    this.etOfflinePrice = etOfflinePrice;
    this.etPeriodValidity = etPeriodValidity;
    this.etPreferentialPrice = etPreferentialPrice;
    this.etPrice = etPrice;
    this.etStartTime = etStartTime;
    this.etStock = etStock;
    this.etUseRule = etUseRule;
    this.etUseTime = etUseTime;
    this.ivAddGoodsImg = ivAddGoodsImg;
    this.llAddGraphicDetail = llAddGraphicDetail;
    this.llAddOption = llAddOption;
    this.llBoxPrice = llBoxPrice;
    this.llGoodsClass = llGoodsClass;
    this.llGoodsImgDetail = llGoodsImgDetail;
    this.llLevel1Rebate = llLevel1Rebate;
    this.llLevel2Rebate = llLevel2Rebate;
    this.llLimit = llLimit;
    this.llOffline = llOffline;
    this.llPeriodValidity = llPeriodValidity;
    this.llSpecDetail = llSpecDetail;
    this.llUseRule = llUseRule;
    this.llUseTime = llUseTime;
    this.rvPicture = rvPicture;
    this.swForPurchasing = swForPurchasing;
    this.swHolidayUsed = swHolidayUsed;
    this.swIsLine = swIsLine;
    this.swIsMandatory = swIsMandatory;
    this.swIsSoldOut = swIsSoldOut;
    this.swStaffRebate = swStaffRebate;
    this.tabTg = tabTg;
    this.tabWm = tabWm;
    this.title = title;
    this.toolbar = toolbar;
    this.tvImageNum = tvImageNum;
  }

  /**
   * Returns the root of the inflated tree, the view a caller passes to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHpmGoodsManageInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivityHpmGoodsManageInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_hpm_goods_manage_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every field's view under rootView and builds the binding, or throws
   * NullPointerException naming the first ID not found.
   */
  @NonNull
  public static ActivityHpmGoodsManageInfoEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Each found view falls through to the next lookup; a break skips the return and lands on the
    // throw after the block, with id still holding the ID being searched for.
    missingId: {
      // The ID is stored before the lookup so that, at any break, id names exactly the view that
      // was missing.
      id = R.id.et_box_price;
      // findChildViewById returns null when no view with this ID is found; its generic result is
      // cast to EditText at this assignment, so a view of another type here throws
      // ClassCastException instead of breaking.
      EditText etBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etBoxPrice == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_goods_class;
      EditText etGoodsClass = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsClass == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_level_1_rebate;
      EditText etLevel1Rebate = ViewBindings.findChildViewById(rootView, id);
      if (etLevel1Rebate == null) {
        break missingId;
      }

      id = R.id.et_level_2_rebate;
      EditText etLevel2Rebate = ViewBindings.findChildViewById(rootView, id);
      if (etLevel2Rebate == null) {
        break missingId;
      }

      id = R.id.et_limite_count;
      EditText etLimiteCount = ViewBindings.findChildViewById(rootView, id);
      if (etLimiteCount == null) {
        break missingId;
      }

      id = R.id.et_member_price;
      EditText etMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPrice == null) {
        break missingId;
      }

      id = R.id.et_offline_price;
      EditText etOfflinePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOfflinePrice == null) {
        break missingId;
      }

      id = R.id.et_period_validity;
      EditText etPeriodValidity = ViewBindings.findChildViewById(rootView, id);
      if (etPeriodValidity == null) {
        break missingId;
      }

      id = R.id.et_preferential_price;
      EditText etPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.et_use_rule;
      EditText etUseRule = ViewBindings.findChildViewById(rootView, id);
      if (etUseRule == null) {
        break missingId;
      }

      id = R.id.et_use_time;
      EditText etUseTime = ViewBindings.findChildViewById(rootView, id);
      if (etUseTime == null) {
        break missingId;
      }

      id = R.id.iv_add_goods_img;
      ImageView ivAddGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoodsImg == null) {
        break missingId;
      }

      // The LinearLayout lookups follow the same order as the field list, so the first absent ll_
      // ID in that order is the one reported.
      id = R.id.ll_add_graphic_detail;
      LinearLayout llAddGraphicDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddGraphicDetail == null) {
        break missingId;
      }

      id = R.id.ll_add_option;
      LinearLayout llAddOption = ViewBindings.findChildViewById(rootView, id);
      if (llAddOption == null) {
        break missingId;
      }

      id = R.id.ll_box_price;
      LinearLayout llBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (llBoxPrice == null) {
        break missingId;
      }

      id = R.id.ll_goods_class;
      LinearLayout llGoodsClass = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsClass == null) {
        break missingId;
      }

      id = R.id.ll_goods_img_detail;
      LinearLayout llGoodsImgDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsImgDetail == null) {
        break missingId;
      }

      id = R.id.ll_level_1_rebate;
      LinearLayout llLevel1Rebate = ViewBindings.findChildViewById(rootView, id);
      if (llLevel1Rebate == null) {
        break missingId;
      }

      id = R.id.ll_level_2_rebate;
      LinearLayout llLevel2Rebate = ViewBindings.findChildViewById(rootView, id);
      if (llLevel2Rebate == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.ll_period_validity;
      LinearLayout llPeriodValidity = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodValidity == null) {
        break missingId;
      }

      id = R.id.ll_spec_detail;
      LinearLayout llSpecDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSpecDetail == null) {
        break missingId;
      }

      id = R.id.ll_use_rule;
      LinearLayout llUseRule = ViewBindings.findChildViewById(rootView, id);
      if (llUseRule == null) {
        break missingId;
      }

      id = R.id.ll_use_time;
      LinearLayout llUseTime = ViewBindings.findChildViewById(rootView, id);
      if (llUseTime == null) {
        break missingId;
      }

      // A view at R.id.rv_picture must be an androidx RecyclerView or a subclass for this
      // assignment to succeed.
      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.sw_for_purchasing;
      Switch swForPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (swForPurchasing == null) {
        break missingId;
      }

      id = R.id.sw_holiday_used;
      Switch swHolidayUsed = ViewBindings.findChildViewById(rootView, id);
      if (swHolidayUsed == null) {
        break missingId;
      }

      id = R.id.sw_is_line;
      Switch swIsLine = ViewBindings.findChildViewById(rootView, id);
      if (swIsLine == null) {
        break missingId;
      }

      id = R.id.sw_is_mandatory;
      Switch swIsMandatory = ViewBindings.findChildViewById(rootView, id);
      if (swIsMandatory == null) {
        break missingId;
      }

      id = R.id.sw_is_sold_out;
      Switch swIsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (swIsSoldOut == null) {
        break missingId;
      }

      id = R.id.sw_staff_rebate;
      Switch swStaffRebate = ViewBindings.findChildViewById(rootView, id);
      if (swStaffRebate == null) {
        break missingId;
      }

      // Both tab lookups must find TabSwitchTextBtn instances; a plain TextView at these IDs would
      // fail the cast.
      id = R.id.tab_tg;
      TabSwitchTextBtn tabTg = ViewBindings.findChildViewById(rootView, id);
      if (tabTg == null) {
        break missingId;
      }

      id = R.id.tab_wm;
      TabSwitchTextBtn tabWm = ViewBindings.findChildViewById(rootView, id);
      if (tabWm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // R.id.toolbar is a shared ID name, but the search covers only this rootView, so a toolbar
      // in another layout is never picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      // Reached only after every one of the lookups above succeeded; casting rootView to
      // LinearLayout throws ClassCastException if bind is called on a root of another type.
      return new ActivityHpmGoodsManageInfoEditBinding((LinearLayout) rootView, etBoxPrice,
          etContent, etEndTime, etGoodsClass, etGoodsName, etLevel1Rebate, etLevel2Rebate,
          etLimiteCount, etMemberPrice, etOfflinePrice, etPeriodValidity, etPreferentialPrice,
          etPrice, etStartTime, etStock, etUseRule, etUseTime, ivAddGoodsImg, llAddGraphicDetail,
          llAddOption, llBoxPrice, llGoodsClass, llGoodsImgDetail, llLevel1Rebate, llLevel2Rebate,
          llLimit, llOffline, llPeriodValidity, llSpecDetail, llUseRule, llUseTime, rvPicture,
          swForPurchasing, swHolidayUsed, swIsLine, swIsMandatory, swIsSoldOut, swStaffRebate,
          tabTg, tabWm, title, toolbar, tvImageNum);
    }
    // getResourceName turns the int ID into its full resource name; for example, if every view up
    // to sw_is_line is found but that one is not, id holds R.id.sw_is_line and the message ends in
    // its name of the form package:id/sw_is_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, with the resource name appended to the
    // fixed prefix by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
