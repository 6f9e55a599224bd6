/*
 * Binds the five views of the activity_hpm_xi_che_9_grid layout under a LinearLayout root: a
 * Banner, a TextImgHBtn, a NestedGridView, a TextView and a Toolbar. inflate creates the tree
 * without attaching it and passes the root to bind. bind looks up each view by id in field order
 * and builds the binding only when all five exist. Otherwise the first missing id is turned into
 * its resource name and thrown, so a returned binding never holds a null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.button.TextImgHBtn;
import info.valmelin.zssc.view.gridView.NestedGridView;

public final class ActivityHpmXiChe9GridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerXiChe;

  /**
   * TextImgHBtn and NestedGridView are project view types; the binding stores the instances found
   * under btn_add_more and gv_verification_vouchers_detail and calls nothing on them.
   */
  @NonNull
  public final TextImgHBtn btnAddMore;

  @NonNull
  public final NestedGridView gvVerificationVouchersDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmXiChe9GridBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerXiChe, @NonNull TextImgHBtn btnAddMore,
      @NonNull NestedGridView gvVerificationVouchersDetail, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerXiChe = bannerXiChe;
    this.btnAddMore = btnAddMore;
    this.gvVerificationVouchersDetail = gvVerificationVouchersDetail;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmXiChe9GridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmXiChe9GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The root is attached afterwards with
    // addView if asked, so bind always receives the new root and never parent.
    View root = inflater.inflate(R.layout.activity_hpm_xi_che_9_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmXiChe9GridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.banner_xi_che;
      Banner bannerXiChe = ViewBindings.findChildViewById(rootView, id);
      if (bannerXiChe == null) {
        break missingId;
      }

      id = R.id.btn_add_more;
      TextImgHBtn btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.gv_verification_vouchers_detail;
      NestedGridView gvVerificationVouchersDetail = ViewBindings.findChildViewById(rootView, id);
      if (gvVerificationVouchersDetail == null) {
        break missingId;
      }

      // The id title is looked up as a TextView; a view under that id of another type fails with a
      // ClassCastException at this assignment instead of giving null.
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

      return new ActivityHpmXiChe9GridBinding((LinearLayout) rootView, bannerXiChe, btnAddMore,
          gvVerificationVouchersDetail, title, toolbar);
    }
    // id still holds the value from the failed lookup, because the break skipped every later
    // assignment; a missing toolbar, for example, is reported under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
