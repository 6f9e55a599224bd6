/*
 * Binds the rv_card_item layout to typed references: two FrameLayouts, one ImageView and three
 * TextViews under a LinearLayout root. inflate builds the tree under an optional parent and passes
 * the root to bind. bind looks the views up in declaration order and stops at the first id it
 * cannot find. That id's resource name goes into the thrown NullPointerException, so when several
 * views are absent, only the earliest in this order is reported.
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

public final class RvCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private RvCardItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMsg,
      @NonNull FrameLayout flPhone, @NonNull ImageView ivPortrait, @NonNull TextView tvCompany,
      @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMsg = flMsg;
    this.flPhone = flPhone;
    this.ivPortrait = ivPortrait;
    this.tvCompany = tvCompany;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout params from the
    // parent without being added to it. Adding happens only through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.rv_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCardItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names. For example, if both fl_phone and tv_name
      // are missing, the exception names fl_phone, because it is checked before tv_name.
      id = R.id.fl_msg;
      FrameLayout flMsg = ViewBindings.findChildViewById(rootView, id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a LinearLayout
      // therefore gets past the missing-view checks and then fails here with ClassCastException.
      return new RvCardItemBinding((LinearLayout) rootView, flMsg, flPhone, ivPortrait, tvCompany,
          tvMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
