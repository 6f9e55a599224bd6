/*
 * Binds a search list row made of a ConstraintLayout root and a single required TextView. inflate
 * loads R.layout.recyclerview_search, and bind finds the text view under the root or throws with
 * its resource name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  private RecyclerviewSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. attachToParent true adds the row
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSearchBinding bind(@NonNull View rootView) {
    int id = R.id.tv_Text;
    TextView tvText = ViewBindings.findChildViewById(rootView, id);
    // On failure, the message names the id as info.valmelin.zssc:id/tv_Text, the
    // package:type/entry form returned by getResourceName.
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RecyclerviewSearchBinding((ConstraintLayout) rootView, tvText);
  }
}
