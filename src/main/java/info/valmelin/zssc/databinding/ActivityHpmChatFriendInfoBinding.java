/*
 * Gives typed access to the seven views of layout activity_hpm_chat_friend_info: a rounded
 * portrait image, two text views, three linear rows and a toolbar. The inflate overloads build the
 * tree and pass its root to bind, and bind can also be called on a tree built elsewhere. bind
 * looks up each view in a fixed order and builds the object only when all of them exist; otherwise
 * it throws, naming the first view it failed to find. Instances keep only final references and
 * never repeat the lookups.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * The constructor is private, so the static inflate and bind methods are the only way to obtain an
 * instance, and every instance has all seven views resolved.
 */
public final class ActivityHpmChatFriendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundedImageView from the makeramen library; the layout must declare that exact class, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imagePortrait;

  @NonNull
  public final LinearLayout linearReport;

  @NonNull
  public final LinearLayout llClearMsg;

  @NonNull
  public final LinearLayout llUpdateNoteName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  private ActivityHpmChatFriendInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imagePortrait, @NonNull LinearLayout linearReport,
      @NonNull LinearLayout llClearMsg, @NonNull LinearLayout llUpdateNoteName,
      @NonNull Toolbar toolbar, @NonNull TextView tvBtn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imagePortrait = imagePortrait;
    this.linearReport = linearReport;
    this.llClearMsg = llClearMsg;
    this.llUpdateNoteName = llUpdateNoteName;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so layout parameters from a future parent are
   * not applied until the caller adds the root itself.
   */
  @NonNull
  public static ActivityHpmChatFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent leads to a NullPointerException at addView.
   */
  @NonNull
  public static ActivityHpmChatFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root itself; with true it would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_hpm_chat_friend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChatFriendInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding that view's identifier, which the code
    // after the block turns into a readable name.
    missingId: {
      // findChildViewById searches the descendants of rootView but not rootView itself, so these
      // ids must belong to views below the root.
      id = R.id.image_Portrait;
      RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.linear_report;
      LinearLayout linearReport = ViewBindings.findChildViewById(rootView, id);
      if (linearReport == null) {
        break missingId;
      }

      id = R.id.ll_ClearMsg;
      LinearLayout llClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (llClearMsg == null) {
        break missingId;
      }

      id = R.id.ll_UpdateNoteName;
      LinearLayout llUpdateNoteName = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateNoteName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or a
      // ClassCastException is thrown here.
      return new ActivityHpmChatFriendInfoBinding((LinearLayout) rootView, imagePortrait,
          linearReport, llClearMsg, llUpdateNoteName, toolbar, tvBtn, tvName);
    }
    // For a missing tv_name the message ends in a name such as info.valmelin.zssc:id/tv_name. An id
    // absent from the resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
