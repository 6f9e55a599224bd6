/*
 * Binds the three views of the activity_hpm_write_off layout under a LinearLayout root: a
 * RecyclerView, a SmartRefreshLayout and a Toolbar. inflate creates the tree and passes its root
 * to bind. bind looks up each view by id and builds the binding only when all three are present;
 * otherwise it throws, naming the first id it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmWriteOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWriteOff;

  @NonNull
  public final SmartRefreshLayout srfWriteOff;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmWriteOffBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWriteOff, @NonNull SmartRefreshLayout srfWriteOff,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvWriteOff = rvWriteOff;
    this.srfWriteOff = srfWriteOff;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false because with true the inflater would return parent, and
    // bind would then search parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_hpm_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmWriteOffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // rv_write_off is checked first, so if the layout lacks both rv_write_off and srf_write_off,
    // the message names only rv_write_off.
    missingId: {
      id = R.id.rv_write_off;
      RecyclerView rvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteOff == null) {
        break missingId;
      }

      id = R.id.srf_write_off;
      SmartRefreshLayout srfWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (srfWriteOff == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException rather than at getRoot.
      return new ActivityHpmWriteOffBinding((LinearLayout) rootView, rvWriteOff, srfWriteOff,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
