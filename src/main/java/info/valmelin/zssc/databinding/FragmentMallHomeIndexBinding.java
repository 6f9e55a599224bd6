/*
 * Binds the fragment_mall_home_index layout to typed fields so callers reach its views without
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds each required
 * child by ID in a fixed order, wraps the footer and header sub-layouts in their own binding
 * classes, and passes everything to the private constructor. A missing child stops bind with an
 * exception naming that child's ID, so a partly filled binding is never returned.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ScrollRecyclerView;

public final class FragmentMallHomeIndexBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind casts the passed view to FrameLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flBackbg;

    @NonNull
    public final LinearLayout flSaoyisao;

    @NonNull
    public final FrameLayout flSaoyisaobg;

    @NonNull
    public final LinearLayout flXiaoxi;

    @NonNull
    public final FrameLayout flXiaoxibg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSaoyisao;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivXiaoxi;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSy;

    @NonNull
    public final LinearLayout llToolbarContent;

    /**
     * Held as a nested binding rather than a raw view: bind wraps the found footer view with
     * LayoutClassicFooterBinding.bind, so its inner views are reached through this object.
     */
    @NonNull
    public final LayoutClassicFooterBinding swipeLoadMoreFooter;

    /**
     * Wrapped the same way as the footer, through LayoutTwitterHeaderBinding.bind.
     */
    @NonNull
    public final LayoutTwitterHeaderBinding swipeRefreshHeader;

    @NonNull
    public final ScrollRecyclerView swipeTarget;

    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;

    @NonNull
    public final TextView tvMessageNum;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final View vBg;

    /**
     * Private so that only bind creates instances, after every argument was found non-null; it
     * stores the references without checking them again.
     */
    private FragmentMallHomeIndexBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
            @NonNull FrameLayout flBackbg, @NonNull LinearLayout flSaoyisao,
            @NonNull FrameLayout flSaoyisaobg, @NonNull LinearLayout flXiaoxi,
            @NonNull FrameLayout flXiaoxibg, @NonNull ImageView ivBack, @NonNull ImageView ivSaoyisao,
            @NonNull ImageView ivSearch, @NonNull ImageView ivXiaoxi, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llSy, @NonNull LinearLayout llToolbarContent,
            @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
            @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
            @NonNull ScrollRecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
            @NonNull TextView tvMessageNum, @NonNull TextView tvSearch, @NonNull View vBg) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.flBackbg = flBackbg;
        this.flSaoyisao = flSaoyisao;
        this.flSaoyisaobg = flSaoyisaobg;
        this.flXiaoxi = flXiaoxi;
        this.flXiaoxibg = flXiaoxibg;
        this.ivBack = ivBack;
        this.ivSaoyisao = ivSaoyisao;
        this.ivSearch = ivSearch;
        this.ivXiaoxi = ivXiaoxi;
        this.llSearch = llSearch;
        this.llSy = llSy;
        this.llToolbarContent = llToolbarContent;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.tvMessageNum = tvMessageNum;
        this.tvSearch = tvSearch;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so the binding, not the inflater, decides
        // attachment; passing parent still lets the root's layout params be generated from it.
        View root = inflater.inflate(R.layout.fragment_mall_home_index, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing-view exception leaves the root already
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMallHomeIndexBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; when a lookup fails it still names that view,
        // which is what the error message after the block reports.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below and skips the
        // constructor; only reaching the return means all twenty child views were found.
        missingId: {
            id = R.id.fl_back;
            // The lookup order fixes which ID is reported: if both fl_back and fl_backbg were
            // absent, the search stops here and only fl_back is named.
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.fl_backbg;
            FrameLayout flBackbg = ViewBindings.findChildViewById(rootView, id);
            if (flBackbg == null) {
                break missingId;
            }

            id = R.id.fl_saoyisao;
            LinearLayout flSaoyisao = ViewBindings.findChildViewById(rootView, id);
            if (flSaoyisao == null) {
                break missingId;
            }

            id = R.id.fl_saoyisaobg;
            FrameLayout flSaoyisaobg = ViewBindings.findChildViewById(rootView, id);
            if (flSaoyisaobg == null) {
                break missingId;
            }

            id = R.id.fl_xiaoxi;
            LinearLayout flXiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (flXiaoxi == null) {
                break missingId;
            }

            id = R.id.fl_xiaoxibg;
            FrameLayout flXiaoxibg = ViewBindings.findChildViewById(rootView, id);
            if (flXiaoxibg == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_saoyisao;
            ImageView ivSaoyisao = ViewBindings.findChildViewById(rootView, id);
            if (ivSaoyisao == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_xiaoxi;
            ImageView ivXiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (ivXiaoxi == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_sy;
            LinearLayout llSy = ViewBindings.findChildViewById(rootView, id);
            if (llSy == null) {
                break missingId;
            }

            id = R.id.ll_toolbarContent;
            LinearLayout llToolbarContent = ViewBindings.findChildViewById(rootView, id);
            if (llToolbarContent == null) {
                break missingId;
            }

            id = R.id.swipe_load_more_footer;
            // Fetched as a plain View and checked for null before its binding class sees it, so a
            // missing footer is reported by its own ID here.
            View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
            if (swipeLoadMoreFooter == null) {
                break missingId;
            }
            // Wrapping happens as soon as the view is found, before the header lookup, so any
            // exception from the footer's bind surfaces ahead of later missing IDs.
            LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

            id = R.id.swipe_refresh_header;
            View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshHeader == null) {
                break missingId;
            }
            LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

            id = R.id.swipe_target;
            ScrollRecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
            if (swipeTarget == null) {
                break missingId;
            }

            id = R.id.swipeToLoadLayout;
            SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeToLoadLayout == null) {
                break missingId;
            }

            id = R.id.tv_message_num;
            TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNum == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; if the layout root is not a FrameLayout,
            // the cast throws ClassCastException here instead of the missing-ID error.
            return new FragmentMallHomeIndexBinding((FrameLayout) rootView, flBack, flBackbg,
                    flSaoyisao, flSaoyisaobg, flXiaoxi, flXiaoxibg, ivBack, ivSaoyisao, ivSearch,
                    ivXiaoxi, llSearch, llSy, llToolbarContent, binding_swipeLoadMoreFooter,
                    binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout, tvMessageNum,
                    tvSearch, vBg);
        }
        // Turns the numeric ID into its full resource name for the message; for example, if
        // tv_search were absent, id still equals R.id.tv_search and the message ends with that
        // name in package:id/tv_search form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means a layout lacking a required view fails at bind time
        // rather than when a field is later used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
