/*
 * Binds fragment_mall_home_category, whose LinearLayout root is exposed twice: through getRoot()
 * and as the llContainer field. Only three children are looked up by ID: ll_search and the two
 * RecyclerViews rv_category and rv_subcategory. A missing one aborts bind with an NPE naming it;
 * otherwise all four references go into an immutable holder.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentMallHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llContainer is the root view itself, not a child, so it needs no lookup and can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * rvCategory and rvSubcategory are two separate lists; this class sets no adapter on either.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSubcategory;

  private FragmentMallHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvSubcategory) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llSearch = llSearch;
    this.rvCategory = rvCategory;
    this.rvSubcategory = rvSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // here. Every break below follows an assignment to id, so the error path always has an ID to
      // report.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_subcategory;
      RecyclerView rvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcategory == null) {
        break missingId;
      }

      // rootView fills both the root slot and llContainer; the two fields hold the same object.
      return new FragmentMallHomeCategoryBinding((LinearLayout) rootView, llContainer, llSearch,
          rvCategory, rvSubcategory);
    }
    // Example: if ll_search resolves but rv_category is missing, id holds R.id.rv_category and the
    // message names it; rv_subcategory is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
