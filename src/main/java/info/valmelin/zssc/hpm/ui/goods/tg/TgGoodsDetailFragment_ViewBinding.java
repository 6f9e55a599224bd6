/*
 * Connects a fragment's layout to its fields with Butter Knife. The constructor looks up each view
 * in the given root and stores it on the fragment. For eight tappable views it also keeps its own
 * reference and installs a click listener that forwards to the fragment's single onViewClicked
 * method. unbind reverses this by nulling every fragment field and detaching those eight
 * listeners. It must run once, after the constructor, when the fragment's view is torn down; a
 * second call throws.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public class TgGoodsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the binding as already cleared.
     */
    private TgGoodsDetailFragment target;

    /**
     * Kept only so unbind can remove the click listener from each tappable view, because unbind
     * nulls the fragment's own fields before it reaches the listeners.
     */
    private View view2131231638;
    private View view2131231641;
    private View view2131231644;
    private View view2131231648;
    private View view2131231650;
    private View view2131231649;
    private View view2131231655;
    private View view2131231656;

    /**
     * source is the root of the inflated layout. Each lookup throws an IllegalStateException that
     * names the field from its description string when the id is missing or the view is not the
     * expected class, so a layout edit that drops or retypes one of these views fails here at
     * once. target is final so the anonymous listeners can capture it.
     */
    public TgGoodsDetailFragment_ViewBinding(final TgGoodsDetailFragment target, View source) {
        this.target = target;

        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_SalesVolume, "field 'tvSalesVolume'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_GoodsTime, "field 'tvGoodsTime'", TextView.class);
        target.tvGoodsUseTime = Utils.findRequiredViewAsType(source, R.id.tv_GoodsUseTime, "field 'tvGoodsUseTime'", TextView.class);
        target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_GoodsContent, "field 'tvGoodsContent'", TextView.class);
        target.ll_GoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_GoodsContent, "field 'll_GoodsContent'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // Tappable views are found with findRequiredView first so the same View object can be cast
        // into the field, remembered for unbind, and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_MoreCommTents, "field 'tvMoreCommTents' and method 'onViewClicked'");
        target.tvMoreCommTents = Utils.castView(view, R.id.tv_MoreCommTents, "field 'tvMoreCommTents'", TextView.class);
        view2131231638 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
        // after a click, so a fast double tap reaches onViewClicked once. Its enabled state is
        // shared by all such listeners, so two of these buttons tapped together also count once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method with the tapped view, so the fragment
                // must tell them apart by the view's id. The listener captures the constructor's
                // target, not this.target, and keeps calling the fragment until unbind removes it.
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewCommTents = Utils.findRequiredViewAsType(source, R.id.rv_CommTents, "field 'recyclerViewCommTents'", RecyclerView.class);
        target.tvNoComments = Utils.findRequiredViewAsType(source, R.id.tv_NoComments, "field 'tvNoComments'", TextView.class);
        target.llGoodsComment = Utils.findRequiredViewAsType(source, R.id.ll_GoodsComment, "field 'llGoodsComment'", LinearLayout.class);
        target.llSpellGroup = Utils.findRequiredViewAsType(source, R.id.ll_spell_group, "field 'llSpellGroup'", LinearLayout.class);
        target.rvSpellGroup = Utils.findRequiredViewAsType(source, R.id.rv_spell_group, "field 'rvSpellGroup'", RecyclerView.class);
        target.recyclerViewAllGoods = Utils.findRequiredViewAsType(source, R.id.rv_AllGoods, "field 'recyclerViewAllGoods'", RecyclerView.class);
        target.tvNoAllGoods = Utils.findRequiredViewAsType(source, R.id.tv_NoAllGoods, "field 'tvNoAllGoods'", TextView.class);
        target.pvPreferentialPrice1 = Utils.findRequiredViewAsType(source, R.id.pv_preferential_price1, "field 'pvPreferentialPrice1'", PriceView.class);
        // The field is typed PriceView although its id is tv_PreferentialPrice2; the cast checks
        // the actual view class, so the layout must declare a PriceView under that id.
        target.pvPreferentialPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialPrice2, "field 'pvPreferentialPrice2'", PriceView.class);
        target.pvPrice = Utils.findRequiredViewAsType(source, R.id.pv_price, "field 'pvPrice'", PriceView.class);
        // The field tvDp receives the view with id tv_apply_fanli, and renaming either side must
        // keep this pairing.
        View view1 = Utils.findRequiredView(source, R.id.tv_apply_fanli, "field 'tvDp' and method 'onViewClicked'");
        target.tvDp = Utils.castView(view1, R.id.tv_apply_fanli, "field 'tvDp'", TextView.class);
        view2131231641 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_Qg, "field 'tvQg' and method 'onViewClicked'");
        target.tvQg = Utils.castView(view2, R.id.tv_Qg, "field 'tvQg'", TextView.class);
        view2131231648 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_spell_group, "field 'tvSpellGroup' and method 'onViewClicked'");
        target.tvSpellGroup = Utils.castView(view3, R.id.tv_spell_group, "field 'tvSpellGroup'", TextView.class);
        view2131231650 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_KeFu, "field 'tvKeFu' and method 'onViewClicked'");
        target.tvKeFu = Utils.castView(view4, R.id.tv_KeFu, "field 'tvKeFu'", TextView.class);
        view2131231644 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDarenSharePrice = Utils.findRequiredViewAsType(source, R.id.tv_DarenSharePrice, "field 'tvDarenSharePrice'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_DarenShare, "field 'tvDarenShare' and method 'onViewClicked'");
        target.tvDarenShare = Utils.castView(view5, R.id.tv_DarenShare, "field 'tvDarenShare'", TextView.class);
        view2131231649 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDarenShare = Utils.findRequiredViewAsType(source, R.id.ll_DarenShare, "field 'llDarenShare'", LinearLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_RedEnvelopeText1, "field 'tvRedEnvelopeText1' and method 'onViewClicked'");
        target.tvRedEnvelopeText1 = Utils.castView(view6, R.id.tv_RedEnvelopeText1, "field 'tvRedEnvelopeText1'", TextView.class);
        view2131231655 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_RedEnvelopeText2, "field 'tvRedEnvelopeText2' and method 'onViewClicked'");
        target.tvRedEnvelopeText2 = Utils.castView(view7, R.id.tv_RedEnvelopeText2, "field 'tvRedEnvelopeText2'", TextView.class);
        view2131231656 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing this.target before anything else makes a second unbind
        // call throw rather than null the fields twice.
        TgGoodsDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected while the fragment instance
        // lives on, for example after its view is destroyed and before a new one is created.
        target.tvGoodsName = null;
        target.tvSalesVolume = null;
        target.banner = null;
        target.tabLayout = null;
        target.tvGoodsTime = null;
        target.tvGoodsUseTime = null;
        target.tvGoodsContent = null;
        target.ll_GoodsContent = null;
        target.webView = null;
        target.tvMoreCommTents = null;
        target.recyclerViewCommTents = null;
        target.tvNoComments = null;
        target.llGoodsComment = null;
        target.llSpellGroup = null;
        target.rvSpellGroup = null;
        target.recyclerViewAllGoods = null;
        target.tvNoAllGoods = null;
        target.pvPreferentialPrice1 = null;
        target.pvPreferentialPrice2 = null;
        target.pvPrice = null;
        target.tvDp = null;
        target.tvQg = null;
        target.tvSpellGroup = null;
        target.tvKeFu = null;
        target.tvDarenSharePrice = null;
        target.tvDarenShare = null;
        target.llDarenShare = null;
        target.tvRedEnvelopeText1 = null;
        target.tvRedEnvelopeText2 = null;

        // Each listener holds the fragment, so removing it from the remembered view stops a late
        // tap from calling onViewClicked on a fragment whose fields are already null. The order of
        // removal does not matter.
        view2131231638.setOnClickListener(null);
        view2131231638 = null;
        view2131231644.setOnClickListener(null);
        view2131231644 = null;
        view2131231650.setOnClickListener(null);
        view2131231650 = null;
        view2131231648.setOnClickListener(null);
        view2131231648 = null;
        view2131231641.setOnClickListener(null);
        view2131231641 = null;
        view2131231649.setOnClickListener(null);
        view2131231649 = null;
        view2131231655.setOnClickListener(null);
        view2131231655 = null;
        view2131231656.setOnClickListener(null);
        view2131231656 = null;
    }
}
