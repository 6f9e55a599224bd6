/*
 * Binds the layout_order_daishouhuo tree, a LinearLayout root with a single text view,
 * tv_look_wuliu. inflate builds the tree and calls bind, which either returns a binding holding
 * both views or throws NullPointerException naming tv_look_wuliu.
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

public final class LayoutOrderDaishouhuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLookWuliu;

  private LayoutOrderDaishouhuoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLookWuliu) {
    this.rootView = rootView;
    this.tvLookWuliu = tvLookWuliu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDaishouhuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDaishouhuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With false, the root is returned
    // unattached and the caller adds it.
    View root = inflater.inflate(R.layout.layout_order_daishouhuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDaishouhuoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_look_wuliu;
      TextView tvLookWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWuliu == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a missing tv_look_wuliu is reported
      // first even when the root is not a LinearLayout.
      return new LayoutOrderDaishouhuoBinding((LinearLayout) rootView, tvLookWuliu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
