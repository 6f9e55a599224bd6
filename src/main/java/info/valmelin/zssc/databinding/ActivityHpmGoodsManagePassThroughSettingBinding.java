/*
 * Binds one inflated layout to typed fields: a RecyclerView, a SmartRefreshLayout, a title
 * TextView and a Toolbar under a LinearLayout root. Both inflate overloads end in bind. bind looks
 * up each view by id in a fixed order, stops at the first one that is absent and throws naming it;
 * otherwise it builds the instance through the private constructor. Instances come only from bind,
 * so every public field holds a view that was found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmGoodsManagePassThroughSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPassThroughSetting;

  @NonNull
  public final SmartRefreshLayout srfPassThroughSetting;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and it has already rejected any null view before passing
   * it in.
   */
  private ActivityHpmGoodsManagePassThroughSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPassThroughSetting,
      @NonNull SmartRefreshLayout srfPassThroughSetting, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPassThroughSetting = rvPassThroughSetting;
    this.srfPassThroughSetting = srfPassThroughSetting;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmGoodsManagePassThroughSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmGoodsManagePassThroughSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent but still return the layout's own root. Attaching by hand below keeps that
    // return value. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hpm_goods_manage_pass_through_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmGoodsManagePassThroughSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_pass_through_setting;
      RecyclerView rvPassThroughSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvPassThroughSetting == null) {
        break missingId;
      }

      id = R.id.srf_pass_through_setting;
      SmartRefreshLayout srfPassThroughSetting = ViewBindings.findChildViewById(rootView, id);
      if (srfPassThroughSetting == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHpmGoodsManagePassThroughSettingBinding((LinearLayout) rootView,
          rvPassThroughSetting, srfPassThroughSetting, title, toolbar);
    }
    // Reached only by a break, so id is the first absent view in check order. For example, if both
    // the refresh layout and the toolbar are absent, the message names the refresh layout's id, in
    // the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
