/*
 * Gives typed access to a TabLayout and a ViewPager2 in the
 * fragment_hpm_business_spell_group_all_order layout. Inflation always passes through bind, which
 * looks up the tab bar and then the pager and builds the binding only when both exist. The binding
 * only holds references; nothing here connects the tabs to the pager or sets an adapter.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public final class FragmentHpmBusinessSpellGroupAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbBusinessSpellGroupAllOrder;

  @NonNull
  public final ViewPager2 vp2BusinessSpellGroupAllOrder;

  /**
   * Private; bind supplies both views after checking them for null.
   */
  private FragmentHpmBusinessSpellGroupAllOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tbBusinessSpellGroupAllOrder,
      @NonNull ViewPager2 vp2BusinessSpellGroupAllOrder) {
    this.rootView = rootView;
    this.tbBusinessSpellGroupAllOrder = tbBusinessSpellGroupAllOrder;
    this.vp2BusinessSpellGroupAllOrder = vp2BusinessSpellGroupAllOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static FragmentHpmBusinessSpellGroupAllOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmBusinessSpellGroupAllOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.fragment_hpm_business_spell_group_all_order, parent, false);
    // A null parent with this flag set throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmBusinessSpellGroupAllOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tb_business_spell_group_all_order;
      TabLayout tbBusinessSpellGroupAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tbBusinessSpellGroupAllOrder == null) {
        break missingId;
      }

      id = R.id.vp2_business_spell_group_all_order;
      ViewPager2 vp2BusinessSpellGroupAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (vp2BusinessSpellGroupAllOrder == null) {
        break missingId;
      }

      return new FragmentHpmBusinessSpellGroupAllOrderBinding((LinearLayout) rootView,
          tbBusinessSpellGroupAllOrder, vp2BusinessSpellGroupAllOrder);
    }
    // Example: if the TabLayout id is missing, the pager is never searched and the message names
    // tb_business_spell_group_all_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
