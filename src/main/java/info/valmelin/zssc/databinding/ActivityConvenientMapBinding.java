/*
 * Binds the layout R.layout.activity_convenient_map, which holds a MapView, a title and the
 * toolbar, to typed fields. inflate builds the tree and passes its root to bind. bind finds the
 * three views in order and builds an instance only if none is missing.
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

import com.baidu.mapapi.map.MapView;

import info.valmelin.zssc.R;

public final class ActivityConvenientMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the map library's MapView type, so the view with id mapView in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConvenientMapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenientMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent when asked, so the returned
   * binding always wraps the layout root. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityConvenientMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_convenient_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientMapBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view; for
    // example, it is R.id.title when the map view was found but the title was not.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      // All three lookups succeeded; the cast needs a LinearLayout root.
      return new ActivityConvenientMapBinding((LinearLayout) rootView, mapView, title, toolbar);
    }
    // Reports names like "info.valmelin.zssc:id/mapView" so the missing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
