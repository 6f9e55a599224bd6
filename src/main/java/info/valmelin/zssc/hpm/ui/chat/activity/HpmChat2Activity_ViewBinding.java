/*
 * Connects HpmChat2Activity's view fields and its onViewClicked handler to views found under a
 * root view, and undoes this in unbind. Fields are assigned one after another with required-view
 * lookups. Three clickable views get debouncing listeners that forward to onViewClicked, and they
 * are kept as fields so unbind can detach those listeners.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.EmojiViewPager;
import info.valmelin.zssc.view.ViewPagerPoint;

public class HpmChat2Activity_ViewBinding implements Unbinder {
  private HpmChat2Activity target;

  /**
   * These views are stored only so that unbind can remove their click listeners.
   */
  private View imageEmojiClickView;
  private View tvSendMsgClickView;
  private View ivDelClickView;

  public HpmChat2Activity_ViewBinding(HpmChat2Activity target) {
    // Uses the window's decor view as the root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HpmChat2Activity_ViewBinding(final HpmChat2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_Text, "field 'etText'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewChat = Utils.findRequiredViewAsType(source, R.id.recyclerView_Chat, "field 'recyclerViewChat'", RecyclerView.class);
    target.recyclerViewCustomerService = Utils.findRequiredViewAsType(source, R.id.recyclerView_CustomerService, "field 'recyclerViewCustomerService'", RecyclerView.class);
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_CardName, "field 'tvCardName'", TextView.class);
    target.tvCardCompany = Utils.findRequiredViewAsType(source, R.id.tv_CardCompany, "field 'tvCardCompany'", TextView.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_CustomerService, "field 'llCustomerService'", LinearLayout.class);
    View view;
    // image_Emoji and tv_SendMsg are each found once, then cast into their field and wired for
    // clicks. iv_del below has no field and is only wired.
    view = Utils.findRequiredView(source, R.id.image_Emoji, "field 'imageEmoji' and method 'onViewClicked'");
    target.imageEmoji = Utils.castView(view, R.id.image_Emoji, "field 'imageEmoji'", ImageView.class);
    imageEmojiClickView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before it forwards
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SendMsg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_SendMsg, "field 'tvSendMsg'", TextView.class);
    tvSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPagerEmoji = Utils.findRequiredViewAsType(source, R.id.viewPagerEmoji, "field 'viewPagerEmoji'", EmojiViewPager.class);
    target.viewPagerPoint = Utils.findRequiredViewAsType(source, R.id.viewPagerPoint, "field 'viewPagerPoint'", ViewPagerPoint.class);
    target.llEmoji = Utils.findRequiredViewAsType(source, R.id.ll_Emoji, "field 'llEmoji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    ivDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before any cleanup, so a second call to unbind throws IllegalStateException
    // instead of clearing twice.
    HpmChat2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer holds references to its views after
    // unbind.
    target.title = null;
    target.toolbar = null;
    target.etText = null;
    target.refreshLayout = null;
    target.recyclerViewChat = null;
    target.recyclerViewCustomerService = null;
    target.imagePortrait = null;
    target.tvCardName = null;
    target.tvCardCompany = null;
    target.llCustomerService = null;
    target.imageEmoji = null;
    target.tvSendMsg = null;
    target.viewPagerEmoji = null;
    target.viewPagerPoint = null;
    target.llEmoji = null;

    imageEmojiClickView.setOnClickListener(null);
    imageEmojiClickView = null;
    tvSendMsgClickView.setOnClickListener(null);
    tvSendMsgClickView = null;
    ivDelClickView.setOnClickListener(null);
    ivDelClickView = null;
  }
}
