/*
 * Shows the merchant dashboard: a collapsing header with the store image, over a vertical list of
 * titled groups of icon tiles that each open a management screen. When the view is created, and on
 * any resume that finds the user newly logged in, it reads the stored login flag and, if set,
 * requests the user's business detail. A success status marks the user as a business and stores
 * its id, level, closed flag and first image; any other status clears the flag and requests the
 * user's latest business application instead. Each tile tap re-checks login, then routes by group
 * and tile position to a screen, or shows an application-status or login dialog. The fields filled
 * by the two network replies are the state that the click handlers read later.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseClickFragment;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApply;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessApplyActivity;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessRankActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessActives.HpmBusinessActivitesActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.HpmBusinessDeviceConfigActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.HpmGoodsManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup.HpmSpellGroupGoodsNewsManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessHours.HpmBusinessHoursActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessOrder.HpmOrderSendActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.RedEnvelopeManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.HpmBusinessRiderActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.BusinessManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.bookingRoom.HpmBusinessBookingRoomActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.businessTableManage.HpmBusinessTableManageActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.HpmBusinessCardVoucherActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.orderingStatus.HpmBusiensOrderingStatusActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.passThroughSetting.HpmBusinessGoodsManagePassThroughSettingActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.rankManage.HpmBusinessRankManageActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.HpmMonthlyBillsActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.settleAccounts.HpmBusinessSettleAccountsStatusActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.tableStatus.HpmBusienssTableStatusActivity;
import info.valmelin.zssc.hpm.ui.chat.HpmChatManageActivity;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.HpmFanlideManageActivity;
import info.valmelin.zssc.hpm.ui.order.activity.order2.HpmOrderActivity;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.HpmBusinessOrderingSettingActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.model.AppBarStateChangeListener;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.template.imageText.imgBottomText.RvItemImgBottomText;
import info.valmelin.zssc.model.template.titleRecycle.RvItemTitleRecycle;
import info.valmelin.zssc.model.template.titleRecycle.TitleReycleAdapter;
import info.valmelin.zssc.page.member.MyCodeActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MainBusinessNewFragment extends BaseClickFragment implements View.OnClickListener {

    private static final String TAG = "HpmMainBusinessNewActivity";

    private AppBarLayout mAppBar;
    private ImageView mIvImg;
    private CollapsingToolbarLayout mCollapsingToolbar;
    private Toolbar mToolbar;
    private TitleReycleAdapter mAdapter;
    private RecyclerView mRvBusiness;

    /**
     * Groups in display order. initItem adds six of them, so a group's index here is the
     * scopePosition that OnClickListener switches on.
     */
    private List<RvItemTitleRecycle> mTitleRecycles;

    /**
     * Login state as last read. onResume compares it with the stored flag to spot a login that
     * happened while the fragment was away.
     */
    private boolean isLogin;
    /**
     * Set to true only by a success reply to the business-detail request. It is cleared by a
     * non-success reply, or by onResume when the stored login flag is false.
     */
    private boolean isBusiness;
    /**
     * Copied from the detail reply and passed to the store management screen when the second tile
     * of the first group is tapped.
     */
    private boolean isClosedBusiness;
    private ImageLoader mImageLoader;
    /**
     * Store id taken from the detail reply. It stays null until that reply arrives and is passed
     * as it stands to the screens that need a business.
     */
    private String mBusinessId;
    private int mBusinessLevel;
    /**
     * Id of the first application returned by getBusinessApply. The dialog's "under review" path
     * passes it to the application screen.
     */
    private String mBusinessApplyId;
    /**
     * Starts as an empty string, so businessApplyStatus matches no case and shows no dialog until
     * getBusinessApply has stored a value.
     */
    private String mBusinessApplyStatus = "";
    /**
     * Both dialogs are created on first use and then reused; each show call replaces the message
     * and button listeners.
     */
    private ChooseDialog mChooseBusinessApplyDialog;
    private ChooseDialog mLoginChooseDialog;
    private OnLogOutListener mOnLogOutListener;
    private String businessName;
    private String businessImage;


    public static MainBusinessNewFragment newInstance() {
        return new MainBusinessNewFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_main_business_new;
    }

    /**
     * Left empty, so setup is done by the one-argument overload that onCreateView calls.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Order matters: initView assigns the widgets, including mAppBar and mIvImg, before
        // initData can start a request whose reply posts to mIvImg and before initListener
        // registers on mAppBar.
        initView(view);
        initData();
        initListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isLogin1 = PersistenceUtil.getIsLogin(getContext());
        if (!isLogin1) {
            isBusiness = false;

        } else {
            // The second branch runs only on a false-to-true change, so a resume right after
            // creation does not repeat the request. Example: the user taps "登录" and returns logged
            // in, so isLogin is false and isLogin1 is true, and initData fetches the business
            // detail once.
            if (!isLogin) {
                initData();
            }
        }
        // Stores the freshly read state so that the next resume compares against it.
        isLogin = isLogin1;
    }

    /**
     * Finds the header and list widgets, sets the fixed header title and its expanded colour, then
     * builds the tile list through initItem.
     */
    public void initView(View view) {
        mAppBar = view.findViewById(R.id.appBar);
        mCollapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        mIvImg = view.findViewById(R.id.iv_img);
        mToolbar = view.findViewById(R.id.toolbar);
        mRvBusiness = view.findViewById(R.id.rv_business);
        mImageLoader = ImageLoader.with(getContext());
        mCollapsingToolbar.setTitle("商家入驻");
        mCollapsingToolbar.setExpandedTitleColor(getContext().getColor(R.color.black));
        initItem();
    }

    public void initListener() {
        // Sets the collapsed title colour from the app bar state: black when expanded, white when
        // collapsed, and grey for any position in between.
        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {
                    //展开状态
                    mCollapsingToolbar.setCollapsedTitleTextColor(getContext().getColor(R.color.black));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mCollapsingToolbar.setCollapsedTitleTextColor(getContext().getColor(R.color.white_fff));
                } else {
                    //中间状态
                    mCollapsingToolbar.setCollapsedTitleTextColor(getContext().getColor(R.color.grey_800));
                }
            }
        });
    }

    @Override
    public void initData() {
        initLogin();
    }

    /**
     * Re-reads the stored login flag into isLogin and, when the flag is true, starts a
     * business-detail request. It returns the flag, so callers can branch on it at once while the
     * request's reply updates the fields later.
     */
    private boolean initLogin() {
        isLogin = PersistenceUtil.getIsLogin(getContext());
        if (isLogin) {

            getBusinessDetail();
        }
        return isLogin;
    }


    /**
     * Asks for the business belonging to the session's user. On success it fills the business
     * fields; on any other status it falls through to the application query, so exactly one of the
     * two requests supplies the state that clicks use.
     */
    private void getBusinessDetail() {
        HashMap<String, String> params = new HashMap<>();
        // The request has no parameters; the session from PersistenceUtil identifies the user.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Business/GetDetailForUser", params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    HpmBusinessDetail data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    // The parsed detail is written back out as JSON through PersistenceUtil, so
                    // other code can read it without a network call.
                    PersistenceUtil.saveBusinessDetailForUserInfo(getContext(), new Gson().toJson(data));
                    isBusiness = true;
                    mBusinessId = data.getId();

                    mBusinessLevel = data.getLevel();
                    // Only the first image is kept. A null or empty image list leaves
                    // businessImage and the header image unchanged.
                    if (data.getImages() != null && data.getImages().size() > 0) {
                        businessImage = data.getImages().get(0);
                    }
                    isClosedBusiness = data.isIsClosed();
                    if (data.getImages() != null && data.getImages().size() > 0) {
                        // The download runs on a new thread and its result is handed to the UI
                        // thread through the view's post.
                        Thread thread = new Thread(() -> {
                            Drawable drawable = Utils.loadImageFromNetWork("http://upfiles.example:80/" + data.getImages().get(0));
                            // Posted through the view, as the fragment may have left its activity
                            // by the time the download ends.
                            mIvImg.post(() -> mIvImg.setImageDrawable(drawable));
                        });
                        thread.start();

                    }
                    PersistenceUtil.getDarenInfo(getContext());

                } else {
                    // A non-success status is taken to mean the user has no business, so the
                    // reason why is looked up from the application list.
                    isBusiness = false;
                    getBusinessApply();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // getContext() is null once the fragment is detached, so the failure toast is
                // skipped in that case.
                if (getContext() != null) {
                    ToastUtil.showToast(getContext(), "查询店铺信息失败");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });


    }

    /**
     * Looks up the user's business application and stores its id and status text, which
     * businessApplyStatus uses to choose a dialog. When the reply's status check fails, both
     * fields keep their previous values.
     */
    private void getBusinessApply() {
        Map<String, String> params = new HashMap<>();
        // A page size of 1 with page index 1 requests only a single record, the first one the
        // server returns.
        params.put("pageSize", "1");
        params.put("pageIndex", "1");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessApply/GetApplys", params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    List<HpmBusinessApply> data = new Gson().
                            fromJson(GsonUtil.getDataObject(response.body()),
                                    new TypeToken<List<HpmBusinessApply>>() {
                                    }.getType());
                    // An empty or null list is stored as "未申请" ("not applied"), which later
                    // selects the dialog that offers to start an application.
                    if (data != null && data.size() > 0) {
                        mBusinessApplyId = String.valueOf(data.get(0).getId());
                        mBusinessApplyStatus = data.get(0).getStatusText();
                    } else {
                        mBusinessApplyStatus = "未申请";
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (getContext() != null) {
                    ToastUtil.showToast(getContext(), "查询申请状态失败");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }


    /**
     * 全部RecycleItem
     */
    private void initItem() {
        // Only six groups reach this list: open settings 0, orders 1, lobby preview 2, goods 3,
        // marketing 4 and distribution 5. These indices are the scopePosition cases in
        // OnClickListener.
        mTitleRecycles = new ArrayList<>();
        //初始化开店设置
        initOpenSetting();
        //初始化订单管理
        initOrderManage();
        //初始化大堂预览
        initLobbyPreview();
        //初始化点餐管理
        initOrderingdManage();
        //初始化商品管理
        initGoodsManage();
        //初始化外卖管理
        initDeliveryManage();
        //初始化报告中心
        initReportCenter();
        //初始化营销中心
        initMarketingCenter();
        //初始化分销中心
        initDistributionCenter();

        //初始化会员管理
        initMemberManage();
        // The item decoration receives 10 dp converted to pixels. The adapter is given this
        // fragment, whose OnClickListener receives each tap's group and tile positions.
        mRvBusiness.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvBusiness.addItemDecoration(new ItemDecorationNormalTlr(ScreenUtil.dp2px(getContext(), 10)));
        mAdapter = new TitleReycleAdapter(getContext(), mTitleRecycles, this);
        mRvBusiness.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds ten tiles. Their order, 0 to 9, is the order of the cases in OnItemClickOfOpenSetting,
     * so any insertion here has to be matched there.
     */
    private void initOpenSetting() {
        List<RvItemImgBottomText> item = new ArrayList<>();
        item.add(new RvItemImgBottomText(R.drawable.ic_merchants_certification, "商户认证"));
        item.add(new RvItemImgBottomText(R.drawable.ic_merchants_certification, "店铺管理"));
        item.add(new RvItemImgBottomText(R.drawable.ic_payment_code, "收款码"));
        item.add(new RvItemImgBottomText(R.drawable.ic_business_hours, "营业时间"));
        item.add(new RvItemImgBottomText(R.drawable.ic_table_manage, "桌位管理"));
        item.add(new RvItemImgBottomText(R.drawable.ic_rank_manage, "职级管理"));
        item.add(new RvItemImgBottomText(R.drawable.ic_my_rider, "我的骑手"));
        item.add(new RvItemImgBottomText(R.drawable.ic_device_config, "设备配置"));
        item.add(new RvItemImgBottomText(R.drawable.ic_send_order_manage, "派单管理"));
        item.add(new RvItemImgBottomText(R.drawable.ic_monthly_bills, "每月账单"));
        RvItemTitleRecycle shopSetting = new RvItemTitleRecycle("开店设置", item);
        mTitleRecycles.add(shopSetting);

    }

    /**
     * Five tiles, positions 0 to 4, matching the order-list filters in OnItemClickOfOrderManage.
     */
    private void initOrderManage() {
        List<RvItemImgBottomText> item = new ArrayList<>();
        item.add(new RvItemImgBottomText(R.drawable.ic_all_order, "全部"));
        item.add(new RvItemImgBottomText(R.drawable.ic_for_the_payment, "待付款"));
        item.add(new RvItemImgBottomText(R.drawable.ic_to_be_used, "待使用"));
        item.add(new RvItemImgBottomText(R.drawable.ic_completed, "待评价"));
        item.add(new RvItemImgBottomText(R.drawable.ic_after_sale, "售后"));
        RvItemTitleRecycle orderManage = new RvItemTitleRecycle("订单管理", item);
        mTitleRecycles.add(orderManage);
    }


    /**
     * Four tiles: table status, ordering status, checkout status and reservations, at positions 0
     * to 3.
     */
    private void initLobbyPreview() {
        List<RvItemImgBottomText> item = new ArrayList<>();
        item.add(new RvItemImgBottomText(R.drawable.ic_table_condition, "桌位状况"));
        item.add(new RvItemImgBottomText(R.drawable.ic_order_status, "点餐状况"));
        item.add(new RvItemImgBottomText(R.drawable.ic_check_status, "结账状况"));
        item.add(new RvItemImgBottomText(R.drawable.ic_booking_room, "预定留位"));
        RvItemTitleRecycle shopManage = new RvItemTitleRecycle("大堂预览", item);
        mTitleRecycles.add(shopManage);
    }

    /**
     * Adds nothing, so the goods group that follows keeps index 3.
     */
    private void initOrderingdManage() {
    }

    /**
     * Seven tiles. Their positions feed OnItemClickOfGoodsManage, where tiles 3 to 5 share one
     * screen with different mode values.
     */
    private void initGoodsManage() {
        List<RvItemImgBottomText> item = new ArrayList<>();
        item.add(new RvItemImgBottomText(R.drawable.ic_pass_through_set, "商品列表"));
        item.add(new RvItemImgBottomText(R.drawable.ic_pass_through_set, "拼团商品"));
        item.add(new RvItemImgBottomText(R.drawable.ic_pass_through_set, "传菜设置"));
        item.add(new RvItemImgBottomText(R.drawable.ic_hot_recommended, "热门推荐"));
        item.add(new RvItemImgBottomText(R.drawable.ic_labels, "商品标签"));
        item.add(new RvItemImgBottomText(R.drawable.ic_will_choose_goods, "必选商品"));
        item.add(new RvItemImgBottomText(R.drawable.ic_card_for_merchandise, "卡券抵用"));
        RvItemTitleRecycle shopManage = new RvItemTitleRecycle("商品管理", item);
        mTitleRecycles.add(shopManage);
    }


    private void initDeliveryManage() {
        List<RvItemImgBottomText> item = new ArrayList<>();
        item.add(new RvItemImgBottomText(R.drawable.ic_send_order_manage, "派单管理"));

        RvItemTitleRecycle deliveryCenter = new RvItemTitleRecycle("外卖管理", item);

    }

    private void initReportCenter() {
        List<RvItemImgBottomText> item = new ArrayList<>();
        item.add(new RvItemImgBottomText(R.drawable.ic_monthly_bills, "每月账单"));
    }

    /**
     * Three tiles: rebates, activity tools and red-envelope management, at positions 0 to 2.
     */
    private void initMarketingCenter() {
        List<RvItemImgBottomText> item = new ArrayList<>();
        item.add(new RvItemImgBottomText(R.drawable.ic_rebates, "返利得"));
        item.add(new RvItemImgBottomText(R.drawable.ic_active_tool, "活动工具"));
        item.add(new RvItemImgBottomText(R.drawable.ic_red_envelope_manage, "红包管理"));
        RvItemTitleRecycle marketing = new RvItemTitleRecycle("营销中心", item);
        mTitleRecycles.add(marketing);
    }

    /**
     * Two tiles, chat management and staff community, which both use the same icon.
     */
    private void initDistributionCenter() {
        List<RvItemImgBottomText> item = new ArrayList<>();
        item.add(new RvItemImgBottomText(R.drawable.ic_group_manager_add, "聊天管理"));
        item.add(new RvItemImgBottomText(R.drawable.ic_group_manager_add, "员工社群"));
        RvItemTitleRecycle marketing = new RvItemTitleRecycle("分销中心", item);

        mTitleRecycles.add(marketing);
    }


    private void initMemberManage() {
    }


    @Override
    public void OnClickListener(int scopePosition, int itemPosition) {
        Log.d(TAG, "[" + scopePosition + "," + itemPosition + "]");
        // initLogin re-reads login and, when logged in, starts a fresh detail request. The branch
        // below still reads isBusiness as it stands at that moment.
        if (initLogin()) {
            if (isBusiness) {
                // Example: the third tile of the goods group arrives as [3,2] and opens the
                // pass-through settings screen.
                switch (scopePosition) {
                    case 0:
                        OnItemClickOfOpenSetting(itemPosition);
                        break;
                    case 1:
                        OnItemClickOfOrderManage(itemPosition);
                        break;
                    case 2:
                        OnItemClickOfLobbyPreview(itemPosition);
                        break;
                    case 3:
                        OnItemClickOfGoodsManage(itemPosition);
                        break;
                    case 4:
                        OnItemClickOfMarketingCenter(itemPosition);
                        break;
                    case 5:
                        OnItemClickOfDistributionCenter(itemPosition);
                        break;
                }
            } else {
                if (!isLogin) {
                    loginChooseDialog();
                } else if (!isBusiness) {
                    // A logged-in user without a business gets a dialog chosen by the stored
                    // application status. An empty status shows nothing.
                    businessApplyStatus(mBusinessApplyStatus);
                }
            }
        } else {
            loginChooseDialog();
        }
    }

    /**
     * 设置
     *
     * @param itemPosition
     */
    public void OnItemClickOfOpenSetting(int itemPosition) {
        // Cases follow the tile order in initOpenSetting. Tile 0 passes the current isBusiness
        // flag to the rank screen, while the dialog path passes false.
        switch (itemPosition) {
            case 0:
                HpmBusinessRankActivity.startIntent(getActivity(), mBusinessLevel, isBusiness);
                break;
            case 1:
                BusinessManageActivity.startIntent(getActivity(), mBusinessId, isClosedBusiness);
                break;
            case 2:
                MyCodeActivity.startIntent(getContext());
                break;
            case 3://营业时间
                HpmBusinessHoursActivity.startIntent(getContext());
                break;
            case 4://桌位管理
                HpmBusinessTableManageActivity.startIntent(getContext());
                break;
            case 5://职级管理
                HpmBusinessRankManageActivity.startIntent(getContext());
                break;
            case 6://骑手管理
                HpmBusinessRiderActivity.startIntent(getContext(), mBusinessId);
                break;
            case 7:
                HpmBusinessDeviceConfigActivity.startIntent(getContext());
                break;
            case 8:
                HpmOrderSendActivity.startIntent(getActivity());
                break;
            case 9:
                HpmMonthlyBillsActivity.startIntent(getContext());
                break;
        }
    }


    /**
     * 订单
     *
     * @param itemPosition
     */
    public void OnItemClickOfOrderManage(int itemPosition) {
        // The number passed as the third argument equals the tile position, 0 to 4, always
        // alongside the "Business" string.
        switch (itemPosition) {
            case 0://全部
                HpmOrderActivity.startIntent(getContext(), "Business", 0);

                break;
            case 1://待付款
                HpmOrderActivity.startIntent(getContext(), "Business", 1);
                break;
            case 2://待使用
                HpmOrderActivity.startIntent(getContext(), "Business", 2);
                break;
            case 3://待评价
                HpmOrderActivity.startIntent(getContext(), "Business", 3);
                break;
            case 4://售后
                HpmOrderActivity.startIntent(getContext(), "Business", 4);
                break;
        }
    }

    /**
     * 大堂预览
     *
     * @param itemPosition
     */
    public void OnItemClickOfLobbyPreview(int itemPosition) {
        // Table status and ordering status both take the store id; checkout status and
        // reservations take none.
        switch (itemPosition) {
            case 0:
                HpmBusienssTableStatusActivity.startIntent(getContext(), mBusinessId);
                break;
            case 1:
                HpmBusiensOrderingStatusActivity.startIntent(getContext(), mBusinessId);

                break;
            case 2:
                HpmBusinessSettleAccountsStatusActivity.startIntent(getContext());
                break;
            case 3:
                HpmBusinessBookingRoomActivity.startIntent(getContext());
                break;
            case 4:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 5:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 6:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
        }
    }

    /**
     * 点餐
     *
     * @param itemPosition
     */
    private void OnItemClickOfOrderingManage(int itemPosition) {
        // Positions 0 to 2 each show the temporarily_closed string as a centred toast.
        switch (itemPosition) {
            case 0:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 1:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 2:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;

        }
    }

    /**
     * 商品
     *
     * @param itemPosition
     */
    private void OnItemClickOfGoodsManage(int itemPosition) {
        // Cases follow the tile order in initGoodsManage.
        switch (itemPosition) {
            case 0://商品管理
                HpmGoodsManageActivity.startIntent(getActivity(), false, false);
                break;
            case 1://拼团商品管理
                HpmSpellGroupGoodsNewsManageActivity.startIntent(getContext());
                break;
            case 2://传菜设置
                HpmBusinessGoodsManagePassThroughSettingActivity.startIntent(getContext());
                break;
            case 3://热门推荐
                // Tiles 3, 4 and 5 open the same screen with the store id, but their mode values
                // are 1, 0 and 2, so they are not in tile order. For example, the labels tile
                // (position 4) passes 0.
                HpmBusinessOrderingSettingActivity.startIntent(getActivity(), mBusinessId, 1);
                break;
            case 4://商品标签
                HpmBusinessOrderingSettingActivity.startIntent(getActivity(), mBusinessId, 0);
                break;
            case 5://必选商品
                HpmBusinessOrderingSettingActivity.startIntent(getActivity(), mBusinessId, 2);
                break;
            case 6://卡券
                HpmBusinessCardVoucherActivity.startIntent(getContext(), mBusinessId);
                break;
            case 7:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 8:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 9:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 10:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 11:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;


        }
    }

    /**
     * 外卖管理
     *
     * @param itemPosition
     */
    private void OnItemClickOfDeliveryManage(int itemPosition) {
        // Position 0 opens the dispatch screen, the same screen as tile 8 of the open-settings
        // group.
        switch (itemPosition) {
            case 0://派单管理
                HpmOrderSendActivity.startIntent(getActivity());
                break;
        }
    }


    /**
     * 报表中心
     *
     * @param itemPosition
     */
    private void OnItemClickOfReportCenter(int itemPosition) {
        // Position 0 opens monthly bills; positions 1 to 3 show the temporarily_closed toast.
        switch (itemPosition) {
            case 0://每月账单
                HpmMonthlyBillsActivity.startIntent(getContext());
                break;
            case 1:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 2:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 3:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
        }
    }

    /**
     * 营销中心
     *
     * @param itemPosition
     */
    private void OnItemClickOfMarketingCenter(int itemPosition) {
        // Only the red-envelope screen receives the store id.
        switch (itemPosition) {
            case 0:
                HpmFanlideManageActivity.startIntent(getContext());
                break;
            case 1:
                HpmBusinessActivitesActivity.startIntent(getActivity());
                break;

            case 2:
                RedEnvelopeManageActivity.startIntent(getContext(), mBusinessId);
                break;
        }
    }

    /**
     * 分销中心
     *
     * @param itemPosition
     */
    private void OnItemClickOfDistributionCenter(int itemPosition) {

        // Staff management receives the store id; chat management takes only a context.
        switch (itemPosition) {
            case 0:
                HpmChatManageActivity.startIntent(getContext());
                break;
            case 1:
                HpmBusinessStaffActivity.startIntent(getActivity(), mBusinessId);
                break;
            case 2:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;

        }
    }


    /**
     * 会员管理
     *
     * @param itemPosition
     */
    private void OnItemClickOfMemberManage(int itemPosition) {
        // Both positions show the temporarily_closed toast.
        switch (itemPosition) {
            case 0:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
            case 1:
                ToastUtil.showCenterToast(getContext(), getString(R.string.temporarily_closed));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * 商家申请状态，
     */
    private void businessApplyStatus(String businessApplyStatus) {
        // Maps the three known status texts, "未申请" (not applied), "不通过" (rejected) and "申请" (under
        // review), to dialog messages. Any other text, including the initial empty string, matches
        // no case and shows no dialog.
        switch (businessApplyStatus) {
            case "未申请":
                chooseDialogBusinessApply("尚未注册店铺，是否申请？", "未申请");
                break;
            case "不通过":
                chooseDialogBusinessApply("店铺申请失败，是否重新申请？", "不通过");
                break;
            case "申请":
                chooseDialogBusinessApply("店铺正在审核中，是否查看？", "申请");
                break;
        }
    }

    private void chooseDialogBusinessApply(String title, String applyType) {
        // Because the dialog is reused, the listeners set below replace those from any earlier
        // call, so the latest applyType decides what "是" does.
        if (mChooseBusinessApplyDialog == null) {
            mChooseBusinessApplyDialog = new ChooseDialog(getContext());
        }
        mChooseBusinessApplyDialog.setMessageStr(title);
        mChooseBusinessApplyDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Not applied and rejected both open the rank screen with business set to false.
                // Under review opens the application screen for mBusinessApplyId.
                switch (applyType) {
                    case "不通过":
                    case "未申请":
                        HpmBusinessRankActivity.startIntent(getActivity(), mBusinessLevel, false);
                        break;
                    case "申请":
                        HpmBusinessApplyActivity.startIntent(getActivity(), mBusinessApplyId, "店铺申请");
                        break;
                }
                mChooseBusinessApplyDialog.dismiss();
            }
        });
        mChooseBusinessApplyDialog.setNoOnclickListener("否", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mChooseBusinessApplyDialog.dismiss();
            }
        });
        mChooseBusinessApplyDialog.show();

    }


    private void loginChooseDialog() {
        // Reuses one dialog and shows the "not logged in" prompt. The "登录" button opens the login
        // screen, and both buttons dismiss the dialog.
        if (mLoginChooseDialog == null) {
            mLoginChooseDialog = new ChooseDialog(getContext());
        }
        mLoginChooseDialog.setMessageStr("暂未登录，是否登录");

        mLoginChooseDialog.setYesOnclickListener("登录", () -> {
            UserLoginActivity.startIntent(getActivity(), false);
            if (mLoginChooseDialog != null) {
                mLoginChooseDialog.dismiss();
            }
        });
        mLoginChooseDialog.setNoOnclickListener("取消", () -> {
            if (mLoginChooseDialog != null) {
                mLoginChooseDialog.dismiss();
            }
        });
        mLoginChooseDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the listener in mOnLogOutListener, replacing any earlier one.
     */
    public void setOnLogOutListener(OnLogOutListener onLogOutListener) {
        this.mOnLogOutListener = onLogOutListener;
    }

    /**
     * Callback type whose single method takes a flag named for whether logout was clicked.
     */
    public interface OnLogOutListener {
        void onUpdateMessage(boolean isClickLogOut);
    }


}
