/*
 * Holds typed references to the views of the activity_hpm_beer_kittles layout, whose root is a
 * LinearLayout. The views include a SmartRefreshLayout and a RecyclerView. Each inflate overload
 * turns the layout into a view tree and delegates to bind. bind resolves every required child by
 * id and either builds an instance or throws for the first id it cannot find. Because bind is the
 * only caller of the private constructor, no public field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmBeerKittlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBeerKinttles;

  @NonNull
  public final TextView tvCity;

  /**
   * Only bind calls this, and only after all five lookups have succeeded.
   */
  private ActivityHpmBeerKittlesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBeerKinttles, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvBeerKinttles = rvBeerKinttles;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBeerKittlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBeerKittlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually keeps the return value of inflate equal to the layout
    // root. A true attachToParent requires a non-null parent, or the addView call cannot run.
    View root = inflater.inflate(R.layout.activity_hpm_beer_kittles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBeerKittlesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that failed. For
      // example, if rv_beer_kinttles is missing, ivBack, llSearch and refreshLayout are found, the
      // break leaves id at R.id.rv_beer_kinttles, and the views already found are discarded.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_Search;
      // The lookup searches only below rootView, so llSearch is a nested LinearLayout, never the
      // root itself.
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_beer_kinttles;
      RecyclerView rvBeerKinttles = ViewBindings.findChildViewById(rootView, id);
      if (rvBeerKinttles == null) {
        break missingId;
      }

      id = R.id.tv_City;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityHpmBeerKittlesBinding((LinearLayout) rootView, ivBack, llSearch,
          refreshLayout, rvBeerKinttles, tvCity);
    }
    // The exception message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
