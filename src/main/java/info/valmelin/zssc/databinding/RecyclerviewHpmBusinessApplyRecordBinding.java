/*
 * Binds a business application record row: a ConstraintLayout holding two ImageViews, one
 * LinearLayout and eight TextViews. inflate builds the row from
 * R.layout.recyclerview_hpm_business_apply_record and hands it to bind, which looks up all eleven
 * children in a fixed order. The private constructor runs only when every lookup succeeds, so a
 * binding has no null field; otherwise the first missing id ends bind with a NullPointerException
 * that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmBusinessApplyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  /**
   * If the view with id ll_Accept is not a LinearLayout, the assignment in bind throws
   * ClassCastException, because findChildViewById's generic result is cast to the local's type.
   */
  @NonNull
  public final LinearLayout llAccept;

  /**
   * Declared as ImageView, so any ImageView subclass in the layout fits here.
   */
  @NonNull
  public final ImageView rivImgBusiness;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvStatusText;

  /**
   * Parameters arrive in the same alphabetical-by-field order in which bind looks them up, and
   * each is stored unchanged.
   */
  private RecyclerviewHpmBusinessApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDelete, @NonNull LinearLayout llAccept,
      @NonNull ImageView rivImgBusiness, @NonNull TextView tvAcceptTime, @NonNull TextView tvAgree,
      @NonNull TextView tvApplyTime, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRefuse, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.llAccept = llAccept;
    this.rivImgBusiness = rivImgBusiness;
    this.tvAcceptTime = tvAcceptTime;
    this.tvAgree = tvAgree;
    this.tvApplyTime = tvApplyTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvRefuseReason = tvRefuseReason;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the new root instead of parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessApplyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups share one id variable, and each overwrites it before searching, so at a break
    // it names exactly the missing view. For example, a layout lacking tv_Phone passes the first
    // seven checks and leaves id at R.id.tv_Phone.
    missingId: {
      id = R.id.image_Delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.ll_Accept;
      LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      id = R.id.riv_img_business;
      ImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rivImgBusiness == null) {
        break missingId;
      }

      id = R.id.tv_AcceptTime;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_Agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_ApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_Refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_RefuseReason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_StatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed some other root
      // type.
      return new RecyclerviewHpmBusinessApplyRecordBinding((ConstraintLayout) rootView, imageDelete,
          llAccept, rivImgBusiness, tvAcceptTime, tvAgree, tvApplyTime, tvName, tvPhone, tvRefuse,
          tvRefuseReason, tvStatusText);
    }
    // getResourceName gives the full package:type/name form, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
