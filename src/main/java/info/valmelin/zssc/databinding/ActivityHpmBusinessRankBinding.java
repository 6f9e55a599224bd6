/*
 * Binds the activity_hpm_business_rank layout: inflate builds the tree and bind resolves the grid
 * view, scroll view, toolbar and tvBtn under its LinearLayout root. The binding is created only
 * when all four views are found. Otherwise bind throws a NullPointerException naming the first
 * missing id, checked in the order gridView, scrollView, toolbar, tv_Btn.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyGridView;

public final class ActivityHpmBusinessRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyGridView, so the view under this id must be that class or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtn;

  private ActivityHpmBusinessRankBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always this layout's root, which bind
    // casts to LinearLayout; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_business_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new ActivityHpmBusinessRankBinding((LinearLayout) rootView, gridView, scrollView,
          toolbar, tvBtn);
    }
    // Example: if gridView and scrollView are found but the toolbar is not, id holds R.id.toolbar
    // and the message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
