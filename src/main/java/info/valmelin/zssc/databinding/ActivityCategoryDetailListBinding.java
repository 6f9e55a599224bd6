/*
 * Binds the activity_category_detail_list layout, a LinearLayout root with two RecyclerViews and a
 * Toolbar, and exposes them through public final fields. The inflate overloads produce the views
 * and defer to bind. bind resolves the three children in a fixed order and either returns a single
 * instance or throws, naming the first id it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityCategoryDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeftCategoryDetailList;

  @NonNull
  public final RecyclerView rvRightSubCategoryList;

  @NonNull
  public final Toolbar tbTitle;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ActivityCategoryDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeftCategoryDetailList,
      @NonNull RecyclerView rvRightSubCategoryList, @NonNull Toolbar tbTitle) {
    this.rootView = rootView;
    this.rvLeftCategoryDetailList = rvLeftCategoryDetailList;
    this.rvRightSubCategoryList = rvRightSubCategoryList;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent by hand when asked, so parent must not
    // be null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both RecyclerViews are absent, the message
      // names rv_LeftCategoryDetailList because the search stops there.
      id = R.id.rv_LeftCategoryDetailList;
      RecyclerView rvLeftCategoryDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftCategoryDetailList == null) {
        break missingId;
      }

      id = R.id.rv_RightSubCategoryList;
      RecyclerView rvRightSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvRightSubCategoryList == null) {
        break missingId;
      }

      id = R.id.tb_Title;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind was handed a root of
      // another type, even when all three children exist.
      return new ActivityCategoryDetailListBinding((LinearLayout) rootView,
          rvLeftCategoryDetailList, rvRightSubCategoryList, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
