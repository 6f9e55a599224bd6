/*
 * Gives typed access to layout_hpm_news_activites: a ConstraintLayout root holding a picture
 * ImageView and a title TextView. The inflate overloads inflate the layout and pass the root to
 * bind, which also accepts a root inflated elsewhere. bind looks up image_Picture and tv_Title by
 * id and throws on the first missing one; llNewsActivity is not looked up because it is the root
 * itself, so it and getRoot return the same object.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class LayoutHpmNewsActivitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final ConstraintLayout llNewsActivity;

  @NonNull
  public final TextView tvTitle;

  private LayoutHpmNewsActivitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePicture, @NonNull ConstraintLayout llNewsActivity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.llNewsActivity = llNewsActivity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHpmNewsActivitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHpmNewsActivitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attaching happens below on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_hpm_news_activites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHpmNewsActivitesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids keep their capital letters, image_Picture and tv_Title, and must match the layout
    // exactly or the break fires and the throw names that id.
    missingId: {
      id = R.id.image_Picture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // This cast of the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout; id is left unchanged because no search happens.
      ConstraintLayout llNewsActivity = (ConstraintLayout) rootView;

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root view is passed both as rootView and as llNewsActivity.
      return new LayoutHpmNewsActivitesBinding((ConstraintLayout) rootView, imagePicture,
          llNewsActivity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
