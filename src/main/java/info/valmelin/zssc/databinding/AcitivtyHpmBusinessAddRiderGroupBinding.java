/*
 * Gives typed access to the add-rider-group screen: a confirm button, a description EditText, a
 * RecyclerView, a SmartRefreshLayout, a title and a toolbar, all under a LinearLayout root. Both
 * inflate overloads end in bind. bind resolves the six required ids in a fixed order and builds
 * the instance only when all of them are present, and throws otherwise. Fields are set once in the
 * private constructor, so instances come only from inflate or bind.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class AcitivtyHpmBusinessAddRiderGroupBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as the
   * LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText etGroupDescribe;

  @NonNull
  public final RecyclerView rvAddRiderGroup;

  @NonNull
  public final SmartRefreshLayout srfAddRiderGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private AcitivtyHpmBusinessAddRiderGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetermine, @NonNull EditText etGroupDescribe,
      @NonNull RecyclerView rvAddRiderGroup, @NonNull SmartRefreshLayout srfAddRiderGroup,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.etGroupDescribe = etGroupDescribe;
    this.rvAddRiderGroup = rvAddRiderGroup;
    this.srfAddRiderGroup = srfAddRiderGroup;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyHpmBusinessAddRiderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyHpmBusinessAddRiderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return parent rather than the
    // layout root, and bind must search the layout's own tree; attaching is done just below
    // instead.
    View root = inflater.inflate(R.layout.acitivty_hpm_business_add_rider_group, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyHpmBusinessAddRiderGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id keeps the last id tried, so after a break it names the missing view; if both
      // et_group_describe and toolbar are absent, et_group_describe is reported because it is
      // checked first.
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.et_group_describe;
      EditText etGroupDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etGroupDescribe == null) {
        break missingId;
      }

      id = R.id.rv_add_rider_group;
      RecyclerView rvAddRiderGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvAddRiderGroup == null) {
        break missingId;
      }

      id = R.id.srf_add_rider_group;
      SmartRefreshLayout srfAddRiderGroup = ViewBindings.findChildViewById(rootView, id);
      if (srfAddRiderGroup == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AcitivtyHpmBusinessAddRiderGroupBinding((LinearLayout) rootView, btnDetermine,
          etGroupDescribe, rvAddRiderGroup, srfAddRiderGroup, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
