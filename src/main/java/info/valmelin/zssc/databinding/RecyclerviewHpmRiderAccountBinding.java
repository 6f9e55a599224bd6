/*
 * Binds a rider-account row, exposing its money and time TextViews as typed fields. inflate builds
 * the row from its layout and passes it to bind, which looks up tv_Money, then tv_Time, and
 * returns the binding or throws a NullPointerException naming the first one missing. The root must
 * be a LinearLayout, because bind casts it.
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

/**
 * A view binding for the recyclerview_hpm_rider_account view XML file.
 */
public final class RecyclerviewHpmRiderAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private RecyclerviewHpmRiderAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row has no parent-derived layout params and stays detached.
   */
  @NonNull
  public static RecyclerviewHpmRiderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRiderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_hpm_rider_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRiderAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id still set, so the lines after the block run only on
    // failure.
    missingId: {
      id = R.id.tv_Money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmRiderAccountBinding((LinearLayout) rootView, tvMoney, tvTime);
    }
    // Example: if tv_Money is absent, id is R.id.tv_Money, its resource name ends the message, and
    // tv_Time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
