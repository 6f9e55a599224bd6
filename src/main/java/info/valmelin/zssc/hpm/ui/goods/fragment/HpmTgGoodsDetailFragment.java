/*
 * Shows one group-buy goods item: its images, prices, coupon hint, description, the seller's other
 * goods and recent reviews, plus a share commission for members whose level is above zero. Loading
 * is a chain of HTTP callbacks. lazyInit fetches the detail, and its success stores businessId,
 * goodsName and preferentialPrice, then requests the seller's goods list. That request's callback
 * then starts the coupon and comment requests. The activity request is added only for activity
 * goods viewed by such a member. Click handlers read the fields these responses fill, and each
 * request handle is kept so onDestroyView can cancel it.
 */
package info.valmelin.zssc.hpm.ui.goods.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.ImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseLazyFragment;
import info.valmelin.zssc.hpm.bean.comment.HpmComments;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoodsInfo;
import info.valmelin.zssc.hpm.bean.goods.HpmGoods;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsInfo;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.ui.comment.activity.HpmCommentsActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.daRenComment.HpmGoodsDarenCommentActivity;
import info.valmelin.zssc.hpm.ui.comment.adapter.HpmCommentsAdapter;
import info.valmelin.zssc.hpm.ui.goods.activity.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.goods.activity.tg.HpmTgGoodsSharePosterActivity;
import info.valmelin.zssc.hpm.ui.goods.adapter.HpmGoodsToStoreAdapter;
import info.valmelin.zssc.hpm.ui.palceOrder.activity.HpmTgGoodsSubmitOrder_Old_Activity;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;
import info.valmelin.zssc.hpm.utils.ScreenUtils;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.HorizontalSpaceItemDecoration;
import info.valmelin.zssc.hpm.view.dialog.RedEnvelopeReceiveDialogFragment;
import info.valmelin.zssc.hpm.view.dialog.SpecDialogFragment;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.user.UserLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 海拍猫商品详情Fragment
 */
