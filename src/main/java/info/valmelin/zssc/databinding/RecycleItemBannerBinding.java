/*
 * Binds a list row that shows an ArcView and a Banner inside a LinearLayout root. inflate builds
 * the row and calls bind, which finds the arc view and then the banner by ID, throwing on the
 * first one that is absent. Callers then use the two fields and getRoot.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.ArcView;

public final class RecycleItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Banner banner;

  private RecycleItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ArcView arcView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false to the inflater; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ArcView and Banner types come from the found view being assigned without a check, so a
      // view of another class under either ID throws ClassCastException.
      ArcView arcView = ViewBindings.findChildViewById(rootView, R.id.arc_view);
      if (arcView == null) {
        id = R.id.arc_view;
        break missingId;
      }

      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      // Both views were found, so the binding is built. A root that is not a LinearLayout would
      // throw ClassCastException at this cast.
      return new RecycleItemBannerBinding((LinearLayout) rootView, arcView, banner);
    }
    // id is always assigned before any break, so here it names whichever of arc_view or banner was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
