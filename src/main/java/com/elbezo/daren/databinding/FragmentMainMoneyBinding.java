/*
 * Binds fragment_main_money, a FrameLayout root holding a SmartRefreshLayout and a view with ID
 * content whose subtree is bound by DarenHeaderBinding. bind finds content, delegates to
 * DarenHeaderBinding.bind for it, then finds swipeToLoadLayout. Any missing view ends in a
 * NullPointerException that names it.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbezo.daren.R;

public final class FragmentMainMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view. The header subtree's root is content.getRoot().
   */
  @NonNull
  public final DarenHeaderBinding content;

  @NonNull
  public final SmartRefreshLayout swipeToLoadLayout;

  private FragmentMainMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull DarenHeaderBinding content,
      @NonNull SmartRefreshLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.content = content;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // Looked up as a plain View because the nested bind does its own cast to ConstraintLayout.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming any missing header child. That
      // exception escapes before swipeToLoadLayout is checked, so a layout missing both reports
      // the header child first.
      DarenHeaderBinding binding_content = DarenHeaderBinding.bind(content);

      id = R.id.swipeToLoadLayout;
      SmartRefreshLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // Built only after both lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentMainMoneyBinding((FrameLayout) rootView, binding_content,
          swipeToLoadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
