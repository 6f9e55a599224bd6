/*
 * Finds the order detail screen's views inside a root view, stores them in the activity's fields,
 * and attaches click listeners that forward to the activity's onClick. The constructor does all
 * the binding at once. unbind reverses it by nulling every field and detaching each listener, and
 * it may run only once per instance. The four view fields keep the clickable views so unbind can
 * reach them, including two views that no activity field holds. The activity's own code reads the
 * bound fields, which hold live views only between construction and unbind.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class OrderDetail2Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binder fills. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private OrderDetail2Activity target;

    /**
     * Each of these four fields holds a clickable view from construction until unbind, kept only
     * so its listener can be removed later.
     */
    private View view7f09082f;
    private View view7f090778;
    private View view7f0907e1;
    private View view7f090e77;

    /**
     * Binds against the activity window's decor view. The content view must already be set when
     * this runs, or the required lookups find nothing and construction fails.
     */
    public OrderDetail2Activity_ViewBinding(OrderDetail2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, with the quoted description in its message, when the id is
     * missing under source or the view has another type. A layout that drops or retypes any of
     * these ids therefore breaks construction instead of leaving a null field.
     */
    public OrderDetail2Activity_ViewBinding(final OrderDetail2Activity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The tv_status field is filled from the view whose id is btn_status, so the field name
        // and the layout id differ here.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'tv_status'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", RoundedImageView.class);
        target.tv_people_name = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tv_people_name'", TextView.class);
        target.ll_productContainer = Utils.findRequiredViewAsType(source, R.id.ll_productContainer, "field 'll_productContainer'", LinearLayout.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.ll_pay_way = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'll_pay_way'", LinearLayout.class);
        target.ll_pay_time = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'll_pay_time'", LinearLayout.class);
        target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.ll_fahuoshijian = Utils.findRequiredViewAsType(source, R.id.ll_fahuoshijian, "field 'll_fahuoshijian'", LinearLayout.class);
        target.tv_fahuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_fahuoshijian, "field 'tv_fahuoshijian'", TextView.class);
        target.ll_status_container = Utils.findRequiredViewAsType(source, R.id.ll_status_container, "field 'll_status_container'", LinearLayout.class);
        // One view backs both a field and a click handler here. It is found once, cast for the
        // field, and reused for the listener, and the description names both uses so a failure
        // message covers either.
        view = Utils.findRequiredView(source, R.id.ll_wuliu, "field 'll_wuliu' and method 'onClick'");
        target.ll_wuliu = Utils.castView(view, R.id.ll_wuliu, "field 'll_wuliu'", LinearLayout.class);
        view7f09082f = view;
        // The debouncing listener drops a click that comes too soon after another debounced click,
        // so a double tap does not run onClick twice. The pressed view is passed on so onClick can
        // tell its sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_express_area = Utils.findRequiredViewAsType(source, R.id.tv_express_area, "field 'tv_express_area'", TextView.class);
        target.tv_express_time = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'tv_express_time'", TextView.class);
        target.ll_wanchengshijian = Utils.findRequiredViewAsType(source, R.id.ll_wanchengshijian, "field 'll_wanchengshijian'", LinearLayout.class);
        target.tv_wanchengshijian = Utils.findRequiredViewAsType(source, R.id.tv_wanchengshijian, "field 'tv_wanchengshijian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_meiyouwuliu, "field 'll_meiyouwuliu' and method 'onClick'");
        target.ll_meiyouwuliu = Utils.castView(view, R.id.ll_meiyouwuliu, "field 'll_meiyouwuliu'", LinearLayout.class);
        view7f090778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_shipType = Utils.findRequiredViewAsType(source, R.id.tv_shipType, "field 'tv_shipType'", TextView.class);
        target.ll_djq = Utils.findRequiredViewAsType(source, R.id.ll_djq, "field 'll_djq'", LinearLayout.class);
        target.tv_djq = Utils.findRequiredViewAsType(source, R.id.tv_djq, "field 'tv_djq'", TextView.class);
        target.tv_djq_name = Utils.findRequiredViewAsType(source, R.id.tv_djq_name, "field 'tv_djq_name'", TextView.class);
        // ll_shop and tv_connect_mj get only a listener and no activity field, so the activity
        // sees them only as the View passed to onClick. Four different views therefore share the
        // one onClick handler.
        view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
        view7f0907e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_connect_mj, "method 'onClick'");
        view7f090e77 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and cleared before any work, so a repeated call finds null and throws
        // instead of clearing fields a second time.
        OrderDetail2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are nulled, the activity's fields no longer hold the view tree. Any activity
        // code that reads these fields after unbind gets null.
        target.toolbar = null;
        target.tv_status = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.iv_portrait = null;
        target.tv_people_name = null;
        target.ll_productContainer = null;
        target.tv_freight = null;
        target.tv_price = null;
        target.tv_order_num = null;
        target.tv_order_time = null;
        target.ll_pay_way = null;
        target.ll_pay_time = null;
        target.tv_pay_way = null;
        target.tv_pay_time = null;
        target.ll_fahuoshijian = null;
        target.tv_fahuoshijian = null;
        target.ll_status_container = null;
        target.ll_wuliu = null;
        target.tv_express_area = null;
        target.tv_express_time = null;
        target.ll_wanchengshijian = null;
        target.tv_wanchengshijian = null;
        target.ll_meiyouwuliu = null;
        target.tv_shipType = null;
        target.ll_djq = null;
        target.tv_djq = null;
        target.tv_djq_name = null;

        // The anonymous listeners capture the activity. Detaching them stops the views from
        // keeping the activity reachable, and nulling the kept references releases the views from
        // this binder.
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
        view7f090778.setOnClickListener(null);
        view7f090778 = null;
        view7f0907e1.setOnClickListener(null);
        view7f0907e1 = null;
        view7f090e77.setOnClickListener(null);
        view7f090e77 = null;
    }
}
