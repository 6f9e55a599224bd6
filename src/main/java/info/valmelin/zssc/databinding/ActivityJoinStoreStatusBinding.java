/*
 * Wraps the views of the R.layout.activity_join_store_status layout so an activity can reach its
 * status text, title, toolbar and confirm text without repeating lookups. An instance comes either
 * from inflate, which builds the layout and passes its root to bind, or from bind called directly
 * on an existing view tree. bind looks up the required children in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. When all of them are found,
 * it hands them to the private constructor, and the fields never change after that.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityJoinStoreStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityJoinStoreStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStatus, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.title = title;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinStoreStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, so its
    // layout attributes wait until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinStoreStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the layout's own root, and bind must receive
    // that root to cast it. Passing the parent still lets the inflater create matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_join_store_status, parent, false);
    // A true attachToParent requires a non-null parent, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinStoreStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it names the first required view
    // that is absent. Lookups run in field order and stop there, so views after it are never
    // searched for.
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when a
      // view tree from another layout is passed in.
      return new ActivityJoinStoreStatusBinding((LinearLayout) rootView, btnStatus, title, toolbar,
          tvConfirm);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if only the
    // title is missing, the message reads "Missing required view with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
