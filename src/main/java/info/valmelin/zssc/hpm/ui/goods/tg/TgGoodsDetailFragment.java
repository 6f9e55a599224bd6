/*
 * Shows the detail page of one group-buy goods item, whose id comes from the fragment arguments
 * under "GoodsId". The detail request fills the name, prices, banner, and either rich text or a
 * list of images, and stores the business id, preferential price and spec lists. Only after that
 * data arrives does it start the follow-up requests: other goods from the same business, then red
 * envelopes and comments; the join-group specs; the open spell-group orders; and, for a daren of
 * level above zero, the activity commission. Click handlers read this shared state. All but the
 * more-comments handler first check login, then open spec dialogs that lead to order submission or
 * payment.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.ImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseLazyFragment;
import info.valmelin.zssc.hpm.bean.comment.HpmComments;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoodsInfo;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmJoinGroupGoodsBean;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmNewJoinGroupBean;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmPublicSpellGroupGetOrdersBean;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.ui.comment.activity.HpmCommentsActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.daRenComment.HpmGoodsDarenCommentActivity;
import info.valmelin.zssc.hpm.ui.comment.adapter.HpmCommentsAdapter;
import info.valmelin.zssc.hpm.ui.goods.HpmGoodsToStoreAdapter;
import info.valmelin.zssc.hpm.ui.goods.spec.HpmSpecDialogFragment;
import info.valmelin.zssc.hpm.ui.palceOrder.activity.HpmTgGoodsSubmitOrderActivity;
import info.valmelin.zssc.hpm.ui.palceOrder.activity.HpmTgGoodsSubmitOrder_Old_Activity;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;
import info.valmelin.zssc.hpm.view.dialog.RedEnvelopeReceiveDialogFragment;
import info.valmelin.zssc.hpm.view.dialog.SpecDialogFragment;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseBannerAdapter;
import info.valmelin.zssc.view.priceView.PriceView;
import info.valmelin.zssc.hpm.view.HorizontalSpaceItemDecoration;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also acts as the SpecDialogFragment.OnChooseGoodsSpec listener, so a spec chosen in that dialog
 * goes to onChooseSpec.
 */
public class TgGoodsDetailFragment extends BaseLazyFragment implements SpecDialogFragment.OnChooseGoodsSpec {

