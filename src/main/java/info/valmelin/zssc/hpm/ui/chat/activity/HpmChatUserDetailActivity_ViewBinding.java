/*
 * Binds HpmChatUserDetailActivity's view fields to views found by id and routes clicks on the
 * action button, the note-name row, the clear-history row and the report row to its onViewClicked.
 * Each of these clicks goes through a DebouncingOnClickListener. unbind undoes all of this by
 * clearing the target, the bound fields and the four listeners, and it can succeed only once.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmChatUserDetailActivity_ViewBinding implements Unbinder {
  private HpmChatUserDetailActivity target;

  private View tvBtnView;

  private View llUpdateNoteNameView;

  private View llClearMsgView;

  private View linearReportView;

  @UiThread
  public HpmChatUserDetailActivity_ViewBinding(HpmChatUserDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpmChatUserDetailActivity_ViewBinding(final HpmChatUserDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // Each clickable view is stored on the activity and also kept here, so unbind can remove its
    // listener. findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_Btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_Btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_UpdateNoteName, "field 'llUpdateNoteName' and method 'onViewClicked'");
    target.llUpdateNoteName = Utils.castView(view, R.id.ll_UpdateNoteName, "field 'llUpdateNoteName'", LinearLayout.class);
    llUpdateNoteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ClearMsg, "field 'llClearMsg' and method 'onViewClicked'");
    target.llClearMsg = Utils.castView(view, R.id.ll_ClearMsg, "field 'llClearMsg'", LinearLayout.class);
    llClearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The report row has no field on the activity, so only its listener and this reference are
    // kept.
    view = Utils.findRequiredView(source, R.id.linear_report, "method 'onViewClicked'");
    linearReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmChatUserDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imagePortrait = null;
    target.tvName = null;
    target.tvBtn = null;
    target.llUpdateNoteName = null;
    target.llClearMsg = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click handlers.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    llUpdateNoteNameView.setOnClickListener(null);
    llUpdateNoteNameView = null;
    llClearMsgView.setOnClickListener(null);
    llClearMsgView = null;
    linearReportView.setOnClickListener(null);
    linearReportView = null;
  }
}
