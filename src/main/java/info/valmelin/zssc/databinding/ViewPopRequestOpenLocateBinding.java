/*
 * Binds a location-request popup layout, a LinearLayout root with a close ImageView and a
 * TextView, to typed fields. inflate builds the view tree and passes it to bind, which finds both
 * children or throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * Holds the root and its two children, fixed once the private constructor has run.
 */
public final class ViewPopRequestOpenLocateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpenLocate;

  private ViewPopRequestOpenLocateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvOpenLocate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpenLocate = tvOpenLocate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopRequestOpenLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopRequestOpenLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout parameters only; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_pop_request_open_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopRequestOpenLocateBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // iv_close is looked up first, so if both children are absent the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_open_locate;
      TextView tvOpenLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocate == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ViewPopRequestOpenLocateBinding((LinearLayout) rootView, ivClose, tvOpenLocate);
    }
    // Example: if iv_close is found but tv_open_locate is not, id holds R.id.tv_open_locate and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
