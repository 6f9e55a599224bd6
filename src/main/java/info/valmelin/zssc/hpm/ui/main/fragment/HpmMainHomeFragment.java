/*
 * Builds the home screen as one two-column RecyclerView fed by a shared list of row beans, filled
 * by a chain of network requests. The chain runs business classes, then banners, red envelope
 * cards, mall products, recommended businesses, the tab row, and finally pages of businesses. Each
 * step starts the next only when its response carries a success status, so a failure or a bad
 * status stops every later step without any message. The city comes from saved position info or,
 * when none is saved, from a fresh location fix. City changes, pull-to-refresh, tab switches and
 * load-more all restart or extend this chain with the same page index and sort order.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.amap.api.location.AMapLocation;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.HpmBannerBean;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessClassBean;
import info.valmelin.zssc.hpm.bean.multiLayout.HomeGridBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.bean.multiLayout.TabLayoutBean;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.bean.youlikes.HpmYouLikesBean;
import info.valmelin.zssc.hpm.ui.address.activity.HpmCitySelectionActivity;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.business.activity.HpmYouLikesDetialActivity;
import info.valmelin.zssc.hpm.ui.card.HpmUserCardActivity;
import info.valmelin.zssc.hpm.ui.card.xiChe.HpmXiChe9GridActivity;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client.HpmFanlideActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmBeerKittlesActivity;
import info.valmelin.zssc.hpm.ui.main.adapter.HomeItemClick;
import info.valmelin.zssc.hpm.ui.main.adapter.HpmMainHomeAdapter;
import info.valmelin.zssc.hpm.ui.main.bean.HpmCityPositionInfo;
import info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.view.HpmRedEnvelopListDlgFragment;
import info.valmelin.zssc.hpm.ui.search.activity.SearchActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.RedEnvelopeReceiveSuccessDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.scan.android.CaptureActivity;
import info.valmelin.zssc.page.mall.ChiHeWanLeActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GridItemDecoration;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LocationUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

/**
 * Home tab fragment. It implements View.OnClickListener with an empty handler, and every click on
 * the list arrives through the adapter's HomeItemClick callbacks instead.
 */
public class HpmMainHomeFragment extends HpmBaseFragmentNormal implements View.OnClickListener {
    private SmartRefreshLayout mSwipeToLoadLayout;
    private RecyclerView mRecyclerView;

    /**
     * Last known coordinates and area, either loaded from persistence or filled by a location fix;
     * business requests send its latitude and longitude only when it is non-null.
     */
    private HpmUserLocation mHpmUserLocation;
    /**
     * City the user has accepted or picked, as saved by PersistenceUtil; setPositionInfo compares
     * its name with the located city to decide whether to offer a switch.
     */
    private HpmCityPositionInfo mHpmCityPositionInfo;
    /**
     * Row list handed to the adapter in initViews; the fragment adds and removes rows here and
     * then notifies the adapter, so every change must be followed by a notify call.
     */
    private List<MultiLayoutBean> mHpmMultiLayoutBeans = new ArrayList<>();
    /**
     * Collects every business returned by getBusinesses across pages; only refresh() clears it, so
     * the other reload paths keep adding to it.
     */
    private List<Businesses> mHpmBusinesses = new ArrayList<>();
    /**
     * Holds the latest mall product page; it is cleared before each response is copied in, and
     * setRandomProduct picks from it.
     */
    private List<MyProduct> mMyProducts = new ArrayList<>();
    /**
     * Holds the latest recommended-business response; setRandomBusiness picks from it.
     */
    private List<Businesses> mRecommendedBusiness = new ArrayList<>();
    /**
     * The class row, the grid row and the tab row are built once in initData and reused; reloads
     * refill their contents rather than replacing them.
     */
    private BusinessClassBean mHpmBusinessClassBean;
    private HomeGridBean mHpmHomeGridBean;
    private TabLayoutBean mHpmTabLayoutBean;

    private HpmMainHomeAdapter mHpmMainHomeAdapter;
    private Context mContext;
    /**
     * One-based page number for the business list; the reload paths reset it to 1 and load-more
     * raises it before requesting.
     */
    private int mPageIndex = 1;
    /**
     * Stays at 1 within this class, so every mall product request asks for the first page.
     */
    private int mMallProductsPageIndex = 1;
    private ChooseDialog mChooseDialog;
    /**
     * Sent as the orderBy parameter of both business requests; the tabs switch it between
     * ALL_BUSINESS and NEAR_BUSINESS.
     */
    private String mCurBusinessOrderBy = "";

    //屏幕宽和高
    private int mScreenWidth;
    private int mScreenHeight;

    /**
     * Size of the last non-empty banner list; an empty response leaves the previous value in
     * place.
     */
    private int mBannersSize = 0;

    //日志TAG
    private static final String TAG = "MainActivity";

    public static HpmMainHomeFragment newInstance() {
        return new HpmMainHomeFragment();
    }

    /**
     * Handles kept for the chain requests so that onDestroyView can cancel whichever are still
     * pending.
     */
    private HttpCall mGetBannerHttpCall;
    private HttpCall mGetRedEvelopeHttpCall;

