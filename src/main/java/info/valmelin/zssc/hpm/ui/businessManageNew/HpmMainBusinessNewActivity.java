/*
 * Merchant console screen: onCreate places MainBusinessNewFragment over the content view, and the
 * activity also defines its own menu, shop lookup and click routing. On data load it reads the
 * business id from the intent. For a logged-in user it asks the server for that user's business,
 * and if there is none it fetches the first shop application and shows a dialog offering to apply,
 * reapply or view the pending one. The menu is ten titled sections of icon items built in a fixed
 * order, and OnClickListener(page, position) maps a section index and an item index to the
 * matching screen. The fields the lookups fill (business id, level, closed flag, application id)
 * are what the click handlers and the dialog pass on, so clicks made before a lookup returns use
 * the intent id and the field defaults.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApply;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessApplyActivity;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessRankActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessActives.HpmBusinessActivitesActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.HpmBusinessDeviceConfigActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.HpmGoodsManageActivity;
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
import info.valmelin.zssc.hpm.ui.main.fragment.MainBusinessNewFragment;
import info.valmelin.zssc.hpm.ui.order.activity.order2.HpmOrderActivity;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.HpmBusinessOrderingSettingActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.model.AppBarStateChangeListener;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.template.imageText.imgBottomText.RvItemImgBottomText;
import info.valmelin.zssc.model.template.titleRecycle.RvItemTitleRecycle;
import info.valmelin.zssc.model.template.titleRecycle.TitleReycleAdapter;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.page.member.MyCodeActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商家管理
 */
public class HpmMainBusinessNewActivity extends LoadingViewBaseNewActivity implements View.OnClickListener {
    /**
     * Tag for the page and position log written on each menu click.
     */
    private final static String TAG = HpmMainBusinessNewActivity.class.getSimpleName();
    private AppBarLayout mAppBar;
    private CollapsingToolbarLayout mCollapsingToolbar;
    private ImageLoader mImageLoader;
    private Toolbar mToolbar;
    private ImageView mIvImg;
    /**
     * Starts as the "business_id" extra read in initData and is replaced by the server's id when
     * getBusinessDetail succeeds. It is the id handed to the shop settings, rider, table status,
     * ordering status, ordering settings, card voucher, red envelope and staff screens.
     */
    private String mBusinessId;
    /**
     * Holds the first entry of the detail's image list, or stays null when that list is null or
     * empty.
     */
    private String businessImage;
    private String businessName;
    /**
     * Becomes true only after a successful detail lookup and is set false when the lookup status
     * fails.
     */
    private boolean isBusiness;
    /**
     * Copied from the detail's closed flag and passed to the shop settings screen; it stays false
     * until the lookup succeeds.
     */
    private boolean isClosedBusiness;
    private boolean isLogin;
    /**
     * The empty start value matches none of the cases in businessStatus, and getBusinessApply
     * overwrites it before businessStatus reads it.
     */
    private String mBusinessApplyStatus = "";
    /**
     * Set only when the application list has at least one entry, so it can be null; the "申请"
     * dialog choice is the only reader, and that choice needs such an entry.
     */
    private String mBusinessApplyId;
    /**
     * Level from the detail, passed to the rank screen from the dialog; it defaults to 0.
     */
    private int mBusinessLevel;
    private RecyclerView mRvBusiness;
    /**
     * Section order here fixes the page index OnClickListener switches on, from 0 for 开店设置 to 9
     * for 会员管理.
     */
    private List<RvItemTitleRecycle> mTitleRecycles;
    private TitleReycleAdapter mAdapter;
    /**
     * Created on the first chooseDialog call and reused by every later one.
     */
    private ChooseDialog mChooseDialog;

