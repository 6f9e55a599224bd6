/*
 * Gives typed access to the views of the activity_hpm_business_daren_comment layout: a
 * LinearLayout root with an EditText, five ImageViews, a StarView and a Toolbar. Both inflate
 * overloads hand the inflated root to bind, which looks up the eight ids in a fixed order and
 * builds the binding only once all are present. Any absent view stops bind with a
 * NullPointerException naming that view's id, so a returned binding has every field set.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;

public final class ActivityHpmBusinessDarenCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBusiness;

  /**
   * imageBusiness1 to imageBusiness4 share a type and are matched to the layout only by the ids
   * image_Business1 to image_Business4, so which ImageView lands in which field depends solely on
   * those ids.
   */
  @NonNull
  public final ImageView imageBusiness1;

  @NonNull
  public final ImageView imageBusiness2;

  @NonNull
  public final ImageView imageBusiness3;

  @NonNull
  public final ImageView imageBusiness4;

  /**
   * Typed as ImageView, so code using this field sees only ImageView methods whatever subclass the
   * layout declares for riv_img_business.
   */
  @NonNull
  public final ImageView rivImgBusiness;

  @NonNull
  public final StarView starView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmBusinessDarenCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBusiness, @NonNull ImageView imageBusiness1,
      @NonNull ImageView imageBusiness2, @NonNull ImageView imageBusiness3,
      @NonNull ImageView imageBusiness4, @NonNull ImageView rivImgBusiness,
      @NonNull StarView starView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etBusiness = etBusiness;
    this.imageBusiness1 = imageBusiness1;
    this.imageBusiness2 = imageBusiness2;
    this.imageBusiness3 = imageBusiness3;
    this.imageBusiness4 = imageBusiness4;
    this.rivImgBusiness = rivImgBusiness;
    this.starView = starView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessDarenCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessDarenCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent forced to false the inflater only borrows parent's layout parameters.
    // Attachment is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_business_daren_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessDarenCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so a break leaves id at the first view in this
    // sequence that findChildViewById did not find; later ids are not searched.
    missingId: {
      id = R.id.et_Business;
      EditText etBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etBusiness == null) {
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

      id = R.id.riv_img_business;
      ImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rivImgBusiness == null) {
        break missingId;
      }

      id = R.id.starView;
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHpmBusinessDarenCommentBinding((LinearLayout) rootView, etBusiness,
          imageBusiness1, imageBusiness2, imageBusiness3, imageBusiness4, rivImgBusiness, starView,
          toolbar);
    }
    // For a missing starView, for example, the message becomes Missing required view with ID:
    // info.valmelin.zssc:id/starView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
