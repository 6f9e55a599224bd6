/*
 * Binds a layout rooted in a LinearLayout: sixteen required descendants, including two
 * RecyclerViews, a SmartRefreshLayout, an EditText, an EmojiViewPager and a ViewPagerPoint, are
 * found once and exposed as final fields. inflate builds the tree from the layout resource and
 * delegates to bind, which can also be used on an existing tree. bind checks the ids one by one in
 * declaration order. It either returns a complete instance or throws for the first id absent from
 * the tree.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.EmojiViewPager;
import info.valmelin.zssc.view.ViewPagerPoint;

public final class ActivityHpmChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imageEmoji;

  @NonNull
  public final ImageView imagePortrait;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final RecyclerView recyclerViewCustomerService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCardCompany;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final EmojiViewPager viewPagerEmoji;

  @NonNull
  public final ViewPagerPoint viewPagerPoint;

  /**
   * Called only from bind, after every lookup has returned non-null, which is what makes the
   * NonNull markings on every field hold.
   */
  private ActivityHpmChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView imageEmoji, @NonNull ImageView imagePortrait, @NonNull ImageView ivDel,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llEmoji,
      @NonNull RecyclerView recyclerViewChat, @NonNull RecyclerView recyclerViewCustomerService,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvCardCompany, @NonNull TextView tvCardName, @NonNull TextView tvSendMsg,
      @NonNull EmojiViewPager viewPagerEmoji, @NonNull ViewPagerPoint viewPagerPoint) {
    this.rootView = rootView;
    this.etText = etText;
    this.imageEmoji = imageEmoji;
    this.imagePortrait = imagePortrait;
    this.ivDel = ivDel;
    this.llCustomerService = llCustomerService;
    this.llEmoji = llEmoji;
    this.recyclerViewChat = recyclerViewChat;
    this.recyclerViewCustomerService = recyclerViewCustomerService;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCardCompany = tvCardCompany;
    this.tvCardName = tvCardName;
    this.tvSendMsg = tvSendMsg;
    this.viewPagerEmoji = viewPagerEmoji;
    this.viewPagerPoint = viewPagerPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast, which is the top of the tree all
    // the fields live in.
    return rootView;
  }

  @NonNull
  public static ActivityHpmChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's layout_ attributes are not applied to it here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout parameters for that
    // parent, while leaving the addView call to the branch below.
    View root = inflater.inflate(R.layout.activity_hpm_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChatBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last assigned value survives a break and
    // can be turned into the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first of them
      // is named in the exception, starting with et_Text.
      id = R.id.et_Text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.image_Emoji;
      ImageView imageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageEmoji == null) {
        break missingId;
      }

      id = R.id.image_Portrait;
      ImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_CustomerService;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_Emoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.recyclerView_Chat;
      RecyclerView recyclerViewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChat == null) {
        break missingId;
      }

      id = R.id.recyclerView_CustomerService;
      RecyclerView recyclerViewCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomerService == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Ids such as title and toolbar also appear in other bindings. Reusing them is harmless
      // because the search is confined to this rootView's descendants.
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

      id = R.id.tv_CardCompany;
      TextView tvCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCompany == null) {
        break missingId;
      }

      id = R.id.tv_CardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_SendMsg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.viewPagerEmoji;
      EmojiViewPager viewPagerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEmoji == null) {
        break missingId;
      }

      id = R.id.viewPagerPoint;
      ViewPagerPoint viewPagerPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPoint == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child was found. A root of the wrong type
      // therefore surfaces as ClassCastException only when all sixteen lookups succeeded.
      return new ActivityHpmChatBinding((LinearLayout) rootView, etText, imageEmoji, imagePortrait,
          ivDel, llCustomerService, llEmoji, recyclerViewChat, recyclerViewCustomerService,
          refreshLayout, title, toolbar, tvCardCompany, tvCardName, tvSendMsg, viewPagerEmoji,
          viewPagerPoint);
    }
    // Resources.getResourceName maps the saved integer back to its qualified name, and the
    // NullPointerException carries that name. For example, a layout lacking viewPagerPoint yields
    // a message ending in id/viewPagerPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
