/*
 * Gives typed, final references to the loading indicator in the avloading layout. Both inflate
 * methods end in bind, which looks up only the indicator. bind exposes the root layout a second
 * time as lineaAvi instead of searching for it. The only possible missing-view error is therefore
 * for avi.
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

import com.wang.avi.AVLoadingIndicatorView;

import info.valmelin.zssc.R;

public final class AvloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout lineaAvi;

  /**
   * lineaAvi and rootView are the same object, so getRoot and lineaAvi reach one view.
   */
  private AvloadingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull LinearLayout lineaAvi) {
    this.rootView = rootView;
    this.avi = avi;
    this.lineaAvi = lineaAvi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so bind always receives the avloading root
    // itself.
    View root = inflater.inflate(R.layout.avloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvloadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // avi is the only id this method looks up, so it is the only id the error message below can
      // name.
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The root layout itself is the lineaAvi view.
      LinearLayout lineaAvi = (LinearLayout) rootView;

      // Both the first and third arguments come from the same cast root, and the cast fails if the
      // root is not a LinearLayout.
      return new AvloadingBinding((LinearLayout) rootView, avi, lineaAvi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
