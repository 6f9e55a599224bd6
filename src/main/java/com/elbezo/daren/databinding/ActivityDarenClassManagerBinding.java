/*
 * Binds the views of one layout to typed fields. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, then call bind. bind looks up each required
 * child by id and builds the binding, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbezo.daren.R;

/**
 * Holds the views of R.layout.activity_daren_class_manager. Each field is non-null once bind returns.
 */
public final class ActivityDarenClassManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView classList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityDarenClassManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btn, @NonNull RecyclerView classList) {
    this.rootView = rootView;
    this.btn = btn;
    this.classList = classList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarenClassManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarenClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added with addView below. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_daren_class_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarenClassManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error code, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn;
      // The search covers the root's children and their descendants, not the root itself.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.classList;
      RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDarenClassManagerBinding((LinearLayout) rootView, btn, classList);
    }
    // getResourceName gives a full name of the form package:id/btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