    /**
     * Set from getActivity() in initView, so it is null if the fragment was not attached then. The
     * image loader, adapters, toasts and every activity launch in this class use it.
     */
    private Context context;

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Both preferential price views show the same formatted preferentialPrice.
     */
    @BindView(R.id.tv_PreferentialPrice2)
    PriceView pvPreferentialPrice2;
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;
    @BindView(R.id.pv_preferential_price1)
    PriceView pvPreferentialPrice1;
    @BindView(R.id.pv_price)
    PriceView pvPrice;
    @BindView(R.id.tv_SalesVolume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_GoodsTime)
    TextView tvGoodsTime;
    @BindView(R.id.tv_GoodsUseTime)
    TextView tvGoodsUseTime;
    @BindView(R.id.tv_GoodsContent)
    TextView tvGoodsContent;
    @BindView(R.id.tv_KeFu)
    TextView tvKeFu;
    @BindView(R.id.tv_Qg)
    TextView tvQg;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rv_AllGoods)
    RecyclerView recyclerViewAllGoods;
    @BindView(R.id.tv_NoAllGoods)
    TextView tvNoAllGoods;
    @BindView(R.id.rv_CommTents)
    RecyclerView recyclerViewCommTents;
    @BindView(R.id.tv_RedEnvelopeText1)
    TextView tvRedEnvelopeText1;
    @BindView(R.id.tv_RedEnvelopeText2)
    TextView tvRedEnvelopeText2;
    @BindView(R.id.tv_MoreCommTents)
    TextView tvMoreCommTents;
    @BindView(R.id.tv_NoComments)
    TextView tvNoComments;
    @BindView(R.id.ll_GoodsContent)
    LinearLayout ll_GoodsContent;
    @BindView(R.id.ll_GoodsComment)
    LinearLayout llGoodsComment;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_DarenShare)
    LinearLayout llDarenShare;
    @BindView(R.id.tv_DarenShare)
    TextView tvDarenShare;
    @BindView(R.id.tv_DarenSharePrice)
    TextView tvDarenSharePrice;
    /**
     * Bound to tv_apply_fanli, but the field is named tvDp. It is made visible only for a daren
     * whose level is above zero.
     */
    @BindView(R.id.tv_apply_fanli)
    TextView tvDp;
    /**
     * Container for the open spell-group orders. The orders request makes it visible when at least
     * one order comes back and hides it when the list is null or empty.
     */
    @BindView(R.id.ll_spell_group)
    LinearLayout llSpellGroup;
    @BindView(R.id.tv_spell_group)
    TextView tvSpellGroup;
    @BindView(R.id.rv_spell_group)
    RecyclerView rvSpellGroup;


    /**
     * Copied from the detail response and passed to the new submit-order screen when buying.
     */
    private boolean isExpress;
    /**
     * All four are null until the detail request succeeds. businessId is the String.valueOf of the
     * numeric business id. It goes into request URLs, query parameters and launched screens, so a
     * tap before the detail arrives passes null.
     */
    private String businessId, goodsName, goodsId, preferentialPrice;
    /**
     * Filled from the detail specs by appending; nothing here clears it. The buy dialog is built
     * from it, and while it is empty a tap on the buy button shows the sold-out toast instead.
     */
    private List<HpmGoodsSpecs> hpmGoodsSpecsList = new ArrayList<>();
    /**
     * Extra options from the detail response, handed to the buy spec dialog along with the specs.
     */
    private List<HpmGoodsDetailBean.OptionsBean> mOptionsList = new ArrayList<>();
    private ImageLoader imageLoader;
    /**
     * These handles are kept only so onDestroyView can cancel the matching requests.
     */
    private HttpCall getGoodsDetailHttpCall, getBusinessAllGoodsHttpCall, getGoodsCommentHttpCall,
            getActivityGoodsDetailHttpCall, getRedEnvelopeHttpCall;
    private HpmGoodsToStoreAdapter toStoreAdapter;
    private HpmCommentsAdapter commentsAdapter;
    /**
     * isLogin is read in initView and refreshed by each loginStatus call. isActivityGoods becomes
     * true only when the detail response flags the goods as part of an activity.
     */
    private boolean isLogin, isActivityGoods;
    private String activityId, goodsImage;
    /**
     * Stays null until the activity request succeeds. The share click does nothing while it is
     * null.
     */
    private HpmActivityGoodsInfo hpmActivityGoodsInfo;
    /**
     * Read from persistence only when logged in at initView, and again in onActivityResult. While
     * it is null, the detail callback skips the daren share section.
     */
    private HpmDarenDetail hpmDarenInfo;
    /**
     * Created on the first tap of the buy button and reused after that, keeping the spec list it
     * was built with.
     */
    private HpmSpecDialogFragment hpmSpecDialogFragment;
    /**
     * 团购 参团
     */
    private HpmNewJoinGroupBean mHpmNewJoinGroupBean, mHpmAddJoinGroupBean;
    /**
     * Starts out over the same empty list as mHpmPublicSpellGroupGetOrdersBeans. Its item button
     * reports the tapped position to addSpellGroup.
     */
    private HpmSpellGroupOrderAdapter mHpmSpellGroupOrderAdapter;
    /**
     * Spec dialog for starting a new spell group. Like the buy dialog, it is created once and then
     * reused.
     */
    private HpmSpecDialogFragment hpmJoinGroupSpecDialogFragment;

    /**
     * 默认拼团列表
     */
    private static final int STATUS_SPELL_GROUP_ALL = 0;
    /**
     * 拼单中列表
     */
    private static final int STATUS_SPELL_GROUPING = 2;

    /**
     * Last join-group goods response. Its specs are copied into hpmJoinGroupGoodsSpecsList.
     */
    private HpmJoinGroupGoodsBean mHpmJoinGroupGoodsBean;
    /**
     * The orders request replaces this with a new list, and the same instance is then given to the
     * adapter. addSpellGroup indexes this field by adapter position, so the field and the
     * adapter's list must stay the same list.
     */
    private List<HpmPublicSpellGroupGetOrdersBean> mHpmPublicSpellGroupGetOrdersBeans = new ArrayList<>();

    /**
     * Specs offered when starting a spell group. It stays empty until the join-group request
     * succeeds with at least one spec.
     */
    private List<HpmGoodsSpecs> hpmJoinGroupGoodsSpecsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_tg_goods_info;
    }

    /**
     * Binds views, reads login state and the goods id, and sets up the customer-service icon, tabs
     * and the three lists. It then attaches the listeners that depend on businessId and the order
     * list, both of which are filled later by the requests.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must run before any bound field is touched. Every @BindView field is null until this
        // call.
        ButterKnife.bind(this, view);
        // If the fragment is not attached here, context stays null, imageLoader is never created
        // and isLogin stays false.
        context = getActivity();
        if (context != null) {
            imageLoader = ImageLoader.with(context);
            isLogin = PersistenceUtil.getIsLogin(context);
        }

        // Without a "GoodsId" argument, goodsId stays null and ends up as the text "null" in the
        // detail URL.
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsId = arguments.getString("GoodsId");
        }

        // A logged-out user never loads daren info, so both the apply button and the share section
        // stay hidden for them.
        if (isLogin) {
            hpmDarenInfo = PersistenceUtil.getDarenInfo(context);
            if (hpmDarenInfo != null) {
                if (hpmDarenInfo.getLevel() > 0) {
                    tvDp.setVisibility(View.VISIBLE);
                }
            }
        }
        tvKeFu.setText("客服");
        // setCompoundDrawables draws using the drawable's own bounds, so the 80 by 80 pixel bounds
        // must be set first. Without them the icon would have no size.
        Drawable collectDrawable = getResources().getDrawable(R.drawable.kfgl);
        collectDrawable.setBounds(0, 0, 80, 80);
        tvKeFu.setCompoundDrawables(null, collectDrawable, null, null);

        // The tab order fixes the positions the listener below switches on: 0 is the content
        // panel, 1 the comments panel, 2 the business page.
        tabLayout.addTab(tabLayout.newTab().setText("图文详情"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        tabLayout.addTab(tabLayout.newTab().setText("商家介绍"));

        toStoreAdapter = new HpmGoodsToStoreAdapter(context);
        // Spacing of 10 dp, converted to pixels for the current screen, between the horizontal
        // goods cards.
        recyclerViewAllGoods.addItemDecoration(new HorizontalSpaceItemDecoration(ScreenUtil.dp2px(context, 10),
                ScreenUtil.dp2px(context, 10)));
        recyclerViewAllGoods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Nested scrolling is turned off so this list does not take part in nested scroll dispatch
        // with its parents. The comment list below is set up the same way.
        recyclerViewAllGoods.setNestedScrollingEnabled(false);
        recyclerViewAllGoods.setAdapter(toStoreAdapter);

        commentsAdapter = new HpmCommentsAdapter(context);
        recyclerViewCommTents.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                R.drawable.divider_1dp_grey));
        recyclerViewCommTents.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewCommTents.setNestedScrollingEnabled(false);
        recyclerViewCommTents.setAdapter(commentsAdapter);

        initLazyData(view, savedInstanceState);

        // Tapping another goods card of the same business opens a fresh detail screen for that
        // goods id.
        toStoreAdapter.setOnItemClickListener(hpmGoodsBean -> HpmTgGoodsDetailActivity.startIntent(context, String.valueOf(hpmGoodsBean.getId())));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0 and 1 swap which panel is visible. Tab 2 only launches the business
                // screen and leaves both panels unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        llGoodsComment.setVisibility(View.GONE);
                        ll_GoodsContent.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ll_GoodsContent.setVisibility(View.GONE);
                        llGoodsComment.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // businessId is null here if the detail request has not yet succeeded.
                        HpmBusinessDetailActivity.startIntent(context, businessId);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Once tab 2 is the selected tab, tapping it again fires a reselect, not a select.
                // Without this branch, a second visit to the business page would need switching
                // tabs first.
                if (tab.getPosition() == 2) {
                    HpmBusinessDetailActivity.startIntent(context, businessId);
                }
            }

        });

        // The adapter starts with the initial empty list. The orders callback later swaps in the
        // real one.
        mHpmSpellGroupOrderAdapter = new HpmSpellGroupOrderAdapter(context, mHpmPublicSpellGroupGetOrdersBeans);
        rvSpellGroup.setLayoutManager(new LinearLayoutManager(context));
        rvSpellGroup.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        rvSpellGroup.setAdapter(mHpmSpellGroupOrderAdapter);
        // The adapter reports only a position. addSpellGroup turns it into an order id through
        // mHpmPublicSpellGroupGetOrdersBeans.
        mHpmSpellGroupOrderAdapter.setOnItemClickListener(new HpmSpellGroupOrderAdapter.OnItemClickListener() {
            @Override
            public void onToSpellGroup(int position) {
                addSpellGroup(position);
            }
        });
    }

    /**
     * The detail request is the single entry point. Every other request on this page starts from
     * its callbacks or from a click.
     */
    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {
        getGoodsInfo();
    }

    /**
     * Sends a GET for the goods detail without a session. Every view and field that depends on the
     * goods is filled inside its success callback.
     */
    private void getGoodsInfo() {
        Map<String, String> map = new HashMap<>();
        getGoodsDetailHttpCall = new HttpCall("HaiPaiMao/Goods/GetDetail/" + goodsId, map, "Get");
        getGoodsDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // A failed status check leaves the page empty and starts none of the follow-up
                // requests.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmGoodsDetailBean hpmGoodsDetailBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            HpmGoodsDetailBean.class);
                    // String.valueOf turns a numeric id, for example 42, into "42" for URLs and
                    // query parameters.
                    businessId = String.valueOf(hpmGoodsDetailBean.getBusinessId());
                    goodsName = hpmGoodsDetailBean.getName();
                    tvGoodsName.setText(goodsName);
                    // Kept as a string, and getRedEnvelope parses it back with Double.parseDouble.
                    // For example, a value of 9.9 becomes "9.9" and parses back to 9.9.
                    preferentialPrice = String.valueOf(hpmGoodsDetailBean.getPreferentialPrice());
                    pvPreferentialPrice1.setTextPrice(Utils.formatClientDecimal(preferentialPrice));
                    pvPreferentialPrice2.setTextPrice(Utils.formatClientDecimal(preferentialPrice));
                    pvPrice.setTextPrice(Utils.formatClientDecimal(hpmGoodsDetailBean.getPrice()));
                    isExpress = hpmGoodsDetailBean.isExpress();
                    tvSalesVolume.setText("销量指数：" + Utils.goodSalesVolume(String.valueOf(hpmGoodsDetailBean.getBrowse()),
                            String.valueOf(hpmGoodsDetailBean.getSalesVolume()), preferentialPrice));

                    // The first picture is kept for the daren comment screen launched by the apply
                    // button.
                    if (hpmGoodsDetailBean.getPirctures() != null && hpmGoodsDetailBean.getPirctures().size() > 0) {
                        goodsImage = hpmGoodsDetailBean.getPirctures().get(0);
                    }

                    // Content images are preferred. The pictures are used only when content is
                    // null, so an empty non-null content list gives no images at all.
                    ArrayList<String> imageList = new ArrayList<>();
                    if (hpmGoodsDetailBean.getContent() != null) {
                        for (int i = 0; i < hpmGoodsDetailBean.getContent().size(); i++) {
                            imageList.add(hpmGoodsDetailBean.getContent().get(i).getImg());
                        }
                    } else if (hpmGoodsDetailBean.getPirctures() != null) {
                        imageList.addAll(hpmGoodsDetailBean.getPirctures());
                    }

                    // Each detail spec becomes an HpmGoodsSpecs entry; the spec text goes into
                    // setSpace. A null spec list leaves hpmGoodsSpecsList empty, so buying shows
                    // the sold-out toast.
                    if (hpmGoodsDetailBean.getSpecs() != null) {
                        for (HpmGoodsDetailBean.SpecsBean specsBean : hpmGoodsDetailBean.getSpecs()) {
                            HpmGoodsSpecs hpmGoodsSpecs = new HpmGoodsSpecs();
                            hpmGoodsSpecs.setId(specsBean.getId());
                            hpmGoodsSpecs.setGoodsId(specsBean.getGoodsId());
                            hpmGoodsSpecs.setPicture(specsBean.getPicture());
                            hpmGoodsSpecs.setPrice(specsBean.getPrice());
                            hpmGoodsSpecs.setPreferentialPrice(specsBean.getPreferentialPrice());
                            hpmGoodsSpecs.setSpace(specsBean.getSpec());
                            hpmGoodsSpecs.setStock(specsBean.getStock());
                            hpmGoodsSpecs.setMemberPrice(specsBean.getMemberPrice());
                            hpmGoodsSpecsList.add(hpmGoodsSpecs);
                        }
                    }

                    if (hpmGoodsDetailBean.getOptions() != null && hpmGoodsDetailBean.getOptions().size() > 0) {
                        mOptionsList.addAll(hpmGoodsDetailBean.getOptions());
                    }


                    // activityId is stored so onActivityResult can request the same activity
                    // later.
                    if (hpmGoodsDetailBean.isIsActivity()) {
                        isActivityGoods = true;
                        activityId = String.valueOf(hpmGoodsDetailBean.getActivityId());
                    }

                    // This is the same daren check that onActivityResult repeats. The commission
                    // request needs activityId and preferentialPrice, which are only set at this
                    // point.
                    if (hpmDarenInfo != null) {
                        if (hpmDarenInfo.getLevel() > 0) {
                            tvDp.setVisibility(View.VISIBLE);
                            if (isActivityGoods) {
                                llDarenShare.setVisibility(View.VISIBLE);
                                getActivityGoodsInfo(activityId, preferentialPrice);
                            }
                        }
                    }

                    // The banner uses the picture list directly. Clicks copy it into a new
                    // ArrayList for the viewer screen, along with the tapped index.
                    GoodsImageBannerAdapter goodsImageBannerAdapter = new GoodsImageBannerAdapter(getContext(),
                            hpmGoodsDetailBean.getPirctures());
                    banner.setLoopTime(3000);
                    banner.setAdapter(goodsImageBannerAdapter);
                    // getContext() is cast to LifecycleOwner, so the host activity must implement
                    // it or this line throws ClassCastException.
                    banner.addBannerLifecycleObserver((LifecycleOwner) getContext());
                    banner.setOnBannerListener((data, position) -> HpmImageCircleActivity.startIntent(context,
                            new ArrayList<>(hpmGoodsDetailBean.getPirctures()), position));

                    // Non-empty rich text takes precedence. The WebView shows it, and the groupon
                    // rule, content text and image list in the else branch are not built at all.
                    if (hpmGoodsDetailBean.getRichText() != null && !hpmGoodsDetailBean.getRichText().equals("")) {
                        webView.setVisibility(View.VISIBLE);
                        String data = hpmGoodsDetailBean.getRichText();
                        // JavaScript stays off, and the prepended style makes every image fit the
                        // view width while keeping its aspect ratio.
                        webView.getSettings().setJavaScriptEnabled(false);
                        webView.loadData("<style type=\"text/css\">img{width:100% !important;height:auto !important;}</style>" + data,
                                "text/html; charset=UTF-8", null);
                    } else {

                        // In this branch getGrouponRule() must be non-null, and both times must be
                        // at least 10 characters long, or substring throws. A value shaped like
                        // "yyyy-MM-ddTHH:mm:ss" is cut to "yyyy-MM-dd". The two branches differ
                        // only in the holiday suffix.
                        if (hpmGoodsDetailBean.getGrouponRule().isIsHolidayUsed()) {
                            tvGoodsTime.setText("有效期：" + hpmGoodsDetailBean.getGrouponRule().getStartTime().substring(0, 10)
                                    + " 至 " + hpmGoodsDetailBean.getGrouponRule().getEndTime().substring(0, 10) + "（节假期通用)");
                        } else {
                            tvGoodsTime.setText("有效期：" + hpmGoodsDetailBean.getGrouponRule().getStartTime().substring(0, 10)
                                    + " 至 " + hpmGoodsDetailBean.getGrouponRule().getEndTime().substring(0, 10) + "（节假期不通用)");
                        }

                        // Use start and end are joined with a hyphen as given, with no formatting.
                        tvGoodsUseTime.setText("使用时间：" + hpmGoodsDetailBean.getGrouponRule().getUseStartTime()
                                + "-" + hpmGoodsDetailBean.getGrouponRule().getUseEndTime());
                        // Content and rule are concatenated after stripping only the "<p>" and
                        // "</p>" tags; any other markup stays in the text. For example, "<p>A</p>"
                        // and "<p>B</p>" give "AB".
                        String CS = "";
                        if (hpmGoodsDetailBean.getGrouponContent() != null) {
                            CS = hpmGoodsDetailBean.getGrouponContent().replace("<p>", "").replace("</p>", "");
                        }
                        if (hpmGoodsDetailBean.getGrouponRule().getRule() != null) {
                            CS += hpmGoodsDetailBean.getGrouponRule().getRule().replace("<p>", "").replace("</p>", "");
                        }
                        tvGoodsContent.setText(CS);

                        // Both time labels always carry their prefix, so their checks pass
                        // whenever this branch runs. Only the content label can be left without
                        // being made visible here, when both parts are null or strip down to blank
                        // text.
                        if (!TextUtils.isEmpty(tvGoodsTime.getText().toString().trim())) {
                            tvGoodsTime.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(tvGoodsUseTime.getText().toString().trim())) {
                            tvGoodsUseTime.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(tvGoodsContent.getText().toString().trim())) {
                            tvGoodsContent.setVisibility(View.VISIBLE);
                        }

                        // Each image becomes a full-width ImageView appended to the content panel,
                        // and only the first gets a 10 dp top margin. position is copied into a
                        // final local so each click listener opens the viewer at its own index.
                        for (int i = 0; i < imageList.size(); i++) {
                            final int position = i;
                            ImageView imageView = new ImageView(context);
                            imageLoader.loadImage("http://upfiles.example:80/" + imageList.get(i), imageView);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            if (i == 0) {
                                layoutParams.topMargin = ScreenUtil.dp2px(context, 10);
                            }
                            imageView.setLayoutParams(layoutParams);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // With adjustViewBounds and WRAP_CONTENT height, each image's height
                            // follows its aspect ratio at full width.
                            imageView.setAdjustViewBounds(true);
                            ll_GoodsContent.addView(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HpmImageCircleActivity.startIntent(context, imageList, position);
                                }
                            });
                        }
                    }

                    // These follow-ups start inside the detail callback, so they run after the
                    // fields above are set, and only when the status check passed.
                    // getAllBusinessGoods in turn starts the red-envelope request, which reads
                    // businessId and preferentialPrice.
                    getAllBusinessGoods(businessId);
                    /**
                     * 拼团
                     */
                    getJoinGroupInfo();
                    // Requests only the orders still in the grouping state, STATUS_SPELL_GROUPING,
                    // using the goods and business ids just set above.
                    getPublicSpellGroupGoodsOrders(STATUS_SPELL_GROUPING, goodsId, businessId);
                }
            }

            // Failures and session timeouts are ignored, so the page keeps whatever it showed
            // before.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Sends a GET with the session for the activity the goods belongs to, then shows the daren
     * share commission taken from the first product. price must be a numeric string whenever the
     * fixed rebate is not positive.
     */
    private void getActivityGoodsInfo(String activityId, String price) {
        Map<String, String> map = new HashMap<>();
        getActivityGoodsDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/Activity/GetActivity/" + activityId, map, "Get");

        getActivityGoodsDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    hpmActivityGoodsInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmActivityGoodsInfo.class);
                    if (hpmActivityGoodsInfo.getProducts() != null && hpmActivityGoodsInfo.getProducts().size() > 0) {
                        // A positive fixed rebate is shown as is. Otherwise the amount is price
                        // times fee percent divided by 100, times the level-1 rebate percent
                        // divided by 100. For example, price "100", fee 20 and rebate 50 give 100
                        // × 20 / 100 = 20, then 20 × 50 / 100 = 10.0.
                        int money = hpmActivityGoodsInfo.getProducts().get(0).getPlatformRebateMoneyLevel1();
                        String text = "分享可获得佣金￥" +
                                Utils.formatClientDecimal(money > 0 ? String.valueOf(money) :
                                        String.valueOf(Double.parseDouble(price) *
                                                hpmActivityGoodsInfo.getProducts().get(0).getPlatformFeePercent() / 100.0 *
                                                hpmActivityGoodsInfo.getProducts().get(0).getPlatformRebateLevel1() / 100.0));
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.black_000));
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_500));
                        // Span offsets count characters of the fixed prefix. The black span covers
                        // indexes 0 up to but not including 7. The ￥ sign sits at index 7, so the
                        // red span starts at the currency sign and runs to the end of the amount.
                        // Changing the prefix text means moving these offsets.
                        builder.setSpan(span, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(colorSpan, 7, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvDarenSharePrice.setText(builder);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Loads the business's goods with goodsType=2 into the horizontal list. Its success callback
     * is also what starts the red-envelope and comment requests.
     */
    private void getAllBusinessGoods(String businessId) {
        Map<String, String> map = new HashMap<>();
        getBusinessAllGoodsHttpCall = new HttpCall("HaiPaiMao/Goods/GetGoods?businessId=" + businessId + "&goodsType=2", map, "Get");
        getBusinessAllGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoodsBean> hpmGoodsBeanList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsBean>>() {
                    }.getType());
                    // A null list leaves both the adapter and the no-goods label unchanged.
                    if (hpmGoodsBeanList != null) {
                        if (hpmGoodsBeanList.size() > 0) {
                            tvNoAllGoods.setVisibility(View.GONE);
                        } else {
                            tvNoAllGoods.setVisibility(View.VISIBLE);
                        }
                        toStoreAdapter.setList(hpmGoodsBeanList);
                        toStoreAdapter.notifyDataSetChanged();
                    }
                }
                // These two calls sit outside the status check, so they run on any response that
                // reaches onSuccess. A transport failure reaches onFailure instead, and then
                // neither runs.
                getRedEnvelope();
                getGoodsComments(goodsId);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Fetches only the first three comments. The more-comments label opens the full list in its
     * own screen.
     */
    private void getGoodsComments(String goodsId) {
        Map<String, String> map = new HashMap<>();
        getGoodsCommentHttpCall = new HttpCall("HaiPaiMao/Comment/GetGoodsComments/" + goodsId + "?pageIndex=1&pageSize=3", map, "Get");
        getGoodsCommentHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmComments> hpmCommentsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmComments>>() {
                    }.getType());
                    // A null list changes nothing. An empty list shows the no-comments label over
                    // an empty adapter.
                    if (hpmCommentsList != null) {
                        if (hpmCommentsList.size() > 0) {
                            tvNoComments.setVisibility(View.GONE);
                        } else {
                            tvNoComments.setVisibility(View.VISIBLE);
                        }
                        commentsAdapter.setList(hpmCommentsList);
                        commentsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Sends a GET with the session for the cards filtered by businessId, and shows at most one
     * amount on both red-envelope labels. A null or empty list leaves the labels as they were.
     */
    private void getRedEnvelope() {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMaoCard/GetCards", map, "Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<RedEnvelopes> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<RedEnvelopes>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        boolean envelopesSearch = false;
                        for (int i = 0; i < list.size(); i++) {
                            // First pass: take the first card whose business id matches this
                            // goods' business and whose minimum charge does not exceed the
                            // preferential price. Both labels show the same amount.
                            // preferentialPrice must be a numeric string here, or parseDouble
                            // throws.
                            if (list.get(i).getMinimumCharge() <= Double.parseDouble(preferentialPrice) && list.get(i).getBusinessId().equals(businessId)) {
                                envelopesSearch = true;
                                tvRedEnvelopeText1.setVisibility(View.VISIBLE);
                                tvRedEnvelopeText1.setText("领券立减" + Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(list.get(i).getAmount()))));
                                tvRedEnvelopeText2.setVisibility(View.VISIBLE);
                                tvRedEnvelopeText2.setText("领券立减" + Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(list.get(i).getAmount()))));
                                break;
                            }
                        }

                        // Fallback pass: when no card for this business qualified, the first card
                        // with business id "0" whose minimum charge fits the price is used
                        // instead.
                        if (!envelopesSearch) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getMinimumCharge() <= Double.parseDouble(preferentialPrice) && list.get(i).getBusinessId().equals("0")) {
                                    tvRedEnvelopeText1.setVisibility(View.VISIBLE);
                                    tvRedEnvelopeText1.setText("领券立减" + Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(list.get(i).getAmount()))));
                                    tvRedEnvelopeText2.setVisibility(View.VISIBLE);
                                    tvRedEnvelopeText2.setText("领券立减" + Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(list.get(i).getAmount()))));
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 团购信息
     */
    private void getJoinGroupInfo() {
        String url = "JoinGroup/GetGoods/" + goodsId;
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), url, new HashMap<String, String>(),
                "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("JoinGroupInfo", response);
                if (GsonUtil.checkReponseStatus(response)) {
                    mHpmJoinGroupGoodsBean = HpmJoinGroupGoodsBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    // getSpecs() must not be null here. The spell-group button is made visible
                    // only when at least one spec exists.
                    if (mHpmJoinGroupGoodsBean.getSpecs().size() > 0) {
                        tvSpellGroup.setVisibility(View.VISIBLE);
                        for (HpmJoinGroupGoodsBean.SpecsBean specsBean : mHpmJoinGroupGoodsBean.getSpecs()) {
                            HpmGoodsSpecs hpmGoodsSpecs = new HpmGoodsSpecs();
                            hpmGoodsSpecs.setId(specsBean.getSpecId());
                            // goodsId must parse as an int, or Integer.parseInt throws inside the
                            // callback.
                            hpmGoodsSpecs.setGoodsId(Integer.parseInt(goodsId));
                            hpmGoodsSpecs.setSpace(specsBean.getSpec());
                            hpmGoodsSpecs.setPrice(specsBean.getPrice());
                            hpmGoodsSpecs.setPicture(specsBean.getPicture());
                            hpmGoodsSpecs.setStock(specsBean.getStock());
                            hpmGoodsSpecs.setPreferentialPrice(specsBean.getPrice());
                            hpmJoinGroupGoodsSpecsList.add(hpmGoodsSpecs);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 拼团
     */
    private void getPublicSpellGroupGoodsOrders(Integer statue, String goodsId, String businessId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("statue", statue.toString());
        params.put("goodsid", goodsId);
        params.put("businessuid", businessId);
        LogUtils.logStringMap("getPublicSpellGroupGoodsOrders", params);
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/GetOrders", params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponseJson("getSpellGroupGoodsOrders", "getSpellGroupGoodsOrders", response);
                        if (GsonUtil.checkReponseStatus(response)) {
                            // The new list is assigned to the field before being passed to the
                            // adapter, so the positions addSpellGroup receives match this field.
                            mHpmPublicSpellGroupGetOrdersBeans = HpmPublicSpellGroupGetOrdersBean.
                                    arrayHpmSpellGroupGetOrdersBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                            if (mHpmPublicSpellGroupGetOrdersBeans != null && mHpmPublicSpellGroupGetOrdersBeans.size() > 0) {
                                llSpellGroup.setVisibility(View.VISIBLE);
                                mHpmSpellGroupOrderAdapter.setList(mHpmPublicSpellGroupGetOrdersBeans);
                                mHpmSpellGroupOrderAdapter.notifyDataSetChanged();
                            } else {
                                llSpellGroup.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }


    /**
     * 立马拼团
     */
    private void startSpellGroup(Integer spaceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsid", goodsId);
        params.put("spaceId", spaceId);
        params.put("amount", 1);
        params.put("client", 1);
        params.put("pickUp", true);
        LogUtils.logJson("NewJoinGroup", "NewJoinGroup", new Gson().toJson(params));
        // The parameter map is serialized with Gson into a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/NewJoinGroup", requestBody, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("startSpellGroup", response);
                        if (GsonUtil.checkReponseStatus(response)) {
                            mHpmNewJoinGroupBean = HpmNewJoinGroupBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                            if (mHpmNewJoinGroupBean != null) {
                                // getMoney() must be non-null, because toString() is called on it.
                                HpmPaymentActivity.startIntentSpellGroup(getActivity(), mHpmNewJoinGroupBean.getId(), mHpmNewJoinGroupBean.getMoney().toString(), "拼团");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    /**
     * 参团
     */
    private void addSpellGroup(int position) {
        Map<String, Object> params = new HashMap<>();
        // position must be a valid index into the current order list, or get throws.
        params.put("id", mHpmPublicSpellGroupGetOrdersBeans.get(position).getId());
        params.put("amount", 1);
        params.put("client", 1);
        params.put("pickUp", true);
        LogUtils.logJson("addSpellGroup", "addSpellGroup", new Gson().toJson(params));
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/AddJoinGroup", requestBody, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("addSpellGroup", response);
                        if (GsonUtil.checkReponseStatus(response)) {
                            ToastUtil.showCenterToast(getContext(), "参团成功");
                            mHpmAddJoinGroupBean = HpmNewJoinGroupBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                            if (mHpmAddJoinGroupBean != null) {
                                HpmPaymentActivity.startIntentSpellGroup(getActivity(), mHpmAddJoinGroupBean.getId(),
                                        mHpmAddJoinGroupBean.getMoney().toString(), "拼团");
                            }

                        } else {
                            ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    /**
     * Re-reads the login flag on every call, so a login completed elsewhere is picked up. When
     * logged out, it launches the login screen from this fragment and returns false, so the caller
     * does nothing further.
     */
    private boolean loginStatus() {
        isLogin = PersistenceUtil.getIsLogin(context);
        if (!isLogin) {
            UserLoginActivity.startIntent(this, false);
            return false;
        }
        return true;
    }

    /**
     * Single click dispatcher for the bound buttons. Every case except the more-comments label
     * goes through loginStatus first.
     */
    @OnClick({R.id.tv_RedEnvelopeText1, R.id.tv_RedEnvelopeText2, R.id.tv_DarenShare, R.id.tv_KeFu,
            R.id.tv_Qg, R.id.tv_MoreCommTents, R.id.tv_apply_fanli, R.id.tv_spell_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_fanli:
                if (loginStatus()) {
                    HpmGoodsDarenCommentActivity.startIntent(context, goodsId, goodsImage);
                }
                break;
            case R.id.tv_spell_group:
                if (loginStatus()) {
                    // The list stays empty until the join-group request succeeds with specs, so an
                    // early tap shows the sold-out toast.
                    if (hpmJoinGroupGoodsSpecsList != null && hpmJoinGroupGoodsSpecsList.size() > 0) {
                        if (hpmJoinGroupSpecDialogFragment == null) {
                            hpmJoinGroupSpecDialogFragment = HpmSpecDialogFragment.newInstance(true,
                                    hpmJoinGroupGoodsSpecsList, null);
                            hpmJoinGroupSpecDialogFragment.setOnViewClickListener(new HpmSpecDialogFragment.OnViewClickListener() {
                                @Override
                                public void onSubmit(int all_number, List<HpmGoodsSpecs> specsInfoList) {

                                }

                                @Override
                                public void OnSingleBuy(int amount, HpmGoodsSpecs specsInfo) {
                                    // Only the spec id is sent. The chosen amount is ignored, and
                                    // startSpellGroup always requests an amount of 1.
                                    startSpellGroup(specsInfo.getId());
                                }
                            });
                        }
                        hpmJoinGroupSpecDialogFragment.show(getFragmentManager(), "拼团规格");
                    } else {
                        ToastUtil.showToast(context, "商品已售空");
                    }
                }
                break;
            case R.id.tv_RedEnvelopeText1:
            case R.id.tv_RedEnvelopeText2:
                if (loginStatus()) {
                    // A new dialog is created on each tap, using businessId and the child fragment
                    // manager.
                    RedEnvelopeReceiveDialogFragment.newInstance(businessId).show(getChildFragmentManager(), "");
                }
                break;
            case R.id.tv_KeFu:
                if (loginStatus()) {
                    HpmChat2Activity.startIntent(getContext(), businessId, "客服咨询");
                }
                break;
            case R.id.tv_MoreCommTents:
                HpmCommentsActivity.startIntent(context, goodsId, "商品");
                break;
            case R.id.tv_DarenShare:
                if (loginStatus()) {
                    // The share poster needs the activity info, so the tap does nothing until
                    // getActivityGoodsInfo has succeeded.
                    if (hpmActivityGoodsInfo != null) {
                        HpmTgGoodsSharePosterActivity.startIntent(context, businessId, hpmActivityGoodsInfo);
                    }
                }
                break;
            case R.id.tv_Qg:
                if (loginStatus()) {
                    if (hpmGoodsSpecsList != null && hpmGoodsSpecsList.size() > 0) {
                        if (hpmSpecDialogFragment == null) {
                            hpmSpecDialogFragment = HpmSpecDialogFragment.newInstance(true, hpmGoodsSpecsList, mOptionsList);
                            hpmSpecDialogFragment.setOnViewClickListener(new HpmSpecDialogFragment.OnViewClickListener() {
                                @Override
                                public void onSubmit(int all_number, List<HpmGoodsSpecs> specsInfoList) {

                                }

                                @Override
                                public void OnSingleBuy(int amount, HpmGoodsSpecs specsInfo) {
                                    // Opens the new submit-order screen with a fixed quantity of
                                    // 1, the chosen spec and isExpress from the detail.
                                    HpmTgGoodsSubmitOrderActivity.Companion.startIntent(context, businessId, goodsName,
                                            1, isExpress, specsInfo);
                                }
                            });
                        }
                        hpmSpecDialogFragment.show(getFragmentManager(), "团购规格");

                    } else {
                        ToastUtil.showToast(context, "商品已售空");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called through OnChooseGoodsSpec. It opens the old submit-order screen with the quantity
     * chosen in that dialog.
     */
    @Override
    public void onChooseSpec(int num, HpmGoodsSpecs hpmGoodsSpecs) {
        HpmTgGoodsSubmitOrder_Old_Activity.startIntent(context, businessId, goodsName, num, hpmGoodsSpecs);

    }

    /**
     * On result code 10098, reloads daren info and repeats the daren block from the detail
     * callback. This lets the apply button, and for activity goods the share section, appear
     * without reloading the page. If the detail has not loaded, isActivityGoods is still false and
     * no activity request is made.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10098) {
            hpmDarenInfo = PersistenceUtil.getDarenInfo(context);
            if (hpmDarenInfo != null) {
                if (hpmDarenInfo.getLevel() > 0) {
                    tvDp.setVisibility(View.VISIBLE);
                    if (isActivityGoods) {
                        llDarenShare.setVisibility(View.VISIBLE);
                        getActivityGoodsInfo(activityId, preferentialPrice);
                    }
                }
            }
        }
    }

    /**
     * Only the requests held in HttpCall fields are cancelled here. The join-group requests made
     * through HttpCallTools keep no handle in this class.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each handle is null-checked because a request, such as the activity or red-envelope one,
        // may never have been started.
        if (getGoodsDetailHttpCall != null) {
            getGoodsDetailHttpCall.cancel();
        }
        if (getBusinessAllGoodsHttpCall != null) {
            getBusinessAllGoodsHttpCall.cancel();
        }
        if (getGoodsCommentHttpCall != null) {
            getGoodsCommentHttpCall.cancel();
        }
        if (getActivityGoodsDetailHttpCall != null) {
            getActivityGoodsDetailHttpCall.cancel();
        }
        if (getRedEnvelopeHttpCall != null) {
            getRedEnvelopeHttpCall.cancel();
        }
    }

    /**
     * An inner banner adapter over the picture URL list. It adds nothing to BaseBannerAdapter
     * beyond fixing the item type to String.
     */
    public class GoodsImageBannerAdapter extends BaseBannerAdapter<String> {

        public GoodsImageBannerAdapter(Context context, List<String> mList) {
            super(context, mList);
        }

    }
}
