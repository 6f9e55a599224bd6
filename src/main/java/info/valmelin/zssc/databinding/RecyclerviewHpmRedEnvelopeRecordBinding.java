/*
 * Binds a red-envelope record row, exposing its receive-time and user-name TextViews as typed
 * fields. inflate builds the row from its layout and passes it to bind, which looks up
 * tv_ReceiveTime, then tv_UserName, and returns the binding or throws naming the first one
 * missing. The root must be a LinearLayout, because bind casts it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * A view binding for the recyclerview_hpm_red_envelope_record view XML file.
 */
public final class RecyclerviewHpmRedEnvelopeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvUserName;

  private RecyclerviewHpmRedEnvelopeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvReceiveTime = tvReceiveTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row gets no parent-derived layout params and is left detached.
   */
  @NonNull
  public static RecyclerviewHpmRedEnvelopeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done below and only on request.
    View root = inflater.inflate(R.layout.recyclerview_hpm_red_envelope_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return, so the lines after the block run only when a lookup failed, with
    // id at that view.
    missingId: {
      id = R.id.tv_ReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_UserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmRedEnvelopeRecordBinding((LinearLayout) rootView, tvReceiveTime,
          tvUserName);
    }
    // Example: if tv_ReceiveTime is found but tv_UserName is not, id is R.id.tv_UserName, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
