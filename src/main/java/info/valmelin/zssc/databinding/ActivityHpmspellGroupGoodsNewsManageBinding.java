/*
 * Binds R.layout.activity_hpmspell_group_goods_news_manage. bind looks up ten required views under
 * its ConstraintLayout root, among them a RecyclerView, a SmartRefreshLayout and a Toolbar, and
 * keeps each in a final field. The lookups run in declaration order, goods_check first and toolbar
 * last. The first one not found ends bind with a NullPointerException that names its resource, so
 * a returned binding never holds a null view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmspellGroupGoodsNewsManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout, narrowing the View
   * that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goodsCheck;

  @NonNull
  public final TextView goodsDelete;

  /**
   * Declared as plain View, so callers need a cast for any type-specific method on goods_lines.
   */
  @NonNull
  public final View goodsLines;

  @NonNull
  public final CheckBox goodsStatus;

  @NonNull
  public final TextView newEdit;

  @NonNull
  public final TextView newlyIncreased;

  @NonNull
  public final TextView parameterSettings;

  @NonNull
  public final RecyclerView rvSpellGroupGoodsManage;

  @NonNull
  public final SmartRefreshLayout srfSpellGroupGoodsManage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all ten views have been found.
   */
  private ActivityHpmspellGroupGoodsNewsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goodsCheck, @NonNull TextView goodsDelete, @NonNull View goodsLines,
      @NonNull CheckBox goodsStatus, @NonNull TextView newEdit, @NonNull TextView newlyIncreased,
      @NonNull TextView parameterSettings, @NonNull RecyclerView rvSpellGroupGoodsManage,
      @NonNull SmartRefreshLayout srfSpellGroupGoodsManage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.goodsCheck = goodsCheck;
    this.goodsDelete = goodsDelete;
    this.goodsLines = goodsLines;
    this.goodsStatus = goodsStatus;
    this.newEdit = newEdit;
    this.newlyIncreased = newlyIncreased;
    this.parameterSettings = parameterSettings;
    this.rvSpellGroupGoodsManage = rvSpellGroupGoodsManage;
    this.srfSpellGroupGoodsManage = srfSpellGroupGoodsManage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityHpmspellGroupGoodsNewsManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmspellGroupGoodsNewsManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_hpmspell_group_goods_news_manage, parent, false);
    if (attachToParent) {
      // Because the root is added by hand, attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmspellGroupGoodsNewsManageBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed. For
    // example, if rv_spell_group_goods_manage is missing, the first seven views are found and then
    // dropped, and the message names rv_spell_group_goods_manage.
    missingId: {
      id = R.id.goods_check;
      ConstraintLayout goodsCheck = ViewBindings.findChildViewById(rootView, id);
      if (goodsCheck == null) {
        break missingId;
      }

      id = R.id.goods_delete;
      TextView goodsDelete = ViewBindings.findChildViewById(rootView, id);
      if (goodsDelete == null) {
        break missingId;
      }

      id = R.id.goods_lines;
      View goodsLines = ViewBindings.findChildViewById(rootView, id);
      if (goodsLines == null) {
        break missingId;
      }

      id = R.id.goods_status;
      CheckBox goodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatus == null) {
        break missingId;
      }

      id = R.id.new_edit;
      TextView newEdit = ViewBindings.findChildViewById(rootView, id);
      if (newEdit == null) {
        break missingId;
      }

      id = R.id.newly_increased;
      TextView newlyIncreased = ViewBindings.findChildViewById(rootView, id);
      if (newlyIncreased == null) {
        break missingId;
      }

      id = R.id.parameter_settings;
      TextView parameterSettings = ViewBindings.findChildViewById(rootView, id);
      if (parameterSettings == null) {
        break missingId;
      }

      id = R.id.rv_spell_group_goods_manage;
      RecyclerView rvSpellGroupGoodsManage = ViewBindings.findChildViewById(rootView, id);
      if (rvSpellGroupGoodsManage == null) {
        break missingId;
      }

      id = R.id.srf_spell_group_goods_manage;
      SmartRefreshLayout srfSpellGroupGoodsManage = ViewBindings.findChildViewById(rootView, id);
      if (srfSpellGroupGoodsManage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is checked only here, after all lookups. A layout whose top view is not a
      // ConstraintLayout gives ClassCastException instead of the missing-view error.
      return new ActivityHpmspellGroupGoodsNewsManageBinding((ConstraintLayout) rootView,
          goodsCheck, goodsDelete, goodsLines, goodsStatus, newEdit, newlyIncreased,
          parameterSettings, rvSpellGroupGoodsManage, srfSpellGroupGoodsManage, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, and that is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
