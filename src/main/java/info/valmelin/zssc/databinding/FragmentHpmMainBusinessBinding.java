/*
 * Binds the fragment_hpm_main_business layout. inflate builds the view tree, attaches it to a
 * parent if asked, and passes the root to bind. bind finds an image, an inner LinearLayout and a
 * RecyclerView by ID and wraps them together with the root. If any child is missing, binding stops
 * with a NullPointerException that names that ID, so a caller gets either a fully filled binding
 * or none.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentHpmMainBusinessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView imageBusinessEwm;

  public final LinearLayout llWholeView;

  public final RecyclerView recyclerView;

  private FragmentHpmMainBusinessBinding(LinearLayout rootView, ImageView imageBusinessEwm,
      LinearLayout llWholeView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageBusinessEwm = imageBusinessEwm;
    this.llWholeView = llWholeView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHpmMainBusinessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHpmMainBusinessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hpm_main_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHpmMainBusinessBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the ID whose lookup failed; for example, if only ll_whole_view is absent, the
    // message names ll_whole_view.
    missingId: {
      id = R.id.image_BusinessEwm;
      ImageView imageBusinessEwm = ViewBindings.findChildViewById(rootView, id);
      if (imageBusinessEwm == null) {
        break missingId;
      }

      id = R.id.ll_whole_view;
      LinearLayout llWholeView = ViewBindings.findChildViewById(rootView, id);
      if (llWholeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHpmMainBusinessBinding((LinearLayout) rootView, imageBusinessEwm,
          llWholeView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
