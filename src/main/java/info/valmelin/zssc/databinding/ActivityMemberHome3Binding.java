/*
 * Binds the activity_member_home3 layout: a RoundedImageView portrait, a rank ImageView, a
 * Toolbar, three TextViews and nine LinearLayouts. inflate builds the tree and hands its root to
 * bind. bind searches under the root for each of these fifteen views and stores them with the root
 * in one immutable object. A missing view stops the lookups at that point and raises an exception
 * naming it, so no partly filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityMemberHome3Binding implements ViewBinding {
  /**
   * The root of the inflated layout. Only getRoot exposes it, and bind fixes its type by casting
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns whatever view carries R.id.iv_portrait here. A view of another class at that ID
   * therefore fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llGrsz;

  @NonNull
  public final LinearLayout llHyrz;

  @NonNull
  public final LinearLayout llScsp;

  @NonNull
  public final LinearLayout llSxy;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final LinearLayout llWddp;

  @NonNull
  public final LinearLayout llWdmp;

  @NonNull
  public final LinearLayout llWdzh;

  @NonNull
  public final LinearLayout llWdzm;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the root and fifteen views in the exact order bind passes them. Reordering parameters
   * means updating the call in bind to match.
   */
  private ActivityMemberHome3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPortrait, @NonNull ImageView ivRank, @NonNull LinearLayout llGrsz,
      @NonNull LinearLayout llHyrz, @NonNull LinearLayout llScsp, @NonNull LinearLayout llSxy,
      @NonNull LinearLayout llUserinfo, @NonNull LinearLayout llWddp, @NonNull LinearLayout llWdmp,
      @NonNull LinearLayout llWdzh, @NonNull LinearLayout llWdzm, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvFans, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivRank = ivRank;
    this.llGrsz = llGrsz;
    this.llHyrz = llHyrz;
    this.llScsp = llScsp;
    this.llSxy = llSxy;
    this.llUserinfo = llUserinfo;
    this.llWddp = llWddp;
    this.llWdmp = llWdmp;
    this.llWdzh = llWdzh;
    this.llWdzm = llWdzm;
    this.title = title;
    this.toolbar = toolbar;
    this.tvFans = tvFans;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the returned root has no parent until a caller adds it
   * to a hierarchy.
   */
  @NonNull
  public static ActivityMemberHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false lets the inflater derive layout params from parent without
    // attaching. attachToParent set to true then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.activity_member_home3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberHome3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The fifteen lookups run top to bottom. The first that returns null breaks out with id set to
    // that view's ID, and the rest are skipped. For example, with iv_portrait present and iv_rank
    // absent, id ends as R.id.iv_rank, and none of the LinearLayouts are searched.
    missingId: {
      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      // Typed as the framework ImageView, so any subclass placed at this ID is accepted too.
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_grsz;
      LinearLayout llGrsz = ViewBindings.findChildViewById(rootView, id);
      if (llGrsz == null) {
        break missingId;
      }

      id = R.id.ll_hyrz;
      LinearLayout llHyrz = ViewBindings.findChildViewById(rootView, id);
      if (llHyrz == null) {
        break missingId;
      }

      id = R.id.ll_scsp;
      LinearLayout llScsp = ViewBindings.findChildViewById(rootView, id);
      if (llScsp == null) {
        break missingId;
      }

      id = R.id.ll_sxy;
      LinearLayout llSxy = ViewBindings.findChildViewById(rootView, id);
      if (llSxy == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_wddp;
      LinearLayout llWddp = ViewBindings.findChildViewById(rootView, id);
      if (llWddp == null) {
        break missingId;
      }

      id = R.id.ll_wdmp;
      LinearLayout llWdmp = ViewBindings.findChildViewById(rootView, id);
      if (llWdmp == null) {
        break missingId;
      }

      id = R.id.ll_wdzh;
      LinearLayout llWdzh = ViewBindings.findChildViewById(rootView, id);
      if (llWdzh == null) {
        break missingId;
      }

      id = R.id.ll_wdzm;
      LinearLayout llWdzm = ViewBindings.findChildViewById(rootView, id);
      if (llWdzm == null) {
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

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The cast still raises
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMemberHome3Binding((LinearLayout) rootView, ivPortrait, ivRank, llGrsz,
          llHyrz, llScsp, llSxy, llUserinfo, llWddp, llWdmp, llWdzh, llWdzm, title, toolbar,
          tvFans, tvName);
    }
    // getResourceName turns the int ID back into "package:id/name", e.g.
    // "info.valmelin.zssc:id/iv_rank", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code catching a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
