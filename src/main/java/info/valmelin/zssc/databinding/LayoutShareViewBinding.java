/*
 * Binds layout_share_view to a LinearLayout root holding two TextViews, tvShareToHaoyou and
 * tvShareToPyq. inflate creates the tree and always passes its root to bind. bind resolves the two
 * children in order and throws, naming the first one absent, when a lookup fails.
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

public final class LayoutShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareToHaoyou;

  @NonNull
  public final TextView tvShareToPyq;

  private LayoutShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareToHaoyou, @NonNull TextView tvShareToPyq) {
    this.rootView = rootView;
    this.tvShareToHaoyou = tvShareToHaoyou;
    this.tvShareToPyq = tvShareToPyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent, so bind sees the right
    // view; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.tv_share_to_haoyou;
      TextView tvShareToHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToHaoyou == null) {
        break missingId;
      }

      // Checked only after tv_share_to_haoyou was found; if this lookup is what fails, it is
      // tv_share_to_pyq that the error names.
      id = R.id.tv_share_to_pyq;
      TextView tvShareToPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToPyq == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new LayoutShareViewBinding((LinearLayout) rootView, tvShareToHaoyou, tvShareToPyq);
    }
    // Maps the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
