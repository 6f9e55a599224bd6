/*
 * Binds the flow_item_child_option_detail layout to typed fields. Its LinearLayout root is itself
 * the option container and holds one content text. inflate builds the tree and calls bind, which
 * needs only tv_content to be found and otherwise throws, naming that id.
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

/**
 * View binding for flow_item_child_option_detail.xml.
 */
public final class FlowItemChildOptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llChildOption;

  @NonNull
  public final TextView tvContent;

  private FlowItemChildOptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChildOption, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llChildOption = llChildOption;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemChildOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemChildOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if asked, the root is added to parent afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_item_child_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemChildOptionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself is the option container.
      LinearLayout llChildOption = (LinearLayout) rootView;

      // tv_content is the only lookup, so it is the only id the exception below can name.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast a second time here; both references point at the same LinearLayout.
      return new FlowItemChildOptionDetailBinding((LinearLayout) rootView, llChildOption, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
