/*
 * Gives typed, final references to the sixteen views that bind requires in the
 * activity_headline_detail layout, so callers can use them without looking them up again. Both
 * inflate methods build the view tree from that layout and pass its root to bind. A caller can
 * also call bind directly on a tree that already exists. bind looks up each required ID in a fixed
 * order and either returns a binding with every field set or throws, so no half-filled instance
 * ever reaches a caller.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHeadlineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final RecyclerView rvHeadlineBeans;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOriganlPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup before
   * calling this.
   */
  private ActivityHeadlineDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivProduct, @NonNull ImageView ivSc, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llSc, @NonNull RecyclerView rvHeadlineBeans, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvOriganlPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvRead, @NonNull TextView tvSc,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivProduct = ivProduct;
    this.ivSc = ivSc;
    this.llProduct = llProduct;
    this.llSc = llSc;
    this.rvHeadlineBeans = rvHeadlineBeans;
    this.title = title;
    this.toolbar = toolbar;
    this.tvOriganlPrice = tvOriganlPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRead = tvRead;
    this.tvSc = tvSc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters for the root. attachToRoot stays false
    // so the call returns the layout's own root, not the parent, and that root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_headline_detail, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadlineDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so after a break id still holds the ID that
    // had no view. If several are absent, the first in this order is the one reported, e.g. with
    // both iv_sc and tv_time gone the error names iv_sc.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = ViewBindings.findChildViewById(rootView, id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.rv_headline_beans;
      RecyclerView rvHeadlineBeans = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadlineBeans == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_origanl_price;
      TextView tvOriganlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriganlPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityHeadlineDetailBinding((LinearLayout) rootView, ivCover, ivProduct, ivSc,
          llProduct, llSc, rvHeadlineBeans, title, toolbar, tvOriganlPrice, tvPrice, tvProductName,
          tvRead, tvSc, tvTime, tvTitle, tvUsername);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so a missing
    // tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
