/*
 * Binds the fragment_contacts layout, a FrameLayout root holding a TextView, a RecyclerView and a
 * SlideNavigationView, into typed fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind checks the three children in order and returns a binding only when all
 * exist; otherwise it throws, naming the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.SlideNavigationView;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SlideNavigationView slideNavigationView;

  private FragmentContactsBinding(@NonNull FrameLayout rootView, @NonNull TextView dialog,
      @NonNull RecyclerView rvContacts, @NonNull SlideNavigationView slideNavigationView) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.rvContacts = rvContacts;
    this.slideNavigationView = slideNavigationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied by hand, so the inflater
    // returns the layout root that bind needs. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A null lookup breaks to the throw after this block; reaching the return means all three
    // views were found.
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.slideNavigationView;
      SlideNavigationView slideNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (slideNavigationView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout passes every lookup and
      // then fails with ClassCastException.
      return new FragmentContactsBinding((FrameLayout) rootView, dialog, rvContacts,
          slideNavigationView);
    }
    // Runs only after a break, with id naming the lookup that returned null, e.g. rv_contacts if
    // dialog was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
