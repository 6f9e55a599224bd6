/*
 * Gives typed access to layout activity_hpm_choose_rider: three LinearLayout rows and a toolbar
 * under a LinearLayout root. The inflate overloads create the tree and delegate to bind, and bind
 * can also be given a tree built elsewhere. bind searches for each row and then the toolbar,
 * constructing the binding only if all four exist. Otherwise it throws, naming the first view it
 * failed to find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * All fields are final and set once in the private constructor, so an instance always describes
 * one complete tree.
 */
public final class ActivityHpmChooseRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearScMd;

  @NonNull
  public final LinearLayout linearTbMd;

  @NonNull
  public final LinearLayout linearYxMd;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmChooseRiderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearScMd, @NonNull LinearLayout linearTbMd,
      @NonNull LinearLayout linearYxMd, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linearScMd = linearScMd;
    this.linearTbMd = linearTbMd;
    this.linearYxMd = linearYxMd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent; the caller must attach it.
   */
  @NonNull
  public static ActivityHpmChooseRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityHpmChooseRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so that inflate returns the inflated root itself instead of the parent.
    View root = inflater.inflate(R.layout.activity_hpm_choose_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChooseRiderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The rows are searched in the order ScMd, TbMd, YxMd, then the toolbar; the first null breaks
    // out with id naming that view.
    missingId: {
      id = R.id.linear_ScMd;
      LinearLayout linearScMd = ViewBindings.findChildViewById(rootView, id);
      if (linearScMd == null) {
        break missingId;
      }

      id = R.id.linear_TbMd;
      LinearLayout linearTbMd = ViewBindings.findChildViewById(rootView, id);
      if (linearTbMd == null) {
        break missingId;
      }

      id = R.id.linear_YxMd;
      LinearLayout linearYxMd = ViewBindings.findChildViewById(rootView, id);
      if (linearYxMd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityHpmChooseRiderBinding((LinearLayout) rootView, linearScMd, linearTbMd,
          linearYxMd, toolbar);
    }
    // For a missing toolbar the message ends in info.valmelin.zssc:id/toolbar, the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
