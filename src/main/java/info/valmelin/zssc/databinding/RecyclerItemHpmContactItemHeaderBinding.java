/*
 * Binds recycler_item_hpm_contact_item_header, a LinearLayout holding three LinearLayouts, two
 * TextViews and a plain View, and exposes them as public final fields. inflate builds the layout
 * and delegates to bind, which resolves the six children in declaration order. All six must exist,
 * or bind throws with the first missing ID. The returned object stays tied to one inflated root
 * and holds nothing else.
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

public final class RecyclerItemHpmContactItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tvFriendVerificationNum;

  @NonNull
  public final TextView tvGroupVerificationNum;

  /**
   * Typed as plain View, so a view of any class with ID view_line satisfies the lookup, and no
   * cast can fail for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Three LinearLayout and two TextView parameters sit side by side, so arguments of the same type
   * could be swapped without a compile error.
   */
  private RecyclerItemHpmContactItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llSearchTitle,
      @NonNull LinearLayout llVerify, @NonNull TextView tvFriendVerificationNum,
      @NonNull TextView tvGroupVerificationNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llSearchTitle = llSearchTitle;
    this.llVerify = llVerify;
    this.tvFriendVerificationNum = tvFriendVerificationNum;
    this.tvGroupVerificationNum = tvGroupVerificationNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHpmContactItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHpmContactItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching, when requested, is a
    // separate addView call that needs the parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_hpm_contact_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHpmContactItemHeaderBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    // The six lookups run in order: ll_group, ll_search_title, ll_verify,
    // tv_friend_verification_num, tv_group_verification_num, view_line. If ll_verify and view_line
    // are both absent, the break at ll_verify leaves id as R.id.ll_verify, and view_line is never
    // checked.
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_search_title;
      LinearLayout llSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTitle == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.tv_friend_verification_num;
      TextView tvFriendVerificationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendVerificationNum == null) {
        break missingId;
      }

      id = R.id.tv_group_verification_num;
      TextView tvGroupVerificationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupVerificationNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RecyclerItemHpmContactItemHeaderBinding((LinearLayout) rootView, llGroup,
          llSearchTitle, llVerify, tvFriendVerificationNum, tvGroupVerificationNum, viewLine);
    }
    // Converts the failing int ID into a readable resource name for the exception text; an ID
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
