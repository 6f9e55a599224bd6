/*
 * Maps the recycle_item_hpm_chat_manage_group_chat layout, rooted in a LinearLayout, onto three
 * fields: a rounded portrait image, a group name text and a plain View with id v_line. inflate
 * creates the views and passes the root to bind. bind checks the three ids in order and either
 * returns a fully populated binding or throws for the first one absent.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemHpmChatManageGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Typed only as View, so any widget with id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private RecycleItemHpmChatManageGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivPortrait, @NonNull TextView tvGroupName, @NonNull View vLine) {
    this.rootView = rootView;
    this.rivPortrait = rivPortrait;
    this.tvGroupName = tvGroupName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmChatManageGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmChatManageGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached here. Attachment below depends on
    // attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_hpm_chat_manage_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmChatManageGroupChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new RecycleItemHpmChatManageGroupChatBinding((LinearLayout) rootView, rivPortrait,
          tvGroupName, vLine);
    }
    // With tv_group_name absent, for example, id still equals R.id.tv_group_name, so v_line is not
    // searched and the exception names tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
