/*
 * Builds the home screen as one RecyclerView whose rows are the MultiLayoutBean objects in
 * mMultiLayoutBeans: a class strip, a grid of banners, cards, products and recommended shops, a
 * two-tab bar, and then pages of shops. The rows are loaded by a chain of requests in which each
 * successful reply starts the next: getBusinessClass, getBannerData, getRedEvelope,
 * getMallProducts, getRecommendedBusiness, getTabView and then getBusinesses. A failure or a
 * non-OK status stops the chain where it is. The city and district ids that filter the requests
 * come from the saved city choice, a fresh location fix or the city selection screen, and a dialog
 * offers to switch when the located city differs from the saved one. The chained calls are kept in
 * fields so that onDestroyView can cancel them.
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
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.amap.api.location.AMapLocation;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.constant.Constants;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.HpmBannerBean;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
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

public class MainHomeFragment extends BaseFragmentNormal implements View.OnClickListener {
    private static final String TAG = "MainActivity";
    /**
     * These are the orderBy values sent to the shop endpoint; tab 1 sends the empty value and tab
     * 2 sends "2".
     */
    static final String ALL_BUSINESS = "";
    static final String NEAR_BUSINESS = "2";
    private Context mContext;
    private SmartRefreshLayout mSwipeToLoadLayout;
    private RecyclerView mRecyclerView;
    private HpmMainHomeAdapter mHpmMainHomeAdapter;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Holds the adapter's rows in display order. Each change to the list is followed by a notify
     * call, so the rows on screen follow this list.
     */
    private List<MultiLayoutBean> mMultiLayoutBeans = new ArrayList<>();
    /**
     * Collects every shop page received since the last refresh or tab change; only refresh()
     * empties it.
     */
    private List<Businesses> mHpmBusinesses = new ArrayList<>();
    private BusinessClassBean mHpmBusinessClassBean;
    private HomeGridBean mHpmHomeGridBean;
    private List<MyProduct> mMyProducts = new ArrayList<>();
    private List<Businesses> mRecommendedBusiness = new ArrayList<>();
    private TabLayoutBean mHpmTabLayoutBean;
    /**
     * Shop page number, 1-based. It is reset to 1 by refreshes and tab changes and raised by
     * load-more.
     */
    private int mPageIndex = 1;
    /**
     * This is sent as the product page number. Nothing in this class raises it, so it stays 1.
     */
    private int mMallProductsPageIndex = 1;
    private String mCurBusinessOrderBy = "";
    /**
     * The device's last location fix, loaded from storage and updated by initLocation. Its
     * coordinates are added to the shop requests when it is present.
     */
    private HpmUserLocation mHpmUserLocation;
    /**
     * This is the label shown in the header until a city is known, from storage, a location fix or
     * the selection screen.
     */
    private String mCityName = "未定位";
    private String mCityId = "";
    private String mDistrictName = "";
    private String mDistrictId = "";
    /**
     * The city and district the user chose, as saved in storage. setPositionInfo compares it with
     * mHpmUserLocation to decide whether to offer a switch.
     */
    private HpmCityPositionInfo mHpmCityPositionInfo;
    private ChooseDialog mChooseDialog;
    private HttpCall mGetBusinessClassHttpCall;
    private HttpCall mGetBannerHttpCall;
    private HttpCall mGetProductHttpCall;
    private HttpCall mGetRedEvelopeHttpCall;
    private HttpCall mGetRecommendedBusinessHttpCall;
    private HttpCall mGetBusinessesHttpCall;
    private HttpCall mGetBusinessDetailHttpCall;
    /**
     * Becomes true after the city selection screen returns a city. From then on getBusinesses no
     * longer calls setPositionInfo.
     */
    private boolean mIsAfterClickCity = false;
    private boolean mIsNoData = false;

    public static MainHomeFragment newInstance() {
        return new MainHomeFragment();
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initViews(view);
    }

    private void initViews(View view) {
        mSwipeToLoadLayout = view.findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // This is the hosting activity, used as the Context for adapters, dialogs, storage and new
        // screens.
        mContext = getActivity();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        // There are two columns: full-width rows take both spans and shop rows take one, so shops
        // appear in pairs.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 to 2 are the three header rows in the order
                // addItemToMultiLayoutBeanList and the load chain add them: class strip, grid,
                // tabs. Everything from position 3 on is a shop cell.
                if (position == 0 || position == 1 || position == 2)
                    return 2;
                else
                    return 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);

        // Sets the spacing per position to match the span layout: none around the class strip,
        // space above and beside the grid and tab rows, and column gaps for the shop cells.
        class MyHomeItemDecortation extends GridItemDecoration {
            int space = 0;

            public MyHomeItemDecortation(int space) {
                super(space);
                this.space = space;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int i = parent.getChildAdapterPosition(view);
                if (i == 0) {
                    outRect.top = 0;
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                } else if (i == 1 || i == 2) {
                    outRect.top = space;
                    outRect.left = space;
                    outRect.right = space;
                    outRect.bottom = 0;
                } else if (i >= 3) {
                    outRect.top = mSpace;
                    // Shop cells alternate columns from position 3. An even position gets a right
                    // gap only and an odd one gets both side gaps, using the superclass's mSpace.
                    // For example, position 4 gets left 0 and right mSpace.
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

        // The spacing is 10 dp converted to pixels for this screen density.
        mRecyclerView.addItemDecoration(new MyHomeItemDecortation(ScreenUtil.dp2px(mContext, 10)));

        mHpmMainHomeAdapter = new HpmMainHomeAdapter(mContext, mScreenWidth, mScreenHeight);
        // The screen size measured above goes to the adapter. The list handed over here is the one
        // every later load appends to.
        mHpmMainHomeAdapter.setMultiLayoutBeans(mMultiLayoutBeans);

        mRecyclerView.setAdapter(mHpmMainHomeAdapter);
    }

    @Override
    protected void initData() {
        // Header beans are created once and reused across reloads. Each gets a fixed view type,
        // and shop rows get 1012 in getBusinesses.
        mHpmBusinessClassBean = new BusinessClassBean();
        mHpmBusinessClassBean.setViewType(1004);
        mHpmHomeGridBean = new HomeGridBean();
        mHpmHomeGridBean.setViewType(1007);
        mHpmTabLayoutBean = new TabLayoutBean();
        mHpmTabLayoutBean.setViewType(1010);

        // These two come from storage. getUserLocation is the last fix, and getCityPositionInfo is
        // the user's chosen area.
        mHpmUserLocation = PersistenceUtil.getUserLocation(mContext);
        mHpmCityPositionInfo = PersistenceUtil.getCityPositionInfo(mContext);

        if (mHpmCityPositionInfo != null) {

            mCityName = mHpmCityPositionInfo.getCityName();
            mCityId = mHpmCityPositionInfo.getCityId();
            mDistrictName = mHpmCityPositionInfo.getDistrictName();
            mDistrictId = mHpmCityPositionInfo.getDistrictId();

            // An empty or null saved city name falls back to the placeholder header label.
            if (mCityName != null && !TextUtils.isEmpty(mCityName)) {
                mHpmBusinessClassBean.setCityName(mCityName);
            } else {
                mHpmBusinessClassBean.setCityName("未定位");
            }

        } else {
            // With no saved choice a location request starts. Its result arrives later, after the
            // load chain below has already begun.
            initLocation();
        }

        // The chain starts at once. Without saved city info its first requests go out with an
        // empty cityId, and a later location fix only updates the header label and the stored
        // location.
        getBusinessClass();
    }

    private void initLocation() {
        LocationUtil.getInstance().getLocation(getContext(), new LocationUtil.MyLocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                mCityName = aMapLocation.getCity();
                // The city id is the first four characters of the district adcode followed by
                // "00". For example, district code 330402 gives city id 330400. getAdCode must
                // have at least four characters or substring throws.
                mCityId = aMapLocation.getAdCode().substring(0, 4) + "00";
                mDistrictName = aMapLocation.getDistrict();
                mDistrictId = aMapLocation.getAdCode();

                mHpmBusinessClassBean.setCityName(mCityName);
                // Row 0 is the class strip that shows the city name, so only that row is rebound.
                mHpmMainHomeAdapter.notifyItemChanged(0);

                // The stored fix is created on first use and then overwritten field by field. It
                // is saved as JSON so that later launches load it in initData.
                if (mHpmUserLocation == null) {
                    mHpmUserLocation = new HpmUserLocation();
                }
                mHpmUserLocation.setCountryNmae(aMapLocation.getCountry());
                mHpmUserLocation.setCountryId(aMapLocation.getAdCode());
                mHpmUserLocation.setCityName(aMapLocation.getCity());
                mHpmUserLocation.setCityId(aMapLocation.getAdCode().substring(0, 4) + "00");
                mHpmUserLocation.setDistrict(aMapLocation.getDistrict());
                mHpmUserLocation.setDistrictId(aMapLocation.getAdCode());
                mHpmUserLocation.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                mHpmUserLocation.setLongitude(String.valueOf(aMapLocation.getLongitude()));

                PersistenceUtil.saveUserLocation(getContext(), new Gson().toJson(mHpmUserLocation));
            }

            @Override
            public void onLocationFail(int errCode, String errInfo) {
                // If location services are on, the request is simply started again. Otherwise the
                // user is asked to open the system location settings.
                if (LocationUtil.isLocationEnabled(getContext())) {
                    LocationUtil.startLocation();
                } else {
                    openGpsDialog();
                }
            }
        });

    }

    private void openGpsDialog() {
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
                        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings with request code 2; the dialog is
                        // dismissed after the settings screen is launched.
                        startActivityForResult(i, 2);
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
                // The scan entry needs a login. A logged-out user is sent to the login screen
                // instead of the scanner.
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
                HpmCitySelectionActivity.startIntent(getActivity(), mCityName, mCityId, mDistrictName, mDistrictId);
            }

            @Override
            public void OnHeaderOpenLocate() {
                super.OnHeaderOpenLocate();
                // Requests fine location at runtime. A grant restarts locating and redraws the
                // list, and a denial shows a snackbar whose action repeats the same hint as a
                // toast.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isPermission) {
                        if (isPermission) {
                            initLocation();
                            mHpmMainHomeAdapter.notifyDataSetChanged();
                        } else {
                            Snackbar.make(getActivity().getWindow().getDecorView(), getContext().getString(R.string.open_location_enjoy_happily), Snackbar.LENGTH_LONG).setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtil.showToast(mContext, getContext().getString(R.string.open_location_enjoy_happily));
                                }
                            }).show();
                        }
                    }
                });

            }

            @Override
            public void onBodyPageMenuHwhx() {
                startActivity(new Intent(mContext, ChiHeWanLeActivity.class));
            }

            @Override
            public void onBodyPageMenuBdbp() {
                HpmBeerKittlesActivity.startIntent(getActivity(), String.valueOf(70), "", "全部");
            }

            @Override
            public void onBodyPageMenuLqfl() {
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
                // 点击红包优惠券进入我的卡包界面
                if (redEnvelopes.getIsReceive()) {
                    // A received card with business id 0 opens the user's card pack. A received
                    // card for a specific business opens the red envelope list dialog. A card not
                    // yet received is claimed through createdCard.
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
                getProductDetail(product.getID());
            }

            @Override
            public void onBodyGridViewBusiness(Businesses hpmBusinesses) {
                Log.d("HpmBusinesses", "click " + hpmBusinesses.getId());
                HpmBusinessDetailActivity.startIntent(mContext, hpmBusinesses.getId());
            }

            @Override
            public void onYouLikeClick(List<HpmYouLikesBean> businessesList) {
                super.onYouLikeClick(businessesList);
                // The list must be an ArrayList, or this cast throws ClassCastException.
                HpmYouLikesDetialActivity.startIntent(mContext, (ArrayList<HpmYouLikesBean>) businessesList);
            }

            @Override
            public void onTab1Click() {
                // Each tab reloads the shop rows with its own orderBy, starting again from page 1.
                tabHandler(ALL_BUSINESS);
            }

            @Override
            public void onTab2Click() {
                tabHandler(NEAR_BUSINESS);
            }

            @Override
            public void onFootClick(Businesses hpmBusinesses) {
                HpmBusinessDetailActivity.startIntent(mContext, hpmBusinesses.getId());
            }
        });

        mSwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator is closed right after the reload is dispatched, because the
                // requests are asynchronous and finish later.
                refreshALL();
                refreshlayout.finishRefresh();
            }
        });

        // 上拉加载更多
        mSwipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page index moves forward before the request; a network failure moves it
                // back. An empty page is not requested again.
                mPageIndex++;
                getBusinesses(true);
                refreshlayout.finishLoadMore();
            }
        });

    }

    /**
     * 比较用户当前定位和HPMCityPositionInfo的城市
     */
    private void setPositionInfo() {

        // Nothing is compared until a location fix exists.
        if (mHpmUserLocation == null) {
            return;
        }
        // The dialog and its two handlers are built once. Later calls only update the message and
        // decide whether to show it.
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(mContext);
            mChooseDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    // Accepting adopts the located city and district, saves them as the new
                    // choice, and reloads everything. refreshALL at the end redraws the list again
                    // in any case.
                    mHpmMainHomeAdapter.notifyItemChanged(0);

                    mCityName = mHpmUserLocation.getCityName();
                    mHpmBusinessClassBean.setCityName(mCityName);
                    mCityId = mHpmUserLocation.getCityId();

                    mDistrictName = mHpmUserLocation.getDistrict();
                    mDistrictId = mHpmUserLocation.getDistrictId();

                    // 更新HpmCityPositionInfo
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

                    PersistenceUtil.saveCityPositionInfo(mContext, new Gson().toJson(mHpmCityPositionInfo));

                    mChooseDialog.dismiss();

                    refreshALL();

                }
            });

            // Declining restores the header label and the four city fields from the saved choice,
            // or leaves them unchanged when there is none.
            mChooseDialog.setNoOnclickListener("取消", () -> {

                if (mHpmCityPositionInfo != null) {

                    if (mHpmCityPositionInfo.getCityName() != null && !TextUtils.isEmpty(mHpmCityPositionInfo.getCityName())) {
                        mHpmBusinessClassBean.setCityName(mHpmCityPositionInfo.getCityName());
                    } else {
                        mHpmBusinessClassBean.setCityName("未定位");
                    }

                    mHpmMainHomeAdapter.notifyItemChanged(0);

                    mCityName = mHpmCityPositionInfo.getCityName();
                    mCityId = mHpmCityPositionInfo.getCityId();
                    mDistrictName = mHpmCityPositionInfo.getDistrictName();
                    mDistrictId = mHpmCityPositionInfo.getDistrictId();
                }

                mChooseDialog.dismiss();
            });
        }

        // The message is rebuilt on every call, so it always names the latest located city.
        String message = "当前城市是 " + mHpmUserLocation.getCityName() + " 是否切换？";
        mChooseDialog.setMessageStr(message);

        // The dialog appears only when no choice is saved or the saved city name differs from the
        // located one. The saved name must be non-null here, because equals is called on it.
        if (mHpmCityPositionInfo != null) {
            if (!mHpmCityPositionInfo.getCityName().equals(mHpmUserLocation.getCityName())) {
                mChooseDialog.show();
            }
        } else {
            mChooseDialog.show();
        }

    }

    /**
     * Unlike refreshALL, this empties every header bean's lists and the accumulated shop list. It
     * does not notify the adapter before the reload starts, and it leaves the
     * firstIndividualization flag alone.
     */
    public void refresh() {
        mMultiLayoutBeans.clear();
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
     * Clears the rows and redraws at once, then rebuilds them through the load chain. The header
     * beans keep their earlier contents until a non-empty reply replaces them.
     */
    public void refreshALL() {
        mMultiLayoutBeans.clear();
        mHpmMainHomeAdapter.notifyDataSetChanged();
        mPageIndex = 1;
        // onResume reloads only while this flag is not 1. Setting it here means a resume right
        // after a reload does not start another one.
        Constants.firstIndividualization = 1;
        getBusinessClass();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lives in Constants and is shared, so any code that sets it to another value
        // makes the next resume reload the whole screen.
        if (Constants.firstIndividualization != 1) {
            refreshALL();
        }
    }

    /**
     * 获取商品详情
     *
     * @param productId
     */
    public void getProductDetail(String productId) {
        // Fetches one product by id and opens the detail screen with it.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("ID", productId);

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product.GetDetail", parameters, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is compared case-insensitively with "OK". On any other status,
                // failure or session timeout nothing happens and no screen opens.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    Log.i("view", "testtestProductDetail=" + response.body());
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    if (jsonElement != null) {
                        // The parsed product is passed to ProductDetailActivity as the "product"
                        // extra.
                        MyProduct product = gson.fromJson(jsonElement, MyProduct.class);
                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("product", product);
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
        });
    }


    /**
     * 选择tab对应的列表
     */
    private void tabHandler(String orderBy) {
        // Rebuilds only the three header rows, then loads page 1 of shops for the chosen order.
        // Earlier shop rows disappear because the row list is cleared.
        refreshHomeView();
        mPageIndex = 1;
        mCurBusinessOrderBy = orderBy;
        getBusinesses(false);
    }

    /**
     * 刷新导航栏后面的商铺列表
     */
    private void refreshHomeView() {

        mMultiLayoutBeans.clear();
        mPageIndex = 1;

        addItemToMultiLayoutBeanList();
        mHpmMainHomeAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the header beans in the fixed order class strip, grid, tabs, which is the order the
     * span lookup and item decoration expect at positions 0 to 2.
     */
    public void addItemToMultiLayoutBeanList() {
        if (mHpmBusinessClassBean != null) {
            mMultiLayoutBeans.add(mHpmBusinessClassBean);
        }
        if (mHpmHomeGridBean != null) {
            mMultiLayoutBeans.add(mHpmHomeGridBean);
        }
        if (mHpmTabLayoutBean != null) {
            mMultiLayoutBeans.add(mHpmTabLayoutBean);
        }
    }


    /**
     * 获取商铺分类
     */
    private void getBusinessClass() {
        Map<String, String> parameters = new HashMap<>();

        // A new chain starts with the no-data flag cleared, so only replies from this run can set
        // it.
        mIsNoData = false;

        mGetBusinessClassHttpCall = new HttpCall("HaiPaiMao/BusinessClass/GetClasses", parameters, "Get");
        mGetBusinessClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmBusinessClass> hpmBusinessClasses = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessClass>>() {
                    }.getType());

                    // The class strip row is added only when classes come back. Without it, the
                    // rows that follow start one position earlier.
                    if (hpmBusinessClasses != null && hpmBusinessClasses.size() > 0) {
                        mHpmBusinessClassBean.setList(hpmBusinessClasses);
                        mMultiLayoutBeans.add(mHpmBusinessClassBean);
                        mHpmMainHomeAdapter.notifyItemInserted(0);
                    }
                    // The next step runs whether or not the class list was empty, as long as the
                    // status was OK.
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
     * 获取banner广告
     */
    private void getBannerData() {
        Map<String, String> parameters = new HashMap<>();
        // The ad type is fixed at "1". cityId and countyId are added only when they are known, so
        // an unlocated user gets the request without area filters.
        parameters.put("type", "1");
        if (mCityId != null && !TextUtils.isEmpty(mCityId)) {
            parameters.put("cityId", mCityId);
        }
        if (mDistrictId != null && !TextUtils.isEmpty(mDistrictId)) {
            parameters.put("countyId", mDistrictId);
        }

        LogUtils.logStringMap("getBannerData", parameters);

        mGetBannerHttpCall = new HttpCall("Advertisement/GetAdvertisements", parameters, "Get");
        mGetBannerHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getBannerData", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmBannerBean> hpmBannerBeans = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBannerBean>>() {
                    }.getType());
                    LogUtils.logResponse("getBannerData", response);
                    if (hpmBannerBeans != null && hpmBannerBeans.size() > 0) {
                        // The banners are stored on the grid bean, but the grid row is only added
                        // to the list later, in getRecommendedBusiness.
                        mHpmHomeGridBean.setBannerInfos(hpmBannerBeans);
                    } else {
                        mIsNoData = true;
                    }
                    // 请求getBannData才能获取红包列表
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
     * 获取红包、优惠券列表
     */
    private void getRedEvelope() {
        Map<String, String> params = new HashMap<>();

        mGetRedEvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMaoCard/GetAllCards", params, "Get");
        mGetRedEvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // 检测接口返回值
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    // Only the first card in the reply is kept for the grid. An empty reply leaves
                    // the grid bean's previous cards in place.
                    List<RedEnvelopes> redEnvelopesList = RedEnvelopes.arrayRedEnvelopesFromData(GsonUtil.getDataObject(response.body()).toString());
                    List<RedEnvelopes> redEnvelopes = new ArrayList<>();
                    if (redEnvelopesList != null && redEnvelopesList.size() > 0) {
                        // 暂时只显示一张卡
                        redEnvelopes.add(redEnvelopesList.get(0));
                        if (redEnvelopes.size() > 0) {
                            mHpmHomeGridBean.setRedEnvelopes(redEnvelopes);
                        }
                    }
                    // 请求getRedEvelope才能获取今日特卖列表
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


    /**
     * 启动APP获取商城商品(今日特卖)
     */
    private void getMallProducts() {
        Map<String, String> parameters = new HashMap<>();
        // This asks for 20 products that are not sold out. cityId is sent even when it is empty.
        parameters.put("pageIndex", String.valueOf(mMallProductsPageIndex));
        parameters.put("pageSize", "20");
        parameters.put("isSoldOut", "false");
        parameters.put("cityId", mCityId);

        LogUtils.logStringMap("getMallProducts", parameters);

        mGetProductHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product/Search2", parameters, "Get");
        mGetProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<MyProduct> myProductList = gson.fromJson(GsonUtil.getDataObject(response.body()), new com.google.gson.reflect.TypeToken<List<MyProduct>>() {
                    }.getType());

                    LogUtils.logResponseJson("getMallProducts", "getMallProducts", response);

                    // The product list is replaced, not appended. An empty reply marks no-data and
                    // leaves the grid bean's products as they were.
                    mMyProducts.clear();
                    if (myProductList != null && myProductList.size() > 0) {
                        mMyProducts.addAll(myProductList);
                        mHpmHomeGridBean.setMallProducts(mMyProducts);
                    } else {
                        mIsNoData = true;
                    }
                    // 请求getMallProducts才能获取今日推荐列表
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
     * 首页产品列表随机取2条数据显示
     */
    public void setRandomProduct() {

        // Replaces the grid's products with two entries picked from mMyProducts by index, using
        // the indices that Utils.randomCommon returns.
        List<MyProduct> oneProductList = new ArrayList<>();
        int all = mMyProducts.size();
        int[] intRows = Utils.randomCommon(0, all, 2);

        for (int i = 0; i < intRows.length; i++) {
            oneProductList.add(mMyProducts.get(intRows[i]));
        }

        for (int i = 0; i < oneProductList.size(); i++) {
            Log.d("MyProduct", "setRandomProduct【" + i + "】- " + oneProductList.get(i).getID());
        }
        Log.d("MyProduct", "-----------------------------");
        mHpmHomeGridBean.setMallProducts(oneProductList);
    }


    /**
     * 获取推荐商铺
     */
    public void getRecommendedBusiness() {

        Map<String, String> parameters = new HashMap<>();
        // The parameters match those in getBusinesses. At startup both ask for page 1 with the
        // same order, so the recommendations are the first shop page.
        if (mHpmUserLocation != null) {
            parameters.put("latitude", mHpmUserLocation.getLatitude());
            parameters.put("longitude", mHpmUserLocation.getLongitude());
        }
        parameters.put("orderBy", mCurBusinessOrderBy);
        parameters.put("pageSize", "15");
        parameters.put("pageIndex", String.valueOf(mPageIndex));
        parameters.put("cityId", mCityId);

        LogUtils.logStringMap("getRecommendedBusiness", parameters);

        mGetRecommendedBusinessHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", parameters, "Get");
        mGetRecommendedBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getRecommendedBusiness", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<Businesses> hpmBusinesses = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Businesses>>() {
                    }.getType());

                    // Recommendations are replaced on each run. The grid row, which carries
                    // banners, cards, products and these shops, joins the list only when this
                    // reply is non-empty.
                    mRecommendedBusiness.clear();

                    if (hpmBusinesses != null && hpmBusinesses.size() > 0) {
                        mRecommendedBusiness.addAll(hpmBusinesses);
                        mHpmHomeGridBean.setRecommendedBusinesses(mRecommendedBusiness);
                        mMultiLayoutBeans.add(mHpmHomeGridBean);
                    } else {
                        mIsNoData = true;
                    }
                    // 请求getRecommendedBusiness才能获取综合推荐列表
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
     * 首页商铺列表随机选取2条数据
     */
    public int[] setRandomBusiness() {
        // Replaces the grid's recommended shops with up to two picks from mRecommendedBusiness and
        // returns the indices it used.
        List<Businesses> oneList = new ArrayList<>();
        int all = mRecommendedBusiness.size();
        int[] intRows = Utils.randomCommon(0, all, 2);
        // With no recommended shops the picks are skipped, and the grid gets an empty list.
        if (null != mRecommendedBusiness && mRecommendedBusiness.size() > 0) {
            for (int i = 0; i < intRows.length; i++) {
                oneList.add(mRecommendedBusiness.get(intRows[i]));
            }

            for (int i = 0; i < oneList.size(); i++) {
                Log.d("HpmBusinesses", "setRandomBusiness【" + i + "】- " + oneList.get(i).getId() + " : " + oneList.get(i).getName());
            }
        }
        Log.d("HpmBusinesses", "--------------------------------------------------");
        mHpmHomeGridBean.setRecommendedBusinesses(oneList);
        return intRows;
    }

    /**
     * 初始化为Tab布局，先添加固定的List<String>
     */
    private void getTabView() {
        // The tab labels are fixed. The tab bar row is added before the first shop page is
        // requested, so shops follow it.
        List<String> list = new ArrayList<>();
        list.add("综合推荐");
        list.add("附近推荐");
        mHpmTabLayoutBean.setList(list);

        mMultiLayoutBeans.add(mHpmTabLayoutBean);

        getBusinesses(false);
    }


    /**
     * 获取商铺信息
     *
     * @param isAddMore true 上啦、false 下啦
     */

    private void getBusinesses(boolean isAddMore) {

        Map<String, String> parameters = new HashMap<>();
        // Coordinates are sent only when a fix exists. The order and page come from the current
        // tab and load-more state.
        if (mHpmUserLocation != null) {
            parameters.put("latitude", mHpmUserLocation.getLatitude());
            parameters.put("longitude", mHpmUserLocation.getLongitude());
        }
        parameters.put("orderBy", mCurBusinessOrderBy);
        parameters.put("pageSize", "15");
        parameters.put("pageIndex", String.valueOf(mPageIndex));
        parameters.put("cityId", mCityId);

        LogUtils.logStringMap("getBusinesses", parameters);

        mGetBusinessesHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", parameters, "Get");
        mGetBusinessesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<Businesses> hpmBusinesses = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Businesses>>() {
                    }.getType());

                    LogUtils.logResponseJson("getBusinesses", "getBusinesses", response);

                    if (hpmBusinesses != null && hpmBusinesses.size() > 0) {


                        // Every non-empty page is appended to the running shop list, whether it is
                        // a first page or a load-more page.
                        mHpmBusinesses.addAll(hpmBusinesses);

                        if (isAddMore) {
                            // Load-more inserts the new rows after the existing ones. For example,
                            // with 18 rows and a page of 15, rows 18 to 32 are reported as
                            // inserted.
                            int pos = mMultiLayoutBeans.size();
                            for (Businesses businesses : hpmBusinesses) {
                                businesses.setViewType(1012);
                                mMultiLayoutBeans.add(businesses);
                            }
                            mHpmMainHomeAdapter.notifyItemRangeInserted(pos, hpmBusinesses.size());
                        } else {
                            for (Businesses businesses : hpmBusinesses) {
                                businesses.setViewType(1012);
                                mMultiLayoutBeans.add(businesses);
                            }
                            // A first page redraws the whole list because the header rows may also
                            // have just been added.
                            mHpmMainHomeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // mIsNoData is set to true by an empty banner, product or recommended
                        // reply and reset when the load chain restarts. An empty first shop page
                        // then shows this indefinite snackbar.
                        if (mIsNoData && !isAddMore) {
                            Snackbar.make(getView(), "该区域暂时无店铺，请切换到嘉兴市!", Snackbar.LENGTH_INDEFINITE).setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtil.showCenterToast(getContext(), "请切换到嘉兴市");
                                }
                            }).show();
                        }
                    }

                    // 首次进入首页获取商圈，判断cityName和当前定位的cityName是否一致
                    if (!mIsAfterClickCity) {
                        // This runs after every OK reply, load-more included, until a city has
                        // been picked on the selection screen, and only while location permission
                        // is held.
                        boolean isLocation = Utils.checkLocationPermission(getContext());
                        if (isLocation) {
                            setPositionInfo();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed first page keeps mPageIndex at 1, since tab changes and reloads set it
                // before the call.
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
     * 领取卡券
     *
     * @param redEnvelopes
     */
    public void createdCard(RedEnvelopes redEnvelopes) {
        Map<String, String> parameters = new HashMap<>();

        // The card id is part of the POST path, and the session ties the claim to the current
        // user.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/CardPack/CreateCard/" + redEnvelopes.getId(), parameters, "Post");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The amount goes through Utils.formatClientDecimal and then
                    // Utils.removeZeroAndDot before it is put into both dialog texts.
                    String amount = Utils.formatClientDecimal(String.valueOf(redEnvelopes.getAmount()));
                    amount = Utils.removeZeroAndDot(amount);
                    RedEnvelopeReceiveSuccessDialogFragment.newInstance("恭喜你\n获得一张" + amount + "元代金券", "￥" + amount).show(getChildFragmentManager(), "RedEnvelope");
                } else {
                    // On a non-OK status the status string from the reply is shown as the toast
                    // text.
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

    private void getBusinessDetail(View view) {
        // Whatever view is passed in, this only opens the scanner.
        SaoMa();
    }


    private void showPromptMsg(View v) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.ppw_prompt_non_hpm_business, null, false);

        // The popup wraps its content and is focusable.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        int width = v.getMeasuredWidth();
        int hight = v.getMeasuredHeight();

        // The popup is placed from the anchor's location given by Utils.getViewLocation, shifted
        // left by half its width and down by half its height. For example, an anchor at (100, 400)
        // that measures 80 by 40 gives (60, 420).
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY
                , Utils.getViewLocation(v).getX() - (width / 2)
                , Utils.getViewLocation(v).getY() + (hight / 2));

    }

    private void SaoMa() {
        // The scanner is opened with a label for the screen it was started from.
        CaptureActivity.startIntent(getActivity(), "嗨哌猫首页");
    }

    public String getSavedClassId() {
        // Reads "classId" from the private "you_like" preferences, or returns an empty string when
        // nothing is stored.
        SharedPreferences sp = mContext.getSharedPreferences("you_like",
                Context.MODE_PRIVATE);
        return (sp.getString("classId", ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 103 only rebinds the class strip row.
        if (resultCode == 103) {
            mHpmMainHomeAdapter.notifyItemChanged(0);
        } else if (resultCode == 1054) {
            // Result code 1054 with request code 0 carries the chosen city and county as extras,
            // so data must be non-null.
            switch (requestCode) {
                case 0:
                    mCityName = data.getStringExtra("city_name");
                    mCityId = data.getStringExtra("city_id");
                    mDistrictName = data.getStringExtra("county_name");
                    mDistrictId = data.getStringExtra("county_id");

                    mHpmCityPositionInfo = new HpmCityPositionInfo(mCityName, mCityId, mDistrictName, mDistrictId);
                    PersistenceUtil.saveCityPositionInfo(mContext, new Gson().toJson(mHpmCityPositionInfo));

                    // The header shows the district name when one was chosen and falls back to the
                    // city name otherwise.
                    if (mDistrictName != null && !TextUtils.isEmpty(mDistrictName)) {
                        mHpmBusinessClassBean.setCityName(mDistrictName);
                        mHpmMainHomeAdapter.notifyItemChanged(0);
                    } else {
                        mHpmBusinessClassBean.setCityName(mCityName);
                        mHpmMainHomeAdapter.notifyItemChanged(0);
                    }

                    Log.d(TAG, "mCityName:" + mCityName + " mCityId:" + mCityId + " mCountyName:" + mDistrictName + " mCountyId:" + mDistrictId);
                    // Stops the automatic switch-city offer, since the user has just picked an
                    // area, and then reloads everything for the new ids.
                    mIsAfterClickCity = true;
                    refreshALL();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location updates and cancels the six chained requests, so their callbacks do not
        // touch the views after they are gone.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_main_home;
    }


    @Override
    public void onClick(View view) {
        // This switch has no cases, so clicks routed here do nothing.
        switch (view.getId()) {

        }
    }


}
