/*
 * Gives typed access to the five required child views of the recycle_item_hpm_chat_manage_friend
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, and bind also accepts
 * a view inflated elsewhere. bind looks each view up in a fixed order. It builds an instance only
 * if all five are found; otherwise it throws, naming the first missing id. Every instance
 * therefore has every field set.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemHpmChatManageFriendBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView manageAdd;

  @NonNull
  public final AppCompatImageView managePrivateLetter;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, after each view passed in has been checked for
   * null.
   */
  private RecycleItemHpmChatManageFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView manageAdd, @NonNull AppCompatImageView managePrivateLetter,
      @NonNull RoundedImageView rivPortrait, @NonNull TextView tvTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.manageAdd = manageAdd;
    this.managePrivateLetter = managePrivateLetter;
    this.rivPortrait = rivPortrait;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmChatManageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmChatManageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params. Attaching is done by hand below, so
    // the view bound is always the inflated root, not the parent. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_hpm_chat_manage_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmChatManageFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.manage_add;
      AppCompatImageView manageAdd = ViewBindings.findChildViewById(rootView, id);
      if (manageAdd == null) {
        break missingId;
      }

      id = R.id.manage_private_letter;
      AppCompatImageView managePrivateLetter = ViewBindings.findChildViewById(rootView, id);
      if (managePrivateLetter == null) {
        break missingId;
      }

      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new RecycleItemHpmChatManageFriendBinding((LinearLayout) rootView, manageAdd,
          managePrivateLetter, rivPortrait, tvTime, tvUsername);
    }
    // Example: if the first three views are found but tv_time is not, id holds R.id.tv_time here.
    // tv_username is never searched for, and the message carries the full resource name of
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
