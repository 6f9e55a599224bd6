/*
 * Holds typed references to the fifteen required views of the activity_hpm_order_wm_pingjia
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, which looks up each
 * view by id in a fixed order. Only bind calls the private constructor, and only after every
 * lookup has succeeded, so a returned binding never holds a null view. A caller either inflates
 * the layout through this class or passes an already inflated root to bind, and instances share no
 * state.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyGridView;
import info.valmelin.zssc.hpm.view.StarView;

public final class ActivityHpmOrderWmPingjiaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBusiness;

  @NonNull
  public final EditText etRider;

  /**
   * Typed as the app's MyGridView, so bind throws ClassCastException if the view under
   * R.id.gridView is of another class.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imageBusiness1;

  @NonNull
  public final ImageView imageBusiness2;

  @NonNull
  public final ImageView imageBusiness3;

  @NonNull
  public final ImageView imageBusiness4;

  @NonNull
  public final ImageView imageRider;

  @NonNull
  public final ImageView rivImgBusiness;

  @NonNull
  public final StarView starViewBusiness;

  @NonNull
  public final StarView starViewFw;

  @NonNull
  public final StarView starViewMy;

  @NonNull
  public final StarView starViewSd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRider;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after all
   * fifteen lookups returned non-null; the references are stored exactly as passed.
   */
  private ActivityHpmOrderWmPingjiaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBusiness, @NonNull EditText etRider, @NonNull MyGridView gridView,
      @NonNull ImageView imageBusiness1, @NonNull ImageView imageBusiness2,
      @NonNull ImageView imageBusiness3, @NonNull ImageView imageBusiness4,
      @NonNull ImageView imageRider, @NonNull ImageView rivImgBusiness,
      @NonNull StarView starViewBusiness, @NonNull StarView starViewFw,
      @NonNull StarView starViewMy, @NonNull StarView starViewSd, @NonNull Toolbar toolbar,
      @NonNull TextView tvRider) {
    this.rootView = rootView;
    this.etBusiness = etBusiness;
    this.etRider = etRider;
    this.gridView = gridView;
    this.imageBusiness1 = imageBusiness1;
    this.imageBusiness2 = imageBusiness2;
    this.imageBusiness3 = imageBusiness3;
    this.imageBusiness4 = imageBusiness4;
    this.imageRider = imageRider;
    this.rivImgBusiness = rivImgBusiness;
    this.starViewBusiness = starViewBusiness;
    this.starViewFw = starViewFw;
    this.starViewMy = starViewMy;
    this.starViewSd = starViewSd;
    this.toolbar = toolbar;
    this.tvRider = tvRider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's layout
   * attributes are not applied until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityHpmOrderWmPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build the root's LayoutParams.
   * attachToRoot stays false so the call returns the layout root rather than the parent, and bind
   * needs that root. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityHpmOrderWmPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hpm_order_wm_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because it is cast to LinearLayout at the end and each
   * child is found by id beneath it. A missing view raises NullPointerException, and a view of an
   * unexpected type raises ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityHpmOrderWmPingjiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If et_Business is present but et_Rider and
      // tv_Rider are both absent, the block is left right after the et_Rider lookup, so only
      // et_Rider appears in the message.
      id = R.id.et_Business;
      EditText etBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etBusiness == null) {
        break missingId;
      }

      id = R.id.et_Rider;
      EditText etRider = ViewBindings.findChildViewById(rootView, id);
      if (etRider == null) {
        break missingId;
      }

      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.image_Business1;
      ImageView imageBusiness1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBusiness1 == null) {
        break missingId;
      }

      id = R.id.image_Business2;
      ImageView imageBusiness2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBusiness2 == null) {
        break missingId;
      }

      id = R.id.image_Business3;
      ImageView imageBusiness3 = ViewBindings.findChildViewById(rootView, id);
      if (imageBusiness3 == null) {
        break missingId;
      }

      id = R.id.image_Business4;
      ImageView imageBusiness4 = ViewBindings.findChildViewById(rootView, id);
      if (imageBusiness4 == null) {
        break missingId;
      }

      id = R.id.image_Rider;
      ImageView imageRider = ViewBindings.findChildViewById(rootView, id);
      if (imageRider == null) {
        break missingId;
      }

      id = R.id.riv_img_business;
      ImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rivImgBusiness == null) {
        break missingId;
      }

      id = R.id.starView_Business;
      StarView starViewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (starViewBusiness == null) {
        break missingId;
      }

      id = R.id.starView_Fw;
      StarView starViewFw = ViewBindings.findChildViewById(rootView, id);
      if (starViewFw == null) {
        break missingId;
      }

      id = R.id.starView_My;
      StarView starViewMy = ViewBindings.findChildViewById(rootView, id);
      if (starViewMy == null) {
        break missingId;
      }

      id = R.id.starView_Sd;
      StarView starViewSd = ViewBindings.findChildViewById(rootView, id);
      if (starViewSd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Rider;
      TextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still fails if the layout root is not a
      // LinearLayout.
      return new ActivityHpmOrderWmPingjiaBinding((LinearLayout) rootView, etBusiness, etRider,
          gridView, imageBusiness1, imageBusiness2, imageBusiness3, imageBusiness4, imageRider,
          rivImgBusiness, starViewBusiness, starViewFw, starViewMy, starViewSd, toolbar, tvRider);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
