/*
 * Binds a layout whose LinearLayout root holds a FrameLayout and four TabSwitchImgTextVBtn views.
 * The fields are tab1, tab2, tab4 and tab5, bound to ids of the same names. inflate inflates the
 * layout and calls bind. bind resolves the container and then each tab in turn, throwing on the
 * first one absent. Only when all five are found does it call the private constructor, so every
 * public field in a returned instance is non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.button.TabSwitchImgTextVBtn;

public final class ActivityHpmMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabSwitchImgTextVBtn tab1;

  @NonNull
  public final TabSwitchImgTextVBtn tab2;

  @NonNull
  public final TabSwitchImgTextVBtn tab4;

  @NonNull
  public final TabSwitchImgTextVBtn tab5;

  /**
   * bind is the only caller, and it passes the five children only after each is found.
   */
  private ActivityHpmMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TabSwitchImgTextVBtn tab1, @NonNull TabSwitchImgTextVBtn tab2,
      @NonNull TabSwitchImgTextVBtn tab4, @NonNull TabSwitchImgTextVBtn tab5) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab4 = tab4;
    this.tab5 = tab5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the LinearLayout root that bind casts. Parent,
    // if given, only supplies layout params until the optional addView below, which requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_hpm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is container, tab1, tab2, tab4, tab5. For example, if only tab4 is missing, the first
    // three lookups succeed, id ends at tab4, and tab5 is never looked up.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tab1;
      // Each tab id must be a TabSwitchImgTextVBtn in the layout; a view of another class fails
      // the typed lookup with ClassCastException.
      TabSwitchImgTextVBtn tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TabSwitchImgTextVBtn tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab4;
      TabSwitchImgTextVBtn tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      TabSwitchImgTextVBtn tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityHpmMainBinding((LinearLayout) rootView, flContainer, tab1, tab2, tab4,
          tab5);
    }
    // id is the resource of the first missing view, reported as package:id/name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
