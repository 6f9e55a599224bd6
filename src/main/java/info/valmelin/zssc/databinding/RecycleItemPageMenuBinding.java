/*
 * Binds the recycle_item_page_menu layout to typed final fields: a horizontal scroll view, the
 * llPoints LinearLayout and a RecyclerView below a LinearLayout root. inflate creates the layout
 * and hands the root to bind. bind checks the three ids in order and stops at the first one
 * missing, reporting it by resource name in a NullPointerException. When all three are found it
 * returns the instance.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleItemPageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvHorizontalScrollView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final RecyclerView recyclerView;

  private RecycleItemPageMenuBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvHorizontalScrollView, @NonNull LinearLayout llPoints,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.hsvHorizontalScrollView = hsvHorizontalScrollView;
    this.llPoints = llPoints;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets matching layout params. Attachment is done
   * separately with addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static RecycleItemPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_page_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If hsv_HorizontalScrollView is absent, neither ll_Points nor recyclerView is looked up, and
   * the message names hsv_HorizontalScrollView.
   */
  @NonNull
  public static RecycleItemPageMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hsv_HorizontalScrollView;
      HorizontalScrollView hsvHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hsvHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_Points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new RecycleItemPageMenuBinding((LinearLayout) rootView, hsvHorizontalScrollView,
          llPoints, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
