/*
 * Binds the list_item_city_pick_cur_city_and_counties layout to a holder exposing a TextView, a
 * ScrollWithGridView, an ImageView and a nested LinearLayout. inflate produces the root detached,
 * optionally adds it to the parent, and hands it to bind. bind looks up the four views in a fixed
 * order and returns a holder only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.ScrollWithGridView;

public final class ListItemCityPickCurCityAndCountiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curCityTv;

  @NonNull
  public final ScrollWithGridView gvCounty;

  @NonNull
  public final ImageView ivSelectDownUp;

  @NonNull
  public final LinearLayout llSelectCounty;

  private ListItemCityPickCurCityAndCountiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curCityTv, @NonNull ScrollWithGridView gvCounty,
      @NonNull ImageView ivSelectDownUp, @NonNull LinearLayout llSelectCounty) {
    this.rootView = rootView;
    this.curCityTv = curCityTv;
    this.gvCounty = gvCounty;
    this.ivSelectDownUp = ivSelectDownUp;
    this.llSelectCounty = llSelectCounty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityPickCurCityAndCountiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityPickCurCityAndCountiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. An attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_city_pick_cur_city_and_counties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityPickCurCityAndCountiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is cur_city_tv, gv_county, iv_select_down_up, ll_select_county. For example, with
    // gv_county and ll_select_county both absent, the block stops at gv_county and that name is
    // reported.
    missingId: {
      id = R.id.cur_city_tv;
      TextView curCityTv = ViewBindings.findChildViewById(rootView, id);
      if (curCityTv == null) {
        break missingId;
      }

      id = R.id.gv_county;
      // findChildViewById is generic, so the assignment fixes the expected type; a view of another
      // type under this id fails with a ClassCastException.
      ScrollWithGridView gvCounty = ViewBindings.findChildViewById(rootView, id);
      if (gvCounty == null) {
        break missingId;
      }

      id = R.id.iv_select_down_up;
      ImageView ivSelectDownUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDownUp == null) {
        break missingId;
      }

      id = R.id.ll_select_county;
      LinearLayout llSelectCounty = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCounty == null) {
        break missingId;
      }

      // The LinearLayout cast on the root throws if the layout's root is another type.
      return new ListItemCityPickCurCityAndCountiesBinding((LinearLayout) rootView, curCityTv,
          gvCounty, ivSelectDownUp, llSelectCounty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
