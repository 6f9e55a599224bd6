/*
 * Binds the class button and delete icon of one class row to typed fields. inflate creates the row
 * unattached, adds it to the parent only when told to, and hands it to bind. bind resolves the two
 * ids in order and either returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbezo.daren.R;

/**
 * Holds the views of R.layout.daren_class_item. Each field is non-null once bind returns.
 */
public final class DarenClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button classBtn;

  @NonNull
  public final ImageView del;

  /**
   * Private; bind calls it only after both children are found.
   */
  private DarenClassItemBinding(@NonNull LinearLayout rootView, @NonNull Button classBtn, @NonNull ImageView del) {
    this.rootView = rootView;
    this.classBtn = classBtn;
    this.del = del;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarenClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarenClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches instead. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.daren_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarenClassItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, leaving id at the lookup that came back null.
    missingId: {
      id = R.id.classBtn;
      // Searches below the root only, so an id on the root itself is not found.
      Button classBtn = ViewBindings.findChildViewById(rootView, id);
      if (classBtn == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DarenClassItemBinding((LinearLayout) rootView, classBtn, del);
    }
    // Turns the numeric id into a name of the form package:id/del for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
