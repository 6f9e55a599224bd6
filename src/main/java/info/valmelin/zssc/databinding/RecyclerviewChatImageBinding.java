/*
 * Binds the recyclerview_chat_image layout to typed fields. inflate builds the LinearLayout tree
 * and hands its root to bind, which finds a message image, a portrait image and a time text by id
 * and keeps them with the root. The binding for recyclerview_chat_image_other looks up the same
 * three ids with the same types.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewChatImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final TextView time;

  private RecyclerviewChatImageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RoundedImageView ivPortrait,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPortrait = ivPortrait;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which is the view bind needs.
    // Attaching happens below only if requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewChatImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // iv_image, iv_portrait and time are looked up in that order. If iv_portrait is missing, id
    // holds R.id.iv_portrait when the block is left, and the exception message names it.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new RecyclerviewChatImageBinding((LinearLayout) rootView, ivImage, ivPortrait, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
