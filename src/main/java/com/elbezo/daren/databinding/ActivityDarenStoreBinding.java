/*
 * Ties the search layout's query field and search text to typed fields. inflate builds the view
 * tree unattached, attaches it only on request, and passes it to bind. bind finds each child by id
 * in a fixed order and fails with a NullPointerException naming the first one absent.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbezo.daren.R;

/**
 * Holds the views of R.layout.activity_daren_store. Each field is non-null once bind returns.
 */
public final class ActivityDarenStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final TextView searchTxt;

  /**
   * Reachable only through bind, which finds both views first.
   */
  private ActivityDarenStoreBinding(@NonNull LinearLayout rootView, @NonNull EditText editQuery, @NonNull TextView searchTxt) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarenStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and there is no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarenStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it below when asked. Asking with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_daren_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarenStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view that was not found, so one error path
    // serves both lookups.
    missingId: {
      id = R.id.edit_query;
      // Only the root's descendants are searched; the root itself is never matched.
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      TextView searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDarenStoreBinding((LinearLayout) rootView, editQuery, searchTxt);
    }
    // The resource name, of the form package:id/edit_query, makes the failing view readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
