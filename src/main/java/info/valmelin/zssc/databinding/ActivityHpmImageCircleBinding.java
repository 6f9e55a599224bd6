/*
 * Gives typed access to a layout with a FrameLayout root holding two TextViews and a ViewPager.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves each child by
 * id and either returns a fully populated instance or throws on the first missing view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import info.valmelin.zssc.R;

public final class ActivityHpmImageCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind supplies the already-checked views.
   */
  private ActivityHpmImageCircleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvSave, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmImageCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the FrameLayout root, which bind
    // casts. Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_image_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmImageCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The ids tv_Count and tv_Save keep their capital letters; each lookup must use the exact
    // resource name, or it returns null and ends here.
    missingId: {
      id = R.id.tv_Count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_Save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike most sibling bindings, this layout's root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ActivityHpmImageCircleBinding((FrameLayout) rootView, tvCount, tvSave, viewPager);
    }
    // id is the first of the three checks that found nothing, reported as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
