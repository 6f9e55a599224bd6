/*
 * Binds the product detail screen: it finds each required view inside a root view, stores most of
 * them in the activity's fields, and wires clicks to the activity's handlers for buying, the cart,
 * switching, sharing, specification, feedback and onClick. The constructor binds everything at
 * once, while unbind clears the fields and listeners and may run only once. Fifteen view fields
 * keep every clickable view so its listener can be detached later. The activity and this binder
 * share the bound fields, which hold live views only between construction and unbind.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. unbind nulls this field, and a second unbind call
     * throws because of it.
     */
    private ProductDetailActivity target;

    /**
     * Each of these fifteen fields holds a clickable view from construction until unbind. Some of
     * these views are also stored in an activity field and some are not, but every one is kept
     * here so unbind can detach its listener.
     */
    private View view7f09014e;
    private View view7f090e0b;
    private View view7f091014;
    private View view7f09013e;
    private View view7f090ea3;
    private View view7f090ea4;
    private View view7f09017e;
    private View view7f0907da;
    private View view7f0907db;
    private View view7f0907e8;
    private View view7f09072b;
    private View view7f090e20;
    private View view7f090774;
    private View view7f091080;
    private View view7f090ff4;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view, or the first required lookup throws.
     */
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and each throws, naming the field or method in its description, when
     * its id is absent or the view has the wrong type. A failure part way through leaves earlier
     * fields set and later ones unset.
     */
    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.rv_img_detail = Utils.findRequiredViewAsType(source, R.id.rv_img_detail, "field 'rv_img_detail'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.iv_seller_portrait = Utils.findRequiredViewAsType(source, R.id.iv_seller_portrait, "field 'iv_seller_portrait'", RoundedImageView.class);
        target.tv_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tv_seller_name'", TextView.class);
        target.tv_order_sold = Utils.findRequiredViewAsType(source, R.id.tv_order_sold, "field 'tv_order_sold'", TextView.class);
        // The buy, cart, switch and special-price buttons call handlers that take no arguments.
        // Those handlers cannot see which view was pressed, so each button needs its own method.
        view = Utils.findRequiredView(source, R.id.btn_directbuy, "field 'btn_directbuy' and method 'buyDirect'");
        target.btn_directbuy = Utils.castView(view, R.id.btn_directbuy, "field 'btn_directbuy'", TextView.class);
        view7f09014e = view;
        // The debouncing listener ignores a click that arrives too soon after another debounced
        // click. A quick double tap on a purchase or cart button therefore reaches the activity
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyDirect();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addtocart, "field 'tv_addtocart' and method 'addToShopCart'");
        target.tv_addtocart = Utils.castView(view, R.id.tv_addtocart, "field 'tv_addtocart'", TextView.class);
        view7f090e0b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addToShopCart();
            }
        });
        target.ll_useorbuy = Utils.findRequiredViewAsType(source, R.id.ll_useorbuy, "field 'll_useorbuy'", LinearLayout.class);
        target.tv_space = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tv_space'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'switchBuy'");
        target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
        view7f091014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchBuy();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'buy'");
        target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", TextView.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
        target.ll_directbuy = Utils.findRequiredViewAsType(source, R.id.ll_directbuy, "field 'll_directbuy'", LinearLayout.class);
        // The two direct-buy text views both forward to onClick with the pressed view. onClick has
        // to branch on that view to tell them apart from the other onClick sources bound below.
        view = Utils.findRequiredView(source, R.id.tv_directbuyshop, "field 'tv_directbuyshop' and method 'onClick'");
        target.tv_directbuyshop = Utils.castView(view, R.id.tv_directbuyshop, "field 'tv_directbuyshop'", TextView.class);
        view7f090ea3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_directbuyzixun, "field 'tv_directbuyzixun' and method 'onClick'");
        target.tv_directbuyzixun = Utils.castView(view, R.id.tv_directbuyzixun, "field 'tv_directbuyzixun'", TextView.class);
        view7f090ea4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tejiabuy, "field 'btn_tejiabuy' and method 'tejiaBuy'");
        target.btn_tejiabuy = Utils.castView(view, R.id.btn_tejiabuy, "field 'btn_tejiabuy'", TextView.class);
        view7f09017e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tejiaBuy();
            }
        });
        target.iv_log = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'iv_log'", ImageView.class);
        target.ll_coupon_content = Utils.findRequiredViewAsType(source, R.id.ll_coupon_content, "field 'll_coupon_content'", LinearLayout.class);
        target.tv_dianjia = Utils.findRequiredViewAsType(source, R.id.tv_dianjia, "field 'tv_dianjia'", TextView.class);
        target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
        // ll_share and ll_share_price are separate views that call the same share handler, so
        // pressing either one gives the same result.
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'share'");
        target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        view7f0907da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_price, "field 'll_share_price' and method 'share'");
        target.ll_share_price = Utils.castView(view, R.id.ll_share_price, "field 'll_share_price'", LinearLayout.class);
        view7f0907db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        // ll_specification and ll_feedback are bound only for clicks and have no activity field.
        // Their views stay reachable only through the fields kept here.
        view = Utils.findRequiredView(source, R.id.ll_specification, "method 'specification'");
        view7f0907e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.specification();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'feedback'");
        view7f09072b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedback();
            }
        });
        // tv_ask, ll_mall, tv_zixun and tv_shop also forward to onClick, which makes six views in
        // this screen share that handler with the two direct-buy views. A new onClick source in
        // the layout must be handled there as well.
        view = Utils.findRequiredView(source, R.id.tv_ask, "method 'onClick'");
        view7f090e20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mall, "method 'onClick'");
        view7f090774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zixun, "method 'onClick'");
        view7f091080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
        view7f090ff4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before anything else, so a second unbind throws IllegalStateException
        // instead of clearing fields twice.
        ProductDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is nulled, which releases the view tree from the activity. Any activity
        // code that runs after unbind and reads these fields gets null.
        target.toolbar = null;
        target.txt_name = null;
        target.txt_price = null;
        target.tv_original_price = null;
        target.tv_description = null;
        target.rv_img_detail = null;
        target.nestedScrollView = null;
        target.iv_seller_portrait = null;
        target.tv_seller_name = null;
        target.tv_order_sold = null;
        target.btn_directbuy = null;
        target.tv_addtocart = null;
        target.ll_useorbuy = null;
        target.tv_space = null;
        target.tv_switch = null;
        target.btn_buy = null;
        target.ll_directbuy = null;
        target.tv_directbuyshop = null;
        target.tv_directbuyzixun = null;
        target.btn_tejiabuy = null;
        target.iv_log = null;
        target.ll_coupon_content = null;
        target.tv_dianjia = null;
        target.iv_rank = null;
        target.ll_share = null;
        target.ll_share_price = null;

        // Each listener is an anonymous class holding the activity, so it is removed before the
        // kept view is dropped. Without this step, a view that outlives the screen would keep the
        // activity reachable.
        view7f09014e.setOnClickListener(null);
        view7f09014e = null;
        view7f090e0b.setOnClickListener(null);
        view7f090e0b = null;
        view7f091014.setOnClickListener(null);
        view7f091014 = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090ea3.setOnClickListener(null);
        view7f090ea3 = null;
        view7f090ea4.setOnClickListener(null);
        view7f090ea4 = null;
        view7f09017e.setOnClickListener(null);
        view7f09017e = null;
        view7f0907da.setOnClickListener(null);
        view7f0907da = null;
        view7f0907db.setOnClickListener(null);
        view7f0907db = null;
        view7f0907e8.setOnClickListener(null);
        view7f0907e8 = null;
        view7f09072b.setOnClickListener(null);
        view7f09072b = null;
        view7f090e20.setOnClickListener(null);
        view7f090e20 = null;
        view7f090774.setOnClickListener(null);
        view7f090774 = null;
        view7f091080.setOnClickListener(null);
        view7f091080 = null;
        view7f090ff4.setOnClickListener(null);
        view7f090ff4 = null;
    }
}
