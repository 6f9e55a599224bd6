/*
 * Binds the button, icon and name text of one fan row to typed fields. inflate creates the row
 * without attaching it, attaches it when asked, then defers to bind. bind looks up the three ids
 * in order and returns the binding, or throws a NullPointerException naming the first id with no
 * view.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbezo.daren.R;

/**
 * Holds the views of R.layout.daren_fan_fragement. Each field is non-null once bind returns.
 */
public final class DarenFanFragementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, once all three views are found.
   */
  private DarenFanFragementBinding(@NonNull LinearLayout rootView, @NonNull Button btn, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.btn = btn;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarenFanFragementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor measured against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarenFanFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached by addView below, never by the inflater. With attachToParent true, a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.daren_fan_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarenFanFragementBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id naming that view; later lookups are skipped.
    missingId: {
      id = R.id.btn;
      // Only the root's descendants are searched, so the root cannot match an id.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new DarenFanFragementBinding((LinearLayout) rootView, btn, icon, name);
    }
    // The message uses the full resource name, of the form package:id/name, rather than the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
