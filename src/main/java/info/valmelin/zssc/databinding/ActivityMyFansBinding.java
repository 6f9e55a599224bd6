/*
 * Binds the views of the activity_my_fans layout to typed fields, so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * fans list, the title text and the toolbar under that root and wraps them in one immutable
 * binding. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * LinearLayout with all three ids beneath it.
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

public final class ActivityMyFansBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyFansBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFans,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvFans = rvFans;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching, so the root
    // is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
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

      // The constructor is reached only after every lookup succeeded, so no public field is ever
      // null.
      return new ActivityMyFansBinding((LinearLayout) rootView, rvFans, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the "package:type/entry" form, so the message names the id that
    // failed first, not a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
