/*
 * Wraps the choose-card-case list item, a LinearLayout holding an ImageView and a TextView.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind looks up
 * both children, keeps the three views in final fields, and throws if either child is absent.
 * Callers keep the binding so they can reach the views through fields instead of repeated lookups.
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

public final class RecyclerviewHpmChooseCardCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  private RecyclerviewHpmChooseCardCaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmChooseCardCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmChooseCardCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's layout params apply without adding the
    // view. Adding is left to the flag check below, which throws on a null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_choose_card_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmChooseCardCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that failed. On
    // success the method returns inside the block, so the code after it runs only for a missing
    // view.
    missingId: {
      id = R.id.image;
      // Lookups run in a fixed order, so only the first absent view is reported.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new RecyclerviewHpmChooseCardCaseBinding((LinearLayout) rootView, image, tvName);
    }
    // Example: if image is found but tv_name is absent, id equals R.id.tv_name and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
