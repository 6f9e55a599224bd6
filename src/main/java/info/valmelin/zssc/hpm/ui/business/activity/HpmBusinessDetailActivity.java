/*
 * Shows one business's detail page: the business id comes from the launching intent, initView
 * builds every list and listener, and then onCreate starts the activities banner, detail and video
 * requests. The detail callback is the hub. Only after its status check passes does it record
 * name, phone, coordinates, class id and owner user id. It then starts the hot goods, Tg and Wm
 * checks, paged goods lists, card, discount card, comments and, when cards are allowed, red
 * envelope requests, because these need the server's ids. The callbacks share field state: goods
 * lists that only grow, the pageIndex they page by, the Tg/Wm flags the tab clicks read, and the
 * HttpCall fields that onDestroy cancels.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessDiscountCardBean;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCardBean;
import info.valmelin.zssc.hpm.bean.comment.HpmComments;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoods;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessHotGoods;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBean;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmBusinessInfoImagesAdapter;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmBusinessMoreInfoActivity;
import info.valmelin.zssc.hpm.ui.business.adapter.businessInfoGoods.HpmBusinessInfoGoodsAdapter;
import info.valmelin.zssc.hpm.ui.business.adapter.businessInfoGoods.HpmBusinessInfoToStoreGoodsAdapter;
import info.valmelin.zssc.hpm.ui.business.videoDetial.HpmBusinessVideoDetailActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.HpmCommentsActivity;
import info.valmelin.zssc.hpm.ui.comment.adapter.HpmCommentsAdapter;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client.HpmFanlideDeclarationActicity;
import info.valmelin.zssc.hpm.ui.goods.hd.HpmActivitiesGoodsActivity;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.goods.wm.HpmWmGoodsActivity;
import info.valmelin.zssc.hpm.view.StarView;
import info.valmelin.zssc.hpm.view.dialog.BusinessCardDialogFragment;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.hpm.view.dialog.RedEnvelopeReceiveDialogFragment;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GlideUtlis;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.hpm.view.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the card dialog's listener so that onTakeSuccess can hide the card entry after a card
 * is taken. The login callbacks from the base activity are left empty.
 */
public class HpmBusinessDetailActivity extends LoadingViewBaseActivity implements BusinessCardDialogFragment.OnClickListener {