    private HttpCall mGetProductHttpCall;

    private HttpCall mGetRecommendedBusinessHttpCall;
    /**
     * Placeholder label shown until a city is known from saved info, a fix or the picker.
     */
    private String mCityName = "未定位";
    private String mCityId = "";
    private String mDistrictName = "";
    private String mDistrictId = "";

    /**
     * Becomes true once the user has picked a city in the selection screen; from then on a
     * finished business load no longer offers the located-city switch.
     */
    private boolean mIsAfterClickCity = false;
    private HttpCall mGetBusinessClassHttpCall;
    /**
     * Set by an empty banner, product or recommended response and cleared when the load chain
     * restarts. While set, an empty first business page shows the no-shops snackbar.
     */
    private boolean mIsNoData = false;
    private HttpCall mGetBusinessDetailHttpCall;
    /**
     * Sort values sent as orderBy: the empty string for the overall ranking, "2" for nearby.
     */
    static final String ALL_BUSINESS = "";//综合排名
    static final String NEAR_BUSINESS = "2";//附近推荐,传这个值
    private HttpCall mGetBusinessesHttpCall;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_main_home;
    }


    /**
     * Views must exist before initData, because the location callback notifies the adapter;
     * listeners are attached last, after the adapter has been created.
     */
    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        initViews(inflate);
        initData();
        initLinstener();
    }

    private void initViews(View inflate) {
        mSwipeToLoadLayout = inflate.findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = inflate.findViewById(R.id.recyclerView);

        // The hosting activity serves as the context for dialogs, persistence and starting
        // screens, so this fragment must be attached when initViews runs.
        mContext = getActivity();
        // Screen size in pixels is read once and passed to the adapter for its own row sizing.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        //为RecyclerView设置布局管理器，整体布局是 2列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The first three positions span both columns and the rest take one each, so with three
        // header rows, positions 3 and 4 share a row, 5 and 6 the next, and so on.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 第0、1、2位的布局占满2列，其余占1列
                if (position == 0 || position == 1 || position == 2) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // Spacing for the grid: position 0 gets none, positions 1 and 2 get space above and on
        // both sides, and later items get the inherited mSpace above plus side spacing that
        // depends on parity.
        class MyHomeItemDecortation extends GridItemDecoration {

            int space = 0;

            public MyHomeItemDecortation(int space) {
                super(space);
                this.space = space;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // getChildAdapterPosition returns RecyclerView.NO_POSITION, which is -1, for a
                // view whose position is unknown; no branch matches, so the offsets are left as
                // passed in.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {//第0个item的位置
                    outRect.top = 0;
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                } else if (pos == 1) {//第一个item的位置
                    outRect.top = space;
                    outRect.left = space;
                    outRect.right = space;
                    outRect.bottom = 0;
                } else if (pos == 2) {//第二个item的位置
                    outRect.top = space;
                    outRect.left = space;
                    outRect.right = space;
                    outRect.bottom = 0;
                } else if (pos >= 3) {//除0,1,2的item的位置
                    outRect.top = mSpace;
                    // The first business sits at position 3, which is odd, so it gets space on
                    // both sides; position 4 is even and gets space only on its right, so two
                    // cards in a row do not double the gap between them.
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.left = 0;
                        outRect.right = mSpace;
                    } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                        outRect.left = mSpace;
                        outRect.right = mSpace;
                    }
                }
            }

        }
        // The 10 dp spacing is converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new MyHomeItemDecortation(ScreenUtil.dp2px(mContext, 10)));//装饰器

        mHpmMainHomeAdapter = new HpmMainHomeAdapter(mContext, mScreenWidth, mScreenHeight);
        // The adapter gets the same list that the chain fills, so later adds and clears are shown
        // after each notify call.
        mHpmMainHomeAdapter.setMultiLayoutBeans(mHpmMultiLayoutBeans);
        mRecyclerView.setAdapter(mHpmMainHomeAdapter);
    }

    /**
     * Row beans are created first, because the location callback and the chain both write into
     * them. The load chain starts at once even when a fix was requested, so the first requests may
     * go out with an empty city id.
     */
    @Override
    protected void initData() {
        mHpmBusinessClassBean = new BusinessClassBean();
        // View-type codes that the adapter reads to choose the layout for each fixed row.
        mHpmBusinessClassBean.setViewType(1004);
        mHpmHomeGridBean = new HomeGridBean();
        mHpmHomeGridBean.setViewType(1007);
        mHpmTabLayoutBean = new TabLayoutBean();
        mHpmTabLayoutBean.setViewType(1010);
        mHpmUserLocation = PersistenceUtil.getUserLocation(mContext);
        mHpmCityPositionInfo = PersistenceUtil.getCityPositionInfo(mContext);
        if (mHpmCityPositionInfo != null) {
            mCityName = mHpmCityPositionInfo.getCityName();
            mCityId = mHpmCityPositionInfo.getCityId();
            mDistrictName = mHpmCityPositionInfo.getDistrictName();
            mDistrictId = mHpmCityPositionInfo.getDistrictId();
            // A null or empty saved name falls back to the placeholder label on the class row.
            if (mCityName != null && !TextUtils.isEmpty(mCityName)) {
                mHpmBusinessClassBean.setCityName(mCityName);
            } else {
                mHpmBusinessClassBean.setCityName("未定位");
            }
        } else {
            initLocation();
        }
        getBusinessClass();
    }

    /**
     * Asks LocationUtil for a single fix and copies the result into the city fields, the class row
     * label and the saved user location.
     */
    private void initLocation() {
        LocationUtil.getInstance().getLocation(getContext(), new LocationUtil.MyLocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                mCityName = aMapLocation.getCity();
                // The city id is the first four characters of the adcode followed by "00", for
                // example "123456" becomes "123400"; the adcode must be at least four characters
                // long or substring throws.
                mCityId = aMapLocation.getAdCode().substring(0, 4) + "00";
                mDistrictName = aMapLocation.getDistrict();
                mDistrictId = aMapLocation.getAdCode();
                mHpmBusinessClassBean.setCityName(mCityName);
                // Position 0 is the class row, which shows the city label.
                mHpmMainHomeAdapter.notifyItemChanged(0);

                // Creates the holder when no location was saved earlier, so the setters below
                // always have a target.
                if (mHpmUserLocation == null) {
                    mHpmUserLocation = new HpmUserLocation();
                }
                // 保存位置信息
                mHpmUserLocation.setCountryNmae(aMapLocation.getCountry());
                // Both the country id and the district id are set to the full adcode.
                mHpmUserLocation.setCountryId(aMapLocation.getAdCode());
                mHpmUserLocation.setCityName(aMapLocation.getCity());
                mHpmUserLocation.setCityId(aMapLocation.getAdCode().substring(0, 4) + "00");
                mHpmUserLocation.setDistrict(aMapLocation.getDistrict());
                mHpmUserLocation.setDistrictId(aMapLocation.getAdCode());
                mHpmUserLocation.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                mHpmUserLocation.setLongitude(String.valueOf(aMapLocation.getLongitude()));

                // Stored as JSON so that PersistenceUtil.getUserLocation returns it on the next
                // start; the saved city position info is left unchanged here.
                PersistenceUtil.saveUserLocation(getContext(), new Gson().toJson(mHpmUserLocation));
            }

            @Override
            public void onLocationFail(int errorCode, String errorMsg) {
                // Tries again while location services are on; otherwise offers to open the system
                // location settings.
                if (LocationUtil.isLocationEnabled(getContext())) {
                    LocationUtil.startLocation();
                } else {
                    openGpsDialog();
                }
            }
        });
    }

    /**
     * Two-button dialog; the positive button starts the location settings screen with request code
     * 2, and onActivityResult handles no branch keyed on that code.
     */
    private void openGpsDialog() {
        // 如果未开启GPS定位，则跳到GPS设置页面，并提示开启GPS定位功能
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 2);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void initLinstener() {
        super.initLinstener();

        mHpmMainHomeAdapter.setOnHomeItemClickListener(new HomeItemClick() {
            @Override
            public void OnHeaderSccn(View view) {
                super.OnHeaderSccn(view);

                // Scanning needs a login; logged-in users first go through getBusinessDetail,
                // which decides between opening the scanner and showing a popup.
                if (PersistenceUtil.getIsLogin(mContext)) {
                    getBusinessDetail(view);
                } else {
                    UserLoginActivity.startIntent(mContext, false);
                }
            }

            @Override
            public void OnHeaderSearch() {
                super.OnHeaderSearch();
                SearchActivity.startIntent(mContext);
            }

            @Override
            public void OnHeaderCity() {
                super.OnHeaderCity();
                // Passes the current selection to the picker; the chosen city comes back through
                // onActivityResult with result code 1054 and request code 0.
                HpmCitySelectionActivity.startIntent(getActivity(), mCityName, mCityId, mDistrictName, mDistrictId);
            }

            @Override
            public void OnHeaderOpenLocate() {
                super.OnHeaderOpenLocate();
                //开定位
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean isOpen) {
                                if (isOpen) {
                                    initLocation();
                                    // Redraws at once; the fix arrives later and redraws the class
                                    // row itself.
                                    mHpmMainHomeAdapter.notifyDataSetChanged();
                                } else {
                                    Snackbar.make(getActivity().getWindow().getDecorView(), getContext().getString(R.string.open_location_enjoy_happily), Snackbar.LENGTH_LONG)
                                            .setAction("确定",
                                                    view -> {
                                                        ToastUtil.showToast(mContext, getContext().getString(R.string.open_location_enjoy_happily));
                                                    }
                                            )
                                            .show();
                                }
                            }
                        });
            }

            @Override
            public void onBodyPageMenuHwhx() {
                Intent intent = new Intent(mContext, ChiHeWanLeActivity.class);
                startActivity(intent);
            }

            @Override
            public void onBodyPageMenuBdbp() {
                // Opens the list screen with the fixed arguments 70, an empty string and "全部".
                HpmBeerKittlesActivity.startIntent(getActivity(), String.valueOf(70), "", "全部");
            }

            @Override
            public void onBodyPageMenuLqfl() {
                // The receipt feature needs a login; otherwise the login screen opens without
                // further arguments.
                if (PersistenceUtil.getIsLogin(mContext)) {
                    HpmFanlideActivity.startIntent(mContext);
                } else {
                    UserLoginActivity.startIntent(mContext, false);
                }
            }

            @Override
            public void onBodyPageMenuCycx() {
                ToastUtil.showCenterToast(getContext(), "功能暂时不开放");
            }

            @Override
            public void onBodyGridViewRedEnvelope(RedEnvelopes redEnvelopes) {
                // A card the user already holds opens the card page when its business id is 0 and
                // the envelope list dialog otherwise; a card not yet held is claimed through
                // createdCard.
                if (redEnvelopes.getIsReceive()) {
                    if (redEnvelopes.getBusinessId() == 0) {
                        HpmUserCardActivity.startIntent(getContext());
                    } else {
                        HpmRedEnvelopListDlgFragment.getInstance().show(getActivity().getSupportFragmentManager(), "红包列表");
                    }
                } else {
                    createdCard(redEnvelopes);
                }
            }

            @Override
            public void onBodyGridViewVerificationVouchersDetial() {
                HpmXiChe9GridActivity.startIntent(mContext);
            }

            @Override
            public void onBodyGridViewProduct(MyProduct product) {
                // The product is fetched again by id, and the detail screen opens only when that
                // request succeeds.
                getProductDetail(product.getID());
            }

            @Override
            public void onBodyGridViewBusiness(Businesses business) {
                Log.d("Businesses", "click " + business.getId());
                HpmBusinessDetailActivity.startIntent(mContext, business.getId());
            }

            @Override
            public void onYouLikeClick(List<HpmYouLikesBean> hpmBusinesses) {
                super.onYouLikeClick(hpmBusinesses);
                // The adapter must pass an ArrayList here, or the cast throws ClassCastException.
                HpmYouLikesDetialActivity.startIntent(mContext, (ArrayList<HpmYouLikesBean>) hpmBusinesses);
            }

            @Override
            public void onTab1Click() {
                tabHandler(ALL_BUSINESS);
            }

            @Override
            public void onTab2Click() {
                tabHandler(NEAR_BUSINESS);
            }

            @Override
            public void onFootClick(Businesses bean) {
                HpmBusinessDetailActivity.startIntent(mContext, bean.getId());
            }

        });


        // finishRefresh is called right after the chain starts, so the spinner stops before any
        // response arrives.
        mSwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshALL();
                refreshlayout.finishRefresh();
            }
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; a network failure lowers it back.
                mPageIndex++;
                getBusinesses(true);
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Returns without showing anything when no location is known. Confirming adopts the located
     * city, saves it as the city position info and reloads the page; cancelling restores the
     * fields and label from the saved info, if any.
     */
    private void setPositionInfo() {
        // The dialog is built only once; its message is set on each call, so it names the city
        // located last.
        if (mHpmUserLocation == null) {
            return;
        }
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(mContext);
            mChooseDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    //更新城市
                    mHpmMainHomeAdapter.notifyItemChanged(0);
                    // All four fields come from the last location fix.
                    mCityName = mHpmUserLocation.getCityName();
                    mHpmBusinessClassBean.setCityName(mCityName);
                    mCityId = mHpmUserLocation.getCityId();
                    mDistrictName = mHpmUserLocation.getDistrict();
                    mDistrictId = mHpmUserLocation.getDistrictId();
                    if (mHpmCityPositionInfo == null) {
                        mHpmCityPositionInfo = new HpmCityPositionInfo();
                    }
                    if (mCityName != null && !TextUtils.isEmpty(mCityName)) {
                        mHpmCityPositionInfo.setCityName(mCityName);
                    } else {
                        mHpmCityPositionInfo.setCityName("未定位");
                    }
                    mHpmCityPositionInfo.setCityId(mCityId);
                    mHpmCityPositionInfo.setDistrictId(mDistrictId);
                    mHpmCityPositionInfo.setDistrictName(mDistrictName);

                    // Saved as JSON so that initData uses this city on the next start without a
                    // new fix.
                    PersistenceUtil.saveCityPositionInfo(mContext, new Gson().toJson(mHpmCityPositionInfo));

                    mChooseDialog.dismiss();
                    // Reloads every section for the newly adopted city.
                    refreshALL();
                }
            });
            mChooseDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    if (mHpmCityPositionInfo != null) {
                        if (mHpmCityPositionInfo.getCityName() != null && !TextUtils.isEmpty(mHpmCityPositionInfo.getCityName())) {
                            mHpmBusinessClassBean.setCityName(mHpmCityPositionInfo.getCityName());
                        } else {
                            mHpmBusinessClassBean.setCityName("未定位");
                        }
                        mHpmMainHomeAdapter.notifyItemChanged(0);
                        // Cancelling puts the fields back to the saved city, undoing any values a
                        // location fix wrote into them.
                        mCityName = mHpmCityPositionInfo.getCityName();
                        mCityId = mHpmCityPositionInfo.getCityId();
                        mDistrictName = mHpmCityPositionInfo.getDistrictName();
                        mDistrictId = mHpmCityPositionInfo.getDistrictId();
                    }
                    mChooseDialog.dismiss();
                }
            });
        }
        mChooseDialog.setMessageStr("当前城市是 " + mHpmUserLocation.getCityName() + " 是否切换？");
        if (mHpmCityPositionInfo != null) {
            // The saved city name must be non-null here; the dialog shows only when it differs
            // from the located city, or when nothing was saved.
            if (!mHpmCityPositionInfo.getCityName().equals(mHpmUserLocation.getCityName())) {
                mChooseDialog.show();
            }
        } else {//未保存城市
            mChooseDialog.show();
        }
    }

    /**
     * Full reset: empties the row list, the contents of the three fixed rows and the accumulated
     * businesses, resets the page and restarts the chain. The adapter is not notified before the
     * chain's own notify calls.
     */
    public void refresh() {
        mHpmMultiLayoutBeans.clear();
        mHpmBusinessClassBean.getList().clear();
        mHpmHomeGridBean.getBannerInfos().clear();
        mHpmHomeGridBean.getRedEnvelopes().clear();
        mHpmHomeGridBean.getMallProducts().clear();
        mHpmHomeGridBean.getRecommendedBusinesses().clear();
        mHpmTabLayoutBean.getList().clear();
        mHpmBusinesses.clear();
        mPageIndex = 1;
        getBusinessClass();
    }

    /**
     * Lighter reset used by pull-to-refresh and city changes: only the row list is cleared, and
     * the adapter is notified at once so the list empties. The row beans keep their old contents
     * until new responses overwrite them, and mHpmBusinesses keeps growing.
     */
    public void refreshALL() {
        mHpmMultiLayoutBeans.clear();

        //刷新列表
        mHpmMainHomeAdapter.notifyDataSetChanged();
        mPageIndex = 1;
        getBusinessClass();
    }

    /**
     * Loads one product by id. When the status equals "OK" ignoring case and the data object is
     * present, it opens ProductDetailActivity with the parsed product under the "product" extra.
     * Failures and session timeouts are ignored.
     */
    public void getProductDetail(String ID) {
        final Map<String, String> mParam = new HashMap<String, String>();
        mParam.put("ID", ID);

        HttpCallListener<String> listener = new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    Log.i("view", "testtestProductDetail=" + response.body());
                    // 解析返回的商品详情
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    if (jsonElement != null) {
                        Gson gson = new Gson();
                        MyProduct myProduct = gson.fromJson(jsonElement, MyProduct.class);
                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("product", myProduct);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }

        };
        HttpCall mHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product.GetDetail", mParam, "Get");
        mHttpCall.setOnHttpCallListener(listener);
    }

    /**
     * Switching tabs keeps the three fixed rows as they are, drops every business row, resets to
     * page 1 and loads the first page in the new order, without calling the earlier chain steps
     * again.
     */
    private void tabHandler(String type) {
        refreshHomeView();
        mPageIndex = 1;
        mCurBusinessOrderBy = type;
        getBusinesses(false);
    }

    /**
     * Rebuilds the rows from the beans already held, so no network call is needed for the class,
     * grid and tab rows.
     */
    private void refreshHomeView() {
        mHpmMultiLayoutBeans.clear();
        mPageIndex = 1;
        addItemToMultiLayoutBeanList();
        mHpmMainHomeAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the fixed rows in the order class, grid, tab, so that they land on positions 0, 1 and
     * 2, which the span lookup and the decoration treat as full-width headers.
     */
    public void addItemToMultiLayoutBeanList() {
        if (mHpmBusinessClassBean != null) {
            mHpmMultiLayoutBeans.add(mHpmBusinessClassBean);
        }
        if (mHpmHomeGridBean != null) {
            mHpmMultiLayoutBeans.add(mHpmHomeGridBean);
        }
        if (mHpmTabLayoutBean != null) {
            mHpmMultiLayoutBeans.add(mHpmTabLayoutBean);
        }
    }

    /**
     * First step of the chain. It clears the no-data flag and adds the class row at position 0
     * only when the list is non-empty, so an empty response leaves later rows at lower positions.
     * A bad status or a failure ends the chain there.
     */
    private void getBusinessClass() {
        Map<String, String> params = new HashMap<>();
        mIsNoData = false;
        mGetBusinessClassHttpCall = new HttpCall("HaiPaiMao/BusinessClass/GetClasses", params, "Get");
        mGetBusinessClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElementProduct = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<HpmBusinessClass> hpmBusinessClass = gson.fromJson(jsonElementProduct, new TypeToken<List<HpmBusinessClass>>() {
                    }.getType());
                    if (hpmBusinessClass != null && hpmBusinessClass.size() > 0) {
                        mHpmBusinessClassBean.setList(hpmBusinessClass);
                        mHpmMultiLayoutBeans.add(mHpmBusinessClassBean);
                        mHpmMainHomeAdapter.notifyItemInserted(0);
                    }
                    getBannerData();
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
     * Banner request with type 1, plus cityId and countyId only when they are non-empty, so a cold
     * start without a city asks for banners with no area.
     */
    private void getBannerData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        if (mCityId != null && !TextUtils.isEmpty(mCityId)) {
            params.put("cityId", mCityId);
        }
        if (mDistrictId != null && !TextUtils.isEmpty(mDistrictId)) {
            params.put("countyId", mDistrictId);
        }
        LogUtils.logStringMap("getBannerData", params);
        mGetBannerHttpCall = new HttpCall("Advertisement/GetAdvertisements", params, "Get");
        mGetBannerHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getBannerData", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElementAddress = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<HpmBannerBean> hpmBanner = gson.fromJson(jsonElementAddress, new TypeToken<List<HpmBannerBean>>() {
                    }.getType());
                    LogUtils.logResponse("getBannerData", response);
                    if (hpmBanner != null && hpmBanner.size() > 0) {
                        // A non-empty list replaces the grid row's banners; an empty one only
                        // raises the no-data flag and leaves the earlier banners in the bean.
                        mBannersSize = hpmBanner.size();
                        mHpmHomeGridBean.setBannerInfos(hpmBanner);
                    } else {
                        mIsNoData = true;
                    }
                    // The chain continues even without banners.
                    getRedEvelope();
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
     * Loads the user's cards with the session; only the first card is shown in the grid, and an
     * empty list leaves the previous cards in the bean.
     */
    private void getRedEvelope() {
        HashMap<String, String> params = new HashMap<>();
        mGetRedEvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMaoCard/GetAllCards", params, "Get");
        mGetRedEvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // GsonUtil.getDataObject must return a value here, because toString is called
                    // on it directly.
                    List<RedEnvelopes> redEvelope = RedEnvelopes.arrayRedEnvelopesFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (redEvelope != null && redEvelope.size() > 0) {
                        List<RedEnvelopes> envelopes = new ArrayList<>();
                        envelopes.add(redEvelope.get(0));
                        if (envelopes.size() > 0) {
                            mHpmHomeGridBean.setRedEnvelopes(envelopes);
                        }
                    }
                    // The chain goes on whether or not any card came back.
                    getMallProducts();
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

    //获取商城内的产品
    private void getMallProducts() {

        // Requests the first 20 products that are not sold out for the current city; cityId is
        // sent even when it is empty.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(mMallProductsPageIndex));
        params.put("pageSize", "20");
        params.put("isSoldOut", "false");
        params.put("cityId", mCityId);

        LogUtils.logStringMap("getMallProducts", params);

        mGetProductHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product/Search2", params, "Get");
        mGetProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElementProduct = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<MyProduct> mall = gson.fromJson(jsonElementProduct, new com.google.gson.reflect.TypeToken<List<MyProduct>>() {
                    }.getType());
                    LogUtils.logResponseJson("getMallProducts", "getMallProducts", response);
                    // Cleared before copying so that the list never mixes two responses; an empty
                    // response leaves it empty and raises the no-data flag.
                    mMyProducts.clear();
                    if (mall != null && mall.size() > 0) {
                        mMyProducts.addAll(mall);
                        mHpmHomeGridBean.setMallProducts(mMyProducts);
                    } else {
                        mIsNoData = true;
                    }

                    // The chain continues whatever the product count.
                    getRecommendedBusiness();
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
     * Replaces the grid's products with two picks from mMyProducts, at the indexes
     * Utils.randomCommon returns for the range 0 to the list size; those indexes must lie inside
     * the list, or get throws.
     */
    public void setRandomProduct() {
        List<MyProduct> recommendedBusinesses = new ArrayList<>();
        int tmpSize = mMyProducts.size();//列表中数据的总个数
        int randNum = 2;//生成 2 个随机数
        int[] randomIntArray = Utils.randomCommon(0, tmpSize, randNum);
        for (int i = 0; i < randomIntArray.length; i++) {
            recommendedBusinesses.add(mMyProducts.get(randomIntArray[i]));

        }
        for (int i = 0; i < recommendedBusinesses.size(); i++) {
            Log.d("MyProduct", "setRandomProduct【" + i + "】- " + recommendedBusinesses.get(i).getID());

        }
        Log.d("MyProduct", "-----------------------------");
        mHpmHomeGridBean.setMallProducts(recommendedBusinesses);
    }

    /**
     * 推荐商家（附近的商家、综合排行）
     * /HaiPaiMao/Business/GetBusinesses
     * 参数orderBy按附近推荐type(2)
     */
    public void getRecommendedBusiness() {
        // Sends the same endpoint and parameters as getBusinesses, so it receives the first page
        // of the current order. The grid row is added to the list only here, so an empty response
        // keeps banners, cards and products off the screen.
        Map<String, String> params = new HashMap<>();
        if (mHpmUserLocation != null) {
            params.put("latitude", mHpmUserLocation.getLatitude());
            params.put("longitude", mHpmUserLocation.getLongitude());
        }
        params.put("orderBy", mCurBusinessOrderBy); //排序
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(mPageIndex));
        params.put("cityId", mCityId);

        LogUtils.logStringMap("getRecommendedBusiness", params);

        mGetRecommendedBusinessHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", params, "Get");
        mGetRecommendedBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getRecommendedBusiness", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElementProduct = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<Businesses> commendBusiness = gson.fromJson(jsonElementProduct, new TypeToken<List<Businesses>>() {
                    }.getType());
                    mRecommendedBusiness.clear();
                    if (commendBusiness != null && commendBusiness.size() > 0) {
                        // The reused list is copied into the grid bean, and the grid row is then
                        // appended after the class row.
                        mRecommendedBusiness.addAll(commendBusiness);
                        mHpmHomeGridBean.setRecommendedBusinesses(mRecommendedBusiness);

                        // 添加网格
                        mHpmMultiLayoutBeans.add(mHpmHomeGridBean);
                    } else {
                        mIsNoData = true;
                    }
                    // The tab row follows whether or not the grid row was added.
                    getTabView();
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
     * Picks two recommended businesses at the indexes from Utils.randomCommon and puts them on the
     * grid. The index array is computed even for an empty list, but it is used only when the list
     * is non-empty; otherwise the grid gets an empty list. Returns the indexes.
     */
    public int[] setRandomBusiness() {
        List<Businesses> recommendedBusinesses = new ArrayList<>();
        int tmpSize = mRecommendedBusiness.size();//列表中数据的总个数
        int randNum = 2;//生成 2 个随机数
        int[] randomIntArray = Utils.randomCommon(0, tmpSize, randNum);
        if (mRecommendedBusiness != null && mRecommendedBusiness.size() > 0) {
            for (int i = 0; i < randomIntArray.length; i++) {
                recommendedBusinesses.add(mRecommendedBusiness.get(randomIntArray[i]));
            }
            for (int i = 0; i < recommendedBusinesses.size(); i++) {
                Log.d("Businesses", "setRandomBusiness【" + i + "】- " + recommendedBusinesses.get(i).getId() + " : " + recommendedBusinesses.get(i).getName());
            }
        }
        Log.d("Businesses", "--------------------------------------------------");
        mHpmHomeGridBean.setRecommendedBusinesses(recommendedBusinesses);
        return randomIntArray;
    }


    /**
     * Fixed labels for the two sort tabs; the tab row is appended and the first business page is
     * loaded as a fresh load, which notifies the whole adapter.
     */
    private void getTabView() {
        List<String> tab = new ArrayList<>();
        tab.add("综合推荐");
        tab.add("附近推荐");
        mHpmTabLayoutBean.setList(tab);
        mHpmMultiLayoutBeans.add(mHpmTabLayoutBean);
        getBusinesses(false);
    }

    /**
     * Loads one page of businesses in the current order. A fresh load and load-more both append
     * business rows, but load-more notifies only the inserted range while a fresh load redraws
     * everything. After each successful response it may offer the located city.
     */
    private void getBusinesses(final boolean isAddMore) {
        Map<String, String> params = new HashMap<>();
        if (mHpmUserLocation != null) {
            params.put("latitude", mHpmUserLocation.getLatitude());
            params.put("longitude", mHpmUserLocation.getLongitude());
        }
        params.put("orderBy", mCurBusinessOrderBy);
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(mPageIndex));
        params.put("cityId", mCityId);

        LogUtils.logStringMap("getBusinesses", params);

        mGetBusinessesHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", params, "Get");
        mGetBusinessesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElementProduct = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<Businesses> hpmBusinesses = gson.fromJson(jsonElementProduct, new TypeToken<List<Businesses>>() {
                    }.getType());
                    LogUtils.logResponseJson("getBusinesses", "getBusinesses", response);
                    // An empty or missing list adds no rows; the list simply stays as it was.
                    if (hpmBusinesses != null && hpmBusinesses.size() > 0) {
                        mHpmBusinesses.addAll(hpmBusinesses);
                        // Example: with three header rows and one page of 15 loaded, size is 18,
                        // so the next 15 are reported as inserted at positions 18 to 32.
                        int size = mHpmMultiLayoutBeans.size();
                        if (isAddMore) {
                            for (Businesses businesses : hpmBusinesses) {
                                // Each business is tagged with the adapter's view-type code for a
                                // single-column card before it is added.
                                businesses.setViewType(1012);
                                mHpmMultiLayoutBeans.add(businesses);
                            }
                            mHpmMainHomeAdapter.notifyItemRangeInserted(size, hpmBusinesses.size());
                        } else {
                            for (Businesses businesses : hpmBusinesses) {
                                businesses.setViewType(1012);
                                mHpmMultiLayoutBeans.add(businesses);
                            }
                            mHpmMainHomeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The snackbar shows only on a fresh load with no businesses, and only
                        // after an earlier step in the same chain returned no data; it stays until
                        // dismissed.
                        if (mIsNoData && !isAddMore) {
                            Snackbar.make(getView(), "该区域暂时无店铺，请切换到嘉兴市!", Snackbar.LENGTH_INDEFINITE)
                                    .setAction("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ToastUtil.showCenterToast(getContext(), "请切换到嘉兴市");
                                        }
                                    })
                                    .show();
                        }
                    }

                    // Runs after every successful page, including load-more, so the switch dialog
                    // can reappear while the located city differs from the saved one and no city
                    // has been picked.
                    if (!mIsAfterClickCity) {
                        if (Utils.checkLocationPermission(getContext())) {
                            setPositionInfo();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Undoes the increment made in the load-more listener, so the next scroll asks for
                // the same page again; fresh loads keep page 1.
                if (isAddMore) {
                    mPageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * Claims a card with a POST that carries the card id in the path. On a success status it shows
     * the success dialog with the amount; on a bad status the status text is shown as a toast; a
     * failure or a session timeout shows a generic failure toast.
     */
    public void createdCard(RedEnvelopes redEnvelopes) {
        HashMap<String, String> params = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/CardPack/CreateCard/" + redEnvelopes.getId(), params, "Post");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The amount is formatted by Utils.formatClientDecimal, and the trimmed result
                    // fills both the dialog message and the price label.
                    String number = Utils.formatClientDecimal(String.valueOf(redEnvelopes.getAmount()));
                    String discount = Utils.removeZeroAndDot(number);//去除小数点后的零0
                    RedEnvelopeReceiveSuccessDialogFragment.newInstance("恭喜你\n" + "获得一张" + discount + "元代金券", "￥" + discount)
                            .show(getChildFragmentManager(), "RedEnvelope");
                } else {
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(getContext(), "领取失败");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(getContext(), "领取失败");
            }
        });
    }

    //嗨哌猫扫码
    private void getBusinessDetail(final View view) {
        // Asks with the session for the user's business detail; a success status opens the
        // scanner, while any other status shows a popup next to the tapped view. Failures are
        // ignored.
        HashMap<String, String> params = new HashMap<>();
        mGetBusinessDetailHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMao/Business/GetDetailForUser", params, "Get");
        mGetBusinessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    SaoMa();
                } else {
                    showPromptMsg(view);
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
     * Focusable wrap-content popup placed from the view's location: x is its left minus half its
     * width, y is its top plus half its height. Example: a view at (100, 200) measuring 80 by 40
     * gives (60, 220).
     */
    private void showPromptMsg(View view) {
        View ppwDialog = LayoutInflater.from(getContext()).inflate(R.layout.ppw_prompt_non_hpm_business, null, false);
        PopupWindow popupWindow = new PopupWindow(ppwDialog, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, Utils.getViewLocation(view).getX() - (width / 2), Utils.getViewLocation(view).getY() + (height / 2));
    }

    /**
     * Opens the scan screen with the home-page label as its argument.
     */
    private void SaoMa() {
        CaptureActivity.startIntent(getActivity(), "嗨哌猫首页");
    }

    /**
     * Reads "classId" from the private "you_like" preferences and returns an empty string when it
     * has never been stored.
     */
    public String getSavedClassId() {
        SharedPreferences sharedPref = mContext.getSharedPreferences("you_like", Context.MODE_PRIVATE);
        return sharedPref.getString("classId", "");
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Result code 103 only redraws the class row, whatever the request code. Result code 1054
     * together with request code 0 carries a picked city: it is read, saved, shown and reloaded.
     * That branch requires non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 103) {
            mHpmMainHomeAdapter.notifyItemChanged(0);
        } else if (resultCode == 1054 && requestCode == 0) {
            mCityName = data.getStringExtra("city_name");
            mCityId = data.getStringExtra("city_id");
            mDistrictName = data.getStringExtra("county_name");
            mDistrictId = data.getStringExtra("county_id");

            // Saved as JSON so that the next start uses the picked city without a location fix.
            mHpmCityPositionInfo = new HpmCityPositionInfo(mCityName, mCityId, mDistrictName, mDistrictId);
            PersistenceUtil.saveCityPositionInfo(mContext, new Gson().toJson(mHpmCityPositionInfo));
            // The label shows the district name when one is present, otherwise the city name.
            if (mDistrictName != null && !TextUtils.isEmpty(mDistrictName)) {
                mHpmBusinessClassBean.setCityName(mDistrictName);
                mHpmMainHomeAdapter.notifyItemChanged(0);
            } else {
                mHpmBusinessClassBean.setCityName(mCityName);
                mHpmMainHomeAdapter.notifyItemChanged(0);
            }
            Log.d(TAG, "mCityName:" + mCityName + " mCityId:" + mCityId + " mCountyName:" + mDistrictName + " mCountyId:" + mDistrictId);
            // Set before reloading, so the finished business load does not offer the located city
            // over the one just picked.
            mIsAfterClickCity = true;
            refreshALL();
        }
    }

    //页面销毁时执行
    @Override
    public void onDestroyView() {
        // Stops location updates and cancels whichever chain requests are still held, so their
        // callbacks do not write to the list or the views after the view is gone.
        super.onDestroyView();
        LocationUtil.destroyLocation();

        if (mGetBusinessClassHttpCall != null) {
            mGetBusinessClassHttpCall.cancel();
        }

        if (mGetBannerHttpCall != null) {
            mGetBannerHttpCall.cancel();
        }

        if (mGetRedEvelopeHttpCall != null) {
            mGetRedEvelopeHttpCall.cancel();
        }

        if (mGetProductHttpCall != null) {
            mGetProductHttpCall.cancel();
        }

        if (mGetRecommendedBusinessHttpCall != null) {
            mGetRecommendedBusinessHttpCall.cancel();
        }

        if (mGetBusinessesHttpCall != null) {
            mGetBusinessesHttpCall.cancel();
        }

    }
}
