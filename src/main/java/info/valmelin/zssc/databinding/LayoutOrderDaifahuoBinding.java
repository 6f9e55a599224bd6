/*
 * Binds the layout_order_daifahuo tree, a LinearLayout root with one looked-up text view,
 * tv_fahuo. The root is exposed twice, through getRoot and as llDelete, so both refer to the same
 * LinearLayout. bind needs no lookup for llDelete and throws only if tv_fahuo is absent.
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

public final class LayoutOrderDaifahuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvFahuo;

  private LayoutOrderDaifahuoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull TextView tvFahuo) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvFahuo = tvFahuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDaifahuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDaifahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below attaches only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_daifahuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDaifahuoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned. The only break comes after id is set, so the
      // exception path always has a defined id.
      LinearLayout llDelete = (LinearLayout) rootView;

      id = R.id.tv_fahuo;
      TextView tvFahuo = ViewBindings.findChildViewById(rootView, id);
      if (tvFahuo == null) {
        break missingId;
      }

      return new LayoutOrderDaifahuoBinding((LinearLayout) rootView, llDelete, tvFahuo);
    }
    // Here id can only be R.id.tv_fahuo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
