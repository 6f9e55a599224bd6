/*
 * Binds the fragment_hpm_spell_group_order layout, a LinearLayout root containing a RecyclerView
 * and a SmartRefreshLayout, which are exposed as final public fields. Either inflate overload
 * inflates the layout unattached, optionally adds it to the given parent, and passes the root to
 * bind. bind looks up the list first and the refresh layout second, and throws if either is
 * missing.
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

public final class FragmentHpmSpellGroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpellGroupOrder;

  @NonNull
  public final SmartRefreshLayout srfSpellGroupOrder;

  private FragmentHpmSpellGroupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSpellGroupOrder, @NonNull SmartRefreshLayout srfSpellGroupOrder) {
    this.rootView = rootView;
    this.rvSpellGroupOrder = rvSpellGroupOrder;
    this.srfSpellGroupOrder = srfSpellGroupOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmSpellGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmSpellGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_hpm_spell_group_order, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmSpellGroupOrderBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    // The first null lookup breaks out with id still set. For example, if rv_spell_group_order is
    // missing, id stays R.id.rv_spell_group_order and srf_spell_group_order is never looked up.
    missingId: {
      id = R.id.rv_spell_group_order;
      RecyclerView rvSpellGroupOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvSpellGroupOrder == null) {
        break missingId;
      }

      id = R.id.srf_spell_group_order;
      SmartRefreshLayout srfSpellGroupOrder = ViewBindings.findChildViewById(rootView, id);
      if (srfSpellGroupOrder == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentHpmSpellGroupOrderBinding((LinearLayout) rootView, rvSpellGroupOrder,
          srfSpellGroupOrder);
    }
    // getResourceName gives the package:id/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
