/*
 * Binds the tabview layout, a LinearLayout root holding an ImageView and a TextView, through an
 * inflate-then-bind path. bind throws a NullPointerException naming the first child id it cannot
 * find.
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

public final class TabviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final TextView tvName;

  private TabviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToggle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller places getRoot into a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the missing view's id for the message,
    // for example id/iv_toggle when that image is absent.
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; both children are already known to be non-null here.
      return new TabviewBinding((LinearLayout) rootView, ivToggle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
