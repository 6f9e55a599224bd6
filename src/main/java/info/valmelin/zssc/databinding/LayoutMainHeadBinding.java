/*
 * Wraps the layout_main_head view tree in one object with a final field per view: a
 * ConstraintLayout root holding an image, a frame, a rounded image and two text views. inflate
 * builds the tree from the resource and hands it to bind, and bind may also be called on a tree
 * built elsewhere. bind looks up each child in a fixed order and stops at the first one absent, so
 * the whole binding either succeeds with every field set or throws.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class LayoutMainHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRank;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvName;

  private LayoutMainHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageRank,
      @NonNull FrameLayout layout, @NonNull ConstraintLayout layoutHead,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvLevelName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageRank = imageRank;
    this.layout = layout;
    this.layoutHead = layoutHead;
    this.roundedImageView = roundedImageView;
    this.tvLevelName = tvLevelName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root can get layout params from it
    // without being added. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_main_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeadBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a break out of the labeled block leaves it naming
    // the missing view.
    int id;
    missingId: {
      id = R.id.image_Rank;
      ImageView imageRank = ViewBindings.findChildViewById(rootView, id);
      if (imageRank == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // layoutHead is the root itself, taken by cast, so it needs no lookup and can never be the
      // reported missing id.
      ConstraintLayout layoutHead = (ConstraintLayout) rootView;

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_LevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutMainHeadBinding((ConstraintLayout) rootView, imageRank, layout, layoutHead,
          roundedImageView, tvLevelName, tvName);
    }
    // For example, if tv_LevelName is absent, id still equals R.id.tv_LevelName here and the
    // message ends with that view's full resource name. The views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
