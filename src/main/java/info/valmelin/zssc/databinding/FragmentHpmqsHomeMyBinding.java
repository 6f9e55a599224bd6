/*
 * Binds the views of fragment_hpmqs_home_my to a LinearLayout root: a RoundedImageView, four
 * LinearLayouts and a TextView. inflate passes the new root to bind. bind finds each view by R.id
 * and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first id not found.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class FragmentHpmqsHomeMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imagePortrait;

  /**
   * The four LinearLayout fields share a type, so the constructor's argument order (llAccount,
   * llKeFu, llMessage, llUserInfo) must match bind's call, or the fields would silently hold each
   * other's views.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llKeFu;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvName;

  private FragmentHpmqsHomeMyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imagePortrait, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llKeFu, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imagePortrait = imagePortrait;
    this.llAccount = llAccount;
    this.llKeFu = llKeFu;
    this.llMessage = llMessage;
    this.llUserInfo = llUserInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; after inflate with attachToParent true it already
    // has a parent and must not be added again.
    return rootView;
  }

  @NonNull
  public static FragmentHpmqsHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmqsHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not parent; attaching through
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hpmqs_home_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmqsHomeMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure, so a layout lacking both image_Portrait and tv_name
    // reports only image_Portrait.
    missingId: {
      id = R.id.image_Portrait;
      RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.ll_Account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_KeFu;
      LinearLayout llKeFu = ViewBindings.findChildViewById(rootView, id);
      if (llKeFu == null) {
        break missingId;
      }

      id = R.id.ll_Message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_UserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast holds only for a LinearLayout root; any other root type throws ClassCastException
      // here after all six lookups succeed.
      return new FragmentHpmqsHomeMyBinding((LinearLayout) rootView, imagePortrait, llAccount,
          llKeFu, llMessage, llUserInfo, tvName);
    }
    // For a missing name view, the message ends in id/tv_name, because getResourceName returns the
    // package:id/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
