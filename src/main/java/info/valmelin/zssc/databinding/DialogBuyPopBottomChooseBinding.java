/*
 * Wraps the dialog_buy_pop_bottom_choose layout, whose LinearLayout root holds a confirm button,
 * the TextView tvSydjq and fields in kdy and khz pairs: a FrameLayout, an ImageView, a
 * LinearLayout and a TextView for each. inflate produces the view tree and passes it to bind,
 * which resolves all ten children by id before anything is built. Every reference is final, so one
 * binding reflects one inflation of the layout and is not rebound later.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogBuyPopBottomChooseBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; llKdy and llKhz are separate LinearLayout fields found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flKdy;

  @NonNull
  public final FrameLayout flKhz;

  @NonNull
  public final ImageView ivKdy;

  @NonNull
  public final ImageView ivKhz;

  @NonNull
  public final LinearLayout llKdy;

  @NonNull
  public final LinearLayout llKhz;

  @NonNull
  public final TextView tvKdy;

  @NonNull
  public final TextView tvKhz;

  @NonNull
  public final TextView tvSydjq;

  private DialogBuyPopBottomChooseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull FrameLayout flKdy, @NonNull FrameLayout flKhz,
      @NonNull ImageView ivKdy, @NonNull ImageView ivKhz, @NonNull LinearLayout llKdy,
      @NonNull LinearLayout llKhz, @NonNull TextView tvKdy, @NonNull TextView tvKhz,
      @NonNull TextView tvSydjq) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flKdy = flKdy;
    this.flKhz = flKhz;
    this.ivKdy = ivKdy;
    this.ivKhz = ivKhz;
    this.llKdy = llKdy;
    this.llKhz = llKhz;
    this.tvKdy = tvKdy;
    this.tvKhz = tvKhz;
    this.tvSydjq = tvSydjq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPopBottomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPopBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides whether addView runs, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_pop_bottom_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPopBottomChooseBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run in field order; with, say, fl_khz and tv_sydjq both absent, the block breaks
    // at fl_khz, the third check, and the later ids are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_kdy;
      FrameLayout flKdy = ViewBindings.findChildViewById(rootView, id);
      if (flKdy == null) {
        break missingId;
      }

      id = R.id.fl_khz;
      FrameLayout flKhz = ViewBindings.findChildViewById(rootView, id);
      if (flKhz == null) {
        break missingId;
      }

      id = R.id.iv_kdy;
      ImageView ivKdy = ViewBindings.findChildViewById(rootView, id);
      if (ivKdy == null) {
        break missingId;
      }

      id = R.id.iv_khz;
      ImageView ivKhz = ViewBindings.findChildViewById(rootView, id);
      if (ivKhz == null) {
        break missingId;
      }

      // ll_kdy and ll_khz must be LinearLayouts; a view of another type under that id fails with
      // ClassCastException at the assignment rather than with the missing-view error.
      id = R.id.ll_kdy;
      LinearLayout llKdy = ViewBindings.findChildViewById(rootView, id);
      if (llKdy == null) {
        break missingId;
      }

      id = R.id.ll_khz;
      LinearLayout llKhz = ViewBindings.findChildViewById(rootView, id);
      if (llKhz == null) {
        break missingId;
      }

      id = R.id.tv_kdy;
      TextView tvKdy = ViewBindings.findChildViewById(rootView, id);
      if (tvKdy == null) {
        break missingId;
      }

      id = R.id.tv_khz;
      TextView tvKhz = ViewBindings.findChildViewById(rootView, id);
      if (tvKhz == null) {
        break missingId;
      }

      id = R.id.tv_sydjq;
      TextView tvSydjq = ViewBindings.findChildViewById(rootView, id);
      if (tvSydjq == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // flKdy and flKhz, would compile but bind the wrong views.
      return new DialogBuyPopBottomChooseBinding((LinearLayout) rootView, btnConfirm, flKdy, flKhz,
          ivKdy, ivKhz, llKdy, llKhz, tvKdy, tvKhz, tvSydjq);
    }
    // Only reached by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
