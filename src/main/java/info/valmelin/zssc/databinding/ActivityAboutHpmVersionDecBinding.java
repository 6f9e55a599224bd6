/*
 * Binds the version-description screen: a RecyclerView, a SmartRefreshLayout, a title TextView and
 * a toolbar under a LinearLayout root. inflate creates the tree and hands it to bind, which checks
 * the four ids in that order. The immutable holder is constructed only if each id is found.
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

public final class ActivityAboutHpmVersionDecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVersionDec;

  @NonNull
  public final SmartRefreshLayout srfVersionDec;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: the only route to an instance is bind, which guarantees every argument is non-null.
   */
  private ActivityAboutHpmVersionDecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVersionDec, @NonNull SmartRefreshLayout srfVersionDec,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvVersionDec = rvVersionDec;
    this.srfVersionDec = srfVersionDec;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutHpmVersionDecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutHpmVersionDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_hpm_version_dec, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutHpmVersionDecBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so if rv_version_dec and title are both absent, the message reports
      // rv_version_dec.
      id = R.id.rv_version_dec;
      RecyclerView rvVersionDec = ViewBindings.findChildViewById(rootView, id);
      if (rvVersionDec == null) {
        break missingId;
      }

      id = R.id.srf_version_dec;
      SmartRefreshLayout srfVersionDec = ViewBindings.findChildViewById(rootView, id);
      if (srfVersionDec == null) {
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

      // Casting rootView assumes the layout's root element is a LinearLayout; any other type
      // throws ClassCastException here, after all four lookups have succeeded.
      return new ActivityAboutHpmVersionDecBinding((LinearLayout) rootView, rvVersionDec,
          srfVersionDec, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
