/*
 * Binds the views of the activity_mall_home2 layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind finds a FrameLayout container and four
 * TabSwitchImgTextVBtn tabs under the root and packs them, with the root, into one immutable
 * object. A caller either inflates a fresh tree or binds one it already holds. Both paths end in
 * bind, so both fail the same way when a view is absent.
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

public final class ActivityMallHome2Binding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the given root to LinearLayout after all five
   * children are found, so a root of another type raises ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabSwitchImgTextVBtn tabCart;

  @NonNull
  public final TabSwitchImgTextVBtn tabCategory;

  @NonNull
  public final TabSwitchImgTextVBtn tabIndex;

  @NonNull
  public final TabSwitchImgTextVBtn tabMine;

  /**
   * Private so that only bind creates instances, and only after each reference has been checked
   * non-null.
   */
  private ActivityMallHome2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TabSwitchImgTextVBtn tabCart,
      @NonNull TabSwitchImgTextVBtn tabCategory, @NonNull TabSwitchImgTextVBtn tabIndex,
      @NonNull TabSwitchImgTextVBtn tabMine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabCart = tabCart;
    this.tabCategory = tabCategory;
    this.tabIndex = tabIndex;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching happens on the next line only when asked, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallHome2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tabCart;
      TabSwitchImgTextVBtn tabCart = ViewBindings.findChildViewById(rootView, id);
      if (tabCart == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      TabSwitchImgTextVBtn tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tabIndex;
      TabSwitchImgTextVBtn tabIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabIndex == null) {
        break missingId;
      }

      id = R.id.tabMine;
      TabSwitchImgTextVBtn tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, because each failed lookup breaks out of the
      // block before this line.
      return new ActivityMallHome2Binding((LinearLayout) rootView, flContainer, tabCart,
          tabCategory, tabIndex, tabMine);
    }
    // The name has the form "info.valmelin.zssc:id/tabCart", which names the first lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
