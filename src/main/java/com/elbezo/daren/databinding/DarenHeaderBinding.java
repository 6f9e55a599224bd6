/*
 * Binds the daren_header layout by looking up each required child by ID once and keeping it in a
 * final field, so callers avoid repeated lookups. inflate builds the view tree and hands its root
 * to bind, and bind can also take a tree inflated elsewhere. bind checks the children in a fixed
 * order and stops at the first one missing, turning its numeric ID into a resource name for the
 * exception. The root must be a ConstraintLayout, and it also serves as the relativeLayout field.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbezo.daren.R;

/**
 * Instances are immutable and come only from bind, because the constructor is private and every
 * field is final.
 */
public final class DarenHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final MaterialButton changeStoreBtn;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView fans2;

  @NonNull
  public final TextView follows;

  @NonNull
  public final TextView follows2;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phone1;

  /**
   * The root view itself, not a separate child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CardView shop;

  @NonNull
  public final ImageView startRegister;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtShop;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view11;

  /**
   * bind is the only caller, and it calls this only after every lookup has succeeded, so no
   * argument reaches here as null.
   */
  private DarenHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull MaterialButton changeStoreBtn, @NonNull TextView fans, @NonNull TextView fans2,
      @NonNull TextView follows, @NonNull TextView follows2, @NonNull RoundedImageView icon,
      @NonNull TextView info, @NonNull TextView name, @NonNull ViewPager2 pager,
      @NonNull TextView phone, @NonNull TextView phone1, @NonNull ConstraintLayout relativeLayout,
      @NonNull ImageView share, @NonNull CardView shop, @NonNull ImageView startRegister,
      @NonNull TabLayout tabLayout, @NonNull TextView txtInfo2, @NonNull TextView txtShop,
      @NonNull View view11) {
    this.rootView = rootView;
    this.bg = bg;
    this.changeStoreBtn = changeStoreBtn;
    this.fans = fans;
    this.fans2 = fans2;
    this.follows = follows;
    this.follows2 = follows2;
    this.icon = icon;
    this.info = info;
    this.name = name;
    this.pager = pager;
    this.phone = phone;
    this.phone1 = phone1;
    this.relativeLayout = relativeLayout;
    this.share = share;
    this.shop = shop;
    this.startRegister = startRegister;
    this.tabLayout = tabLayout;
    this.txtInfo2 = txtInfo2;
    this.txtShop = txtShop;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params from XML have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so it is never added
    // twice. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.daren_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarenHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // For example, if bg and changeStoreBtn resolve but fans does not, id equals R.id.fans when
    // the block exits, and the message names fans.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none matches. A view of another class with this ID fails the cast with
      // ClassCastException instead of taking the missing-ID path.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.changeStoreBtn;
      MaterialButton changeStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeStoreBtn == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fans2;
      TextView fans2 = ViewBindings.findChildViewById(rootView, id);
      if (fans2 == null) {
        break missingId;
      }

      id = R.id.follows;
      TextView follows = ViewBindings.findChildViewById(rootView, id);
      if (follows == null) {
        break missingId;
      }

      id = R.id.follows2;
      TextView follows2 = ViewBindings.findChildViewById(rootView, id);
      if (follows2 == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone1;
      TextView phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      // relativeLayout needs no lookup because it is the root, so id is left unchanged here. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shop;
      CardView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.startRegister;
      ImageView startRegister = ViewBindings.findChildViewById(rootView, id);
      if (startRegister == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtInfo2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txtShop;
      TextView txtShop = ViewBindings.findChildViewById(rootView, id);
      if (txtShop == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups succeed, so every constructor argument is
      // non-null.
      return new DarenHeaderBinding((ConstraintLayout) rootView, bg, changeStoreBtn, fans, fans2,
          follows, follows2, icon, info, name, pager, phone, phone1, relativeLayout, share, shop,
          startRegister, tabLayout, txtInfo2, txtShop, view11);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message. An ID unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers always get a fully populated binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
