/*
 * Binds fragment_business_write_offs_user_list to a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree, and bind finds both children by id before
 * constructing the binding, so neither public field is ever null in a returned object.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class FragmentBusinessWriteOffsUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWriteOffsUserList;

  @NonNull
  public final SmartRefreshLayout srfWriteOffsUserList;

  /**
   * Private; bind is the only caller and passes both children only after checking them.
   */
  private FragmentBusinessWriteOffsUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWriteOffsUserList,
      @NonNull SmartRefreshLayout srfWriteOffsUserList) {
    this.rootView = rootView;
    this.rvWriteOffsUserList = rvWriteOffsUserList;
    this.srfWriteOffsUserList = srfWriteOffsUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessWriteOffsUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessWriteOffsUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand below, so the value given to bind is
    // always the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_business_write_offs_user_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessWriteOffsUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler view is looked up first, so if both ids are absent the error names
      // rv_write_offs_user_list.
      id = R.id.rv_write_offs_user_list;
      RecyclerView rvWriteOffsUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvWriteOffsUserList == null) {
        break missingId;
      }

      id = R.id.srf_write_offs_user_list;
      SmartRefreshLayout srfWriteOffsUserList = ViewBindings.findChildViewById(rootView, id);
      if (srfWriteOffsUserList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentBusinessWriteOffsUserListBinding((LinearLayout) rootView,
          rvWriteOffsUserList, srfWriteOffsUserList);
    }
    // id holds whichever of the two lookups broke, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
