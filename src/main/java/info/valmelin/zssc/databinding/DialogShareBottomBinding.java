/*
 * Binds the dialog_share_bottom layout: a LinearLayout root and two TextViews, tv_share_to_haoyou
 * and tv_share_to_pyq. inflate builds the tree and defers to bind. bind resolves both ids in turn
 * and throws a NullPointerException naming the first one it does not find.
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

public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareToHaoyou;

  @NonNull
  public final TextView tvShareToPyq;

  private DialogShareBottomBinding(@NonNull LinearLayout rootView,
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
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires; the
    // parent only lends layout parameters. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here with id unchanged, so if tv_share_to_haoyou is absent the message
    // names it and tv_share_to_pyq is not searched.
    missingId: {
      id = R.id.tv_share_to_haoyou;
      TextView tvShareToHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToHaoyou == null) {
        break missingId;
      }

      id = R.id.tv_share_to_pyq;
      TextView tvShareToPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToPyq == null) {
        break missingId;
      }

      return new DialogShareBottomBinding((LinearLayout) rootView, tvShareToHaoyou, tvShareToPyq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
