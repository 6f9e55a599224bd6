/*
 * Binds the fragment_hpm_spell_group_all_order layout, a LinearLayout root with a TabLayout and a
 * ViewPager2 that callers reach through the two public fields. Inflation goes through inflate,
 * which never lets the inflater attach and adds the root itself when asked. It then goes through
 * bind, which looks up the tab strip first and the pager second and throws if either is absent.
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

public final class FragmentHpmSpellGroupAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlSpellGroupAllOrder;

  @NonNull
  public final ViewPager2 vp2SpellGroupAllOrder;

  private FragmentHpmSpellGroupAllOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlSpellGroupAllOrder, @NonNull ViewPager2 vp2SpellGroupAllOrder) {
    this.rootView = rootView;
    this.tlSpellGroupAllOrder = tlSpellGroupAllOrder;
    this.vp2SpellGroupAllOrder = vp2SpellGroupAllOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmSpellGroupAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmSpellGroupAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_hpm_spell_group_all_order, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmSpellGroupAllOrderBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    // A missing view breaks to the throw with id naming it. For example, a layout without the
    // pager finds the TabLayout, leaves id at R.id.vp2_spell_group_all_order, and reports that
    // name.
    missingId: {
      id = R.id.tl_spell_group_all_order;
      TabLayout tlSpellGroupAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tlSpellGroupAllOrder == null) {
        break missingId;
      }

      id = R.id.vp2_spell_group_all_order;
      ViewPager2 vp2SpellGroupAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (vp2SpellGroupAllOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHpmSpellGroupAllOrderBinding((LinearLayout) rootView, tlSpellGroupAllOrder,
          vp2SpellGroupAllOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
