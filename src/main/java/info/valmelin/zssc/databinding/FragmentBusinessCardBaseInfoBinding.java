/*
 * Holds typed references to the views of the business card base-info layout: the root
 * LinearLayout, four image views (one of them a RoundedImageView), four LinearLayout rows and nine
 * text views, several of which come in pairs with a "Simple" twin. An instance comes either from
 * inflate, which builds the tree from R.layout.fragment_business_card_base_info and hands it to
 * bind, or from calling bind on a tree inflated elsewhere. bind finds all seventeen children
 * before the constructor runs. Because of that, every instance has each field set, and a layout
 * lacking any one view fails the whole bind rather than yielding a partial object.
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

public final class FragmentBusinessCardBaseInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; its LinearLayout type is enforced
   * by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final ImageView ivSmallQrcode;

  @NonNull
  public final ImageView ivSmallQrcodeSimple;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llHighLevel;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSimpleLevel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanySimple;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSimple;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneSimple;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionSimple;

  /**
   * Private so that instances come only from bind, which passes views it has already found; the
   * constructor stores the references and checks nothing itself.
   */
  private FragmentBusinessCardBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull RoundedImageView ivPortrait,
      @NonNull ImageView ivSmallQrcode, @NonNull ImageView ivSmallQrcodeSimple,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llHighLevel,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSimpleLevel,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanySimple, @NonNull TextView tvMail,
      @NonNull TextView tvName, @NonNull TextView tvNameSimple, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneSimple, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionSimple) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPortrait = ivPortrait;
    this.ivSmallQrcode = ivSmallQrcode;
    this.ivSmallQrcodeSimple = ivSmallQrcodeSimple;
    this.llCompany = llCompany;
    this.llHighLevel = llHighLevel;
    this.llPhone = llPhone;
    this.llSimpleLevel = llSimpleLevel;
    this.tvCompany = tvCompany;
    this.tvCompanySimple = tvCompanySimple;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvNameSimple = tvNameSimple;
    this.tvPhone = tvPhone;
    this.tvPhoneSimple = tvPhoneSimple;
    this.tvPosition = tvPosition;
    this.tvPositionSimple = tvPositionSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCardBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCardBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflating with attach enabled
    // returns the parent instead of the layout's own root, and bind needs the root; passing parent
    // still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.fragment_business_card_base_info, parent, false);
    // The root is attached by hand after inflation, so a true attachToParent requires a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout. The cast runs only after all seventeen
   * lookups succeed, so a wrong root type shows up as ClassCastException, while a missing child
   * shows up as the NullPointerException below.
   */
  @NonNull
  public static FragmentBusinessCardBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so when a lookup breaks out of the block, id still
    // holds the ID that was not found. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.iv_head;
      // ViewBindings.findChildViewById searches the views beneath rootView and yields null when
      // none carries the ID.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_small_qrcode;
      ImageView ivSmallQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallQrcode == null) {
        break missingId;
      }

      id = R.id.iv_small_qrcode_simple;
      ImageView ivSmallQrcodeSimple = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallQrcodeSimple == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_highLevel;
      LinearLayout llHighLevel = ViewBindings.findChildViewById(rootView, id);
      if (llHighLevel == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_simpleLevel;
      LinearLayout llSimpleLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSimpleLevel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_simple;
      TextView tvCompanySimple = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySimple == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_simple;
      TextView tvNameSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSimple == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_simple;
      TextView tvPhoneSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSimple == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_simple;
      TextView tvPositionSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSimple == null) {
        break missingId;
      }

      return new FragmentBusinessCardBaseInfoBinding((LinearLayout) rootView, ivHead, ivPortrait,
          ivSmallQrcode, ivSmallQrcodeSimple, llCompany, llHighLevel, llPhone, llSimpleLevel,
          tvCompany, tvCompanySimple, tvMail, tvName, tvNameSimple, tvPhone, tvPhoneSimple,
          tvPosition, tvPositionSimple);
    }
    // Example: if every lookup up to tv_company_simple succeeds but tv_mail is absent, id still
    // equals R.id.tv_mail. getResourceName then turns it into a readable name of the form
    // package:id/tv_mail, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
