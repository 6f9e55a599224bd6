/*
 * Binds the shop layout: a ConstraintLayout root holding a TextView, a RecyclerView and a
 * SmartRefreshLayout. Both inflate methods end in bind, which must find all three children beneath
 * the root before the private constructor stores them. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/**
 * View binding for the ConstraintLayout root of <code>fragemnt_shop.xml</code>.
 */
public final class FragemntShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragemntShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView notData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.notData = notData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView; passing false leaves attaching to
    // the caller.
    View root = inflater.inflate(R.layout.fragemnt_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntShopBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.not_data;
      TextView notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      // If not_data was found but recyclerView is absent, the break happens here and the message
      // ends in "info.valmelin.zssc:id/recyclerView".
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragemntShopBinding((ConstraintLayout) rootView, notData, recyclerView,
          refreshLayout);
    }
    // For example, a layout without not_data is reported as "info.valmelin.zssc:id/not_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
