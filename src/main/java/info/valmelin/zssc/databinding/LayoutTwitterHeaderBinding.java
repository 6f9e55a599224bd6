/*
 * Binds layout_twitter_header, whose root is a RefreshHeaderView, to four child views: two
 * ImageViews, a ProgressBar and a TextView. inflate builds the tree and passes its root to bind.
 * bind looks up ivArrow, ivSuccess, progressbar and tvRefresh in that order and builds the binding
 * only if all four exist. Otherwise it throws, naming the first one missing.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.recyclerview.RefreshHeaderView;

public final class LayoutTwitterHeaderBinding implements ViewBinding {
  @NonNull
  private final RefreshHeaderView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvRefresh;

  private LayoutTwitterHeaderBinding(@NonNull RefreshHeaderView rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSuccess, @NonNull ProgressBar progressbar,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSuccess = ivSuccess;
    this.progressbar = progressbar;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwitterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwitterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RefreshHeaderView root instead of parent; the later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_twitter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwitterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the child that came
    // back null.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // Reached only when both image views were found; if progressbar is missing, the error names
      // it and tvRefresh is never looked up.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RefreshHeaderView; any other root type throws
      // ClassCastException.
      return new LayoutTwitterHeaderBinding((RefreshHeaderView) rootView, ivArrow, ivSuccess,
          progressbar, tvRefresh);
    }
    // Resolves the failing ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
