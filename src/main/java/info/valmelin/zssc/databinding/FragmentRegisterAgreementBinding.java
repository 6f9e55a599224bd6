/*
 * Holds typed references to the views of the fragment_register_agreement layout. The inflate
 * methods both finish in bind, and bind can also be called on an existing root. bind looks up
 * eight child views by ID in order and builds the instance only when all eight are found;
 * otherwise it throws, naming the ID that failed. The root must be a LinearLayout for the final
 * cast to succeed.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentRegisterAgreementBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NestedScrollView, so its scroll methods are available without a cast.
   */
  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserservice;

  private FragmentRegisterAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsl, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvManager, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTitle, @NonNull TextView tvUserservice) {
    this.rootView = rootView;
    this.nsl = nsl;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvManager = tvManager;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvUserservice = tvUserservice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view afterwards, so the layout's own root, not the parent, is
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_register_agreement, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing ID, or ClassCastException if rootView is not
   * a LinearLayout.
   */
  @NonNull
  public static FragmentRegisterAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id set to the failed ID for the message after the block.
    missingId: {
      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This ID is spelled tv_Content with a capital C, unlike the other IDs; resource names are
      // case-sensitive, so the layout must use that exact spelling.
      id = R.id.tv_Content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userservice;
      TextView tvUserservice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserservice == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentRegisterAgreementBinding((LinearLayout) rootView, nsl, tvAgree, tvCancel,
          tvContent, tvManager, tvPrivacy, tvTitle, tvUserservice);
    }
    // getResourceName turns the int ID into a package:type/entry name, for example ending in
    // id/tv_privacy if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
