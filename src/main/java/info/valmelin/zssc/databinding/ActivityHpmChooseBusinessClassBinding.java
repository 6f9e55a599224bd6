/*
 * Gives typed access to layout activity_hpm_choose_business_class: two ListViews, a title text
 * view and a toolbar. inflate builds the tree and hands its root to bind, and bind can also wrap
 * an existing tree. bind resolves each view in a fixed order and stops at the first one missing,
 * throwing with that view's resource name. Instances only store the resolved views.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * getRoot returns the LinearLayout passed to bind, which must be a LinearLayout for the cast there
 * to succeed.
 */
public final class ActivityHpmChooseBusinessClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewLeft;

  @NonNull
  public final ListView listViewRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmChooseBusinessClassBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewLeft, @NonNull ListView listViewRight, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listViewLeft = listViewLeft;
    this.listViewRight = listViewRight;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching switched off.
   */
  @NonNull
  public static ActivityHpmChooseBusinessClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityHpmChooseBusinessClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, which is what bind needs; attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.activity_hpm_choose_business_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChooseBusinessClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // listViewLeft is checked first, so if both lists are missing the message names listViewLeft.
    missingId: {
      id = R.id.listViewLeft;
      ListView listViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (listViewLeft == null) {
        break missingId;
      }

      id = R.id.listViewRight;
      ListView listViewRight = ViewBindings.findChildViewById(rootView, id);
      if (listViewRight == null) {
        break missingId;
      }

      // The lookup covers every descendant, so the title may sit inside the toolbar or anywhere
      // else below the root.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityHpmChooseBusinessClassBinding((LinearLayout) rootView, listViewLeft,
          listViewRight, title, toolbar);
    }
    // An id unknown to the resources makes this throw Resources.NotFoundException instead of
    // producing a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
