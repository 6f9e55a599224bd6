/*
 * Wraps one inflated copy of the recyclerview_hpm_business_invited_record layout and exposes its
 * LinearLayout root, two ImageViews and six TextViews as typed final fields. Callers either use
 * inflate, which builds the view tree and hands it to bind, or call bind directly on a view they
 * already hold. bind looks up all eight required children by id under the root and builds an
 * instance only when every one is found, so a binding never holds a null field. A missing child
 * ends in a NullPointerException that names the first absent id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmBusinessInvitedRecordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imagePortrait;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvInvitationTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvStatusText;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private RecyclerviewHpmBusinessInvitedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDelete, @NonNull ImageView imagePortrait,
      @NonNull TextView tvAcceptTime, @NonNull TextView tvInvitationTime, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRefuseReason, @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imagePortrait = imagePortrait;
    this.tvAcceptTime = tvAcceptTime;
    this.tvInvitationTime = tvInvitationTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRefuseReason = tvRefuseReason;
    this.tvStatusText = tvStatusText;
  }

  /**
   * Narrows ViewBinding's getRoot return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessInvitedRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so its layout_
    // attributes from the XML are dropped; use the three-argument form when the row's size
    // matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInvitedRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets LayoutInflater build the root's
    // LayoutParams from that parent, while leaving attaching to the next step.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_invited_record, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the call throws if parent is null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInvitedRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view that was not found.
    int id;
    missingId: {
      // The order of the lookups below decides which id is reported: if both tv_Phone and
      // tv_RefuseReason are absent, the message names tv_Phone because it is checked first.
      id = R.id.image_Delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_Portrait;
      ImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.tv_AcceptTime;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_InvitationTime;
      TextView tvInvitationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_RefuseReason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_StatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new RecyclerviewHpmBusinessInvitedRecordBinding((LinearLayout) rootView, imageDelete,
          imagePortrait, tvAcceptTime, tvInvitationTime, tvName, tvPhone, tvRefuseReason,
          tvStatusText);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
