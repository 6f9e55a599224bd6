/*
 * Ties the activity_hpm_fanlide_select_business layout to six typed views: a search EditText, a
 * back ImageView, a search LinearLayout, a RecyclerView, a SmartRefreshLayout and a toolbar.
 * inflate creates the tree, optionally adds it to a parent, then defers to bind. bind resolves
 * every id under the root before building the holder, so a holder exists only when all six views
 * were found. The first id that is not found becomes the message of a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmFanlideSelectBusinessBinding implements ViewBinding {
  /**
   * The root is itself a LinearLayout, the same type as the llSearch field below, but it is looked
   * up by cast rather than by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvFanlideSelcectBusiness;

  @NonNull
  public final SmartRefreshLayout srfFalideSelectBusiness;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmFanlideSelectBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvFanlideSelcectBusiness,
      @NonNull SmartRefreshLayout srfFalideSelectBusiness, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rvFanlideSelcectBusiness = rvFanlideSelcectBusiness;
    this.srfFalideSelectBusiness = srfFalideSelectBusiness;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmFanlideSelectBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The result's root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmFanlideSelectBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only. Attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_hpm_fanlide_select_business, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmFanlideSelectBusinessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches beneath rootView. It returns null when nothing carries the id,
      // which is what triggers the break.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The resource is ll_Search with a capital S while the field is llSearch. Renaming the id in
      // the layout changes this constant and must be mirrored here.
      id = R.id.ll_Search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Resource and field names keep their spelling as they stand. Correcting one without the
      // other breaks the build or the lookup.
      id = R.id.rv_fanlide_selcect_business;
      RecyclerView rvFanlideSelcectBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvFanlideSelcectBusiness == null) {
        break missingId;
      }

      id = R.id.srf_falide_select_business;
      SmartRefreshLayout srfFalideSelectBusiness = ViewBindings.findChildViewById(rootView, id);
      if (srfFalideSelectBusiness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outermost view is not a
      // LinearLayout.
      return new ActivityHpmFanlideSelectBusinessBinding((LinearLayout) rootView, etSearch, ivBack,
          llSearch, rvFanlideSelcectBusiness, srfFalideSelectBusiness, toolbar);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
