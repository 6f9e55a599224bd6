/*
 * Gives typed access to the single title TextView of a red-envelope choose-title row. inflate
 * creates the row from its layout and hands it to bind, which finds tv_Title under the root and
 * returns a binding, or throws naming the missing id. The root must be a LinearLayout, since bind
 * casts it to that type.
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
 * A view binding for the recyclerview_hpm_red_envelope_choose_title view XML file.
 */
public final class RecyclerviewHpmRedEnvelopeChooseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private RecyclerviewHpmRedEnvelopeChooseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row carries no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static RecyclerviewHpmRedEnvelopeChooseTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeChooseTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_red_envelope_choose_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeChooseTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving the block by break means the lookup failed; falling through to the return means
    // tv_Title was found.
    missingId: {
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new RecyclerviewHpmRedEnvelopeChooseTitleBinding((LinearLayout) rootView, tvTitle);
    }
    // Turns the failed numeric id into its resource name, ending in tv_Title, so the error points
    // at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
