/*
 * Fills the activity's fourteen view fields, the back icon and thirteen rows, from a root view,
 * and clears them again on unbind. No listeners are attached here; the activity sets its own in
 * initListen after binding.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CommodityManagementActivity_ViewBinding implements Unbinder {
    private CommodityManagementActivity target;


    public CommodityManagementActivity_ViewBinding(CommodityManagementActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public CommodityManagementActivity_ViewBinding(CommodityManagementActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the description
        // string names the field in that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.llChuancaiStatus = Utils.findRequiredViewAsType(source, R.id.ll_chuancai_status, "field 'llChuancaiStatus'", LinearLayout.class);
        target.llHotStatus = Utils.findRequiredViewAsType(source, R.id.ll_hot_status, "field 'llHotStatus'", LinearLayout.class);
        target.llLabelStatus = Utils.findRequiredViewAsType(source, R.id.ll_label_status, "field 'llLabelStatus'", LinearLayout.class);
        target.llRequiredStatus = Utils.findRequiredViewAsType(source, R.id.ll_required_status, "field 'llRequiredStatus'", LinearLayout.class);
        target.llGroupStatus = Utils.findRequiredViewAsType(source, R.id.ll_group_status, "field 'llGroupStatus'", LinearLayout.class);
        target.llDispatchStatus = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_status, "field 'llDispatchStatus'", LinearLayout.class);
        target.llRiderStatus = Utils.findRequiredViewAsType(source, R.id.ll_rider_status, "field 'llRiderStatus'", LinearLayout.class);
        target.llRankStatus = Utils.findRequiredViewAsType(source, R.id.ll_rank_status, "field 'llRankStatus'", LinearLayout.class);
        target.llDeviceStatus = Utils.findRequiredViewAsType(source, R.id.ll_device_status, "field 'llDeviceStatus'", LinearLayout.class);
        target.llTradeStatus = Utils.findRequiredViewAsType(source, R.id.ll_trade_status, "field 'llTradeStatus'", LinearLayout.class);
        target.llCardStatus = Utils.findRequiredViewAsType(source, R.id.ll_card_status, "field 'llCardStatus'", LinearLayout.class);
        target.llRebateStatus = Utils.findRequiredViewAsType(source, R.id.ll_rebate_status, "field 'llRebateStatus'", LinearLayout.class);
        target.llActiveStatus = Utils.findRequiredViewAsType(source, R.id.ll_active_status, "field 'llActiveStatus'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommodityManagementActivity target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the field references are cleared, since this binding attached no listeners of its
        // own.
        target.back = null;
        target.llChuancaiStatus = null;
        target.llHotStatus = null;
        target.llLabelStatus = null;
        target.llRequiredStatus = null;
        target.llGroupStatus = null;
        target.llDispatchStatus = null;
        target.llRiderStatus = null;
        target.llRankStatus = null;
        target.llDeviceStatus = null;
        target.llTradeStatus = null;
        target.llCardStatus = null;
        target.llRebateStatus = null;
        target.llActiveStatus = null;


    }
}