    /**
     * The extra key "business_id" must match the key read in initData, or mBusinessId starts as
     * null.
     */
    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmMainBusinessNewActivity.class);
        intent.putExtra("business_id", businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu's adapter (TitleReycleAdapter) takes a fragment as its host, so the console is
        // MainBusinessNewFragment, which builds the same menu and loads the shop itself.
        if (savedInstanceState == null) {
            // Runs only on first creation, so after a recreation the fragment that the fragment
            // manager restores is kept instead of being replaced with a fresh one.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, MainBusinessNewFragment.newInstance()).commit();
        }
    }

    @Override
    public void initView() {
        // findViewById returns null for an id the layout lacks, so the layout must provide appBar,
        // collapsing_toolbar, iv_img, toolbar and rv_business.
        mAppBar = findViewById(R.id.appBar);
        mCollapsingToolbar = findViewById(R.id.collapsing_toolbar);
        mIvImg = findViewById(R.id.iv_img);
        mToolbar = findViewById(R.id.toolbar);
        mRvBusiness = findViewById(R.id.rv_business);
        mImageLoader = ImageLoader.with(getContext());
        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar returns null when no action bar is set, so the up arrow is enabled
        // only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mCollapsingToolbar.setTitle("商家入驻");
        // Black icons match what initListener sets for the expanded state; the listener switches
        // them as the bar scrolls.
        initActionBarBlackIcon(mToolbar);

        // The expanded title is black, while the collapsed title color is left to initListener.
        mCollapsingToolbar.setExpandedTitleColor(
                getColor(R.color.black));
        // Builds the section data, then sets the list's layout manager and item spacing.
        initItem();
    }


    @Override
    public void initListener() {
        // Icons and collapsed title color follow the bar state: black when fully expanded, white
        // when fully collapsed, and grey for any other state.
        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {
                    initActionBarBlackIcon(mToolbar);
                    //设置折叠的时候 标题的颜色
                    mCollapsingToolbar.setCollapsedTitleTextColor(getColor(R.color.black));
                } else if (state == State.COLLAPSED) {
                   initActionBarWhiteIcon(mToolbar);
                    //设置折叠的时候 标题的颜色
                    mCollapsingToolbar.setCollapsedTitleTextColor(getColor(R.color.white_fff));
                } else {
                    initActionBarGreyIcon(mToolbar);
                    //设置折叠的时候 标题的颜色
                    mCollapsingToolbar.setCollapsedTitleTextColor(getColor(R.color.grey_800));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Read before initLogin so mBusinessId holds the caller's id even when the user is not
        // logged in or the lookup fails.
        mBusinessId = getIntent().getStringExtra("business_id");
        initLogin();
    }

    private void initLogin() {
        // The login flag comes from stored preferences; when it is false, no request is made and
        // no lookup field changes.
        isLogin = PersistenceUtil.getIsLogin(getContext());
        if (isLogin) {
            getBusinessDetail();
        }
    }

    /**
     * A success status means the logged-in user has a business. The detail is stored, isBusiness
     * is set and the id and level are replaced from the server. Any other status falls through to
     * the application lookup. On timeout or failure isBusiness stays false and mBusinessId keeps
     * the intent value; a failure is told by a toast.
     */
    private void getBusinessDetail() {
        // No parameters are sent; the request carries only the stored session.
        Map<String, String> params = new HashMap<>();
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Business/GetDetailForUser", params, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is parsed from the raw body and checked by Utils.checkStatus, and
                // only the data object is deserialized into HpmBusinessDetail.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmBusinessDetail businessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    // Re-serializes the parsed detail before storing it, so the stored JSON holds
                    // only the fields HpmBusinessDetail maps.
                    PersistenceUtil.saveBusinessDetailForUserInfo(getContext(), new Gson().toJson(businessDetail));
                    isBusiness = true;
                    mBusinessId = businessDetail.getId();
                    mBusinessLevel = businessDetail.getLevel();
                    // Guards against a null or empty image list; businessImage stays null
                    // otherwise.
                    if (businessDetail.getImages() != null && businessDetail.getImages().size() > 0) {
                        businessImage = businessDetail.getImages().get(0);

                    }
                    isClosedBusiness = businessDetail.isIsClosed();
                    if (businessDetail.getImages() != null && businessDetail.getImages().size() > 0) {
                        // Same guard, so the loader thread starts only when there is an image to
                        // load.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The network load runs on this thread. Only setImageDrawable
                                // is posted back to the UI thread.
                                // The image entry is a path relative to a fixed file host,
                                // so it is appended to that base address.
                                Drawable drawable = Utils.loadImageFromNetWork("http://files.example:80/" + businessDetail.getImages().get(0));
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIvImg.setImageDrawable(drawable);
                                    }
                                });
                            }
                        }).start();


                    }
                    PersistenceUtil.getDarenInfo(getContext());

                } else {
                    isBusiness = false;
                    // With no business, the application lookup decides which dialog, if any, to
                    // show.
                    getBusinessApply();
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getContext(), "查询店铺信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getBusinessApply() {
        Map<String, String> params = new HashMap<>();
        // Page size 1 and page index 1 request a single application, so only the first entry of
        // the first page is ever used.
        params.put("pageSize", "1");
        params.put("pageIndex", "1");
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessApply/GetApplys", params, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessApply> businessApplies = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessApply>>() {
                    }.getType());
                    // A null or empty list counts as no application and gives "未申请"; a non-empty
                    // list takes the first entry's id and status text.
                    if (businessApplies != null && businessApplies.size() > 0) {
                        // The id is converted to a String because HpmBusinessApplyActivity takes
                        // it in that form.
                        mBusinessApplyId = String.valueOf(businessApplies.get(0).getId());
                        mBusinessApplyStatus = businessApplies.get(0).getStatusText();
                    } else {
                        mBusinessApplyStatus = "未申请";
                    }
                    // Reached only when the status check passes; a failing status shows no dialog
                    // and no toast.
                    businessStatus(mBusinessApplyStatus);
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getContext(), "查询申请状态失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initItem() {
        // Ten sections are appended in this order, and each one's index in mTitleRecycles is the
        // page number OnClickListener switches on, so reordering these calls means reordering the
        // cases there too.
        mTitleRecycles = new ArrayList<>();
        initOpenSetting();
        initOrderManage();
        initLobbyPreview();
        initOrderingdManage();
        initGoodsManage();
        initDeliveryManage();
        initReportCenter();
        initMarketingCenter();
        initDistributionCenter();
        initMemberManage();
        mRvBusiness.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item spacing of 10dp is converted to pixels for the screen before the decoration is
        // added.
        mRvBusiness.addItemDecoration(new ItemDecorationNormalTlr(ScreenUtil.dp2px(getContext(), 10)));
    }

    /**
     * Item positions here are the positions OnItemClickOfOpenSetting receives, from 0 for 商户认证 to
     * 9 for 案例分析; positions 4, 8 and 9 have no case, so tapping them does nothing.
     */
    private void initOpenSetting() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_to_be_used, "商户认证"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_payment_code, "收款码"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_business_hours, "营业时间"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_table_manage, "桌位管理"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_cashier_set, "收银设置"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_rank_manage, "职级管理"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_my_rider, "我的骑手"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_device_config, "设备配置"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_user_guide, "用户指南"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_case_aenalysis, "案例分析"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("开店设置", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * Positions 0 to 4 are passed through unchanged as the tab index given to HpmOrderActivity, so
     * inserting an item in the middle shifts the tab that every later item opens.
     */
    private void initOrderManage() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_all_order, "全部"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_for_the_payment, "待付款"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_to_be_used, "待使用"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_completed, "待评价"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_after_sale, "售后"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("订单管理", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * Only positions 0 to 3 have handlers; 排队, 取餐 and 其他 at positions 4 to 6 do nothing on click.
     */
    private void initLobbyPreview() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_table_condition, "桌位状况"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_order_status, "点餐状况"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_check_status, "结账状况"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_booking_room, "预定留位"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_line_up, "排队"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_take_food, "取餐"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_other_lobby, "其他"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("大堂预览", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * This is page 3, and its handler OnItemClickOfOrderingManage is empty, so none of these three
     * items opens anything.
     */
    private void initOrderingdManage() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_checkout_proces_ctrl, "结账流程"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_ordering_to_remind, "点餐提醒"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_welfare_set, "福利设置"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("点餐管理", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * Positions 2 to 4 open the same ordering settings screen in different modes; the library
     * items at positions 6 to 10 have no case.
     */
    private void initGoodsManage() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_pass_through_set, "商品列表"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_pass_through_set, "传菜设置"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_hot_recommended, "热门推荐"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_labels, "商品标签"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_will_choose_goods, "必选商品"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_card_for_merchandise, "卡券抵用"));

        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_class_library, "分类库"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_commodity_spec_library, "规格库"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_practice_library, "做法库"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_charging_library, "加料库"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_welfare_library, "福利库"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("商品管理", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * Only 派单管理 at position 3 is handled.
     */
    private void initDeliveryManage() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_comb_set, "套餐设置"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_takeout_menus, "外卖菜单"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_my_rider_wm, "我的骑手"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_send_order_manage, "派单管理"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("外卖管理", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * Only 每月账单 at position 0 is handled.
     */
    private void initReportCenter() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_monthly_bills, "每月账单"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_food_analysis, "外卖分析"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_customer_analysis, "顾客分析"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_evaluation_analysis, "评价分析"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("报表中心", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * All three positions have a handler.
     */
    private void initMarketingCenter() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_rebates, "返利得"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_active_tool, "活动工具"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_red_envelope_manage, "红包管理"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("营销中心", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * Positions 0 and 1 are handled; 达人社群 at position 2 is not.
     */
    private void initDistributionCenter() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_group_manager_add, "聊天管理"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_group_manager_add, "员工社群"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_talent_community, "达人社群"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("分销中心", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    private void initMemberManage() {
        List<RvItemImgBottomText> itemImgBottomTexts = new ArrayList<>();
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_user_info, "用户信息"));
        itemImgBottomTexts.add(new RvItemImgBottomText(R.drawable.ic_records_of_consumption, "消费记录"));
        RvItemTitleRecycle recycle = new RvItemTitleRecycle("会员管理", itemImgBottomTexts);
        mTitleRecycles.add(recycle);
    }

    /**
     * Page is the section index and position the item index within it, both zero-based. For
     * example, tapping 热门推荐 gives [4,2], which routes to OnItemClickOfGoodsManage and opens
     * ordering settings in mode 1. A page outside 0 to 9 is only logged.
     */
    public void OnClickListener(int page, int position) {
        Log.d(TAG, "[" + page + "," + position+"]");
        switch (page) {
            case 0:
                OnItemClickOfOpenSetting(position);
                break;
            case 1:
                OnItemClickOfOrderManage(position);
                break;
            case 2:
                OnItemClickOfLobbyPreview(position);
                break;
            case 3:
                OnItemClickOfOrderingManage(position);
                break;
            case 4:
                OnItemClickOfGoodsManage(position);
                break;
            case 5:
                OnItemClickOfDeliveryManage(position);
                break;
            case 6:
                OnItemClickOfReportCenter(position);
                break;
            case 7:
                OnItemClickOfMarketingCenter(position);
                break;
            case 8:
                OnItemClickOfDistributionCenter(position);
                break;
            case 9:
                OnItemClickOfMemberManage(position);
                break;
        }
    }
    public void OnItemClickOfOpenSetting(int position) {
        switch (position) {
            case 0:
                // Uses mBusinessId and isClosedBusiness as they stand, so before the detail lookup
                // returns these are the intent id and false.
                BusinessManageActivity.startIntent(getActivity(), mBusinessId, isClosedBusiness);
                break;
            case 1:
                MyCodeActivity.startIntent(getContext());
                break;
            case 2:
                HpmBusinessHoursActivity.startIntent(getContext());
                break;
            case 3:
                HpmBusinessTableManageActivity.startIntent(getContext());
                break;
            case 5://岗位管理
                HpmBusinessRankManageActivity.startIntent(getContext());
                break;
            case 6:
                HpmBusinessRiderActivity.startIntent(getContext(), mBusinessId);
                break;
            case 7:
                HpmBusinessDeviceConfigActivity.startIntent(getContext());
                break;
        }
    }

    public void OnItemClickOfOrderManage(int position) {
        switch (position) {
            case 0:
                // Each case passes its own position as the tab argument with role "Business"; for
                // example, 待付款 at position 1 opens tab 1.
                HpmOrderActivity.startIntent(getContext(), "Business", 0);
                break;
            case 1:
                HpmOrderActivity.startIntent(getContext(), "Business", 1);
                break;
            case 2:
                HpmOrderActivity.startIntent(getContext(), "Business", 2);
                break;
            case 3:
                HpmOrderActivity.startIntent(getContext(), "Business", 3);
                break;
            case 4:
                HpmOrderActivity.startIntent(getContext(), "Business", 4);
                break;
        }
    }

    public void OnItemClickOfLobbyPreview(int position) {
        switch (position) {
            case 0:
                // The table and ordering status screens get mBusinessId, while the other two take
                // only a context.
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
        }
    }
    private void OnItemClickOfGoodsManage(int position) {
        switch (position) {
            case 0:
                HpmGoodsManageActivity.startIntent(getActivity(), false, false);
                break;
            case 1:
                HpmBusinessGoodsManagePassThroughSettingActivity.startIntent(getContext());
                break;
            case 2:
                // The third argument selects the mode: 热门推荐 gives 1, 商品标签 gives 0 and 必选商品 gives
                // 2, so the numbers do not follow the menu order.
                HpmBusinessOrderingSettingActivity.startIntent(getActivity(), mBusinessId, 1);
                break;
            case 3:
                HpmBusinessOrderingSettingActivity.startIntent(getActivity(), mBusinessId, 0);
                break;
            case 4:
                HpmBusinessOrderingSettingActivity.startIntent(getActivity(), mBusinessId, 2);
                break;
            case 5:
                // The card voucher screen is scoped to mBusinessId.
                HpmBusinessCardVoucherActivity.startIntent(getContext(),mBusinessId);
                break;
        }
    }

    private void OnItemClickOfDeliveryManage(int position) {
        switch (position) {
            case 3:
                HpmOrderSendActivity.startIntent(getActivity());
                break;
        }
    }

    private void OnItemClickOfReportCenter(int position) {
        switch (position) {
            case 0:
                HpmMonthlyBillsActivity.startIntent(getContext());
                break;
        }
    }

    private void OnItemClickOfMarketingCenter(int position) {
        switch (position) {
            case 0:
                HpmFanlideManageActivity.startIntent(getContext());
                break;
            case 1:
                HpmBusinessActivitesActivity.startIntent(getActivity());
                break;
            case 2:
                // The red envelope screen is scoped to mBusinessId.
                RedEnvelopeManageActivity.startIntent(getContext(), mBusinessId);
                break;
        }
    }

    private void OnItemClickOfDistributionCenter(int position) {
        switch (position) {
            case 0:
                HpmChatManageActivity.startIntent(getContext());
                break;
            case 1:
                // The staff screen is scoped to mBusinessId.
                HpmBusinessStaffActivity.startIntent(getActivity(), mBusinessId);
                break;
        }
    }

    /**
     * Page 9 taps arrive here and do nothing.
     */
    private void OnItemClickOfMemberManage(int position) {

    }
    /**
     * Page 3 taps arrive here and do nothing.
     */
    private void OnItemClickOfOrderingManage(int position) {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Only three status texts open a dialog, and any other text does nothing. The text must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    private void businessStatus(String text) {
        switch (text) {
            case "未申请":
                // The second argument repeats the status so the Yes handler can branch on it.
                chooseDialog("尚未注册店铺，是否申请？", "未申请");
                break;
            case "不通过":
                chooseDialog("店铺申请失败，是否重新申请？", "不通过");
                break;
            case "申请":
                chooseDialog("店铺正在审核中，是否查看？", "申请");
                break;
        }
    }

    private void chooseDialog(String messageStr, String applyType) {
        // The instance is reused, but the message and both listeners are replaced on each call, so
        // the Yes action always follows the latest applyType.
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(getContext());
        }
        mChooseDialog.setMessageStr(messageStr);
        mChooseDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                switch (applyType) {
                    case "未申请":
                    case "不通过":
                        // On this path getBusinessDetail did not succeed, so mBusinessLevel still
                        // holds its default 0.
                        HpmBusinessRankActivity.startIntent(getActivity(), mBusinessLevel, false);
                        break;
                    case "申请":
                        // mBusinessApplyId is set here, because "申请" comes only from a non-empty
                        // application list.
                        HpmBusinessApplyActivity.startIntent(getActivity(), mBusinessApplyId, "店铺申请");
                        break;
                }
                // The dialog closes after Yes for every applyType, including one that matches no
                // case.
                mChooseDialog.dismiss();
            }
        });
        mChooseDialog.setNoOnclickListener("否", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mChooseDialog.dismiss();
            }
        });
        // Shown after both listeners are set, so a tap always finds the current handlers.
        mChooseDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        // Returning this activity means getActivity() in the click handlers and in the image
        // thread's runOnUiThread call refers to this screen.
        return this;
    }

    @Override
    public Context getContext() {
        // Returning this activity means the toasts, session reads and screen launches all use this
        // activity as their context.
        return this;
    }

    /**
     * Empty: the login flag is read once in initLogin, so a later login does not reload the shop
     * here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
