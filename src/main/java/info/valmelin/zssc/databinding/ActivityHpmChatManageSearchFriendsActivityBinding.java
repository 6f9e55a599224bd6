/*
 * Gives typed access to three views of layout activity_hpm_chat_manage_search_friends_activity: a
 * button, a RecyclerView and a toolbar. Calling inflate inflates the layout, attaches it only on
 * request, and passes the new root to bind. bind resolves each view in a fixed order and
 * constructs the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first missing view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * The root must be a LinearLayout; bind casts it without checking.
 */
public final class ActivityHpmChatManageSearchFriendsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final RecyclerView rvChatManageSearchFriend;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmChatManageSearchFriendsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddFriend, @NonNull RecyclerView rvChatManageSearchFriend,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.rvChatManageSearchFriend = rvChatManageSearchFriend;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static ActivityHpmChatManageSearchFriendsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityHpmChatManageSearchFriendsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so that inflate returns the new root rather than the parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.activity_hpm_chat_manage_search_friends_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChatManageSearchFriendsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last identifier tried, so on a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.btn_add_friend;
      Button btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      // The search covers the whole subtree under the root, so the list may be nested at any
      // depth.
      id = R.id.rv_chat_manage_search_friend;
      RecyclerView rvChatManageSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvChatManageSearchFriend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is a different type of view.
      return new ActivityHpmChatManageSearchFriendsActivityBinding((LinearLayout) rootView,
          btnAddFriend, rvChatManageSearchFriend, toolbar);
    }
    // With a missing list the message ends in a name such as
    // info.valmelin.zssc:id/rv_chat_manage_search_friend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
