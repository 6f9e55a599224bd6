/*
 * Gives typed access to layout activity_hpm_chat_manager_verification_message: two radio buttons,
 * their radio group, an image button and a NoScrollViewPager. The two inflate overloads build the
 * tree and defer to bind, which also accepts a tree that is already inflated. bind resolves all
 * five views in order and throws at the first one it cannot find. The resulting object holds final
 * references only.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

import jiguang.chat.view.NoScrollViewPager;

/**
 * The private constructor means that every instance comes from bind and therefore has every field
 * set to a non-null view.
 */
public final class ActivityHpmChatManagerVerificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final ImageButton returnBtn;

  @NonNull
  public final RadioGroup rgVerification;

  /**
   * The layout view with this id must be a NoScrollViewPager, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager verificationViewpager;

  private ActivityHpmChatManagerVerificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbFriend, @NonNull RadioButton rbGroup,
      @NonNull ImageButton returnBtn, @NonNull RadioGroup rgVerification,
      @NonNull NoScrollViewPager verificationViewpager) {
    this.rootView = rootView;
    this.rbFriend = rbFriend;
    this.rbGroup = rbGroup;
    this.returnBtn = returnBtn;
    this.rgVerification = rgVerification;
    this.verificationViewpager = verificationViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityHpmChatManagerVerificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityHpmChatManagerVerificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the new root; attaching afterwards keeps bind
    // working on that root either way.
    View root = inflater.inflate(R.layout.activity_hpm_chat_manager_verification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChatManagerVerificationMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order rb_friend, rb_group, return_btn, rg_verification, verification_viewpager decides
    // which id is reported when several are missing; with rb_group and return_btn both absent,
    // rb_group is named.
    missingId: {
      // The lookup searches all descendants of the root, so the radio buttons are found even
      // though they sit inside rg_verification.
      id = R.id.rb_friend;
      RadioButton rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioButton rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageButton returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.rg_verification;
      RadioGroup rgVerification = ViewBindings.findChildViewById(rootView, id);
      if (rgVerification == null) {
        break missingId;
      }

      id = R.id.verification_viewpager;
      NoScrollViewPager verificationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (verificationViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityHpmChatManagerVerificationMessageBinding((LinearLayout) rootView,
          rbFriend, rbGroup, returnBtn, rgVerification, verificationViewpager);
    }
    // The name has the form package:type/entry, for example
    // info.valmelin.zssc:id/verification_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
