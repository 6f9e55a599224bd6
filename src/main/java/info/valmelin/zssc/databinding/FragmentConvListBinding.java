/*
 * Binds the fragment_conv_list layout, a LinearLayout root with a ListView, an ImageButton and a
 * TextView, into typed fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the three children in field order and either builds the binding or throws, naming
 * the first id not found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentConvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView convListView;

  @NonNull
  public final ImageButton createGroupBtn;

  @NonNull
  public final TextView nullConversation;

  private FragmentConvListBinding(@NonNull LinearLayout rootView, @NonNull ListView convListView,
      @NonNull ImageButton createGroupBtn, @NonNull TextView nullConversation) {
    this.rootView = rootView;
    this.convListView = convListView;
    this.createGroupBtn = createGroupBtn;
    this.nullConversation = nullConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null, since the root is added to it by hand next.
    View root = inflater.inflate(R.layout.fragment_conv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Breaking out lands on the throw with id set to the failed lookup; falling through to the
    // return means nothing was missing.
    missingId: {
      id = R.id.conv_list_view;
      ListView convListView = ViewBindings.findChildViewById(rootView, id);
      if (convListView == null) {
        break missingId;
      }

      id = R.id.create_group_btn;
      ImageButton createGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (createGroupBtn == null) {
        break missingId;
      }

      id = R.id.null_conversation;
      TextView nullConversation = ViewBindings.findChildViewById(rootView, id);
      if (nullConversation == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if bind was given a root that is not a
      // LinearLayout, even though all lookups passed.
      return new FragmentConvListBinding((LinearLayout) rootView, convListView, createGroupBtn,
          nullConversation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
