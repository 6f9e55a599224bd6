/*
 * Binds an order row with a ConstraintLayout root to fifteen typed child fields: seven TextViews,
 * three ImageViews, three LinearLayouts and two plain Views. The inflate overloads build the tree
 * from R.layout.recyclerview_hpm_rider_order and hand it to bind, the only place children are
 * looked up. bind either returns an instance whose every field is non-null or throws before any
 * instance exists, so a caller never holds a half-filled binding. Fields are final and tied to the
 * one row they were bound from.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * Fields are public and final, so callers read children directly but cannot swap them for views
 * from another row.
 */
public final class RecyclerviewHpmRiderOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnText1;

  @NonNull
  public final TextView btnText2;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only base View methods are available on view1 and view2 without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters are positional; adding or reordering a child means changing this list and the new
   * call in bind together.
   */
  private RecyclerviewHpmRiderOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnText1, @NonNull TextView btnText2, @NonNull ImageView imageEnd,
      @NonNull ImageView imageStart, @NonNull ImageView imageTime, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llStart, @NonNull LinearLayout llTime, @NonNull TextView tvEnd,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvStart, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.imageTime = imageTime;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.llTime = llTime;
    this.tvEnd = tvEnd;
    this.tvOrderInfo = tvOrderInfo;
    this.tvStart = tvStart;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmRiderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRiderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attach is false; the returned
    // root is the row itself, added to the parent below only on request.
    View root = inflater.inflate(R.layout.recyclerview_hpm_rider_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRiderOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss: if both R.id.image_Start and
    // R.id.tv_Time were absent, id would hold image_Start at the break and only that name would be
    // reported.
    missingId: {
      id = R.id.btn_Text1;
      TextView btnText1 = ViewBindings.findChildViewById(rootView, id);
      if (btnText1 == null) {
        break missingId;
      }

      id = R.id.btn_Text2;
      TextView btnText2 = ViewBindings.findChildViewById(rootView, id);
      if (btnText2 == null) {
        break missingId;
      }

      id = R.id.image_End;
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.image_Start;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.image_Time;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.ll_End;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_Start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_Time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_End;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_OrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_Start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_State;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, else ClassCastException.
      return new RecyclerviewHpmRiderOrderBinding((ConstraintLayout) rootView, btnText1, btnText2,
          imageEnd, imageStart, imageTime, llEnd, llStart, llTime, tvEnd, tvOrderInfo, tvStart,
          tvState, tvTime, view1, view2);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
