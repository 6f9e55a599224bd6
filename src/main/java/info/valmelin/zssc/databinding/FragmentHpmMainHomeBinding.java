/*
 * Binds the fragment_hpm_main_home layout, a LinearLayout root that holds a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and hands it to bind. bind looks up both children
 * by ID and returns a binding only when both exist; otherwise it throws, naming the missing ID's
 * resource.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class FragmentHpmMainHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout swipeToLoadLayout;

  private FragmentHpmMainHomeBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHpmMainHomeBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root has no layout params from a
    // parent and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentHpmMainHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hpm_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHpmMainHomeBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If recyclerView is missing, id still equals R.id.recyclerView when control leaves the block,
    // so the swipeToLoadLayout lookup is never tried and the message names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SmartRefreshLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      return new FragmentHpmMainHomeBinding((LinearLayout) rootView, recyclerView,
          swipeToLoadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
