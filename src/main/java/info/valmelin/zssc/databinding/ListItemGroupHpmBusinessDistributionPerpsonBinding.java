/*
 * Wraps the list_item_group_hpm_business_distribution_perpson layout, a LinearLayout holding three
 * ImageViews, a RoundedImageView and two TextViews, and exposes each one as a final field. Both
 * inflate overloads end in bind. The constructor is private and bind calls it only after all six
 * lookups succeed, so no instance ever has a null field; otherwise bind throws, naming the first
 * view it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ListItemGroupHpmBusinessDistributionPerpsonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivPersonData;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  private ListItemGroupHpmBusinessDistributionPerpsonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivPersonData,
      @NonNull ImageView ivSendMsg, @NonNull RoundedImageView rivPortrait,
      @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivCallPhone = ivCallPhone;
    this.ivPersonData = ivPersonData;
    this.ivSendMsg = ivSendMsg;
    this.rivPortrait = rivPortrait;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupHpmBusinessDistributionPerpsonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupHpmBusinessDistributionPerpsonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent.
    // When attachToParent is set, the view is added by hand below, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_group_hpm_business_distribution_perpson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupHpmBusinessDistributionPerpsonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With iv_call_phone present but both
      // iv_person_data and tv_name absent, the break at the second check leaves id at
      // R.id.iv_person_data, and the message names only that one.
      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_person_data;
      ImageView ivPersonData = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonData == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ListItemGroupHpmBusinessDistributionPerpsonBinding((LinearLayout) rootView,
          ivCallPhone, ivPersonData, ivSendMsg, rivPortrait, tvName, tvRemark);
    }
    // getResourceName turns the int id into its full resource name, so the exception text names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
