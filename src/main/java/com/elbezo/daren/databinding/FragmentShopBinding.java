/*
 * Wraps the fragment_shop layout in an object holding its root and eight child views. inflate
 * produces the view tree and delegates to bind, which checks each required child in a fixed order
 * and either builds a complete binding or throws naming the first absent id. linearLayout and
 * rootView are the same ConstraintLayout.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elbezo.daren.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView more;

  /**
   * Reachable only through bind, which calls it once every lookup has succeeded.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView goodIcon, @NonNull TextView goodMoney, @NonNull TextView goodMoney1,
      @NonNull TextView goodName, @NonNull TextView kc, @NonNull TextView kc1,
      @NonNull ConstraintLayout linearLayout, @NonNull ImageView more) {
    this.rootView = rootView;
    this.goodIcon = goodIcon;
    this.goodMoney = goodMoney;
    this.goodMoney1 = goodMoney1;
    this.goodName = goodName;
    this.kc = kc;
    this.kc1 = kc1;
    this.linearLayout = linearLayout;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; bind already cast it, so no check happens here.
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root, which bind
    // expects; attaching happens separately, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report without nesting;
    // control leaves it without returning only through break.
    missingId: {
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

      // No id is assigned for this step, so a root of the wrong type shows up as
      // ClassCastException, not as a missing-view message.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // Looked up last, so more is reported only when all other children were found.
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new FragmentShopBinding((ConstraintLayout) rootView, goodIcon, goodMoney, goodMoney1,
          goodName, kc, kc1, linearLayout, more);
    }
    // The message reads like "Missing required view with ID: com.elbezo.daren:id/more" and names the
    // first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
