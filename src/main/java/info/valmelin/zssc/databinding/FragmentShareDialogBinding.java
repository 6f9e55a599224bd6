/*
 * Holds typed references to the views of the fragment_share_dialog layout, whose root is a
 * RelativeLayout rather than a LinearLayout. Both inflate methods finish in bind, which looks up
 * twelve child views by ID in a fixed order. bind builds the instance only when all twelve are
 * found, so each public field of a returned binding is non-null; otherwise it throws, naming the
 * first ID not found. The two RecyclerView fields are only located here, with no adapter or layout
 * manager set, so whoever uses the binding must set those. The fields are final and set once.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentShareDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching getRoot's return type; bind casts the given root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llDx;

  @NonNull
  public final LinearLayout llImgDetail;

  @NonNull
  public final LinearLayout llLt;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llShareWay;

  @NonNull
  public final LinearLayout llWxhy;

  /**
   * Found by ID only; setting an adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvGroupChat;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private FragmentShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llCancle, @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llDx,
      @NonNull LinearLayout llImgDetail, @NonNull LinearLayout llLt, @NonNull LinearLayout llPyq,
      @NonNull LinearLayout llShareWay, @NonNull LinearLayout llWxhy,
      @NonNull RecyclerView rvFriend, @NonNull RecyclerView rvGroupChat,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCancle = llCancle;
    this.llCopyLink = llCopyLink;
    this.llDx = llDx;
    this.llImgDetail = llImgDetail;
    this.llLt = llLt;
    this.llPyq = llPyq;
    this.llShareWay = llShareWay;
    this.llWxhy = llWxhy;
    this.rvFriend = rvFriend;
    this.rvGroupChat = rvGroupChat;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view afterwards, so bind receives the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout holding all twelve IDs below; a LinearLayout root
   * here would fail the cast with ClassCastException.
   */
  @NonNull
  public static FragmentShareDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: any failed lookup breaks past the return, leaving id set to the ID that
    // failed.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_dx;
      LinearLayout llDx = ViewBindings.findChildViewById(rootView, id);
      if (llDx == null) {
        break missingId;
      }

      id = R.id.ll_img_detail;
      LinearLayout llImgDetail = ViewBindings.findChildViewById(rootView, id);
      if (llImgDetail == null) {
        break missingId;
      }

      id = R.id.ll_lt;
      LinearLayout llLt = ViewBindings.findChildViewById(rootView, id);
      if (llLt == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_share_way;
      LinearLayout llShareWay = ViewBindings.findChildViewById(rootView, id);
      if (llShareWay == null) {
        break missingId;
      }

      id = R.id.ll_wxhy;
      LinearLayout llWxhy = ViewBindings.findChildViewById(rootView, id);
      if (llWxhy == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.rv_group_chat;
      RecyclerView rvGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupChat == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast is the only check of the root's type, and it runs after all twelve lookups.
      return new FragmentShareDialogBinding((RelativeLayout) rootView, ivImg, llCancle, llCopyLink,
          llDx, llImgDetail, llLt, llPyq, llShareWay, llWxhy, rvFriend, rvGroupChat, tvDescription);
    }
    // Example: if the first eight lookups pass and rv_friend is absent, id holds R.id.rv_friend,
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
