/*
 * Binds the layout R.layout.activity_convenient_expand_zf, which holds a RadioGroup, two TextViews
 * and the toolbar, to typed fields. inflate builds the tree and hands the root to bind. bind
 * builds an instance only when all four views are found, so each field is non-null for the life of
 * the object.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityConvenientExpandZfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RadioGroup below the root. bind looks it up first, so it is the one reported if it
   * and later views are all missing.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvZhifu;

  private ActivityConvenientExpandZfBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvZhifu) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.title = title;
    this.toolbar = toolbar;
    this.tvZhifu = tvZhifu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenientExpandZfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and for attaching afterwards; it may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static ActivityConvenientExpandZfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_convenient_expand_zf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientExpandZfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go radioGroup, title, toolbar, tv_zhifu, each assigning id first so that the failing
    // one is known after a break.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.tv_zhifu;
      TextView tvZhifu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifu == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityConvenientExpandZfBinding((LinearLayout) rootView, radioGroup, title,
          toolbar, tvZhifu);
    }
    // Example message: "Missing required view with ID: info.valmelin.zssc:id/tv_zhifu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
