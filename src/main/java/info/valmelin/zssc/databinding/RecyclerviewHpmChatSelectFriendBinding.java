/*
 * Turns the chat-select-friend list item into a typed binding. Its root view is itself the
 * ImageView, so bind looks up no children: it casts the given view and exposes that one object
 * both as the root and as imagePortrait.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmChatSelectFriendBinding implements ViewBinding {
  /**
   * The same object as imagePortrait, because bind passes the cast root view into both constructor
   * slots.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imagePortrait;

  private RecyclerviewHpmChatSelectFriendBinding(@NonNull ImageView rootView,
      @NonNull ImageView imagePortrait) {
    this.rootView = rootView;
    this.imagePortrait = imagePortrait;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmChatSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmChatSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.recyclerview_hpm_chat_select_friend, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmChatSelectFriendBinding bind(@NonNull View rootView) {
    // Guards against a null view even though the parameter is marked @NonNull. A null therefore
    // fails with the message "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws a ClassCastException here, before any binding is
    // built.
    ImageView imagePortrait = (ImageView) rootView;

    return new RecyclerviewHpmChatSelectFriendBinding((ImageView) rootView, imagePortrait);
  }
}
