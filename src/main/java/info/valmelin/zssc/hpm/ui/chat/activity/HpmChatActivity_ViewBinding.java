/*
 * Connects HpmChatActivity's view fields to views in its layout. The constructor looks up each id
 * in a root view and assigns it to the activity's package-private field, and unbind sets them all
 * back to null. A binding can be cleared only once.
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
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class HpmChatActivity_ViewBinding implements Unbinder {
  private HpmChatActivity target;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  public HpmChatActivity_ViewBinding(HpmChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HpmChatActivity_ViewBinding(HpmChatActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error message.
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
  }

  @Override
  public void unbind() {
    HpmChatActivity target = this.target;
    // A second unbind throws instead of silently repeating; target is cleared first, so any later
    // call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds them after unbinding.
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
  }
}
