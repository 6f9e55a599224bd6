/*
 * Binds MyProductDetailActivity's view fields and click handlers to views found under a given
 * root, and undoes both in unbind. The constructor needs the activity's layout to be in place
 * already, because every lookup is required and fails when its id is absent. unbind clears the
 * activity's fields, detaches the four click listeners and may be called only once.
 */
package info.valmelin.zssc.page.mall.myMall;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public class MyProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private MyProductDetailActivity target;

    /**
     * Views that carry click listeners are kept here, apart from the activity's fields, so unbind
     * can remove the listeners even from ll_share and ll_feedback, which have no field on the
     * activity.
     */
    private View btnShelfView;

    private View btnEditProductView;

    private View llShareView;

    private View llFeedbackView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public MyProductDetailActivity_ViewBinding(MyProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyProductDetailActivity_ViewBinding(final MyProductDetailActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_sold_out = Utils.findRequiredViewAsType(source, R.id.tv_sold_out, "field 'tv_sold_out'", TextView.class);
        // One view serves as both the btn_shelf field and the Shelf click target, so it is looked
        // up once and cast afterwards. The description string names both uses for the error raised
        // when the id is missing.
        View btnShelfView = Utils.findRequiredView(source, R.id.btn_shelf, "field 'btn_shelf' and method 'Shelf'");
        target.btn_shelf = Utils.castView(btnShelfView, R.id.btn_shelf, "field 'btn_shelf'", TextView.class);
        this.btnShelfView = btnShelfView;
        // The listener is debounced, and the click itself is handled by the activity, not here.
        btnShelfView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Shelf();
            }
        });
        View btnEditProductView = Utils.findRequiredView(source, R.id.btn_edit_product, "field 'btn_edit_product' and method 'editProduct'");
        target.btn_edit_product = Utils.castView(btnEditProductView, R.id.btn_edit_product, "field 'btn_edit_product'", TextView.class);
        this.btnEditProductView = btnEditProductView;
        btnEditProductView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editProduct();
            }
        });
        target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv_img_detail = Utils.findRequiredViewAsType(source, R.id.rv_img_detail, "field 'rv_img_detail'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.mVpEvent = Utils.findRequiredViewAsType(source, R.id.vp_event, "field 'mVpEvent'", AutoScrollViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
        View view;
        // ll_share and ll_feedback only get click handlers. The share handler passes the clicked
        // view on to onClick, so the activity receives the view that was tapped.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'feedback'");
        llFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedback();
            }
        });
    }

    @Override
    public void unbind() {
        MyProductDetailActivity target = this.target;
        // Stops a double unbind, which would otherwise call setOnClickListener on views already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_price = null;
        target.tv_sold_out = null;
        target.btn_shelf = null;
        target.btn_edit_product = null;
        target.tv_original_price = null;
        target.toolbar = null;
        target.rv_img_detail = null;
        target.nestedScrollView = null;
        target.tv_description = null;
        target.mVpEvent = null;
        target.mIndicator = null;

        // Each anonymous listener holds the final target, so listeners are detached before the
        // stored views are dropped.
        btnShelfView.setOnClickListener(null);
        btnShelfView = null;
        btnEditProductView.setOnClickListener(null);
        btnEditProductView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        llFeedbackView.setOnClickListener(null);
        llFeedbackView = null;
    }
}
