/*
 * Binds the activity_hpm_share_daren layout, exposing a progress bar, a SmartRefreshLayout, a
 * toolbar, a text view and a WebView under a LinearLayout root. inflate builds the tree from the
 * layout resource and ends in bind. bind resolves the five ids in order before calling the private
 * constructor. An instance therefore never holds a null view, and the first id not found is
 * reported by resource name in a NullPointerException.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmShareDarenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInvite;

  /**
   * Found by id like the other views; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Called only from bind, after all five lookups succeed.
   */
  private ActivityHpmShareDarenBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvInvite, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvInvite = tvInvite;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmShareDarenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmShareDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the layout root because attaching is not done here; parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_hpm_share_daren, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmShareDarenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // progressbar is checked first and webView last, so if both are absent the message names
    // progressbar.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast comes after all the lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityHpmShareDarenBinding((LinearLayout) rootView, progressbar, refreshLayout,
          toolbar, tvInvite, webView);
    }
    // id holds the value set before the failed lookup, and getResourceName resolves it into the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
