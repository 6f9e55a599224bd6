/*
 * Binds recyclerview_alliance_coupom_ui, a LinearLayout row with an AppCompatImageView and two
 * TextViews. inflate builds that layout and passes its root to bind. bind looks up image, tv_Count
 * and tv_name in that order and throws, naming the first one missing. Otherwise it returns a
 * binding whose fields are all non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewAllianceCoupomUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Found through R.id.tv_Count, which keeps its capital C while the field is tvCount, so search
   * the layout for tv_Count, not tv_count.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private RecyclerviewAllianceCoupomUiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewAllianceCoupomUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewAllianceCoupomUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent only after inflation; a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_alliance_coupom_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewAllianceCoupomUiBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_Count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after image, tv_Count and tv_name are all found; a non-LinearLayout
      // root throws ClassCastException here.
      return new RecyclerviewAllianceCoupomUiBinding((LinearLayout) rootView, image, tvCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose text ends with the resource name, for example
    // ending in id/tv_Count when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
