/*
 * Binds the four views of the activity_hpm_you_likes_detial layout to final fields on a
 * LinearLayout root: a RecyclerView, a SmartRefreshLayout, a title TextView and a Toolbar. Callers
 * use inflate to create the tree, or bind on one that already exists. bind checks the ids one by
 * one and either returns a complete binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmYouLikesDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvYouLikesDetail;

  @NonNull
  public final SmartRefreshLayout srfYouLikesDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * four views for null.
   */
  private ActivityHpmYouLikesDetialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvYouLikesDetail, @NonNull SmartRefreshLayout srfYouLikesDetail,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvYouLikesDetail = rvYouLikesDetail;
    this.srfYouLikesDetail = srfYouLikesDetail;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmYouLikesDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmYouLikesDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the new root, which bind needs;
    // attaching, when requested, is done next with addView.
    View root = inflater.inflate(R.layout.activity_hpm_you_likes_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmYouLikesDetialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The break skips the return and every later lookup, so with several views absent only the
    // first in order, starting with rv_you_likes_detail, is reported.
    missingId: {
      id = R.id.rv_you_likes_detail;
      RecyclerView rvYouLikesDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvYouLikesDetail == null) {
        break missingId;
      }

      id = R.id.srf_you_likes_detail;
      SmartRefreshLayout srfYouLikesDetail = ViewBindings.findChildViewById(rootView, id);
      if (srfYouLikesDetail == null) {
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

      return new ActivityHpmYouLikesDetialBinding((LinearLayout) rootView, rvYouLikesDetail,
          srfYouLikesDetail, title, toolbar);
    }
    // id still holds the id from the failed lookup; for example, a missing srf_you_likes_detail is
    // reported by its full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
