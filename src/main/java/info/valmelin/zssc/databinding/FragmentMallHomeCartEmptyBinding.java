/*
 * Gives typed access to fragment_mall_home_cart_empty: a LinearLayout root and five required
 * children. inflate produces the tree from the layout. bind then checks the children in the order
 * fl_back, iv_back, ll_portrait, ll_sy, tv_manager and stops at the first absent one. Fields are
 * final and set only by the private constructor, which bind calls after every lookup has
 * succeeded.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentMallHomeCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flBack and ivBack are resolved by separate IDs, so the layout must declare both for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llSy;

  @NonNull
  public final TextView tvManager;

  /**
   * Private, so instances come only from bind, after all five views have been checked non-null.
   */
  private FragmentMallHomeCartEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack, @NonNull ImageView ivBack, @NonNull LinearLayout llPortrait,
      @NonNull LinearLayout llSy, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.llPortrait = llPortrait;
    this.llSy = llSy;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top LinearLayout, which bind
    // casts directly.
    View root = inflater.inflate(R.layout.fragment_mall_home_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeCartEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_portrait;
      LinearLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }

      id = R.id.ll_sy;
      LinearLayout llSy = ViewBindings.findChildViewById(rootView, id);
      if (llSy == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentMallHomeCartEmptyBinding((LinearLayout) rootView, flBack, ivBack,
          llPortrait, llSy, tvManager);
    }
    // Example: with fl_back, iv_back and ll_portrait present but ll_sy missing, the fourth
    // assignment left id at R.id.ll_sy, so the exception names ll_sy and tv_manager goes
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
