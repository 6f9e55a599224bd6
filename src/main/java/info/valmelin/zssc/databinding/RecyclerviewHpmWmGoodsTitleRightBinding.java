/*
 * Binds a title row layout whose LinearLayout root holds one required TextView. inflate loads
 * R.layout.recyclerview_hpm_wm_goods_title_right and passes the root to bind, which finds that
 * text view or throws.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmWmGoodsTitleRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private RecyclerviewHpmWmGoodsTitleRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsTitleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsTitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching is done by
    // addView in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_wm_goods_title_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsTitleRightBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed. A failed lookup throws at once and
    // names the id as info.valmelin.zssc:id/tv_Title.
    int id = R.id.tv_Title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RecyclerviewHpmWmGoodsTitleRightBinding((LinearLayout) rootView, tvTitle);
  }
}
