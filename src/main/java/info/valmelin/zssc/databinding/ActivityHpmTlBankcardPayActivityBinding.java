/*
 * Holds typed references to the four views that its bind method requires in
 * R.layout.activity_hpm_tl_bankcard_pay_activity. inflate inflates that layout, optionally
 * attaches it to a parent, and hands the root to bind. bind finds each child by id in a fixed
 * order and builds the instance only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id. Fields are final and set once, so they stay
 * non-null for the instance's life.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmTlBankcardPayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAdd;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityHpmTlBankcardPayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutAdd, @NonNull ListView listView, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameLayoutAdd = frameLayoutAdd;
    this.listView = listView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmTlBankcardPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmTlBankcardPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, not the parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_hpm_tl_bankcard_pay_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmTlBankcardPayActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order frameLayout_add, listView, title, toolbar, and the first null jumps
    // past the constructor to the throw.
    missingId: {
      id = R.id.frameLayout_add;
      FrameLayout frameLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAdd == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHpmTlBankcardPayActivityBinding((LinearLayout) rootView, frameLayoutAdd,
          listView, title, toolbar);
    }
    // Example: with frameLayout_add and listView present but title absent, id holds R.id.title,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
