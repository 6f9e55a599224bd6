/*
 * View binding for dialog_distribution_number. inflate builds the layout, and bind looks up the
 * edit field and the two text buttons by id. If any of them is absent, bind fails at once, naming
 * the missing id's resource, rather than returning a binding with a null view. The root must be a
 * LinearLayout, since bind casts it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/** Views of the dialog_distribution_number layout: the number field and its two buttons. */
public final class DialogDistributionNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMarketPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogDistributionNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMarketPrice, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editMarketPrice = editMarketPrice;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistributionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistributionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and then added by hand, so bind receives the
    // layout's own root, not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_distribution_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistributionNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id holds the view that was not found.
    missingId: {
      id = R.id.edit_market_price;
      EditText editMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogDistributionNumberBinding((LinearLayout) rootView, editMarketPrice, tvCancel,
          tvSure);
    }
    // For example, without tv_cancel the message ends with the full resource name of
    // R.id.tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
