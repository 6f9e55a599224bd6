/*
 * Connects the goods-manage activity's views and click handlers when it is constructed, and
 * releases them again in unbind. The constructor looks up each view by id and stores it in the
 * target activity's fields. Five clickable views send their clicks to target.onViewClick: the
 * goods-type row, the goods-status row, the grounding button, the check-all box and the toolbar
 * back button. Each of these is also kept in a private field so unbind can detach its listener. A
 * binding instance is built once and unbound once; a second unbind throws.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/**
 * Butter Knife Unbinder for the activity; target is non-null from construction until the first
 * unbind.
 */
public class HpmGoodsManageNewsActivity_ViewBinding implements Unbinder {
  private HpmGoodsManageNewsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewGoodsType;

  private View viewGoodsStatus;

  private View viewGrounding;

  private View viewCheckAll;

  private View viewToolbarBack;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public HpmGoodsManageNewsActivity_ViewBinding(HpmGoodsManageNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HpmGoodsManageNewsActivity_ViewBinding(final HpmGoodsManageNewsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Reused for each clickable lookup: the same view object is cast into the target field and
    // also remembered for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_GoodsType, "field 'layoutGoodsType' and method 'onViewClick'");
    target.layoutGoodsType = Utils.castView(view, R.id.layout_GoodsType, "field 'layoutGoodsType'", LinearLayout.class);
    viewGoodsType = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so onViewClick is
    // not run twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_GoodsType, "field 'tvGoodsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_GoodsStatus, "field 'layoutGoodsStatus' and method 'onViewClick'");
    target.layoutGoodsStatus = Utils.castView(view, R.id.layout_GoodsStatus, "field 'layoutGoodsStatus'", LinearLayout.class);
    viewGoodsStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_GoodsStatus, "field 'tvGoodsStatus'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.grounding_bt, "field 'groundingBt' and method 'onViewClick'");
    target.groundingBt = Utils.castView(view, R.id.grounding_bt, "field 'groundingBt'", TextView.class);
    viewGrounding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_all, "field 'checkAll' and method 'onViewClick'");
    target.checkAll = Utils.castView(view, R.id.check_all, "field 'checkAll'", CheckBox.class);
    viewCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back button has no field on the target, so it is found only to attach the listener and
    // store it in viewToolbarBack.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and then clears the field, so a later unbind reaches the check
    // and throws.
    HpmGoodsManageNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.layoutGoodsType = null;
    target.tvGoodsType = null;
    target.layoutGoodsStatus = null;
    target.tvGoodsStatus = null;
    target.etSearch = null;
    target.groundingBt = null;
    target.checkAll = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewGoodsType.setOnClickListener(null);
    viewGoodsType = null;
    viewGoodsStatus.setOnClickListener(null);
    viewGoodsStatus = null;
    viewGrounding.setOnClickListener(null);
    viewGrounding = null;
    viewCheckAll.setOnClickListener(null);
    viewCheckAll = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
