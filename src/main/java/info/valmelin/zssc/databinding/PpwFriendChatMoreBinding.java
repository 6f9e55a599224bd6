/*
 * Wraps the ppw_friend_chat_more layout, a LinearLayout root with two TextViews under
 * tv_create_group and tv_jion_group. Both inflate overloads end in bind, which resolves the two
 * ids in that order and either returns a fully populated binding or throws.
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

public final class PpwFriendChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvJionGroup;

  private PpwFriendChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateGroup, @NonNull TextView tvJionGroup) {
    this.rootView = rootView;
    this.tvCreateGroup = tvCreateGroup;
    this.tvJionGroup = tvJionGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwFriendChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwFriendChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ppw_friend_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwFriendChatMoreBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds whichever lookup failed: tv_create_group if the first is absent,
    // otherwise tv_jion_group, since the second is only tried once the first succeeds.
    missingId: {
      id = R.id.tv_create_group;
      TextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_jion_group;
      TextView tvJionGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJionGroup == null) {
        break missingId;
      }

      return new PpwFriendChatMoreBinding((LinearLayout) rootView, tvCreateGroup, tvJionGroup);
    }
    // Turns the failing int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
