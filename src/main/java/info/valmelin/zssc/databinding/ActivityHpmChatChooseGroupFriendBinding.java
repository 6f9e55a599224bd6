/*
 * Binds a layout rooted in a LinearLayout that holds an EditText, two RecyclerViews, a Toolbar and
 * a TextView, storing each in a final field. inflate creates the tree and passes it to bind. bind
 * looks the five ids up in order and returns an instance only when all are present; otherwise it
 * throws for the first absent one.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmChatChooseGroupFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetermine;

  private ActivityHpmChatChooseGroupFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerViewAll,
      @NonNull RecyclerView recyclerViewSelect, @NonNull Toolbar toolbar,
      @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewSelect = recyclerViewSelect;
    this.toolbar = toolbar;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmChatChooseGroupFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmChatChooseGroupFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. Attaching is left to the
    // following check, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_hpm_chat_choose_group_friend, parent, false);
    // Requires a non-null parent whenever the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChatChooseGroupFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id on the view that was
    // missing. For example, a layout without recyclerView_select reports that id even though
    // et_Search and recyclerView_All were found.
    missingId: {
      id = R.id.et_Search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_All;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerView_select;
      RecyclerView recyclerViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups have succeeded.
      return new ActivityHpmChatChooseGroupFriendBinding((LinearLayout) rootView, etSearch,
          recyclerViewAll, recyclerViewSelect, toolbar, tvDetermine);
    }
    // The failing integer id is turned back into its resource name, so the NullPointerException
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
