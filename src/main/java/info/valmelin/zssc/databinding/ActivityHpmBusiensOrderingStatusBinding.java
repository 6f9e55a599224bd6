/*
 * Holds typed references to the views of the activity_hpm_busiens_ordering_status layout: a
 * RecyclerView, a title TextView and a Toolbar under a LinearLayout root. The inflate overloads
 * create the tree and delegate to bind. bind resolves the three children by id and either returns
 * an instance or throws for the first one missing, so every field of a returned binding is
 * non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusiensOrderingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderingStutas;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private ActivityHpmBusiensOrderingStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderingStutas, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvOrderingStutas = rvOrderingStutas;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusiensOrderingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusiensOrderingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root. Attachment happens afterwards and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hpm_busiens_ordering_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusiensOrderingStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so a break reports the right view. For example, if
      // toolbar is absent, rvOrderingStutas and title are found, and id ends at R.id.toolbar.
      id = R.id.rv_ordering_stutas;
      RecyclerView rvOrderingStutas = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderingStutas == null) {
        break missingId;
      }

      // The lookup is confined to descendants of rootView, so title ids used in other layouts do
      // not matter here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityHpmBusiensOrderingStatusBinding((LinearLayout) rootView, rvOrderingStutas,
          title, toolbar);
    }
    // The resource name is resolved only on failure, when id holds the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
