/*
 * Binds the message detail layout, exposing the message type and content text views on a
 * LinearLayout root. Either inflate overload builds the tree and calls bind. bind finds the
 * content view first and the type view second, and it either returns a binding holding both or
 * throws with the name of the first missing id.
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

import info.valmelin.zssc.R;

public final class MemberFragmentMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageType;

  private MemberFragmentMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.member_fragment_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if tv_message_content is missing, the break leaves id at
    // that value, and tv_message_type is never searched.
    missingId: {
      id = R.id.tv_message_content;
      // The lookup searches beneath the root, not the root itself, so the root carrying this id
      // would not satisfy it.
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // Reached only when both text views exist; the cast then requires the root to be a
      // LinearLayout.
      return new MemberFragmentMessageDetailBinding((LinearLayout) rootView, tvMessageContent,
          tvMessageType);
    }
    // Converting the id to its name makes the exception point at the absent view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
