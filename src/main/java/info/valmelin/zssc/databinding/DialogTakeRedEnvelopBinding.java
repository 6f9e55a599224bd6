/*
 * Binds the dialog_take_red_envelop layout, whose LinearLayout root holds a custom ArcView, a
 * close ImageView and two TextViews. inflate builds the tree and passes it to bind. bind resolves
 * arc_view, iv_close, tv_open and tv_red_envelop_name in that order and throws on the first one
 * that is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.ArcView;

public final class DialogTakeRedEnvelopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own ArcView, so the layout's arc_view element must be that class or a
   * subclass of it; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRedEnvelopName;

  private DialogTakeRedEnvelopBinding(@NonNull LinearLayout rootView, @NonNull ArcView arcView,
      @NonNull ImageView ivClose, @NonNull TextView tvOpen, @NonNull TextView tvRedEnvelopName) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
    this.tvRedEnvelopName = tvRedEnvelopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeRedEnvelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeRedEnvelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind; parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_take_red_envelop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeRedEnvelopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves this block with id still set to the failing id, so the exception
    // names the first absent view in the order arc_view, iv_close, tv_open, tv_red_envelop_name.
    missingId: {
      id = R.id.arc_view;
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_red_envelop_name;
      TextView tvRedEnvelopName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopName == null) {
        break missingId;
      }

      // Runs only after all four children are found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogTakeRedEnvelopBinding((LinearLayout) rootView, arcView, ivClose, tvOpen,
          tvRedEnvelopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
