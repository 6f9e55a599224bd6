/*
 * Connects the recycle_item_hpm_chat_manager_verification_group layout to eleven fields. These are
 * the LinearLayout root, held twice, plus nine descendants: two LinearLayouts, a rounded head icon
 * and six text views. inflate builds the view tree and hands its root to bind. bind first takes
 * the root itself as friendVerifyItemLl, then looks up the nine other ids in order. It either
 * builds the binding from all of them or throws for the first id it cannot find.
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

public final class RecycleItemHpmChatManagerVerificationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by id lookup, so it is
   * never the cause of a missing-view exception.
   */
  @NonNull
  public final LinearLayout friendVerifyItemLl;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final LinearLayout llContactitemLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final RoundedImageView rivItemHeadIcon;

  @NonNull
  public final TextView tvGroupInvite;

  @NonNull
  public final TextView tvItemAddBtn;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemReason;

  @NonNull
  public final TextView tvItemRefuseBtn;

  /**
   * Private; only bind calls it, passing the root as both rootView and friendVerifyItemLl.
   */
  private RecycleItemHpmChatManagerVerificationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout friendVerifyItemLl, @NonNull TextView itemState,
      @NonNull LinearLayout llContactitemLayout, @NonNull LinearLayout llTitleLayout,
      @NonNull RoundedImageView rivItemHeadIcon, @NonNull TextView tvGroupInvite,
      @NonNull TextView tvItemAddBtn, @NonNull TextView tvItemName, @NonNull TextView tvItemReason,
      @NonNull TextView tvItemRefuseBtn) {
    this.rootView = rootView;
    this.friendVerifyItemLl = friendVerifyItemLl;
    this.itemState = itemState;
    this.llContactitemLayout = llContactitemLayout;
    this.llTitleLayout = llTitleLayout;
    this.rivItemHeadIcon = rivItemHeadIcon;
    this.tvGroupInvite = tvGroupInvite;
    this.tvItemAddBtn = tvItemAddBtn;
    this.tvItemName = tvItemName;
    this.tvItemReason = tvItemReason;
    this.tvItemRefuseBtn = tvItemRefuseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmChatManagerVerificationGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmChatManagerVerificationGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so bind receives the inflated root, not parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_hpm_chat_manager_verification_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmChatManagerVerificationGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout friendVerifyItemLl = (LinearLayout) rootView;
      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.ll_contactitem_layout;
      LinearLayout llContactitemLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContactitemLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.riv_item_head_icon;
      RoundedImageView rivItemHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivItemHeadIcon == null) {
        break missingId;
      }

      // The id here is tv_groupInvite, written in mixed case unlike the other ids in this method.
      id = R.id.tv_groupInvite;
      TextView tvGroupInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInvite == null) {
        break missingId;
      }

      id = R.id.tv_item_add_btn;
      TextView tvItemAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_reason;
      TextView tvItemReason = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReason == null) {
        break missingId;
      }

      id = R.id.tv_item_refuse_btn;
      TextView tvItemRefuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRefuseBtn == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point; the root appears twice in the arguments, once as
      // the binding's root and once as friendVerifyItemLl.
      return new RecycleItemHpmChatManagerVerificationGroupBinding((LinearLayout) rootView,
          friendVerifyItemLl, itemState, llContactitemLayout, llTitleLayout, rivItemHeadIcon,
          tvGroupInvite, tvItemAddBtn, tvItemName, tvItemReason, tvItemRefuseBtn);
    }
    // Example: if item_state through tv_item_add_btn are found but tv_item_name is missing, id
    // holds R.id.tv_item_name. tv_item_reason and tv_item_refuse_btn are never searched, and the
    // message carries tv_item_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
