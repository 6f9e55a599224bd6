/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout in the
 * fragment_hpm_business_spell_group_order layout. An inflate overload builds the view tree and
 * passes the root to bind. bind searches for rv_business_spell_group_order, then
 * srf_business_spell_group_order, and either returns a binding holding both plus the root or
 * throws naming the first one it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class FragmentHpmBusinessSpellGroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBusinessSpellGroupOrder;

  @NonNull
  public final SmartRefreshLayout srfBusinessSpellGroupOrder;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private FragmentHpmBusinessSpellGroupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBusinessSpellGroupOrder,
      @NonNull SmartRefreshLayout srfBusinessSpellGroupOrder) {
    this.rootView = rootView;
    this.rvBusinessSpellGroupOrder = rvBusinessSpellGroupOrder;
    this.srfBusinessSpellGroupOrder = srfBusinessSpellGroupOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params and is not attached.
   */
  @NonNull
  public static FragmentHpmBusinessSpellGroupOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmBusinessSpellGroupOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view the layout's root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_hpm_business_spell_group_order, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmBusinessSpellGroupOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_business_spell_group_order;
      RecyclerView rvBusinessSpellGroupOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessSpellGroupOrder == null) {
        break missingId;
      }

      id = R.id.srf_business_spell_group_order;
      SmartRefreshLayout srfBusinessSpellGroupOrder = ViewBindings.findChildViewById(rootView, id);
      if (srfBusinessSpellGroupOrder == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentHpmBusinessSpellGroupOrderBinding((LinearLayout) rootView,
          rvBusinessSpellGroupOrder, srfBusinessSpellGroupOrder);
    }
    // Example: with the list found and the refresh layout missing, id is
    // R.id.srf_business_spell_group_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
