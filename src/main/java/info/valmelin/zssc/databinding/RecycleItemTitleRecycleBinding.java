/*
 * Binds the row layout recycle_item_title_recycle, which holds a title text and a nested
 * RecyclerView, to typed fields. inflate builds the tree and delegates to bind, which resolves
 * both children by id or throws.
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

import info.valmelin.zssc.R;

public final class RecycleItemTitleRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBusienssDetail;

  @NonNull
  public final TextView title;

  private RecycleItemTitleRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBusienssDetail, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvBusienssDetail = rvBusienssDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTitleRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTitleRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added by addView, so
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_title_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTitleRecycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, so if both are missing the error names
      // rv_busienss_detail, not title.
      id = R.id.rv_busienss_detail;
      RecyclerView rvBusienssDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBusienssDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new RecycleItemTitleRecycleBinding((LinearLayout) rootView, rvBusienssDetail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
