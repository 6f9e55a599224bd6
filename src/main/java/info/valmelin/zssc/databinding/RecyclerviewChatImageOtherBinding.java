/*
 * Binds the recyclerview_chat_image_other layout to typed fields, using the same ids and types as
 * the recyclerview_chat_image binding. inflate builds the LinearLayout tree, and bind finds the
 * message image, portrait and time views and keeps them with the root. Only the layout resource
 * differs, so code can fill both bindings through the same field names.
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

public final class RecyclerviewChatImageOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final TextView time;

  private RecyclerviewChatImageOtherBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerviewChatImageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewChatImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_chat_image_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewChatImageOtherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first null lookup leaves the block with id set to that view. For example, a layout
    // lacking time reaches the throw with id equal to R.id.time.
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

      // If the root is not a LinearLayout, the cast throws ClassCastException here.
      return new RecyclerviewChatImageOtherBinding((LinearLayout) rootView, ivImage, ivPortrait,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
