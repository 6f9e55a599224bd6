/*
 * Holds typed references to the activity_enterprise_introductions layout: a RecyclerView, the
 * title TextView and the Toolbar under a LinearLayout root. inflate creates the hierarchy and
 * passes its root to bind. bind looks up rv_introductions, title and toolbar in that order, and
 * either builds the instance or throws, naming the first one missing.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityEnterpriseIntroductionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIntroductions;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEnterpriseIntroductionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIntroductions, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvIntroductions = rvIntroductions;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseIntroductionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseIntroductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of parent. Attaching is
    // then done below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_introductions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseIntroductionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_introductions;
      RecyclerView rvIntroductions = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroductions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityEnterpriseIntroductionsBinding((LinearLayout) rootView, rvIntroductions,
          title, toolbar);
    }
    // rv_introductions is checked first, so if it and toolbar are both missing, id holds
    // rv_introductions when the block exits. getResourceName renders it in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
