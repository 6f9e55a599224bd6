/*
 * Binds the recycle_view_hpm_coupons_split layout: inflate creates the view tree, then bind finds
 * ll_see_all, rf_coupons_split, rv_coupons_split and tv_card_count beneath the LinearLayout root.
 * A binding comes back only when all four are found; otherwise bind throws a NullPointerException
 * with the name of the first id that was missing.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class RecycleViewHpmCouponsSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeeAll;

  /**
   * A SmartRefreshLayout from the scwang library; a view of another class at rf_coupons_split
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rfCouponsSplit;

  @NonNull
  public final RecyclerView rvCouponsSplit;

  @NonNull
  public final TextView tvCardCount;

  private RecycleViewHpmCouponsSplitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeeAll, @NonNull SmartRefreshLayout rfCouponsSplit,
      @NonNull RecyclerView rvCouponsSplit, @NonNull TextView tvCardCount) {
    this.rootView = rootView;
    this.llSeeAll = llSeeAll;
    this.rfCouponsSplit = rfCouponsSplit;
    this.rvCouponsSplit = rvCouponsSplit;
    this.tvCardCount = tvCardCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewHpmCouponsSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewHpmCouponsSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; the later addView,
    // when requested, requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_view_hpm_coupons_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewHpmCouponsSplitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id changes just before each lookup, breaking out on null leaves it set to the
    // missing view's id for the message built after the block.
    missingId: {
      id = R.id.ll_see_all;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.rf_coupons_split;
      SmartRefreshLayout rfCouponsSplit = ViewBindings.findChildViewById(rootView, id);
      if (rfCouponsSplit == null) {
        break missingId;
      }

      id = R.id.rv_coupons_split;
      RecyclerView rvCouponsSplit = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsSplit == null) {
        break missingId;
      }

      id = R.id.tv_card_count;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      // The final cast makes a non-LinearLayout root fail with ClassCastException, even though
      // each child view was found.
      return new RecycleViewHpmCouponsSplitBinding((LinearLayout) rootView, llSeeAll, rfCouponsSplit,
          rvCouponsSplit, tvCardCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
