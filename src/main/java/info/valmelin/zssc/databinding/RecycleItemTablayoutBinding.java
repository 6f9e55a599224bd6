/*
 * Binds the recycle_item_tablayout row, a LinearLayout whose only required child is a Material
 * TabLayout. inflate builds the row and passes it to bind, which finds the TabLayout by id or
 * throws NullPointerException naming it.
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

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public final class RecycleItemTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private RecycleItemTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and its XML root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the returned binding always wraps the row; a
    // null parent with true throws at addView.
    View root = inflater.inflate(R.layout.recycle_item_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTablayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so any failure here always names tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new RecycleItemTablayoutBinding((LinearLayout) rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
