/*
 * Wraps the member_page_home layout, a LinearLayout root with fifteen named children: clickable
 * rows, icons, a portrait image and text labels. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves every child by id in a fixed sequence and builds the binding
 * only when all fifteen are present. Otherwise it throws a NullPointerException that carries the
 * resource name of the first absent id. Callers then reach each view through the public final
 * fields and reach the root through getRoot.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class MemberPageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a plain TextView despite its name. bind assigns the view found under btn_my_mall to
   * this type.
   */
  @NonNull
  public final TextView btnMyMall;

  /**
   * This is typed as the RoundedImageView widget from the makeramen library. The view under
   * img_portrait must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgPortrait;

  @NonNull
  public final ImageView ivMessages;

  @NonNull
  public final ImageView ivMyQrcode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout rlAccount;

  @NonNull
  public final LinearLayout rlCall;

  @NonNull
  public final LinearLayout rlMessages;

  @NonNull
  public final LinearLayout rlMyAddress;

  @NonNull
  public final LinearLayout rlMyMall;

  @NonNull
  public final LinearLayout rlMyQrcode;

  @NonNull
  public final LinearLayout rlSetting;

  @NonNull
  public final LinearLayout rlVip;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView txtName;

  private MemberPageHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMyMall,
      @NonNull RoundedImageView imgPortrait, @NonNull ImageView ivMessages,
      @NonNull ImageView ivMyQrcode, @NonNull ImageView ivSetting, @NonNull LinearLayout rlAccount,
      @NonNull LinearLayout rlCall, @NonNull LinearLayout rlMessages,
      @NonNull LinearLayout rlMyAddress, @NonNull LinearLayout rlMyMall,
      @NonNull LinearLayout rlMyQrcode, @NonNull LinearLayout rlSetting,
      @NonNull LinearLayout rlVip, @NonNull TextView tvUnread, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnMyMall = btnMyMall;
    this.imgPortrait = imgPortrait;
    this.ivMessages = ivMessages;
    this.ivMyQrcode = ivMyQrcode;
    this.ivSetting = ivSetting;
    this.rlAccount = rlAccount;
    this.rlCall = rlCall;
    this.rlMessages = rlMessages;
    this.rlMyAddress = rlMyAddress;
    this.rlMyMall = rlMyMall;
    this.rlMyQrcode = rlMyQrcode;
    this.rlSetting = rlSetting;
    this.rlVip = rlVip;
    this.tvUnread = tvUnread;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must place getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because the inflater is always told not to
    // attach. Attaching is done by addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.member_page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPageHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen ids are searched in a fixed sequence. The first null result leaves this labeled
    // block before the constructor runs, so no binding is ever built with a missing view.
    missingId: {
      id = R.id.btn_my_mall;
      TextView btnMyMall = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMall == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      RoundedImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.iv_messages;
      ImageView ivMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivMessages == null) {
        break missingId;
      }

      id = R.id.iv_my_qrcode;
      ImageView ivMyQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQrcode == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rl_account;
      LinearLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_call;
      LinearLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_messages;
      LinearLayout rlMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlMessages == null) {
        break missingId;
      }

      id = R.id.rl_my_address;
      LinearLayout rlMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAddress == null) {
        break missingId;
      }

      // This id is spelled rl_myMall, unlike the underscored ids around it. The layout must
      // declare exactly that name for this lookup to succeed.
      id = R.id.rl_myMall;
      LinearLayout rlMyMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMall == null) {
        break missingId;
      }

      id = R.id.rl_my_qrcode;
      LinearLayout rlMyQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlMyQrcode == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      LinearLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      LinearLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when all fifteen children were found.
      return new MemberPageHomeBinding((LinearLayout) rootView, btnMyMall, imgPortrait, ivMessages,
          ivMyQrcode, ivSetting, rlAccount, rlCall, rlMessages, rlMyAddress, rlMyMall, rlMyQrcode,
          rlSetting, rlVip, tvUnread, txtName);
    }
    // This line is reached only through a break, with id holding the first missing view.
    // getResourceName turns that integer into a full resource name for the message. For example,
    // if rl_call is absent, the five checks before it pass and the exception names rl_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