public class HpmTgGoodsDetailFragment extends HpmBaseLazyFragment implements SpecDialogFragment.OnChooseGoodsSpec {
    /**
     * Carousel filled from the detail's picture list. Tapping a slide opens the full-screen viewer
     * at the tapped index.
     */
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;
    /**
     * Both preferential-price views receive the same formatted value from the detail response.
     */
    @BindView(R.id.tv_PreferentialPrice1)
    TextView tvPreferentialPrice1;
    @BindView(R.id.tv_PreferentialPrice2)
    TextView tvPreferentialPrice2;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    /**
     * Both coupon texts are set and shown together, and clicking either opens the same coupon
     * dialog.
     */
    @BindView(R.id.tv_RedEnvelopeText1)
    TextView tvRedEnvelopeText1;
    @BindView(R.id.tv_RedEnvelopeText2)
    TextView tvRedEnvelopeText2;
    @BindView(R.id.tv_SalesVolume)
    TextView tvSalesVolume;
    /**
     * Stays hidden until the member level is above zero and the goods belong to an activity.
     */
    @BindView(R.id.ll_DarenShare)
    LinearLayout llDarenShare;
    @BindView(R.id.tv_DarenShare)
    TextView tvDarenShare;
    @BindView(R.id.tv_DarenSharePrice)
    TextView tvDarenSharePrice;
    @BindView(R.id.tv_GoodsTime)
    TextView tvGoodsTime;
    @BindView(R.id.tv_GoodsUseTime)
    TextView tvGoodsUseTime;
    @BindView(R.id.tv_GoodsContent)
    TextView tvGoodsContent;
    /**
     * Panel for tab 0. In the plain-description case it also receives one generated ImageView per
     * description image.
     */
    @BindView(R.id.ll_GoodsContent)
    LinearLayout ll_GoodsContent;
    /**
     * Made visible and loaded only when the detail carries non-empty rich text.
     */
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_NoComments)
    TextView tvNoComments;
    @BindView(R.id.rv_CommTents)
    RecyclerView recyclerViewCommTents;
    @BindView(R.id.tv_MoreCommTents)
    TextView tvMoreCommTents;
    /**
     * Panel for tab 1, swapped with ll_GoodsContent by the tab listener.
     */
    @BindView(R.id.ll_GoodsComment)
    LinearLayout llGoodsComment;
    @BindView(R.id.tv_NoAllGoods)
    TextView tvNoAllGoods;
    @BindView(R.id.rv_AllGoods)
    RecyclerView recyclerViewAllGoods;
    @BindView(R.id.tv_Qg)
    TextView tvQg;
    @BindView(R.id.tv_KeFu)
    TextView tvKeFu;
    /**
     * Review button, shown only when stored member info reports a level above zero.
     */
    @BindView(R.id.tv_Dp)
    TextView tvDp;

    /**
     * Read from the "GoodsId" argument and concatenated into the detail and comment URLs. If the
     * argument is absent, the field stays null and concatenation writes the text null into those
     * paths.
     */
    private String goodsId;
    private String activityId;
    /**
     * All four are set by the detail callback. goodsImage takes the first picture only when the
     * picture list is non-empty, and the coupon check, order screens and chat read these values
     * later.
     */
    private String businessId,goodsName,goodsImage,preferentialPrice;
    /**
     * isLogin is cached in initView and refreshed by loginStatus on every guarded click.
     * isActivityGoods becomes true only when the detail marks the goods as an activity item.
     */
    private boolean isLogin,isActivityGoods;

    private ImageLoader imageLoader;

    private Context context;
    private HpmGoodsToStoreAdapter toStoreAdapter;
    private HpmCommentsAdapter commentsAdapter;
    /**
     * Starts empty, so it is never null. The detail callback appends one entry per spec, and the
     * buy button opens the spec dialog only when it holds at least one entry.
     */
    private List<HpmGoodsSpecs> hpmGoodsSpecsList=new ArrayList<>();
    private HpmSpecDialogFragment hpmSpecDialogFragment;
    /**
     * Remains null until the activity request succeeds. The share-poster click checks it, so
     * sharing does nothing before that response arrives.
     */
    private HpmActivityGoodsInfo hpmActivityGoodsInfo;
    /**
     * Loaded only when the user is logged in at initView, or again in onActivityResult. A level
     * above zero unlocks the review button and the commission row.
     */
    private HpmDarenDetail hpmDarenInfo;

    /**
     * Each handle is assigned only when its request is built, so onDestroyView null-checks them
     * before cancelling.
     */
    private HttpCall getGoodsDetailHttpCall,getGoodsCommentHttpCall,getBusinessAllGoodsHttpCall,getActivityGoodsDetailHttpCall,getRedEnvelopeHttpCall;
    
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Binding has to come first because every @BindView field is null until ButterKnife.bind
        // runs.
        ButterKnife.bind(this, view);
        // When the fragment is not attached, context is null, imageLoader stays null and isLogin
        // stays false.
        context=getActivity();
        if (context != null){
            imageLoader=ImageLoader.with(context);
            isLogin = PersistenceUtil.getIsLogin(context);
        }

        Bundle arguments = getArguments();
        if(arguments != null) {
            goodsId= arguments.getString("GoodsId");
        }

        // Member info is read only for a logged-in user, so a logged-out visitor never sees the
        // review button at start.
        if (isLogin){
            hpmDarenInfo = PersistenceUtil.getDarenInfo(context);
            if (hpmDarenInfo != null) {
                if (hpmDarenInfo.getLevel() > 0) tvDp.setVisibility(View.VISIBLE);
            }
        }

        tvKeFu.setText("客服");
        // setCompoundDrawables draws nothing unless the drawable's bounds are set, so an 80 by 80
        // pixel box is given before placing it in the top slot above the text.
        Drawable drawable= getResources().getDrawable(R.drawable.kfgl);
        drawable.setBounds(0, 0,80, 80);
        tvKeFu.setCompoundDrawables(null, drawable, null, null);

        // The tabs are added in this order because the selection switch below maps positions 0, 1
        // and 2 to description, reviews and seller page.
        tabLayout.addTab(tabLayout.newTab().setText("图文详情"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        tabLayout.addTab(tabLayout.newTab().setText("商家介绍"));

        //所有商品
        toStoreAdapter = new HpmGoodsToStoreAdapter(context);
        // Both spacing values go through dp2px, so 10 dp becomes a pixel count that scales with
        // screen density.
        recyclerViewAllGoods.addItemDecoration(new HorizontalSpaceItemDecoration(ScreenUtils.dp2px(context, 10),
                ScreenUtils.dp2px(context, 10)));
        recyclerViewAllGoods.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        // With nested scrolling off, the horizontal list passes scroll gestures to its parent
        // instead of handling them itself.
        recyclerViewAllGoods.setNestedScrollingEnabled(false);
        recyclerViewAllGoods.setAdapter(toStoreAdapter);
        //评论
        commentsAdapter = new HpmCommentsAdapter(context);
        recyclerViewCommTents.addItemDecoration(new CustomerDividerItemDecoration(context,
                LinearLayoutManager.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerViewCommTents.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewCommTents.setNestedScrollingEnabled(false);
        recyclerViewCommTents.setAdapter(commentsAdapter);

        // Both adapters are created above, because the request chain begun in lazyInit later calls
        // setList on them.
        initLazyData(view,savedInstanceState);

        // Tapping one of the seller's other goods opens a fresh detail activity, passing its
        // numeric id as a string.
        toStoreAdapter.setOnItemClickListener(new HpmGoodsToStoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoods hpmGoods) {
                HpmTgGoodsDetailActivity.startIntent(context,String.valueOf(hpmGoods.getId()));
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 and 1 only swap which panel is visible.
                switch (tab.getPosition()){
                    case 0:
                        llGoodsComment.setVisibility(View.GONE);
                        ll_GoodsContent.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        ll_GoodsContent.setVisibility(View.GONE);
                        llGoodsComment.setVisibility(View.VISIBLE);
                        break;
                    // Position 2 leaves both panels as they were and just opens the seller page.
                    // The reselect handler below covers tapping this tab again, since
                    // onTabSelected does not fire for an already selected tab.
                    case 2:
                        //商家主页
                        HpmBusinessDetailActivity.startIntent(context,businessId);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition()==2) HpmBusinessDetailActivity.startIntent(context,businessId);
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

        // Starts the whole loading chain. Every other request is issued from a callback further
        // down.
        getGoodsInfo();
    }

    //获取商品信息
    private void getGoodsInfo() {

        // The map stays empty because the goods id travels in the URL path. No session is passed,
        // unlike the activity and coupon requests.
        Map <String,String> hashMap= new HashMap<>();

        getGoodsDetailHttpCall= new HttpCall("HaiPaiMao/Goods/GetDetail/"+goodsId,hashMap,"Get");
        getGoodsDetailHttpCall.setOnHttpCallListener(new HttpCallListener <String>() {
            @Override
            public void onSuccess(Call <String> call, Response <String> response) throws Exception {

                // Any status that fails checkStatus leaves the page unfilled. Because the
                // seller-goods call sits inside this block, the rest of the chain never starts in
                // that case.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){

                    Gson gson = new Gson();
                    String dataObject = GsonUtil.getDataObject(response.body());
                    HpmGoodsInfo hpmGoodsInfo = gson.fromJson(dataObject, HpmGoodsInfo.class);

                    businessId=hpmGoodsInfo.getBusinessId();
                    goodsName=hpmGoodsInfo.getName();
                    tvGoodsName.setText(goodsName);
                    preferentialPrice=hpmGoodsInfo.getPreferentialPrice();
                    tvPreferentialPrice1.setText("￥"+Utils.formatClientMoney(preferentialPrice));
                    tvPreferentialPrice2.setText("￥"+Utils.formatClientMoney(preferentialPrice));
                    tvPrice.setText("原价￥"+Utils.formatClientMoney(hpmGoodsInfo.getPrice()));
                    // The index shown comes from Utils.goodSalesVolume, which combines the browse
                    // count, the sales volume and the preferential price.
                    tvSalesVolume.setText("销量指数："+
                            Utils.goodSalesVolume(hpmGoodsInfo.getBrowse(),
                                    hpmGoodsInfo.getSalesVolume(),preferentialPrice));

                    if (hpmGoodsInfo.getPirctures() != null && hpmGoodsInfo.getPirctures().size() > 0) goodsImage = hpmGoodsInfo.getPirctures().get(0);
                    List <String> imageList = new ArrayList <>();
                    // Description images come from the content list when it is non-null, otherwise
                    // from the pictures. For example, three content entries give three images no
                    // matter how many pictures exist.
                    if (hpmGoodsInfo.getContent() != null){
                        for (int i=0;i < hpmGoodsInfo.getContent().size(); i++){
                            imageList.add(hpmGoodsInfo.getContent().get(i).getImg());
                        }
                    }else {
                        if (hpmGoodsInfo.getPirctures() != null) imageList.addAll(hpmGoodsInfo.getPirctures());
                    }
                    // Each SpecsBean is copied field by field into an HpmGoodsSpecs, because the
                    // spec dialog and the order screens take that type.
                    if (hpmGoodsInfo.getSpecs() != null){
                        HpmGoodsSpecs hpmGoodsSpecs;
                        for(HpmGoodsInfo.SpecsBean specsBean :hpmGoodsInfo.getSpecs()){
                            hpmGoodsSpecs=new HpmGoodsSpecs();
                            hpmGoodsSpecs.setId(specsBean.getId());
                            hpmGoodsSpecs.setGoodsId(specsBean.getGoodsId());
                            hpmGoodsSpecs.setPicture(specsBean.getPicture());
                            hpmGoodsSpecs.setPrice(specsBean.getPrice());
                            hpmGoodsSpecs.setPreferentialPrice(specsBean.getPreferentialPrice());
                            hpmGoodsSpecs.setSpec(specsBean.getSpec());
                            hpmGoodsSpecs.setStock(specsBean.getStock());
                            hpmGoodsSpecsList.add(hpmGoodsSpecs);
                        }
                    }

                    if (hpmGoodsInfo.isIsActivity()){
                        isActivityGoods = true;
                        activityId = hpmGoodsInfo.getActivityId();
                    }

                    //大V且是活动商品，分享可获得佣金
                    if (hpmDarenInfo != null){
                        // The level is checked again here because activityId and isActivityGoods
                        // only become known now, and the commission request needs both.
                        if (hpmDarenInfo.getLevel() > 0) {
                            tvDp.setVisibility(View.VISIBLE);
                            if (isActivityGoods){
                                llDarenShare.setVisibility(View.VISIBLE);
                                getActivityGoodsInfo(activityId,preferentialPrice);
                            }
                        }
                    }

                    // loadBanner indexes getPirctures() by position, so the banner data and the
                    // URL lookup must come from the same list. Each relative path is prefixed with
                    // a fixed image server base.
                    banner.setData(hpmGoodsInfo.getPirctures(),null);
                    banner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            imageLoader.loadImage("http://upfiles.example:80/" + hpmGoodsInfo.getPirctures().get(position), (ImageView) view);
                        }
                    });
                    //设置点击监听
                    banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, int position) {
                            //跳转查看大图
                            HpmImageCircleActivity.startIntent(context, new ArrayList <>(hpmGoodsInfo.getPirctures()), position);
                        }
                    });

                    //判断是否有富文本，有则使用富文本
                    if (hpmGoodsInfo.getRichText() != null && !hpmGoodsInfo.getRichText().equals("")){
                        // In the rich-text case the validity dates, usage hours and generated
                        // images below are skipped, and tab 0 shows only the web view.
                        webView.setVisibility(View.VISIBLE);
                        // JavaScript is enabled so the appended script can run. The script sets
                        // every img to 100% width and automatic height, which fits the images to
                        // the view's width.
                        String content = hpmGoodsInfo.getRichText();
                        //支持javascript
                        webView.getSettings().setJavaScriptEnabled(true);
                        // 自适应屏幕大小显示
                        webView.loadData(content + "<script type=\"text/javascript\">" +
                                "var imgs = document.getElementsByTagName('img');" +
                                "for(var i = 0; i<imgs.length; i++){" +
                                "imgs[i].style.width = '100%';" +
                                "imgs[i].style.height = 'auto';" +
                                "}" +
                                "</script>","text/html; charset=UTF-8",null);
                    }else {
                        //load图片
                        if (hpmGoodsInfo.getGrouponRule().isIsHolidayUsed()){
                            // The holiday flag only picks the suffix text. substring(0,10) keeps
                            // the first ten characters of each time, such as a year-month-day
                            // prefix, so a time string shorter than ten characters throws
                            // StringIndexOutOfBoundsException.
                            tvGoodsTime.setText("有效期："+hpmGoodsInfo.getGrouponRule().getStartTime().substring(0,10)+" 至 "+hpmGoodsInfo.getGrouponRule().getEndTime().substring(0,10)+"（节假期通用)");
                        }else {
                            tvGoodsTime.setText("有效期："+hpmGoodsInfo.getGrouponRule().getStartTime().substring(0,10)+" 至 "+hpmGoodsInfo.getGrouponRule().getEndTime().substring(0,10)+"（节假期不通用)");
                        }
                        //两种显示规则
                        tvGoodsUseTime.setText("使用时间："+hpmGoodsInfo.getGrouponRule().getUseStartTime()+"-"+hpmGoodsInfo.getGrouponRule().getUseEndTime());
                        // The group-buy content and the rule text are joined after removing
                        // literal p tags, so a TextView can show them without HTML rendering.
                        // Either part is skipped when it is null.
                        String content="";
                        if (hpmGoodsInfo.getGrouponContent() != null) content += hpmGoodsInfo.getGrouponContent().replace("<p>","").replace("</p>","");
                        if (hpmGoodsInfo.getGrouponRule().getRule() != null) content += hpmGoodsInfo.getGrouponRule().getRule().replace("<p>","").replace("</p>","");
                        tvGoodsContent.setText(content);
                        // Each view is made visible only when its trimmed text is non-empty.
                        if (!TextUtils.isEmpty(tvGoodsTime.getText().toString().trim())) tvGoodsTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvGoodsUseTime.getText().toString().trim())) tvGoodsUseTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvGoodsContent.getText().toString().trim())) tvGoodsContent.setVisibility(View.VISIBLE);
                        // With MATCH_PARENT width, WRAP_CONTENT height, adjustViewBounds and
                        // FIT_CENTER, each image fills the panel width and keeps its aspect ratio.
                        // Only the first image gets a 10 dp top margin.
                        for (int i = 0; i < imageList.size(); i++) {
                            final ImageView view = new ImageView(context);
                            imageLoader.loadImage("http://upfiles.example:80/" + imageList.get(i), view);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            if (i==0) layoutParams.topMargin = ScreenUtils.dp2px(context, 10);
                            view.setLayoutParams(layoutParams);
                            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            view.setAdjustViewBounds(true);
                            ll_GoodsContent.addView(view);
                            // The loop index is copied into a final local because the anonymous
                            // click listener can only capture effectively final variables.
                            final int position = i;
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //跳转查看大图
                                    HpmImageCircleActivity.startIntent(context,imageList, position);
                                }
                            });
                        }
                    }
                    // Runs after both description branches, so the seller's goods load whether or
                    // not rich text was present.
                    getAllBusinessGoods(businessId);
                }
            }

            @Override
            public void onFailure(Call <String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //获取活动商品信息
    private void getActivityGoodsInfo(String activityId,String preferentialPrice){

        Map <String,String> hashMap= new HashMap <>();
        // Unlike the detail request, this one passes the stored session as the first HttpCall
        // argument.
        getActivityGoodsDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context),"HaiPaiMao/Activity/GetActivity/" + activityId,hashMap,"Get");
        getActivityGoodsDetailHttpCall.setOnHttpCallListener(new HttpCallListener <String>() {
            @Override
            public void onSuccess(Call <String> call, Response <String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    String dataObject = GsonUtil.getDataObject(response.body());
                    hpmActivityGoodsInfo = gson.fromJson(dataObject, HpmActivityGoodsInfo.class);
                    // Only the first product of the activity is used for the commission, and
                    // nothing is shown when the product list is null or empty.
                    if (hpmActivityGoodsInfo.getProducts() != null && hpmActivityGoodsInfo.getProducts().size() > 0){
                        int platformRebateMoneyLevel1 = hpmActivityGoodsInfo.getProducts().get(0).getPlatformRebateMoneyLevel1();
                        String platformRebateMoneyLevel1str="";
                        //如果平台没有设置赚佣金金额，则按优惠价乘以平台费率再乘以一级返佣比例
                        if (platformRebateMoneyLevel1 > 0){
                            // A positive preset amount wins. Otherwise, for example, a price of
                            // "100" with a 10 percent platform fee and a 50 percent level-one
                            // rebate gives 100 × 10 / 100.0 × 50 / 100.0 = 5.0. parseDouble throws
                            // if preferentialPrice is null or not numeric.
                            platformRebateMoneyLevel1str=String.valueOf(platformRebateMoneyLevel1);
                        }else {
                            platformRebateMoneyLevel1str=String.valueOf(
                                    Double.parseDouble(preferentialPrice)*
                                            hpmActivityGoodsInfo.getProducts().get(0).getPlatformFeePercent().intValue()/100.0*
                                            hpmActivityGoodsInfo.getProducts().get(0).getPlatformRebateLevel1().intValue()/100.0);
                        }
                        //设置分享可获得佣金文字、价格
                        String shareText = "分享可获得佣金￥" + Utils.formatClientMoney(platformRebateMoneyLevel1str);
                        // The prefix text is exactly seven characters, so span 0 to 7 colours it
                        // black and span 7 to the end colours the currency sign and amount red.
                        SpannableStringBuilder builder = new SpannableStringBuilder(shareText);
                        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_000));
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_500));
                        builder.setSpan(blackSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(redSpan, 7, shareText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvDarenSharePrice.setText(builder);
                    }
                }
            }

            @Override
            public void onFailure(Call <String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //获取所有商品
    private void getAllBusinessGoods(String businessId) {

        Map <String,String> hashMap= new HashMap<>();

        // The seller id and goodsType=2 go in the query string, so the parameter map stays empty.
        getBusinessAllGoodsHttpCall= new HttpCall("HaiPaiMao/Goods/GetGoods?businessId=" + businessId + "&goodsType=2",hashMap,"Get");
        getBusinessAllGoodsHttpCall.setOnHttpCallListener(new HttpCallListener <String>() {
            @Override
            public void onSuccess(Call <String> call, Response <String> response) {

                // The coupon and comment requests below run after any successful HTTP reply, even
                // when this status check fails.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    String dataObject = GsonUtil.getDataObject(response.body());
                    // The anonymous TypeToken subclass captures the generic type List<HpmGoods>,
                    // which Gson needs to build a typed list from the JSON array.
                    List <HpmGoods> hpmGoodsList = gson.fromJson(dataObject, new TypeToken <List <HpmGoods> >() {
                    }.getType());
                    // A null list leaves the adapter and placeholder untouched. An empty list
                    // shows the "no goods" placeholder, and a non-empty list hides it.
                    if (hpmGoodsList != null){
                        if (hpmGoodsList.size() > 0){
                            tvNoAllGoods.setVisibility(View.GONE);
                        }else {
                            tvNoAllGoods.setVisibility(View.VISIBLE);
                        }
                        toStoreAdapter.setList(hpmGoodsList);
                        toStoreAdapter.notifyDataSetChanged();
                    }
                }
                //查询是否有红包
                getRedEnvelope();
                //获取评论
                getGoodsComments(goodsId);
            }

            @Override
            public void onFailure(Call <String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //获取评论
    private void getGoodsComments(String goodsId) {

        Map <String,String> hashMap= new HashMap <>();

        // Only page 1 with three comments is requested. The "more comments" view opens the full
        // comment screen for the rest.
        getGoodsCommentHttpCall = new HttpCall("HaiPaiMao/Comment/GetGoodsComments/" + goodsId + "?pageIndex=1&pageSize=3",hashMap,"Get");
        getGoodsCommentHttpCall.setOnHttpCallListener(new HttpCallListener <String>() {
            @Override
            public void onSuccess(Call <String> call, Response <String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    String dataObject = GsonUtil.getDataObject(response.body());
                    List <HpmComments> hpmCommentsList = gson.fromJson(dataObject, new TypeToken <List <HpmComments> >() {
                    }.getType());
                    // Handled the same way as the goods list: null changes nothing, and empty
                    // shows the "no comments" text.
                    if (hpmCommentsList != null){
                        if (hpmCommentsList.size() > 0){
                            tvNoComments.setVisibility(View.GONE);
                        }else {
                            tvNoComments.setVisibility(View.VISIBLE);
                        }
                        commentsAdapter.setList(hpmCommentsList);
                        commentsAdapter.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void onFailure(Call <String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //获取红包
    private void getRedEnvelope() {

        Map <String,String> hashMap= new HashMap <>();
        // The coupons are filtered by the seller id stored from the detail response. The request
        // carries the session taken from getContext.
        hashMap.put("businessId",businessId);
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"HaiPaiMaoCard/GetCards",hashMap,"Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener <String>() {
            @Override
            public void onSuccess(Call <String> call, Response <String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    String dataObject = GsonUtil.getDataObject(response.body());
                    List <RedEnvelopes> redEnvelopesList = gson.fromJson(dataObject, new TypeToken <List <RedEnvelopes> >() {
                    }.getType());
                    if (redEnvelopesList != null && redEnvelopesList.size() > 0){
                        //判断优惠券,用优惠价去判断是否可以领取优惠券,先判断商家优惠券
                        boolean isSuccess=false;
                        // Seller coupons are checked first, and the first one whose minimum charge
                        // fits the price wins. For example, a minimum of 99.9 becomes 99 through
                        // intValue, and 99 is no more than a price of 100, so the coupon
                        // qualifies.
                        for (int i=0; i < redEnvelopesList.size(); i++){
                            // A coupon is skipped whenever preferentialPrice is empty, so no
                            // coupon text appears without a price.
                            if (!TextUtils.isEmpty(preferentialPrice) && redEnvelopesList.get(i).getMinimumCharge().intValue() <= Double.parseDouble(preferentialPrice) && redEnvelopesList.get(i).getBusinessId().equals(businessId)){
                                //商家优惠券
                                tvRedEnvelopeText1.setVisibility(View.VISIBLE);
                                // The amount is formatted by formatClientMoney and then passed
                                // through removeZeroAndDot before being shown in both coupon
                                // views.
                                tvRedEnvelopeText1.setText("领券立减" + Utils.removeZeroAndDot(Utils.formatClientMoney(String.valueOf(redEnvelopesList.get(i).getAmount()))));
                                tvRedEnvelopeText2.setVisibility(View.VISIBLE);
                                tvRedEnvelopeText2.setText("领券立减" + Utils.removeZeroAndDot(Utils.formatClientMoney(String.valueOf(redEnvelopesList.get(i).getAmount()))));
                                isSuccess=true;
                                break;
                            }
                        }
                        //无商家优惠券，再判断平台优惠券
                        if (!isSuccess){
                            // This loop runs only when no seller coupon matched. It applies the
                            // same price test to platform coupons, which carry the seller id "0",
                            // and the first match wins.
                            for (int i=0; i < redEnvelopesList.size(); i++){
                                if (!TextUtils.isEmpty(preferentialPrice) && redEnvelopesList.get(i).getMinimumCharge().intValue()  <= Double.parseDouble(preferentialPrice) && redEnvelopesList.get(i).getBusinessId().equals("0")){
                                    //平台优惠券
                                    tvRedEnvelopeText1.setVisibility(View.VISIBLE);
                                    tvRedEnvelopeText1.setText("领券立减" + Utils.removeZeroAndDot(Utils.formatClientMoney(String.valueOf(redEnvelopesList.get(i).getAmount()))));
                                    tvRedEnvelopeText2.setVisibility(View.VISIBLE);
                                    tvRedEnvelopeText2.setText("领券立减" + Utils.removeZeroAndDot(Utils.formatClientMoney(String.valueOf(redEnvelopesList.get(i).getAmount()))));
                                    break;
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call <String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //点击事件
    @OnClick({R.id.tv_DarenShare, R.id.tv_MoreCommTents, R.id.tv_Qg,R.id.tv_KeFu,R.id.tv_Dp, R.id.tv_RedEnvelopeText1, R.id.tv_RedEnvelopeText2})
    public void onViewClicked(View view) {
        // Each case except more comments goes through loginStatus first, and that check opens the
        // login screen when the user is not logged in.
        switch (view.getId()) {
            case R.id.tv_DarenShare:
                //登录状态验证
                if (loginStatus() && hpmActivityGoodsInfo != null) HpmTgGoodsSharePosterActivity.startIntent(context,businessId,hpmActivityGoodsInfo);
                break;
            case R.id.tv_MoreCommTents:
                HpmCommentsActivity.startIntent(context,goodsId,"商品");
                break;
            case R.id.tv_Qg:
                //登录状态验证
                if (loginStatus()){
                    //有规格才可下单
                    if (hpmGoodsSpecsList != null && hpmGoodsSpecsList.size() > 0){
                        hpmSpecDialogFragment = new HpmSpecDialogFragment(true,hpmGoodsSpecsList);
                        hpmSpecDialogFragment.show(getFragmentManager(),"团购规格");
                        // The listener is attached right after show. OnSingleBuy always orders a
                        // quantity of 1, and onSubmit does nothing.
                        hpmSpecDialogFragment.setOnViewClickListener(new HpmSpecDialogFragment.OnViewClickListener() {
                            @Override
                            public void OnSingleBuy(HpmGoodsSpecs hpmGoodsSpecs) {
                                //立即购买，直接下单
                                HpmTgGoodsSubmitOrder_Old_Activity.startIntent(context,businessId,goodsName,1,hpmGoodsSpecs);
                            }

                            @Override
                            public void onSubmit(List <HpmGoodsSpecs> hpmGoodsSpecsList) {

                            }
                        });
                    }else {
                        ToastUtil.showToast(context,"商品已售空");
                    }
                }
                break;
            case R.id.tv_KeFu:
                //登录状态验证
                if (loginStatus()) HpmChat2Activity.startIntent(getContext(), businessId, "客服咨询");
                break;
            case R.id.tv_Dp:
                //登录状态验证
                if (loginStatus()) HpmGoodsDarenCommentActivity.startIntent(context, goodsId, goodsImage);
                break;
            case R.id.tv_RedEnvelopeText1:
            case R.id.tv_RedEnvelopeText2:
                //登录状态验证
                if (loginStatus()) RedEnvelopeReceiveDialogFragment.newInstance(businessId).show(getChildFragmentManager(),"");
                break;
        }
    }

    /**
     * 判断是否登录
     */
    private boolean loginStatus() {
        // The stored login flag is re-read on every call, so logging in elsewhere takes effect
        // without recreating the fragment.
        isLogin = PersistenceUtil.getIsLogin(context);
        if (!isLogin){
            //登录账号页
            UserLoginActivity.startIntent(this,false);
        }else {
            return true;
        }
        // Reached only after the login screen has been started. The caller then skips its action,
        // and the user has to click again after logging in.
        return false;
    }

    /**
     * Called through SpecDialogFragment.OnChooseGoodsSpec with the chosen quantity. The dialog's
     * OnSingleBuy path, by contrast, always passes 1.
     */
    @Override
    public void onChooseSpec(int goodsNumber, HpmGoodsSpecs hpmGoodsSpecs) {
        //立即购买，直接下单
        HpmTgGoodsSubmitOrder_Old_Activity.startIntent(context,businessId,goodsName,goodsNumber,hpmGoodsSpecs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when the result code is 10099 is the stored member info re-read. The level and
        // activity steps of the detail callback are then repeated, so those views update without
        // fetching the detail again.
        if (resultCode == 10099){
            hpmDarenInfo = PersistenceUtil.getDarenInfo(context);
            if (hpmDarenInfo != null){
                if (hpmDarenInfo.getLevel() > 0){
                    tvDp.setVisibility(View.VISIBLE);
                    // activityId and preferentialPrice exist only if the detail response has
                    // already arrived. Before that, isActivityGoods is still false and this branch
                    // is skipped.
                    if (isActivityGoods){
                        llDarenShare.setVisibility(View.VISIBLE);
                        getActivityGoodsInfo(activityId,preferentialPrice);
                    }
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All five in-flight requests are cancelled when the view is destroyed, because their
        // callbacks write into views bound to it.
        if (getGoodsDetailHttpCall != null) getGoodsDetailHttpCall.cancel();
        if (getBusinessAllGoodsHttpCall != null) getBusinessAllGoodsHttpCall.cancel();
        if (getGoodsCommentHttpCall != null) getGoodsCommentHttpCall.cancel();
        if (getActivityGoodsDetailHttpCall != null) getActivityGoodsDetailHttpCall.cancel();
        if (getRedEnvelopeHttpCall != null) getRedEnvelopeHttpCall.cancel();
    }

    @Override
    protected int getLayoutId() {
        // This layout supplies every view id bound above.
        return R.layout.fragment_hpm_tg_goods_info;
    }
}
