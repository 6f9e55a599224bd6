/*
 * Binds the share layout to typed fields: a LinearLayout root, five LinearLayout children and the
 * TextView tv_share_price. Both inflate overloads end in bind, and bind can also be called on a
 * tree that already exists. bind finds each child by id in a fixed order and builds the object
 * only if all six exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDx;

  @NonNull
  public final LinearLayout llHb;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llSharePrice;

  @NonNull
  public final LinearLayout llWxhy;

  @NonNull
  public final TextView tvSharePrice;

  private ShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDx,
      @NonNull LinearLayout llHb, @NonNull LinearLayout llPyq,
      @NonNull LinearLayout llSharePrice, @NonNull LinearLayout llWxhy,
      @NonNull TextView tvSharePrice) {
    this.rootView = rootView;
    this.llDx = llDx;
    this.llHb = llHb;
    this.llPyq = llPyq;
    this.llSharePrice = llSharePrice;
    this.llWxhy = llWxhy;
    this.tvSharePrice = tvSharePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, while a given
    // parent still supplies layout params. Attaching is then done by hand, so attachToParent true
    // with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.ll_dx;
      LinearLayout llDx = ViewBindings.findChildViewById(rootView, id);
      if (llDx == null) {
        break missingId;
      }

      id = R.id.ll_hb;
      LinearLayout llHb = ViewBindings.findChildViewById(rootView, id);
      if (llHb == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_share_price;
      LinearLayout llSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (llSharePrice == null) {
        break missingId;
      }

      id = R.id.ll_wxhy;
      LinearLayout llWxhy = ViewBindings.findChildViewById(rootView, id);
      if (llWxhy == null) {
        break missingId;
      }

      id = R.id.tv_share_price;
      TextView tvSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePrice == null) {
        break missingId;
      }

      return new ShareBinding((LinearLayout) rootView, llDx, llHb, llPyq, llSharePrice, llWxhy,
          tvSharePrice);
    }
    // For example, a missing ll_hb yields a message ending in a resource name of the form
    // package:id/ll_hb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
