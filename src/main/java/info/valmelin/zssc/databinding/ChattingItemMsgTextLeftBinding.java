/*
 * Binds the left-hand chat text message layout from chatting_item_msg_text_left, giving typed
 * access to its two image views and two text views. inflate builds the tree and forwards the root
 * to bind. bind looks up four IDs in a fixed order and either builds the binding or throws naming
 * the first ID it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ChattingItemMsgTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final TextView tvChatcontent;

  /**
   * bind finds tv_chatface as an ImageView, so code using this field gets image methods, not text
   * methods.
   */
  @NonNull
  public final ImageView tvChatface;

  @NonNull
  public final TextView tvSendtime;

  private ChattingItemMsgTextLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull TextView tvChatcontent, @NonNull ImageView tvChatface, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.tvChatcontent = tvChatcontent;
    this.tvChatface = tvChatface;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind casts to
    // LinearLayout. parent then receives the root through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The lookup order is userhead, content, face, then send time; with a layout that lacks both
    // tv_chatface and tv_sendtime, the exception reports only tv_chatface.
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_chatface;
      ImageView tvChatface = ViewBindings.findChildViewById(rootView, id);
      if (tvChatface == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      return new ChattingItemMsgTextLeftBinding((LinearLayout) rootView, ivUserhead, tvChatcontent,
          tvChatface, tvSendtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
