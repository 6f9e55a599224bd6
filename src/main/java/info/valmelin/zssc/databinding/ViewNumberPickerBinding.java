/*
 * Binds a number picker layout, a LinearLayout root holding three LinearLayouts and a TextView, to
 * typed fields. The two inflate methods both finish in bind, which can also be called on a root a
 * caller already holds. bind requires every child, including both llDecrement and llGreyDecrement,
 * so a layout lacking either one is rejected with an exception rather than bound partly.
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
 * Holds the root and four children; every reference is final and non-null once construction is
 * done.
 */
public final class ViewNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDecrement;

  /**
   * Required just like llDecrement; bind throws if the layout has no ll_grey_decrement.
   */
  @NonNull
  public final LinearLayout llGreyDecrement;

  @NonNull
  public final LinearLayout llIncrement;

  @NonNull
  public final TextView tvNumText;

  private ViewNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDecrement, @NonNull LinearLayout llGreyDecrement,
      @NonNull LinearLayout llIncrement, @NonNull TextView tvNumText) {
    this.rootView = rootView;
    this.llDecrement = llDecrement;
    this.llGreyDecrement = llGreyDecrement;
    this.llIncrement = llIncrement;
    this.tvNumText = tvNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are derived from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the addView below attaches only on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.view_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup so the exception after a break names the first
      // absent child.
      id = R.id.ll_decrement;
      LinearLayout llDecrement = ViewBindings.findChildViewById(rootView, id);
      if (llDecrement == null) {
        break missingId;
      }

      id = R.id.ll_grey_decrement;
      LinearLayout llGreyDecrement = ViewBindings.findChildViewById(rootView, id);
      if (llGreyDecrement == null) {
        break missingId;
      }

      id = R.id.ll_increment;
      LinearLayout llIncrement = ViewBindings.findChildViewById(rootView, id);
      if (llIncrement == null) {
        break missingId;
      }

      id = R.id.tv_num_text;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ViewNumberPickerBinding((LinearLayout) rootView, llDecrement, llGreyDecrement,
          llIncrement, tvNumText);
    }
    // Example: if ll_decrement exists but ll_grey_decrement does not, id is R.id.ll_grey_decrement
    // here and ll_increment and tv_num_text are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
