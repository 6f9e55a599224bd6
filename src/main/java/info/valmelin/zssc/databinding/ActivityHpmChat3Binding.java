/*
 * Wraps a chat layout whose root view is itself a ChatView and keeps its eight required
 * descendants in final fields, so an activity can reach them without repeated lookups. The inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind can also be
 * called directly on a tree that already exists. It looks the ids up in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.chat.define.ChatView;
import info.valmelin.zssc.hpm.ui.chat.define.XhsEmoticonsKeyBoard;

import jiguang.chat.view.listview.DropDownListView;

public final class ActivityHpmChat3Binding implements ViewBinding {
  /**
   * Refers to the same object as chatView, because bind passes its single cast of the root into
   * both constructor parameters.
   */
  @NonNull
  private final ChatView rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  @NonNull
  public final Button jmuiAtMeBtn;

  @NonNull
  public final TextView jmuiGroupNumTv;

  @NonNull
  public final RelativeLayout jmuiMenuTitleBar;

  @NonNull
  public final ImageButton jmuiReturnBtn;

  @NonNull
  public final ImageButton jmuiRightBtn;

  @NonNull
  public final TextView jmuiTitle;

  @NonNull
  public final DropDownListView lvChat;

  private ActivityHpmChat3Binding(@NonNull ChatView rootView, @NonNull ChatView chatView,
      @NonNull XhsEmoticonsKeyBoard ekBar, @NonNull Button jmuiAtMeBtn,
      @NonNull TextView jmuiGroupNumTv, @NonNull RelativeLayout jmuiMenuTitleBar,
      @NonNull ImageButton jmuiReturnBtn, @NonNull ImageButton jmuiRightBtn,
      @NonNull TextView jmuiTitle, @NonNull DropDownListView lvChat) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.ekBar = ekBar;
    this.jmuiAtMeBtn = jmuiAtMeBtn;
    this.jmuiGroupNumTv = jmuiGroupNumTv;
    this.jmuiMenuTitleBar = jmuiMenuTitleBar;
    this.jmuiReturnBtn = jmuiReturnBtn;
    this.jmuiRightBtn = jmuiRightBtn;
    this.jmuiTitle = jmuiTitle;
    this.lvChat = lvChat;
  }

  @Override
  @NonNull
  public ChatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmChat3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmChat3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout parameters. Passing false stops the
    // inflater from attaching the root, so it is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_hpm_chat3, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChat3Binding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, so a root of another type fails here with
    // ClassCastException before any child id is checked.
    ChatView chatView = (ChatView) rootView;

    int id;
    // Every step writes its id before the lookup, so a break leaves id naming the first view not
    // found. Falling through to the return means all eight were present.
    missingId: {
      id = R.id.ek_bar;
      // findChildViewById searches beneath rootView, and its generic result is cast on assignment.
      // A view of the wrong class under ek_bar therefore throws ClassCastException instead of
      // breaking out.
      XhsEmoticonsKeyBoard ekBar = ViewBindings.findChildViewById(rootView, id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.jmui_at_me_btn;
      Button jmuiAtMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAtMeBtn == null) {
        break missingId;
      }

      id = R.id.jmui_group_num_tv;
      TextView jmuiGroupNumTv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiGroupNumTv == null) {
        break missingId;
      }

      id = R.id.jmui_menu_title_bar;
      RelativeLayout jmuiMenuTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jmuiMenuTitleBar == null) {
        break missingId;
      }

      id = R.id.jmui_return_btn;
      ImageButton jmuiReturnBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmuiReturnBtn == null) {
        break missingId;
      }

      id = R.id.jmui_right_btn;
      ImageButton jmuiRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmuiRightBtn == null) {
        break missingId;
      }

      id = R.id.jmui_title;
      TextView jmuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (jmuiTitle == null) {
        break missingId;
      }

      id = R.id.lv_chat;
      DropDownListView lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      return new ActivityHpmChat3Binding((ChatView) rootView, chatView, ekBar, jmuiAtMeBtn,
          jmuiGroupNumTv, jmuiMenuTitleBar, jmuiReturnBtn, jmuiRightBtn, jmuiTitle, lvChat);
    }
    // getResourceName gives the qualified resource name, so a missing lv_chat is reported as a
    // name ending in id/lv_chat rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
