/*
 * Binds the capture layout, which is inflated straight into a parent supplied by the caller rather
 * than under a root of its own. inflate attaches the layout to parent and then binds against
 * parent, so getRoot returns that parent. The back button, the preview SurfaceView and the
 * ViewfinderView are looked up beneath it, and bind can also be called on any view that already
 * contains those three IDs.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.scan.view.ViewfinderView;

import java.util.Objects;

public final class CaptureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton captureImageviewBack;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private CaptureBinding(@NonNull View rootView, @NonNull ImageButton captureImageviewBack,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.captureImageviewBack = captureImageviewBack;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before anything is inflated, since the
    // layout has to be placed inside a parent.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this two-argument inflate attaches the layout's views to it.
    inflater.inflate(R.layout.capture, parent);
    return bind(parent);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.capture_imageview_back;
      ImageButton captureImageviewBack = ViewBindings.findChildViewById(rootView, id);
      if (captureImageviewBack == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new CaptureBinding(rootView, captureImageviewBack, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
