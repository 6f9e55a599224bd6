/*
 * Binds layout_hot_item, a LinearLayout root holding a portrait RoundedImageView from the
 * makeramen library and a text TextView, to typed fields. Both inflate overloads inflate the
 * layout and hand the root to bind, which can also take a root inflated elsewhere. bind resolves
 * iv_portrait and then tv_text by id and throws on the first one it cannot find, so a binding
 * never has a null view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class LayoutHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final TextView tvText;

  private LayoutHotItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPortrait, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is attached below just when asked, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id just searched, so when iv_portrait is found but tv_text is not, the
    // break leaves R.id.tv_text and the message names tv_text.
    missingId: {
      id = R.id.iv_portrait;
      // The view found under iv_portrait must be a RoundedImageView for this assignment to
      // succeed; a plain ImageView in the layout would throw ClassCastException.
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root.
      return new LayoutHotItemBinding((LinearLayout) rootView, ivPortrait, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
