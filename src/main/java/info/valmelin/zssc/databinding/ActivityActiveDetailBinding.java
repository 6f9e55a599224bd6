/*
 * Binds the activity-detail layout, the largest in this set: thirteen required views under a
 * LinearLayout root. They are two images, an sc LinearLayout, two RecyclerViews, a toolbar and
 * seven TextViews. inflate always ends in bind, which resolves the ids one by one in a fixed order
 * and returns an instance only when every one is found. The first missing id aborts with a
 * NullPointerException naming it.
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

public final class ActivityActiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final RecyclerView rvHeadlineBeans;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Bound to R.id.title, distinct from tvTitle, which is bound to R.id.tv_title; the two are
   * separate views.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id tv_Content with a capital C; a rename on either side must keep the layout
   * and bind in step.
   */
  @NonNull
  public final TextView tvContent;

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
   * Parameters follow the same order as the lookups in bind; several share a type, so swapping two
   * TextView arguments would compile yet bind the wrong views.
   */
  private ActivityActiveDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSc, @NonNull LinearLayout llSc, @NonNull RecyclerView rvHeadlineBeans,
      @NonNull RecyclerView rvProducts, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvRead, @NonNull TextView tvSc,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSc = ivSc;
    this.llSc = llSc;
    this.rvHeadlineBeans = rvHeadlineBeans;
    this.rvProducts = rvProducts;
    this.title = title;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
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
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own root for bind; parent, when given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_active_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup that finds nothing ends the block; with tv_read and tv_username both missing,
      // tv_read is named since it is checked earlier.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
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

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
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

      // The lookup casts to TextView on assignment, so a different widget type with this id throws
      // ClassCastException rather than being reported as missing.
      id = R.id.tv_Content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Only reached after all thirteen lookups succeed; the cast requires a LinearLayout root.
      return new ActivityActiveDetailBinding((LinearLayout) rootView, ivCover, ivSc, llSc,
          rvHeadlineBeans, rvProducts, title, toolbar, tvContent, tvRead, tvSc, tvTime, tvTitle,
          tvUsername);
    }
    // Reports failure as a NullPointerException whose message carries the resource name resolved
    // from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
