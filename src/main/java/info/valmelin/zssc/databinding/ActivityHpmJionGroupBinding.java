/*
 * Binds a layout with a RecyclerView, a SmartRefreshLayout, a title TextView and a Toolbar under a
 * LinearLayout root. inflate produces the root, optionally attaches it, and calls bind. bind
 * checks the four ids in order and throws on the first absent one; otherwise it passes all four
 * views to the private constructor. Because construction runs only after these checks, every
 * public field refers to a view that was found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmJionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJionGroupGoods;

  @NonNull
  public final SmartRefreshLayout srJionGroupGoods;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind reaches this, with all four views already checked.
   */
  private ActivityHpmJionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJionGroupGoods, @NonNull SmartRefreshLayout srJionGroupGoods,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvJionGroupGoods = rvJionGroupGoods;
    this.srJionGroupGoods = srJionGroupGoods;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmJionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root returns detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmJionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of parent.
    // That root is what bind needs. When attachToParent is true, the root is added afterwards and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hpm_jion_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmJionGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The mixed-case ids rv_JionGroupGoods and sr_JionGroupGoods must match the layout exactly; a
    // mismatch yields null and ends the block at that check.
    missingId: {
      id = R.id.rv_JionGroupGoods;
      RecyclerView rvJionGroupGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvJionGroupGoods == null) {
        break missingId;
      }

      id = R.id.sr_JionGroupGoods;
      SmartRefreshLayout srJionGroupGoods = ViewBindings.findChildViewById(rootView, id);
      if (srJionGroupGoods == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityHpmJionGroupBinding((LinearLayout) rootView, rvJionGroupGoods,
          srJionGroupGoods, title, toolbar);
    }
    // Only a break reaches this point, so id holds the first missing view, which becomes a
    // package:id/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
