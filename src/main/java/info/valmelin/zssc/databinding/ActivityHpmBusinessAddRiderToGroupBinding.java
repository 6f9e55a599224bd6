/*
 * Holds typed references to the views of the activity_hpm_business_add_rider_to_group layout.
 * These are a Button, a RecyclerView inside a SmartRefreshLayout-typed field, a title, a Toolbar
 * and a no-data TextView, under a LinearLayout root. Both inflate overloads produce the view tree
 * and delegate to bind. bind looks up six children by id in a fixed order and either returns a
 * complete instance or throws, naming the first id it could not resolve. Only bind calls the
 * private constructor, so all fields are non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityHpmBusinessAddRiderToGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final RecyclerView rvAddRiderToGroup;

  @NonNull
  public final SmartRefreshLayout srfAddRiderToGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Called solely by bind, after all six lookups have succeeded; the fields never change
   * afterwards.
   */
  private ActivityHpmBusinessAddRiderToGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetermine, @NonNull RecyclerView rvAddRiderToGroup,
      @NonNull SmartRefreshLayout srfAddRiderToGroup, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.rvAddRiderToGroup = rvAddRiderToGroup;
    this.srfAddRiderToGroup = srfAddRiderToGroup;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessAddRiderToGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root view gets no layout params derived from a container during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessAddRiderToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. When
    // attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hpm_business_add_rider_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessAddRiderToGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it at the failing view. For example,
      // if tv_NoData is absent, the first five views are found, the break fires on the sixth, and
      // the message names tv_NoData.
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      // The lookup searches descendants of rootView and returns null when no view carries this id.
      id = R.id.rv_add_rider_to_group;
      RecyclerView rvAddRiderToGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvAddRiderToGroup == null) {
        break missingId;
      }

      id = R.id.srf_add_rider_to_group;
      SmartRefreshLayout srfAddRiderToGroup = ViewBindings.findChildViewById(rootView, id);
      if (srfAddRiderToGroup == null) {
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

      // The no-data view is required like every other field; a view's visibility does not affect
      // the id lookup, so a hidden view still satisfies it.
      id = R.id.tv_NoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout.
      return new ActivityHpmBusinessAddRiderToGroupBinding((LinearLayout) rootView, btnDetermine,
          rvAddRiderToGroup, srfAddRiderToGroup, title, toolbar, tvNoData);
    }
    // The full resource name of the missing id is resolved here and placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
