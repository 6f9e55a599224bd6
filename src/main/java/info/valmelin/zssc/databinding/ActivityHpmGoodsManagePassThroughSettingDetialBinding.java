/*
 * Binds a layout with a RecyclerView, a title TextView and a Toolbar under a LinearLayout root to
 * public final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the three views in order and throws on the first missing one. The private constructor is
 * reached only once all three are found, so no field is ever null.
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

import info.valmelin.zssc.R;

public final class ActivityHpmGoodsManagePassThroughSettingDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPassThroughSettingDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each view argument has passed its null check.
   */
  private ActivityHpmGoodsManagePassThroughSettingDetialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPassThroughSettingDetail, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPassThroughSettingDetail = rvPassThroughSettingDetail;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmGoodsManagePassThroughSettingDetialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmGoodsManagePassThroughSettingDetialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the layout's root, not parent, comes back and can be
    // bound. Parent still supplies layout params, and a true attachToParent adds the root
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_goods_manage_pass_through_setting_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmGoodsManagePassThroughSettingDetialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order list, title, toolbar. A layout missing several views reports
    // only the earliest one.
    missingId: {
      id = R.id.rv_pass_through_setting_detail;
      RecyclerView rvPassThroughSettingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPassThroughSettingDetail == null) {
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

      // A layout whose root is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityHpmGoodsManagePassThroughSettingDetialBinding((LinearLayout) rootView,
          rvPassThroughSettingDetail, title, toolbar);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a readable name such as package:id/title for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
