/*
 * Binds a layout whose root is a LinearLayout with no children exposed as fields, so the binding
 * holds only that root. inflate builds it from R.layout.recyclerview_hpm_appiont_models_time and
 * passes it to bind, which checks the root for null and casts it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmAppiontModelsTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecyclerviewHpmAppiontModelsTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmAppiontModelsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmAppiontModelsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_hpm_appiont_models_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmAppiontModelsTimeBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check on the root is the only validation, and its
    // NullPointerException message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new RecyclerviewHpmAppiontModelsTimeBinding((LinearLayout) rootView);
  }
}
