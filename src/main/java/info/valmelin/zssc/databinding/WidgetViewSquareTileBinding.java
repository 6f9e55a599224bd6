/*
 * Binds the square tile layout by inflating it straight into a parent the caller supplies and
 * using that parent as the binding root. One TextView is then looked up under the parent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

import java.util.Objects;

public final class WidgetViewSquareTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtContent;

  private WidgetViewSquareTileBinding(@NonNull View rootView, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewSquareTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException labelled parent before inflation,
    // because the two-argument inflate call attaches the inflated content to parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_view_square_tile, parent);
    // bind receives parent, not the inflated view, so getRoot() returns the parent and txt_content
    // is searched for among its children.
    return bind(parent);
  }

  @NonNull
  public static WidgetViewSquareTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // There is no cast here, so any View can serve as the root.
      return new WidgetViewSquareTileBinding(rootView, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
