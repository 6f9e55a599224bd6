/*
 * Binds a comment row layout, a FrameLayout root with a rounded portrait image and two TextViews,
 * to typed fields. Callers get a binding through inflate, which builds the view tree and hands it
 * to bind, or through bind on a root they already have. bind looks the three children up in a
 * fixed order and throws on the first one it cannot find.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * Holds the FrameLayout root and the three children found under it; the references never change
 * after construction.
 */
public final class ViewBusinessVideoDanmuCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvUsername;

  private ViewBusinessVideoDanmuCommentsBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rivPortrait, @NonNull TextView tvComments,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.rivPortrait = rivPortrait;
    this.tvComments = tvComments;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessVideoDanmuCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessVideoDanmuCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters come from the parent while attaching
    // stays under this method's own control; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_business_video_danmu_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessVideoDanmuCommentsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming the child that
      // failed. If a view with this id exists but is not a RoundedImageView, the assignment throws
      // ClassCastException instead.
      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All three lookups succeeded here; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ViewBusinessVideoDanmuCommentsBinding((FrameLayout) rootView, rivPortrait,
          tvComments, tvUsername);
    }
    // Example: a layout lacking tv_username passes the first two lookups, then breaks with id set
    // to R.id.tv_username, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
