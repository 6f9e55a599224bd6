/*
 * Binds the right-hand chat text message layout from chatting_item_msg_text_right. It looks up the
 * same four IDs with the same field types as ChattingItemMsgTextLeftBinding, and only the inflated
 * layout resource differs. inflate creates the root, bind finds iv_userhead, tv_chatcontent,
 * tv_chatface and tv_sendtime beneath it, and the private constructor keeps them in final fields.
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

public final class ChattingItemMsgTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final ImageView tvChatface;

  @NonNull
  public final TextView tvSendtime;

  private ChattingItemMsgTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserhead, @NonNull TextView tvChatcontent, @NonNull ImageView tvChatface,
      @NonNull TextView tvSendtime) {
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
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root has no layout parameters
    // from any container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so the layout's root, not parent, is what bind receives; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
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

      return new ChattingItemMsgTextRightBinding((LinearLayout) rootView, ivUserhead, tvChatcontent,
          tvChatface, tvSendtime);
    }
    // Reached only through a break, so id holds the resource whose lookup failed; getResourceName
    // gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
