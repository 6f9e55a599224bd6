/*
 * Binds R.layout.activity_my_code_applying to three TextViews and a Toolbar under a LinearLayout
 * root. inflate builds the tree without attaching it, adds it to the parent only on request, and
 * calls bind. bind resolves btn_status, title, toolbar and tv_confirm in that order. It stops at
 * the first one absent and throws a NullPointerException carrying that id's resource name.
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

public final class ActivityMyCodeApplyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView despite its btn prefix; bind assigns the lookup to TextView, so any view of that
   * class or a subclass is accepted.
   */
  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityMyCodeApplyingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyCodeApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCodeApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in every call so that bind receives the layout root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_code_applying, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCodeApplyingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyCodeApplyingBinding((LinearLayout) rootView, btnStatus, title, toolbar,
          tvConfirm);
    }
    // For example, with btn_status and title present but toolbar absent, id holds R.id.toolbar,
    // and tv_confirm is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
