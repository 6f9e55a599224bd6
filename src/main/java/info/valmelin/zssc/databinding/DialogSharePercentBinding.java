/*
 * Binds the dialog_share_percent layout, a LinearLayout root with a confirm TextView and seven
 * percent TextViews whose ids end in 0 and 5 through 10. inflate builds the tree and calls bind.
 * bind checks all eight ids and constructs the binding only when every one is present; the private
 * constructor is not reachable any other way.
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

public final class DialogSharePercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPercent0;

  @NonNull
  public final TextView tvPercent10;

  @NonNull
  public final TextView tvPercent5;

  @NonNull
  public final TextView tvPercent6;

  @NonNull
  public final TextView tvPercent7;

  @NonNull
  public final TextView tvPercent8;

  @NonNull
  public final TextView tvPercent9;

  /**
   * Parameters follow the lookup order in bind, which is string order of the names, so tvPercent10
   * comes before tvPercent5. Because all eight are TextViews passed by position, swapping two
   * arguments would still compile but would assign views to the wrong fields.
   */
  private DialogSharePercentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvPercent0, @NonNull TextView tvPercent10, @NonNull TextView tvPercent5,
      @NonNull TextView tvPercent6, @NonNull TextView tvPercent7, @NonNull TextView tvPercent8,
      @NonNull TextView tvPercent9) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvPercent0 = tvPercent0;
    this.tvPercent10 = tvPercent10;
    this.tvPercent5 = tvPercent5;
    this.tvPercent6 = tvPercent6;
    this.tvPercent7 = tvPercent7;
    this.tvPercent8 = tvPercent8;
    this.tvPercent9 = tvPercent9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent; parent must be non-null when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.dialog_share_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePercentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, for example, only tv_percent_7 is missing, tv_confirm through tv_percent_6 resolve, the
    // break at tv_percent_7 fires, and the message names that id; tv_percent_8 and tv_percent_9
    // are never searched.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_percent_0;
      TextView tvPercent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent0 == null) {
        break missingId;
      }

      id = R.id.tv_percent_10;
      TextView tvPercent10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent10 == null) {
        break missingId;
      }

      id = R.id.tv_percent_5;
      TextView tvPercent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent5 == null) {
        break missingId;
      }

      id = R.id.tv_percent_6;
      TextView tvPercent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent6 == null) {
        break missingId;
      }

      id = R.id.tv_percent_7;
      TextView tvPercent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent7 == null) {
        break missingId;
      }

      id = R.id.tv_percent_8;
      TextView tvPercent8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent8 == null) {
        break missingId;
      }

      id = R.id.tv_percent_9;
      TextView tvPercent9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent9 == null) {
        break missingId;
      }

      return new DialogSharePercentBinding((LinearLayout) rootView, tvConfirm, tvPercent0,
          tvPercent10, tvPercent5, tvPercent6, tvPercent7, tvPercent8, tvPercent9);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
