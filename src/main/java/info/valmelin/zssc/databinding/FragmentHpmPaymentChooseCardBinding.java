/*
 * Binds the fragment_hpm_payment_choose_card layout, whose root is a LinearLayout, to four typed
 * children: a Button, an ImageView, a nested LinearLayout and a RecyclerView. Both inflate
 * overloads delegate to bind. bind resolves the children by ID and throws a NullPointerException
 * naming the first one it cannot find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentHpmPaymentChooseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHpmPaymentChooseCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetermine, @NonNull ImageView ivTick, @NonNull LinearLayout llWx,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.ivTick = ivTick;
    this.llWx = llWx;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmPaymentChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmPaymentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, which bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_hpm_payment_choose_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmPaymentChooseCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up by other bindings in this package. The search is
      // limited to this root's descendants, so it finds this layout's own list.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentHpmPaymentChooseCardBinding((LinearLayout) rootView, btnDetermine, ivTick,
          llWx, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
