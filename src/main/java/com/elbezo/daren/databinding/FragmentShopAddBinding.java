/*
 * Binds the fragment_shop_add layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and stops at the first absent one with an
 * exception naming it. Only a complete set of views reaches the private constructor, so every
 * public field of a returned instance is non-null and never reassigned. The root also fills
 * linearLayout, so that field and rootView point at the same ConstraintLayout.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbezo.daren.R;

public final class FragmentShopAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final RoundedImageView goodIcon;

  @NonNull
  public final TextView goodMoney;

  @NonNull
  public final TextView goodMoney1;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView kc;

  @NonNull
  public final TextView kc1;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView makeMoney;

  @NonNull
  public final TextView makeMoney1;

  @NonNull
  public final TextView price;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentShopAddBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton add,
      @NonNull RoundedImageView goodIcon, @NonNull TextView goodMoney, @NonNull TextView goodMoney1,
      @NonNull TextView goodName, @NonNull TextView kc, @NonNull TextView kc1,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView makeMoney,
      @NonNull TextView makeMoney1, @NonNull TextView price) {
    this.rootView = rootView;
    this.add = add;
    this.goodIcon = goodIcon;
    this.goodMoney = goodMoney;
    this.goodMoney1 = goodMoney1;
    this.goodName = goodName;
    this.kc = kc;
    this.kc1 = kc1;
    this.linearLayout = linearLayout;
    this.makeMoney = makeMoney;
    this.makeMoney1 = makeMoney1;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and its XML layout parameters
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, which bind needs; the root is attached by hand below. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shop_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing;
    // the block ends in return, so the code after it runs only after a break. Views are checked in
    // this fixed order, so if goodName and price are both absent, goodName is reported.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.goodIcon;
      RoundedImageView goodIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodIcon == null) {
        break missingId;
      }

      id = R.id.goodMoney;
      TextView goodMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodMoney == null) {
        break missingId;
      }

      id = R.id.goodMoney1;
      TextView goodMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (goodMoney1 == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.kc;
      TextView kc = ViewBindings.findChildViewById(rootView, id);
      if (kc == null) {
        break missingId;
      }

      id = R.id.kc1;
      TextView kc1 = ViewBindings.findChildViewById(rootView, id);
      if (kc1 == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root is taken by cast; a root
      // that is not a ConstraintLayout throws ClassCastException here instead of reaching the
      // missing-id report.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.makeMoney;
      TextView makeMoney = ViewBindings.findChildViewById(rootView, id);
      if (makeMoney == null) {
        break missingId;
      }

      id = R.id.makeMoney1;
      TextView makeMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (makeMoney1 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new FragmentShopAddBinding((ConstraintLayout) rootView, add, goodIcon, goodMoney,
          goodMoney1, goodName, kc, kc1, linearLayout, makeMoney, makeMoney1, price);
    }
    // getResourceName gives the full name, such as "com.elbezo.daren:id/price", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright rather than returning a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
