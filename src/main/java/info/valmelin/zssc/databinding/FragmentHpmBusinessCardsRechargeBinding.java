/*
 * Gives typed access to the button and list of the fragment_hpm_business_cards_recharge layout.
 * Each inflate overload builds the view tree and hands its root to bind. bind looks up
 * btn_determine, then recycleview, and wraps both with the root. If either is absent it throws, so
 * an instance never holds a null view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentHpmBusinessCardsRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Private, so instances come only from bind after both lookups succeeded.
   */
  private FragmentHpmBusinessCardsRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetermine, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmBusinessCardsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmBusinessCardsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; parent only supplies layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_hpm_business_cards_recharge, parent, false);
    // A true flag with a null parent fails on this dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmBusinessCardsRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new FragmentHpmBusinessCardsRechargeBinding((LinearLayout) rootView, btnDetermine,
          recycleview);
    }
    // id holds the failed lookup: with the button found but the list missing it is
    // R.id.recycleview, and the message shows that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
