/*
 * Binds fragment_video_list, whose root is a FrameLayout, to typed fields for a floating button, a
 * LinearLayout, a list and a second button. inflate builds the tree and bind finds the four
 * children by id, throwing for the first one absent, so each field of a returned binding is
 * non-null.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbezo.daren.R;
import com.elbezo.daren.view.RecyclerViewEmptySupport;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addVideo;

  @NonNull
  public final LinearLayout empty;

  /**
   * Typed as RecyclerViewEmptySupport; if the view under R.id.list is of another class, assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewEmptySupport list;

  @NonNull
  public final MaterialButton openVideo;

  private FragmentVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addVideo, @NonNull LinearLayout empty,
      @NonNull RecyclerViewEmptySupport list, @NonNull MaterialButton openVideo) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.empty = empty;
    this.list = list;
    this.openVideo = openVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is not added anywhere and its XML layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the if below attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The four lookups run in field order; the first absent view ends the block and its id is
    // reported.
    missingId: {
      id = R.id.addVideo;
      FloatingActionButton addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerViewEmptySupport list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.openVideo;
      MaterialButton openVideo = ViewBindings.findChildViewById(rootView, id);
      if (openVideo == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type passes every lookup and then
      // throws ClassCastException.
      return new FragmentVideoListBinding((FrameLayout) rootView, addVideo, empty, list, openVideo);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
