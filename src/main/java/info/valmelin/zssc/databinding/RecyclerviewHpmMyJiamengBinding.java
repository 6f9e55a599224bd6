/*
 * Binds a layout with a ConstraintLayout root that holds one image view and three text views. The
 * inflate overloads build the layout and pass the root to bind. bind resolves riv_img_business,
 * tv_BusinessName, tv_JoinTime and tv_OutBusiness in that order. It returns a binding with all
 * four, or throws naming the first one missing.
 */
package info.valmelin.zssc.databinding;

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

import info.valmelin.zssc.R;

public final class RecyclerviewHpmMyJiamengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rivImgBusiness;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvOutBusiness;

  private RecyclerviewHpmMyJiamengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rivImgBusiness, @NonNull TextView tvBusinessName,
      @NonNull TextView tvJoinTime, @NonNull TextView tvOutBusiness) {
    this.rootView = rootView;
    this.rivImgBusiness = rivImgBusiness;
    this.tvBusinessName = tvBusinessName;
    this.tvJoinTime = tvJoinTime;
    this.tvOutBusiness = tvOutBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmMyJiamengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmMyJiamengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and attaching follows only
    // on request. Asking to attach with a null parent leads to NullPointerException at addView.
    View root = inflater.inflate(R.layout.recyclerview_hpm_my_jiameng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmMyJiamengBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The fixed lookup order decides which ID is reported. If riv_img_business is found but
    // tv_BusinessName is not, id is left as R.id.tv_BusinessName and the two later views are never
    // searched.
    missingId: {
      id = R.id.riv_img_business;
      // The view under riv_img_business only has to be an ImageView or a subclass of it; a view of
      // an unrelated type throws ClassCastException on assignment instead of breaking out.
      ImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rivImgBusiness == null) {
        break missingId;
      }

      id = R.id.tv_BusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_JoinTime;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_OutBusiness;
      TextView tvOutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvOutBusiness == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new RecyclerviewHpmMyJiamengBinding((ConstraintLayout) rootView, rivImgBusiness,
          tvBusinessName, tvJoinTime, tvOutBusiness);
    }
    // The exception message carries the resource name of the ID left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
