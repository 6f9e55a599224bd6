/*
 * Binds the albums-photos layout, a LinearLayout root holding a toolbar, a title text and a
 * RecyclerView for photos. inflate builds R.layout.activity_albums_photos, optionally adds it to a
 * parent, and delegates to bind. bind resolves each view by id, failing with a
 * NullPointerException that names the first absent one. Otherwise it returns an object whose
 * fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityAlbumsPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAlbumsPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhotos, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumsPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only shapes LayoutParams. When attachToParent is true
   * the root is added explicitly, so parent must not be null then.
   */
  @NonNull
  public static ActivityAlbumsPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_albums_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is rv_photos, title, toolbar. If both title and toolbar are missing, only title
   * is reported, because the block exits at the first null.
   */
  @NonNull
  public static ActivityAlbumsPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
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

      // Reached only when all three views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAlbumsPhotosBinding((LinearLayout) rootView, rvPhotos, title, toolbar);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
