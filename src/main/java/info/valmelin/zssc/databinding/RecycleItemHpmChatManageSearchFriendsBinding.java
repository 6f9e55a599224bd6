/*
 * Ties the recycle_item_hpm_chat_manage_search_friends layout to a check box, a LinearLayout, a
 * rounded portrait image and a username text. Unlike the friend and group chat bindings, its root
 * is a ConstraintLayout. Both inflate overloads funnel into bind. bind resolves the four ids in a
 * fixed order and either builds the binding from all of them or throws for the first one not found
 * under the root.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemHpmChatManageSearchFriendsBinding implements ViewBinding {
  /**
   * Root view as given to bind, cast to ConstraintLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * Field and id keep the spelling rivProtrait and riv_protrait; the lookup uses
   * R.id.riv_protrait, not riv_portrait as in the friend and group chat bindings.
   */
  @NonNull
  public final RoundedImageView rivProtrait;

  @NonNull
  public final TextView tvUsername;

  private RecycleItemHpmChatManageSearchFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull LinearLayout llUsername,
      @NonNull RoundedImageView rivProtrait, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llUsername = llUsername;
    this.rivProtrait = rivProtrait;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmChatManageSearchFriendsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmChatManageSearchFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off in this call and done below with addView, so bind always receives
    // the layout's own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_hpm_chat_manage_search_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmChatManageSearchFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.riv_protrait;
      RoundedImageView rivProtrait = ViewBindings.findChildViewById(rootView, id);
      if (rivProtrait == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached with all four views non-null; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new RecycleItemHpmChatManageSearchFriendsBinding((ConstraintLayout) rootView, cbSelect,
          llUsername, rivProtrait, tvUsername);
    }
    // Example: a missing ll_username leaves id at R.id.ll_username, skips the riv_protrait and
    // tv_username lookups, and puts that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