    /**
     * The views below are bound by ButterKnife.bind in initView. They are null until
     * setContentView and bind have both run, so no loader may touch them earlier.
     */
    @BindView(R.id.tv_BusinessName)
    TextView tvBusinessName;
    @BindView(R.id.tv_BusinessScore)
    TextView tvBusinessScore;
    @BindView(R.id.tv_BusinessAddress)
    TextView tvBusinessAddress;
    @BindView(R.id.tv_BusinessTime)
    TextView tvBusinessTime;
    @BindView(R.id.tv_Tg)
    TextView tvTg;
    @BindView(R.id.v_Tg)
    View vTg;
    @BindView(R.id.tv_Wm)
    TextView tvWm;
    @BindView(R.id.v_Wm)
    View vWm;
    @BindView(R.id.rv_Goods)
    RecyclerView rvGoods;
    @BindView(R.id.fl_Goods)
    FrameLayout flGoods;
    @BindView(R.id.tv_MoreCommTents)
    TextView tvMoreCommTents;
    @BindView(R.id.tv_NoComments)
    TextView tvNoComments;
    @BindView(R.id.rv_CommTents)
    RecyclerView rvCommTents;
    @BindView(R.id.starView)
    StarView starView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.image_Phone)
    ImageView imagePhone;
    @BindView(R.id.fl_AllGoods)
    FrameLayout flAllGoods;
    @BindView(R.id.tv_NoAllGoods)
    TextView tvNoAllGoods;
    @BindView(R.id.rv_AllGoods)
    RecyclerView rvAllGoods;
    @BindView(R.id.tv_NoGoods)
    TextView tvNoGoods;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_Jm)
    TextView tvJm;
    @BindView(R.id.ll_bg2)
    LinearLayout llBg2;
    @BindView(R.id.v_bg)
    View viewBg;
    @BindView(R.id.image_BusinessBg)
    ImageView imageBusinessBg;
    @BindView(R.id.recyclerView_BusinessImages)
    RecyclerView recyclerViewBusinessImages;
    @BindView(R.id.tv_MoreInfo)
    TextView tvMoreInfo;
    @BindView(R.id.image_RedEnvelope)
    ImageView imageRedEnvelope;
    @BindView(R.id.ll_HotGoods)
    LinearLayout llHotGoods;
    @BindView(R.id.fl_HotGoods)
    FrameLayout flHotGoods;
    @BindView(R.id.rv_HotGoods)
    RecyclerView rvHotGoods;
    @BindView(R.id.tv_business_card)
    TextView tvBusinessCard;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cl_comments)
    ConstraintLayout clComments;
    @BindView(R.id.tv_discunt_card)
    TextView tvDiscuntCard;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.tv_apply_fanli)
    TextView tvApplyFanli;
    /**
     * Set to this activity in initView and used by every request and adapter; it must be set
     * before any loader runs.
     */
    private Context mContext;
    /**
     * Read once at startup to choose between session and anonymous requests, and refreshed by
     * isLogin each time a login-gated action is tapped.
     */
    private boolean mIsLogin;
    /**
     * Starts as the intent extra and is replaced by the id from the detail response. The video
     * request starts alongside the detail request, so it always uses the intent value.
     */
    private String mBusinessId;
    private String mBusinessName;
    private String mBusinessPhone;
    /**
     * Owner user id from the detail response, used as a path segment by the discount card and
     * is-buy requests. Both are therefore started only from the detail callback.
     */
    private String mUserId;
    private String mBusinessAddress;
    private String mBusinessTime;
    private String mBusinessHygieneLicense;
    private String mBusinessLicense;
    private String mClassId;
    /**
     * Kept as strings from the detail's point list (latitude at index 1, longitude at index 0) and
     * parsed to double only when the address is tapped.
     */
    private String mLatitude;
    private String mLongitude;
    /**
     * Relative path of the first business image. It is loaded blurred into the header and handed
     * to the share dialog, and stays null when the detail lists no images.
     */
    private String mBusinessImage;

    private LoadingDialog mLoadingDialog;

    private ImageLoader mImageLoader;

    /**
     * Every goods loader reassigns this one field, so onDestroy can cancel only the goods request
     * created most recently.
     */
    private HttpCall mGetBusinessGoodsHttpCall;
    private HttpCall mGetBusinessDetailHttpCall;
    private HttpCall mGetNewActiveHttpCall;
    private HttpCall mGetCommentsHttpCall;
    private HttpCall mPostBusinessStaffApplyHttpCall;

    private HpmCommentsAdapter commentsAdapter;

    /**
     * HttpCallTools requests carry the access token, while the HttpCall requests carry the session
     * or nothing.
     */
    private HttpCallTools getIsBuyHttpCall;
    private HttpCallTools getCardHttpCall;

    private HpmBusinessInfoGoodsAdapter hotGoodsAdapter;
    private HpmBusinessInfoToStoreGoodsAdapter allGoodsAdapter;
    private HpmBusinessInfoImagesAdapter imagesAdapter;
    private HpmBusinessInfoToStoreGoodsAdapter goodsAdapter;
    private HpmBusinessInfoToStoreGoodsAdapter offlineGoodsAdapter;
    private HttpCall getRedEnvelopeHttpCall;

    /**
     * One page number shared by all goods requests. It starts at 1 and is raised before each
     * load-more, so the Tg list and the all-goods list always ask for the same page together.
     */
    private int pageIndex = 1;

    /**
     * goodsType values sent as a query parameter. Type 3 is also what routes getBusinessGoods to
     * the offline goods endpoint.
     */
    private static final String FLAG_GOODS_TYPE_ALL = "0";
    private static final String FLAG_GOODS_TYPE_WM = "1";
    private static final String FLAG_GOODS_TYPE_TG = "2";
    private static final String FLAG_GOODS_TYPE_XX = "3";
    /**
     * Set from the detail's take-out flag before initGoodsViewWm is started; that request's
     * callback then applies it to tvWm's enabled and clickable state.
     */
    private boolean isShowWm;
    private boolean isShowTg;
    private boolean isShowXx;
    /**
     * Set by the first-page checks in initGoodsViewTg and initGoodsViewWm and read by the tab
     * clicks. A tap before those responses arrive behaves as if that type had no goods.
     */
    boolean mIsShowFlGoodsOfTg = false;
    boolean mIsShowFlGoodsOfWm = false;
    private boolean[] mpIsExistThreeTypeGoods = new boolean[3];

    private List<TextView> goodsTypeTVList = new ArrayList<>();

    /**
     * These lists only grow: each load callback appends its page with addAll and then notifies the
     * adapter, and nothing in this class clears them.
     */
    private List<HpmBusinessHotGoods> hotGoodsList = new ArrayList<>();
    private List<HpmGoodsBean> allGoodsList = new ArrayList<>();
    private List<HpmGoodsBean> goodsList = new ArrayList<>();
    private List<HpmGoodsBean> offlineGoodsList = new ArrayList<>();
    private List<RedEnvelopes> mRedEnvelopes=new ArrayList<>();
    /**
     * Card offer from getBusienssCards, handed to the card dialog. It stays null until that
     * response arrives or when the user already bought a card.
     */
    private HpmBusinessCardModels cardModels;

    private HpmBusinessDiscountCardBean mBusinessDiscountCardBean;
    private HpmBusinessVideoBean hpmBusinessVideoInfo;
    private HpmBusinessDetail mHpmBusinessDetail;

    /**
     * 打开商家详情页面
     *
     * @param context
     * @param businessId
     */
    public static void startIntent(Context context, String businessId) {
        // The id travels under the key BusinessId, which initView reads back. A null id becomes
        // the text "null" in the request paths built by concatenation.
        Intent intent = new Intent(context, HpmBusinessDetailActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first: it binds the views, sets mContext and reads mBusinessId, and
        // all three loaders started below depend on these.
        super.onCreate(savedInstanceState);

        initView();
        getNewActive();
        getBusinessDetail();
        getBussinessVideo();
    }

    public void initView() {
        // The layout must be set before ButterKnife.bind, otherwise the bound ids have nothing to
        // resolve against.
        setContentView(R.layout.activity_hpm_business_detail);
        ButterKnife.bind(this);
        StatusBarUtils.transparentStatusBar(this);
        GlideUtlis.loadGifUrl(this,"file:///android_asset/storeVedio.gif",ivVideoPlay);

        // The fullscreen layout flag lets content draw under the transparent status bar. Both
        // flags are applied only inside the API 23+ branch, where dark status icons become
        // available, so older versions keep the default system UI flags.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {    //android 6.0以上
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }

        mContext = this;
        mIsLogin = PersistenceUtil.getIsLogin(HpmBusinessDetailActivity.this);
        initActionBarBlackIcon(toolbar);
        // The Fanli entry is shown only for a logged-in user whose stored daren info has level
        // above 0. In every other case it keeps the visibility the layout gives it.
        if (mIsLogin) {
            HpmDarenDetail darenInfo = PersistenceUtil.getDarenInfo(mContext);
            if (darenInfo != null) {
                if (darenInfo.getLevel() > 0) {
                    tvApplyFanli.setVisibility(View.VISIBLE);
                }
            }
        }
        starView.setImageSize(30);

        mImageLoader = ImageLoader.with(mContext);

        mLoadingDialog = new LoadingDialog(mContext);

        mBusinessId = getIntent().getStringExtra("BusinessId");

        // The spacer is made as tall as the status bar, so the toolbar row inside llBg starts
        // below the icons while the page draws full screen.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , Utils.getStatusBarHeight(mContext));
        viewBg.setLayoutParams(params1);

        // llBg is measured with unspecified specs to learn its natural height before layout
        // happens. That height becomes llBg2's top margin, so the page body starts just under the
        // overlaid header; for example, a 200 px header gives a 200 px margin.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        llBg.measure(w, h);

        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.WRAP_CONTENT);
        params3.setMargins(0, llBg.getMeasuredHeight(), 0, 0);
        llBg2.setLayoutParams(params3);

        // 商家图片栏
        imagesAdapter = new HpmBusinessInfoImagesAdapter(mContext);
        recyclerViewBusinessImages.addItemDecoration(new HorizontalSpaceItemDecoration(ScreenUtil.dp2px(mContext, 0)
                , ScreenUtil.dp2px(mContext, 10)));
        LinearLayoutManager imagesLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        recyclerViewBusinessImages.setLayoutManager(imagesLayoutManager);
        recyclerViewBusinessImages.setAdapter(imagesAdapter);

        // 热门商品栏
        hotGoodsAdapter = new HpmBusinessInfoGoodsAdapter(mContext);
        rvHotGoods.addItemDecoration(new HorizontalSpaceItemDecoration(ScreenUtil.dp2px(mContext, 10)
                , ScreenUtil.dp2px(mContext, 10)));
        LinearLayoutManager hotGoodsLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rvHotGoods.setLayoutManager(hotGoodsLayoutManager);
        rvHotGoods.setAdapter(hotGoodsAdapter);

        // 所有商品栏
        allGoodsAdapter = new HpmBusinessInfoToStoreGoodsAdapter(mContext);
        allGoodsAdapter.setList(allGoodsList);
        LinearLayoutManager allGoodsLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvAllGoods.setLayoutManager(allGoodsLayoutManager);
        rvAllGoods.setNestedScrollingEnabled(false);
        rvAllGoods.setAdapter(allGoodsAdapter);

        goodsTypeTVList.add(tvTg);
        goodsTypeTVList.add(tvWm);

        goodsAdapter = new HpmBusinessInfoToStoreGoodsAdapter(mContext);
        goodsAdapter.setList(goodsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setAdapter(goodsAdapter);
        // A tap opens the Tg goods detail with the row position only while the Tg underline vTg is
        // visible. When the Wm tab is selected, taps on these rows do nothing.
        goodsAdapter.setOnItemClickListener(new HpmBusinessInfoToStoreGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoodsBean hpmGoodsBean, int position) {
                if (vTg.getVisibility() == View.VISIBLE) {
                    HpmTgGoodsDetailActivity.startIntent(mContext, String.valueOf(hpmGoodsBean.getId()), position);
                }
            }
        });

        commentsAdapter = new HpmCommentsAdapter(mContext);
        LinearLayoutManager commentsLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvCommTents.setLayoutManager(commentsLayoutManager);
        rvCommTents.setNestedScrollingEnabled(false);
        rvCommTents.setAdapter(commentsAdapter);

        // The title starts fully transparent and is faded in by the scroll listener below.
        title.setTextColor(Color.argb(0, 0, 0, 0));
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fades the title and the header background in over the first half of the blurred
                // image. With an image 600 px tall, half is 300; at scrollY 150, p = 150*255/300 =
                // 127.5, which gives alpha 127, and from 300 onward both are opaque. If half the
                // height is 0, the first branch takes every non-negative scrollY, so the division
                // never runs with a zero divisor.
                if (scrollY >= imageBusinessBg.getMeasuredHeight() / 2) {
                    title.setTextColor(Color.rgb(0, 0, 0));
                    llBg.setBackgroundColor(Color.rgb(255, 255, 255));
                } else if (scrollY >= 0) {
                    float p = scrollY * 255 * 1.0F / (imageBusinessBg.getMeasuredHeight() / 2);
                    int i = (int) (p);
                    title.setTextColor(Color.argb(i, 0, 0, 0));
                    llBg.setBackgroundColor(Color.argb(i, 255, 255, 255));
                }
            }
        });

        // Hot goods rows open the Tg goods detail by the row's goods id.
        hotGoodsAdapter.setOnItemClickListener(new HpmBusinessInfoGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmBusinessHotGoods hpmBusinessHotGoods) {
                HpmTgGoodsDetailActivity.startIntent(mContext, hpmBusinessHotGoods.getGoodsId());
            }
        });

        // Groupon goods open their own Tg detail page by goods id. Any other goods open the
        // business's Wm goods page, keyed by the business id instead.
        allGoodsAdapter.setOnItemClickListener(new HpmBusinessInfoToStoreGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoodsBean hpmGoodsBean, int position) {
                if (hpmGoodsBean.getIsGroupon()) {
                    HpmTgGoodsDetailActivity.startIntent(mContext, String.valueOf(hpmGoodsBean.getId()));
                } else {
                    HpmWmGoodsActivity.startIntent(mContext, String.valueOf(hpmGoodsBean.getBusinessId()));
                }
            }
        });

        // Load-more asks for the next page of both the Tg list and the all-goods list.
        // finishLoadMore is called at once, before either response arrives, so the footer closes
        // whatever the outcome, and pageIndex has already moved on even if a request fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getBusinessGoods(mBusinessId, FLAG_GOODS_TYPE_TG);
                getBusinessGoods(mBusinessId, FLAG_GOODS_TYPE_ALL);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * 获取商家详情
     */
    public void getBusinessDetail() {
        // The map stays empty because the id is part of the path. A logged-in user sends the
        // session, so the server can tailor the detail; otherwise the call is anonymous.
        Map<String, String> map = new HashMap<>();
        if (mIsLogin) {
            mGetBusinessDetailHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMao/Business/GetDetail/"
                    + mBusinessId, map, "Get");
        } else {
            mGetBusinessDetailHttpCall = new HttpCall("HaiPaiMao/Business/GetDetail/" + mBusinessId, map, "Get");
        }
        mGetBusinessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Nothing on the page past the header placeholders is filled unless this status
                // check passes, because every follow-up request is started inside this branch.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmBusinessDetail hpmBusinessDetail = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , HpmBusinessDetail.class);
                    // Kept whole for the video page, which receives it when the play icon is
                    // tapped.
                    mHpmBusinessDetail=hpmBusinessDetail;

                    mClassId = hpmBusinessDetail.getClassId();
                    mUserId = hpmBusinessDetail.getUserId();
                    mBusinessId = hpmBusinessDetail.getId();
                    mBusinessName = hpmBusinessDetail.getName();
                    title.setText(mBusinessName);
                    mBusinessPhone = hpmBusinessDetail.getPhone();
                    mBusinessAddress = hpmBusinessDetail.getAddress();
                    mBusinessHygieneLicense = hpmBusinessDetail.getHygieneLicense();
                    mBusinessLicense = hpmBusinessDetail.getBusinessLicense();
                    // The hours are joined as start-end, for example 09:00 and 21:00 become
                    // 09:00-21:00. They are shown after a fixed prefix regardless of the current
                    // time and reused by the more-info page.
                    mBusinessTime = hpmBusinessDetail.getBusinessHoursStart() + "-" + hpmBusinessDetail.getBusinessHoursEnd();
                    // The point list holds longitude at index 0 and latitude at index 1, and needs
                    // at least two entries.
                    mLatitude = hpmBusinessDetail.getPoint().get(1);
                    mLongitude = hpmBusinessDetail.getPoint().get(0);
                    tvBusinessName.setText(mBusinessName);
                    tvBusinessAddress.setText(mBusinessAddress);
                    tvBusinessTime.setText("营业中 | " + mBusinessTime);
                    // The score string must be a plain integer, because Integer.parseInt throws
                    // NumberFormatException on text such as 4.5.
                    starView.setStar(Integer.parseInt(hpmBusinessDetail.getComment().getScore()));
                    // Builds the rating line from score, reviewer count and formatted spend per
                    // customer. A score of 4 with 12 reviewers gives 4分（12人评） followed by the
                    // formatted amount and /人.
                    tvBusinessScore.setText(hpmBusinessDetail.getComment().getScore() + "分" + "（" + hpmBusinessDetail.getComment().getPeoples() + "人评）"
                            + Utils.formatClientDecimal(hpmBusinessDetail.getPerCustomerTransaction())+"/人");

                    // Runs only when the detail lists at least one image. The first image, blurred
                    // with radius 25 and sampling 5, becomes the header background, and the whole
                    // list fills the image strip.
                    if (hpmBusinessDetail.getImages() != null && hpmBusinessDetail.getImages().size() > 0) {
                        mBusinessImage = hpmBusinessDetail.getImages().get(0);

                        Glide.with(mContext)
                                .load("http://upfiles.example:80/" + mBusinessImage).transform(
                                new BlurTransformation(25, 5))
                                .into(imageBusinessBg);

                        imagesAdapter.setList(hpmBusinessDetail.getImages());
                        imagesAdapter.notifyDataSetChanged();
                    }

                    // Without take-out, the Wm tab is greyed and made unclickable here, and
                    // isShowWm stays false for the Wm check started below.
                    if (!hpmBusinessDetail.isIsOpenTakeOut()) {
                        isShowWm = false;
                        tvWm.setClickable(false);
                        tvWm.setTextColor(getResources().getColor(R.color.grey_600));
                    } else {
                        isShowWm = true;
                    }

                    //是否允许结交商家，允许，获取商家的红包
                    if (hpmBusinessDetail.isAllowCard()) {
                        getRedEnvelope();
                    }

                    // These requests start only here because they need the server's business id
                    // and the owner's user id. initGoodsViewWm is started after isShowWm is set,
                    // which its callback reads.
                    getBusinessHotGoods(mBusinessId);
                    initGoodsViewWm(mBusinessId);
                    initGoodsViewTg(mBusinessId);
                    getBusinessGoods(mBusinessId, FLAG_GOODS_TYPE_TG);
                    getBusinessGoods(mBusinessId, FLAG_GOODS_TYPE_ALL);
                    getIsBuy(mUserId);
                    getBusinessDiscountCard();
                    getBusinessComments();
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
     * Uses the intent's business id because it starts alongside the detail request. The stored
     * bean stays null on a failed status, and the play tap then passes null on.
     */
    public  void getBussinessVideo(){
        Map<String, String> map = new HashMap<>();
        map.put("businessId",mBusinessId);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMao/BusinessVideo/VideoLink",
                map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    hpmBusinessVideoInfo = HpmBusinessVideoBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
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
     * Keyed by the owner user id from the detail. A passing status stores the card bean and shows
     * the discount card entry, a failing status hides it, and a network failure leaves it as it
     * was.
     */
    public void getBusinessDiscountCard() {
        String path = "Discount/GetApply/" + mUserId;
        HashMap<String, String> params = new HashMap<>();
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(mContext), path, params, "Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    mBusinessDiscountCardBean = HpmBusinessDiscountCardBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    tvDiscuntCard.setVisibility(View.VISIBLE);
                }else {
                    tvDiscuntCard.setVisibility(View.GONE);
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
     * Posts an empty parameter map, so the server relies on the access token alone. On success it
     * shows a fixed toast; otherwise it shows the server's message.
     */
    public void applyDiscountCard(){
        HashMap<String, String> params = new HashMap<>();
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(mContext), "Discount/AllianceCardApply", params, "Post");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmDiscountCardBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());

                    ToastUtil.showCenterToast(mContext,"申请成功");
                }else {
                    ToastUtil.showCenterToast(mContext,GsonUtil.getMessage(response.body()));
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
     * 获取商家活动信息
     */
    public void getNewActive() {
        // Needs no session or business id, so onCreate starts it before the detail request. Each
        // activity in the response becomes one flipper page with its title and cover.
        Map<String, String> map = new HashMap<>();
        mGetNewActiveHttpCall = new HttpCall("HaiPaiMao/Activity/GetActivities", map, "Get");
        mGetNewActiveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmActivityGoods> list = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , new TypeToken<List<HpmActivityGoods>>() {
                            }.getType());

                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            View itemView = View.inflate(mContext, R.layout.layout_hpm_news_activites, null);
                            TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_Title);
                            ImageView imagePicture = (ImageView) itemView.findViewById(R.id.image_Picture);
                            tvTitle.setText(list.get(i).getTitle());
                            mImageLoader.loadImage("http://upfiles.example:80/" + list.get(i).getCover(), imagePicture);
                            // Pages are appended without removing earlier ones; this loader runs
                            // only once, from onCreate.
                            viewFlipper.addView(itemView);

                            // Every page opens the same activities list; the tapped activity is
                            // not passed on.
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HpmActivitiesGoodsActivity.startIntent(mContext);
                                }
                            });
                        }
                        // Flips only when it has pages to flip between.
                        if (viewFlipper.getChildCount() > 1) {
                            viewFlipper.startFlipping();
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
     * 获取商家详情热门商品
     */
    public void getBusinessHotGoods(String businessId) {
        // Asks for page 1 with a page size of 999, so all hot goods arrive in one call and this
        // list is not paged by load-more.
        Map<String, String> map = new HashMap<>();
        mGetBusinessGoodsHttpCall = new HttpCall("HaiPaiMao/BusinessHotSaleGoods/GetHotSaleGoods/"
                + businessId + "?pageIndex=1&pageSize=999", map, "Get");
        mGetBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmBusinessHotGoods> list = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , new TypeToken<List<HpmBusinessHotGoods>>() {
                            }.getType());
                    if (list != null) {
                        hotGoodsList.addAll(list);
                        hotGoodsAdapter.setHotGoodsList(hotGoodsList);
                        hotGoodsAdapter.notifyDataSetChanged();
                    }
                    // The section shows whenever the accumulated list is non-empty, including when
                    // this response brought nothing new.
                    if (hotGoodsList.size() > 0) {
                        llHotGoods.setVisibility(View.VISIBLE);
                    } else {
                        llHotGoods.setVisibility(View.GONE);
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
     * 初始化团购商品信息显示页面
     *
     * @param businessId
     */

    public void initGoodsViewTg(String businessId) {
        // Only decides whether Tg goods exist, for the Tg tab click; the rows themselves are
        // filled by getBusinessGoods. It uses pageIndex as it is at call time, which is 1 when
        // started from the detail callback.
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("goodsType", FLAG_GOODS_TYPE_TG);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));

        mGetBusinessGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMao/Goods/GetGoods"
                , map, "Get");
        mGetBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmGoodsBean> list = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , new TypeToken<List<HpmGoodsBean>>() {
                            }.getType());
                    // An empty first page sets the flag false and switches the goods area to the
                    // no-goods text straight away.
                    if (list.size() > 0) {
                        mIsShowFlGoodsOfTg = true;
                    } else {
                        mIsShowFlGoodsOfTg = false;
                        tvNoGoods.setVisibility(View.VISIBLE);
                        flGoods.setVisibility(View.GONE);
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
     * 初始化外卖商品信息显示页面
     *
     * @param businessId
     */
    public void initGoodsViewWm(String businessId) {
        // Decides whether Wm goods exist for the Wm tab click. Its callback also applies isShowWm,
        // so the tab stays disabled for a business without take-out even when goods exist.
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("goodsType", FLAG_GOODS_TYPE_WM);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));

        mGetBusinessGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMao/Goods/GetGoods"
                , map, "Get");
        mGetBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmGoodsBean> list = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , new TypeToken<List<HpmGoodsBean>>() {
                            }.getType());
                    tvWm.setEnabled(isShowWm);
                    tvWm.setClickable(isShowWm);
                    if (list != null && list.size() > 0) {
                        mIsShowFlGoodsOfWm = true;
                    } else {
                        mIsShowFlGoodsOfWm = false;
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
     * 初始化线下商品信息显示页面
     *
     * @param businessId
     */
    public void initGoodsViewXx(String businessId) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("goodsType", FLAG_GOODS_TYPE_XX);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));

        mGetBusinessGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMao/Goods/GetOfflineGoods"
                , map, "Get");
        mGetBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmGoodsBean> list = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , new TypeToken<List<HpmGoodsBean>>() {
                            }.getType());

                    list.size();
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
     * 获取商品信息栏信息
     *
     * @param businessId
     */
    public void getBusinessGoods(String businessId, String goodsType) {
        // Each call sends the business id, type, page size 15 and the current pageIndex. A later
        // load-more therefore requests page 2, 3 and so on with the same size.
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("goodsType", goodsType);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));

        String url;
        if (FLAG_GOODS_TYPE_XX == goodsType) {
            url = "HaiPaiMao/Goods/GetOfflineGoods";
        } else {
            url = "HaiPaiMao/Goods/GetGoods";
        }
        LogUtils.logStringMap("getBusinessGoods", map);
        mGetBusinessGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), url, map, "Get");
        mGetBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getBusinessGoods", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmGoodsBean> list = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , new TypeToken<List<HpmGoodsBean>>() {
                            }.getType());
                    // Type 0 results go to the all-goods list; any other type, including Tg, goes
                    // to the tab's goodsList. For example, a first page of 15 and a second of 7
                    // leave 22 rows.
                    if (list != null) {
                        if (goodsType.equals(FLAG_GOODS_TYPE_ALL)) {
                            allGoodsList.addAll(list);
                            allGoodsAdapter.notifyDataSetChanged();
                            if (allGoodsList.size() > 0) {
                                tvNoAllGoods.setVisibility(View.GONE);
                            } else {
                                tvNoAllGoods.setVisibility(View.VISIBLE);
                            }
                        } else {
                            goodsList.addAll(list);
                            goodsAdapter.notifyDataSetChanged();
                            // The tab area's visibility follows the accumulated count, so an empty
                            // later page does not hide rows that are already loaded.
                            if (goodsList.size() > 0) {
                                tvNoGoods.setVisibility(View.GONE);
                                flGoods.setVisibility(View.VISIBLE);

                            } else {
                                tvNoGoods.setVisibility(View.VISIBLE);
                                flGoods.setVisibility(View.GONE);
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
     * 获取评论信息
     */
    public void getBusinessComments() {
        // Fetches only the first three comments as a preview; the full list opens from the more
        // link.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "3");
        map.put("pageIndex", "1");

        mGetCommentsHttpCall = new HttpCall("HaiPaiMao/Comment/GetBusinessComments/" + mBusinessId, map, "Get");
        mGetCommentsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmComments> list = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , new TypeToken<List<HpmComments>>() {
                            }.getType());
                    // An empty or failed result changes nothing, so the no-comments text and the
                    // more link keep their layout state.
                    if (list != null && list.size() > 0) {
                        tvNoComments.setVisibility(View.GONE);
                        tvMoreCommTents.setVisibility(View.VISIBLE);

                        commentsAdapter.setList(list);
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
     * 申请进入商家
     *
     * @param businessId
     * @param phone
     * @param remark
     */
    public void postStaffApply(String businessId, String phone, String remark) {
        // The fields are sent as a JSON body under the keys BusinessId, Phone and Remark, with a
        // UTF-8 media type.
        Map<String, String> map = new HashMap<>();
        map.put("BusinessId", businessId);
        map.put("Phone", phone);
        map.put("Remark", remark);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), strEntity);

        mPostBusinessStaffApplyHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMao/Staff/Apply",
                body, false);
        mPostBusinessStaffApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(mContext, "申请成功");
                } else {
                    ToastUtil.showToast(mContext, GsonUtil.getMessage(response.body()));
                }
                // The loading dialog shown by the caller is dismissed on both success and failure.
                // On session timeout, restoreSession is called instead.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * 申请加入商家
     */
    public void JmBusiness() {
        // Requires login (isLogin opens the login screen otherwise), stored user details and a
        // bound phone number. With no stored details, nothing happens.
        if (isLogin()) {
            final UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(mContext);
            if (userDetailInfo != null) {
                if (!TextUtils.isEmpty(userDetailInfo.getPhone())) {
                    final EditTextDialog dialog = new EditTextDialog(mContext);
                    dialog.setTitle("请填写微信号");
                    dialog.setInputType(InputType.TYPE_CLASS_TEXT);
                    dialog.setOnClickListener(new EditTextDialog.onClickListener() {
                        @Override
                        public void onYesOnclick(String msg) {
                            mLoadingDialog.show();
                            postStaffApply(mBusinessId, userDetailInfo.getPhone(), msg);
                            dialog.dismiss();
                        }

                        @Override
                        public void onNoClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtil.showToast(mContext, "请前往设置绑定手机号");
                }
            }
        }


    }

    /**
     * One ButterKnife handler serves all twelve clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_BusinessAddress, R.id.tv_Tg, R.id.tv_Wm, R.id.image_Phone, R.id.tv_MoreCommTents, R.id.tv_MoreInfo
            , R.id.image_RedEnvelope, R.id.tv_Jm, R.id.tv_business_card, R.id.tv_discunt_card,R.id.tv_apply_fanli,R.id.iv_video_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_BusinessAddress:
                // The coordinates are only set once the detail response arrives. Before that they
                // are null, so the map opens only once both are set.
                if (mLatitude != null && mLongitude != null) {
                    HpmBusinessMapActivity.startIntent(mContext, Double.parseDouble(mLatitude)
                            , Double.parseDouble(mLongitude), mBusinessName, mBusinessAddress);
                }
                break;
            case R.id.tv_Tg:
                // Highlights the Tg tab and moves the underline. vTg's visibility is also what
                // lets taps on goods rows open a detail page.
                tvTg.setTextColor(getResources().getColor(R.color.red_500));
                vTg.setVisibility(View.VISIBLE);
                tvWm.setTextColor(getResources().getColor(R.color.black_000));
                vWm.setVisibility(View.INVISIBLE);

                // Goods already loaded are shown again as they are, with all loaded pages. Only
                // an empty list is fetched, using the current pageIndex.
                if (mIsShowFlGoodsOfTg) {
                    tvNoGoods.setVisibility(View.GONE);
                    if (goodsList.isEmpty()) {
                        getBusinessGoods(mBusinessId, FLAG_GOODS_TYPE_TG);
                    } else {
                        flGoods.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvNoGoods.setVisibility(View.VISIBLE);
                    flGoods.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_Wm:
                // Highlights the Wm tab. The Wm goods are not listed inline: when they exist, the
                // inline area is hidden and the separate Wm goods page is opened.
                tvWm.setTextColor(getResources().getColor(R.color.red_500));
                vWm.setVisibility(View.VISIBLE);
                tvTg.setTextColor(getResources().getColor(R.color.black_000));
                vTg.setVisibility(View.INVISIBLE);

                if (mIsShowFlGoodsOfWm) {
                    tvNoGoods.setVisibility(View.GONE);
                    flGoods.setVisibility(View.GONE);
                    HpmWmGoodsActivity.startIntent(mContext, mBusinessId);
                } else {
                    tvNoGoods.setVisibility(View.VISIBLE);
                    flGoods.setVisibility(View.GONE);
                }
                break;
            case R.id.image_Phone:
                // Before the detail response arrives, the phone is null and the prompt shows the
                // text null.
                String phone = "是否联系商家：" + mBusinessPhone;
                PhoneDialogFragment phoneDialogFragment = PhoneDialogFragment.newInstance(phone);
                phoneDialogFragment.show(getSupportFragmentManager(), "Phone");
                break;
            case R.id.tv_MoreCommTents:
                // Opens the full comment list for this business with a fixed type label.
                HpmCommentsActivity.startIntent(mContext, mBusinessId, "店铺");
                break;
            case R.id.tv_MoreInfo:
                // Passes fields filled by the detail callback; all are null if tapped before that
                // response arrives.
                HpmBusinessMoreInfoActivity.startIntent(mContext, mBusinessName, mBusinessTime, mBusinessLicense
                        , mBusinessHygieneLicense);
                break;
            case R.id.image_RedEnvelope:
                // Requires login; the dialog receives only the business id and loads the envelopes
                // itself.
                if (isLogin()) {
                    RedEnvelopeReceiveDialogFragment redEnvelopeReceiveDialogFragment = RedEnvelopeReceiveDialogFragment.newInstance(mBusinessId);
                    redEnvelopeReceiveDialogFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_Jm:
                JmBusiness();
                break;
            case R.id.tv_business_card:
                if (isLogin()) {
                    // cardModels may still be null if the card offer has not arrived.
                    BusinessCardDialogFragment businessCardDialogFragment = BusinessCardDialogFragment.newInstance(cardModels, mBusinessId);
                    businessCardDialogFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_discunt_card:
                //申请结交卡
                applyDiscountCard();
                break;
            case R.id.tv_apply_fanli:
                HpmFanlideDeclarationActicity.startIntent(HpmBusinessDetailActivity.this, mBusinessId,mBusinessName);
                break;
            case R.id.iv_video_play:
                //打开放大播放的页面
                HpmBusinessVideoDetailActivity.startIntent(mContext,hpmBusinessVideoInfo,mHpmBusinessDetail);
                break;
            default:
                break;
        }
    }

    /**
     * 获取商家红包
     */
    public void getRedEnvelope() {
        // Started from the detail callback only when the business allows cards.
        Map<String, String> map = new HashMap<>();
        map.put("businessId", mBusinessId);

        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMaoCard/GetCards", map
                , "Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // Uses Gson's own TypeToken rather than the imported one; both supply a
                    // java.lang.reflect.Type to fromJson.
                    List<RedEnvelopes> list = gson.fromJson(GsonUtil.getDataObject(response.body())
                            , new com.google.gson.reflect.TypeToken<List<RedEnvelopes>>() {
                            }.getType());

                    // Found envelopes are appended, shared with the Tg goods adapter and make the
                    // envelope icon visible. An empty result leaves the icon in its layout state.
                    if (list != null && list.size() > 0) {
                        mRedEnvelopes.addAll(list);
                        goodsAdapter.setRedEnvelopes(mRedEnvelopes);
                        imageRedEnvelope.setVisibility(View.VISIBLE);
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

    public void getIsBuy(String userId) {
        HashMap<String, String> params = new HashMap<>();
        getIsBuyHttpCall = new HttpCallTools(
                PersistenceUtil.getAccessToken(mContext),
                "BusinessCard/GetIsBuy/" + userId, params, "Get");
        getIsBuyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Decides by message text, not by status. Only the exact fixed message leads to
                // fetching the card offer; any other message, including an error, hides the card
                // entry.
                String message = GsonUtil.getMessage(response.body());
                if (message.equals("用户没有购买过该商户的卡！")) {
                    getBusienssCards(mBusinessId);
                } else {
                    tvBusinessCard.setVisibility(View.GONE);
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

    public void getBusienssCards(String businessId) {
        Map<String, String> map = new HashMap<>();
        // The query key here is lower case businessid, unlike the businessId key the other
        // requests use.
        map.put("businessid", businessId);

        getCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(mContext), "BusinessCard/UserGetCardModels"
                , map, "Get");
        getCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    cardModels = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessCardModels.class);
                    // Shows the card entry with the shop name and card title joined without a
                    // separator.
                    if (cardModels != null) {
                        tvBusinessCard.setVisibility(View.VISIBLE);
                        tvBusinessCard.setText(cardModels.getShopName() + cardModels.getTitle());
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
     * Rereads the stored flag on each call, so a login made after the page opened is picked up.
     * When not logged in, it opens the login screen and returns false, and callers then stop.
     */
    public boolean isLogin() {
        mIsLogin = PersistenceUtil.getIsLogin(mContext);
        if (mIsLogin) {
            return true;
        } else {
            UserLoginActivity.startIntent(mContext, false);
            return false;
        }
    }

    public void shareBusiness() {
        // Needs both login and stored daren info; without daren info nothing is shown. The share
        // link carries the daren id and the business id, and the image is the relative path or
        // null.
        if (isLogin()) {
            HpmDarenDetail darenInfo = PersistenceUtil.getDarenInfo(HpmBusinessDetailActivity.this);
            if (darenInfo != null) {
                String shareUrl = "http://share.example/project/hiCat/?shareID=" + darenInfo.getId() + "#/store/storeDetail/" + mBusinessId;
                ShareDialog shareDialog = new ShareDialog(mContext, mBusinessImage, shareUrl, mBusinessName
                        , "我在嗨哌猫发现了一个不错的商户，快来看看吧");
                shareDialog.show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_black, menu);
        // The share item uses an action view, so taps are handled by a listener on that view
        // rather than through onOptionsItemSelected.
        menu.findItem(R.id.menu_share).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBusiness();

            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:// 点击返回图标事件
                // The toolbar back arrow first starts the class id save and then finishes. The
                // save's response is handled by a callback after finish has been requested.
                saveLastClickBusinessClassId();

                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 保存上次点击商家的分类id,为了猜你喜欢
     */
    public void saveLastClickBusinessClassId() {
        getChildClassId();

    }

    /**
     * Asks for the child classes of the business's class. The first child's id is stored as
     * classId in the you_like preferences; with no children, or an empty first id, the business's
     * own class id is stored instead.
     */
    public void getChildClassId() {
        Map<String, String> map = new HashMap<>();
        map.put("parentId", mClassId);

        HttpCall httpCall = new HttpCall(
                PersistenceUtil.getSession(mContext),
                "/HaiPaiMao/BusinessClass/GetClasses", map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmBusinessClass> list = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmBusinessClass>>() {
                            }.getType());

                    SharedPreferences classId = getSharedPreferences("you_like", MODE_PRIVATE);
                    SharedPreferences.Editor edit = classId.edit();
                    if (list.size() > 0) {
                        String childClassId = list.get(0).getId();
                        if (!"".equals(childClassId)) {
                            edit.putString("classId", childClassId);
                        } else {
                            edit.putString("classId", mClassId);
                        }
                    } else {
                        edit.putString("classId", mClassId);
                    }
                    // apply writes the preference asynchronously, so the callback does not block
                    // on disk.
                    edit.apply();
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

    @Override
    protected void onDestroy() {
        // Cancels only the requests kept in fields. Requests held in local variables (video,
        // discount card, card apply, child class) and earlier goods requests whose field was
        // overwritten are not cancelled here.
        super.onDestroy();
        if (mGetNewActiveHttpCall != null) {
            mGetNewActiveHttpCall.cancel();
        }
        if (mGetBusinessDetailHttpCall != null) {
            mGetBusinessDetailHttpCall.cancel();
        }
        if (mGetBusinessGoodsHttpCall != null) {
            mGetBusinessGoodsHttpCall.cancel();
        }
        if (mGetCommentsHttpCall != null) {
            mGetCommentsHttpCall.cancel();
        }
        if (mPostBusinessStaffApplyHttpCall != null) {
            mPostBusinessStaffApplyHttpCall.cancel();
        }
        if (getRedEnvelopeHttpCall != null) {
            getRedEnvelopeHttpCall.cancel();
        }
        if (getCardHttpCall != null) {
            getCardHttpCall.cancel();
        }
        if (getIsBuyHttpCall != null) {
            getIsBuyHttpCall.cancel();
        }

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onTakeSuccess() {
        // After a card is taken through the card dialog, the card entry is hidden.
        tvBusinessCard.setVisibility(View.GONE);

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

}
