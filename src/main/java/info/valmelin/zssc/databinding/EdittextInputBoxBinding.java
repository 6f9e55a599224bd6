/*
 * Holds typed references to the LinearLayout root, two buttons and the text field of the
 * edittext_input_box layout, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by ID and builds
 * the holder only when all three are found. Callers that already have the view can call bind
 * directly.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class EdittextInputBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edittext;

  /**
   * Private, so bind is the only way in, and every field has passed a null check before it is
   * stored.
   */
  private EdittextInputBoxBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
 @NonNull Button btnOk, @NonNull EditText edittext) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.edittext = edittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for layout params while the
    // next step does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.edittext_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextInputBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all three children were found.
      return new EdittextInputBoxBinding((LinearLayout) rootView, btnCancle, btnOk, edittext);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // getResourceName turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
