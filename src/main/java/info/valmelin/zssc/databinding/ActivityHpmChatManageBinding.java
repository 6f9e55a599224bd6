/*
 * Gives typed access to layout activity_hpm_chat_manage: a custom image-text button, a tab bar, a
 * pager, a title text view and a toolbar, plus the root row itself. The inflate overloads inflate
 * the layout and delegate to bind, which may also be given an existing tree. bind checks the
 * children one by one and throws on the first missing one. Unlike the other fields, llChatManage
 * is not searched for; it is the root view itself, so it and getRoot return the same object.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.button.ImgTextHBtn;

/**
 * Every public field is final and set once in the private constructor, so a binding never points
 * at views from a different tree.
 */
public final class ActivityHpmChatManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgTextHBtn btnCreateGroup;

  /**
   * Same object as rootView; it is kept as a separate field so code can reach the root under its
   * layout id.
   */
  @NonNull
  public final LinearLayout llChatManage;

  @NonNull
  public final TabLayout tabChatManage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpChatManage;

  private ActivityHpmChatManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImgTextHBtn btnCreateGroup, @NonNull LinearLayout llChatManage,
      @NonNull TabLayout tabChatManage, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ViewPager vpChatManage) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.llChatManage = llChatManage;
    this.tabChatManage = tabChatManage;
    this.title = title;
    this.toolbar = toolbar;
    this.vpChatManage = vpChatManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmChatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityHpmChatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called without attaching so that it returns the inflated root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_hpm_chat_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChatManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in the order btn_create_group, tab_chat_manage, title, toolbar and
    // vp_chat_manage; the first null stops the search and decides which name the exception
    // reports.
    missingId: {
      id = R.id.btn_create_group;
      ImgTextHBtn btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById looks only
      // below the root and would never return the root itself.
      LinearLayout llChatManage = (LinearLayout) rootView;

      id = R.id.tab_chat_manage;
      TabLayout tabChatManage = ViewBindings.findChildViewById(rootView, id);
      if (tabChatManage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A ViewPager from androidx; the layout view must be of that class or a subclass, or this
      // assignment fails.
      id = R.id.vp_chat_manage;
      ViewPager vpChatManage = ViewBindings.findChildViewById(rootView, id);
      if (vpChatManage == null) {
        break missingId;
      }

      // llChatManage and the cast root refer to the same object, so getRoot and llChatManage
      // return the same view.
      return new ActivityHpmChatManageBinding((LinearLayout) rootView, btnCreateGroup,
          llChatManage, tabChatManage, title, toolbar, vpChatManage);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, which
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
