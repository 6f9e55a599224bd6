/*
 * Holds typed references to a layout whose RelativeLayout root contains a Button, a RecyclerView
 * and a Toolbar. The inflate overloads inflate the layout and forward the root to bind. bind looks
 * up the three views by id in order, throws on the first missing one, and otherwise returns an
 * instance in which all fields are non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmJionGroupGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNewJionGroup;

  @NonNull
  public final RecyclerView rvJionGroupGoodsDetail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, after its null checks.
   */
  private ActivityHpmJionGroupGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNewJionGroup, @NonNull RecyclerView rvJionGroupGoodsDetail,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNewJionGroup = btnNewJionGroup;
    this.rvJionGroupGoodsDetail = rvJionGroupGoodsDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmJionGroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmJionGroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root rather than parent, and
    // parent only informs layout params. A true attachToParent then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_jion_group_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmJionGroupGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order button, list, toolbar. With the button absent, id stays
    // btn_NewJionGroup and no further lookups happen.
    missingId: {
      id = R.id.btn_NewJionGroup;
      Button btnNewJionGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnNewJionGroup == null) {
        break missingId;
      }

      id = R.id.rv_JionGroupGoodsDetail;
      RecyclerView rvJionGroupGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvJionGroupGoodsDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This layout's root must be a RelativeLayout; another root type throws ClassCastException
      // at this cast.
      return new ActivityHpmJionGroupGoodsDetailBinding((RelativeLayout) rootView,
          btnNewJionGroup, rvJionGroupGoodsDetail, toolbar);
    }
    // The id kept by the break is turned into a package:id/name string so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
