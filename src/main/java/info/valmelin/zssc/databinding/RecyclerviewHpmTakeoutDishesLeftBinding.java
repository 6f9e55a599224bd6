/*
 * Binds a one-title row, a LinearLayout root holding one TextView, so callers reach that title as
 * a typed field. Both inflate overloads build the tree from
 * R.layout.recyclerview_hpm_takeout_dishes_left and hand it to bind. bind finds the child by id
 * under the root and returns the binding, or throws with the id's resource name if the layout
 * lacks it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmTakeoutDishesLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only through bind, which guarantees tvTitle is non-null.
   */
  private RecyclerviewHpmTakeoutDishesLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmTakeoutDishesLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and a detached root the caller must add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmTakeoutDishesLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the row root, not the parent, comes back; the parent only lends layout
    // params here.
    View root = inflater.inflate(R.layout.recyclerview_hpm_takeout_dishes_left, parent, false);
    if (attachToParent) {
      // The explicit add runs only when requested, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmTakeoutDishesLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup searches descendants of this root only, so a view with the same id elsewhere on
      // screen is never picked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if the title was found; the cast requires a LinearLayout root.
      return new RecyclerviewHpmTakeoutDishesLeftBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
