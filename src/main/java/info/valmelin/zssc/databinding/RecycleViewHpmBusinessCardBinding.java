/*
 * Binds the recycle_view_hpm_business_card layout, whose LinearLayout root contains ll_see_all,
 * the SmartRefreshLayout rf_business_card, the RecyclerView rv_business_card and tv_card_count.
 * The inflate overloads build the tree and call bind. bind returns a binding only when all four
 * ids resolve and otherwise throws a NullPointerException naming the first missing one.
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

public final class RecycleViewHpmBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeeAll;

  /**
   * Typed as the scwang SmartRefreshLayout, so the layout must use that class at rf_business_card
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rfBusinessCard;

  @NonNull
  public final RecyclerView rvBusinessCard;

  @NonNull
  public final TextView tvCardCount;

  private RecycleViewHpmBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeeAll, @NonNull SmartRefreshLayout rfBusinessCard,
      @NonNull RecyclerView rvBusinessCard, @NonNull TextView tvCardCount) {
    this.rootView = rootView;
    this.llSeeAll = llSeeAll;
    this.rfBusinessCard = rfBusinessCard;
    this.rvBusinessCard = rvBusinessCard;
    this.tvCardCount = tvCardCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewHpmBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation; when attachToParent is true it must be
   * non-null, since the root is then added to it by hand.
   */
  @NonNull
  public static RecycleViewHpmBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_view_hpm_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewHpmBusinessCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order written and id is updated before each, so a null result breaks out
    // with id pointing at the view that was absent.
    missingId: {
      id = R.id.ll_see_all;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.rf_business_card;
      SmartRefreshLayout rfBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (rfBusinessCard == null) {
        break missingId;
      }

      id = R.id.rv_business_card;
      RecyclerView rvBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_card_count;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      return new RecycleViewHpmBusinessCardBinding((LinearLayout) rootView, llSeeAll,
          rfBusinessCard, rvBusinessCard, tvCardCount);
    }
    // Only reached through a break; the message carries the full resource name of the id that
    // failed, for example one ending in id/tv_card_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
