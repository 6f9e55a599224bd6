/*
 * Binds the ListView, Toolbar and two TextViews of the
 * activity_hpm_ordering_info_print_searchbooth layout, whose root is a LinearLayout. inflate
 * creates the tree and passes its root to bind. bind checks each required view by id and builds
 * the binding only when none is missing, so callers can use every field without null checks.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderingInfoPrintSearchboothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSearchblt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private ActivityHpmOrderingInfoPrintSearchboothBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSearchblt, @NonNull Toolbar toolbar, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvSearchblt = lvSearchblt;
    this.toolbar = toolbar;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmOrderingInfoPrintSearchboothBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that inflate returns the layout root itself, which bind needs. A
   * parent is required only when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityHpmOrderingInfoPrintSearchboothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hpm_ordering_info_print_searchbooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root, since the result casts it to LinearLayout. The first id that
   * cannot be found ends the lookups and is reported in a NullPointerException.
   */
  @NonNull
  public static ActivityHpmOrderingInfoPrintSearchboothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the report: with toolbar and tv_title both absent, the break happens
      // after the toolbar lookup, so only toolbar is named.
      id = R.id.lv_searchblt;
      ListView lvSearchblt = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchblt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null.
      return new ActivityHpmOrderingInfoPrintSearchboothBinding((LinearLayout) rootView, lvSearchblt,
          toolbar, tvSummary, tvTitle);
    }
    // id is the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
