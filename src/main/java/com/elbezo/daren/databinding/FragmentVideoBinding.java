/*
 * Binds fragment_video, a layout rooted at a CardView, to typed fields for its button, image and
 * two text views. inflate builds the tree and bind resolves the children by id, returning a full
 * binding or throwing for the first absent one. The root is stored twice, as rootView and as bg.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbezo.daren.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton add;

  /**
   * Same CardView as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final CardView bg;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView videoDes;

  @NonNull
  public final TextView videoName;

  private FragmentVideoBinding(@NonNull CardView rootView, @NonNull MaterialButton add,
      @NonNull CardView bg, @NonNull RoundedImageView icon, @NonNull TextView videoDes,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.add = add;
    this.bg = bg;
    this.icon = icon;
    this.videoDes = videoDes;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so root is the layout's own root
    // view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Sits between lookups and sets no id, so a root that is not a CardView throws
      // ClassCastException after add was found and before icon is checked.
      CardView bg = (CardView) rootView;

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.videoDes;
      TextView videoDes = ViewBindings.findChildViewById(rootView, id);
      if (videoDes == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to match the
      // constructor's parameter type.
      return new FragmentVideoBinding((CardView) rootView, add, bg, icon, videoDes, videoName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
