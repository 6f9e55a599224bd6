/*
 * Binds the views of the fragment_hpm_user_order_page layout, whose root must be a LinearLayout.
 * Both inflate overloads inflate that layout and pass the root to bind. bind finds four child
 * views by R.id and builds the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbezo.daren.view.RecyclerViewEmptySupport;

import info.valmelin.zssc.R;

public final class FragmentHpmUserOrderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  /**
   * The view under R.id.rv_user_order must be a RecyclerViewEmptySupport, or the implicit cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewEmptySupport rvUserOrder;

  @NonNull
  public final SmartRefreshLayout smfUserOrder;

  @NonNull
  public final TextView tvNoData;

  private FragmentHpmUserOrderPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout empty, @NonNull RecyclerViewEmptySupport rvUserOrder,
      @NonNull SmartRefreshLayout smfUserOrder, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.empty = empty;
    this.rvUserOrder = rvUserOrder;
    this.smfUserOrder = smfUserOrder;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmUserOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmUserOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns the layout root rather than parent; parent
    // still supplies the root's layout params, and addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_hpm_user_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmUserOrderPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run empty, rv_user_order, smf_user_order, tv_no_data; if empty and tv_no_data are
    // both absent, only empty is named in the error.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rv_user_order;
      RecyclerViewEmptySupport rvUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvUserOrder == null) {
        break missingId;
      }

      id = R.id.smf_user_order;
      SmartRefreshLayout smfUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (smfUserOrder == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type passes all four lookups and then
      // fails here with ClassCastException.
      return new FragmentHpmUserOrderPageBinding((LinearLayout) rootView, empty, rvUserOrder,
          smfUserOrder, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
