/*
 * Shows a friend's shop home page for the business card passed in: the card's user detail is
 * fetched first, and only when it arrives does initViews build the product grid and set up three
 * requests (first product page, shop background, category list). Those three are registered in a
 * MergeHttpCall under string keys, and each listener reports back with the same key, so that
 * onCallEnd can stop the refresh spinner and redraw the adapter. Pull-to-refresh resets paging and
 * starts again from the user detail, while load-more builds a fresh product request for the next
 * page. Scroll callbacks switch the toolbar between a transparent and a white style, and the
 * toolbar's back, share and search views are wired through onClick.
 */
package info.valmelin.zssc.fragment.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.fragment.mall.MallHomeIndexFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MallIndexModel;
import info.valmelin.zssc.model.MallSlideShow;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ShopInfo;
import info.valmelin.zssc.model.UserDetail;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseWonderfulActiveActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.JoinActivity;
import info.valmelin.zssc.page.mall.AllCategoryActivity;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.page.mall.MallSearch2Activity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.share.Share;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.MergeHttpCall;
import info.valmelin.zssc.util.MergeHttpCallEndListener;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.ShopPreviewAdapter;
import info.valmelin.zssc.view.widget.ScrollRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 好友主页
 */
public class FriendHomeFragment extends LoadingViewBaseFragment implements MergeHttpCallEndListener, OnLoadMoreListener, OnRefreshListener, MallHomeIndexFragment.OnRvScrollToBarHeight, View.OnClickListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ScrollRecyclerView swipe_target;
    @BindView(R.id.ll_toolbarContent)
    LinearLayout ll_toolbarContent;
    @BindView(R.id.fl_backbg)
    FrameLayout fl_backbg;
    @BindView(R.id.fl_share_bg)
    FrameLayout fl_share_bg;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.fl_share)
    LinearLayout fl_share;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.fl_kefu)
    FrameLayout fl_kefu;
    @BindView(R.id.tv_spgl)
    TextView tv_spgl;
    @BindView(R.id.ll_sy)
    LinearLayout ll_sy;
    @BindView(R.id.v_bg)
    View v_bg;
    /**
     * Each request is held in a field so that onDestroyView can cancel whichever ones were
     * created.
     */
    private HttpCall getUserInfoHttpCall;
    private HttpCall getHomePageProductsHttpCall;
    private HttpCall getBackgroundImageHttpCall;
    private HttpCall mallSlideAdHttpCall;
    private HttpCall categoryHttpCall1;
    /**
     * Null until the user detail request succeeds; the search and share actions check it before
     * use.
     */
    private UserDetail userDetail;
    private MergeHttpCall mergeHttpCall;
    /**
     * Page index sent as the "start" parameter of the product search. It is 0 on first load and
     * after refresh, and goes up by one for each load-more.
     */
    private int start = 0;
    private ShopPreviewAdapter adapter;
    /**
     * Products shown by the adapter; every page is appended here and the adapter is notified, and
     * refresh clears it.
     */
    private List<MyProduct> myProducts = new ArrayList<>();
    private BusinessCardBean mBusinessCardBean;
    /**
     * Background image URL, taken from the shop's own background or from the fallback slide;
     * shareShop refuses to run while it is empty.
     */
    private String ivBackground;
    private Share share;
    private HttpCall getProductCall;

    /**
     * Puts the card in the arguments under the key that onCreate reads back, so the fragment must
     * be created through this method or given the same argument.
     */
    public static FriendHomeFragment newInstance(BusinessCardBean mBusinessCardBean) {
        FriendHomeFragment fragment = new FriendHomeFragment();
        Bundle args = new Bundle();
        args.putParcelable("mBusinessCardBean", mBusinessCardBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set by newInstance; without them getArguments() is null and this
        // line throws.
        this.mBusinessCardBean = getArguments().getParcelable("mBusinessCardBean");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After inflating and binding, ll_sy gets full width with height that fits its content,
        // and v_bg is sized to the status bar height. Then the user detail is requested, which
        // starts the rest of the loading.
        View rootView = inflater.inflate(R.layout.fragment_friend_home, container, false);
        ButterKnife.bind(this, rootView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_sy.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Utils.getStatusBarHeight(getContext()));
        v_bg.setLayoutParams(layoutParams1);
        getUserInfo();

        return rootView;
    }

    private void getUserInfo() {
        Map<String, String> data = new HashMap<>();
        // The user ID comes from the card; the session is sent with it.
        data.put("id", mBusinessCardBean.getUserID());
        getUserInfoHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "User/GetDetail", data, "Get");
        getUserInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // On a good status the detail is parsed and the page is built. On a bad status the
                // spinner is stopped and the status text itself is shown as the toast.
                if (Utils.checkStatus(status)) {
                    userDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetail.class);
                    initViews(userDetail);
                } else {
                    Utils.stopRefresh(swipeToLoadLayout);
                    Toast.makeText(getContext(), status, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                // A timed-out session stops the spinner and hands over to restoreSession from the
                // base fragment; the page is not built.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
                Toast.makeText(getContext(), R.string.get_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initViews(final UserDetail userDetail) {
        // The swipe listeners are set only here, so refresh and load-more are wired up once the
        // first user detail has arrived.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Two-column grid. The first two adapter positions span both columns and every later item
        // takes one column; for example, positions 0 and 1 each fill a row, while 2 and 3 share
        // the next row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position < 2) ? 2 : 1;
            }
        });
        swipe_target.setLayoutManager(mLayoutManager);
        swipe_target.setOnScrollBarHeight(this);
        adapter = new ShopPreviewAdapter(getContext());
        adapter.setProducts(myProducts);
        // Clicks from the adapter. A product opens its detail page, a category opens the category
        // page for this shop's owner, and join and active open company pages for the card's user.
        adapter.setOnShopPreviewItemClickListener(new ShopPreviewAdapter.OnShopPreviewItemClickListener() {
            @Override
            public void onProductItemClick(String id) {
                getProductDetail(id);
            }

            @Override
            public void onInfoItemClick(ShopInfo shopInfo) {

            }

            @Override
            public void onCategoryItemClick(String categoryID, String categoryName) {
                // The label "全部分类" is matched as text and sends the user to the all-category page
                // for this shop. Any other label opens that one category by ID and name.
                if (categoryName.equals("全部分类")) {
                    AllCategoryActivity.startIntentMyMall(getContext(), userDetail.getID());
                } else {
                    CategoryDetailActivity.startIntentType(getContext(), categoryID, categoryName, userDetail.getID());
                }
            }

            @Override
            public void onJoinBtnClick(ShopInfo shopInfo) {
                JoinActivity.startIntent(getContext(), mBusinessCardBean.getUserID());
            }

            @Override
            public void onActiveClick(ShopInfo shopInfo) {
                UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
                // The flag is true when the logged-in viewer owns this card. It is found by
                // comparing the viewer's ID, turned into a string, with the card's user ID; with no
                // stored viewer it is false.
                EnterPriseWonderfulActiveActivity.startIntent(getContext(), mBusinessCardBean.getUserID(), userDetailInfo != null && String.valueOf(userDetailInfo.getId()).equals(mBusinessCardBean.getUserID()));
            }

            @Override
            public void onCategory(int position) {

            }
        });
        swipe_target.setAdapter(adapter);

        Map<String, String> backData = new HashMap<>();
        // The shop background request sends the session and puts the user ID in the path. The
        // request for the category list below is built without a session.
        getBackgroundImageHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Store/GetBackground/" + userDetail.getID(), backData, "Get");

        Map<String, String> data1 = new HashMap<>();
        // Category data comes from the slideshow list endpoint with start 36 and count 5, and is
        // parsed later as MallIndexModel items.
        data1.put("start", "36");
        data1.put("count", "5");
        categoryHttpCall1 = new HttpCall("MallSlideShowAD.GetDetailList", data1, "Get");

        Map<String, String> data2 = new HashMap<>();
        data2.put("uid", userDetail.getID());
        // First product page: current start (0 on a fresh load), 30 items, sold-out products left
        // out.
        data2.put("start", String.valueOf(start));
        data2.put("count", "30");
        data2.put("isSoldOut", "false");
        getHomePageProductsHttpCall = new HttpCall("Product.Search", data2, "Get");

        // The keys in this map must match the strings that each listener passes to callSuccess and
        // callFail, or the merge helper cannot match the reports to these calls.
        Map<String, HttpCall> httpCallMap = new HashMap<>();
        httpCallMap.put("getHomePageProductsHttpCall", getHomePageProductsHttpCall);
        httpCallMap.put("getBackgroundImageHttpCall", getBackgroundImageHttpCall);
        httpCallMap.put("categoryHttpCall1", categoryHttpCall1);
        mergeHttpCall = new MergeHttpCall(this, httpCallMap);
        // Each of these three calls attaches the listener for one merged request. The product one
        // is passed false, so it reuses the request built above and reports to the merge helper.
        getPageHomeProducts(false);
        getBackgroundImage(userDetail);
        getShopCategory();


    }

    /**
     * Fetches the full product by ID and opens ProductDetailActivity with it as the "product"
     * extra. On a bad status, a timeout or a failure nothing is opened.
     */
    private void getProductDetail(String productId) {
        Map<String, String> data1 = new HashMap<>();
        data1.put("ID", productId);
        getProductCall = new HttpCall("Product.GetDetail", data1, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    MyProduct product = new Gson().fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    intent.putExtra("product", product);
                    startActivity(intent);
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * With isLoadMore false it uses the first-page request from initViews and reports to the merge
     * helper. With true it builds a new request for the current start and stops the spinner by
     * itself.
     */
    private void getPageHomeProducts(final boolean isLoadMore) {
        if (isLoadMore) {
            Map<String, String> data1 = new HashMap<>();
            data1.put("uid", userDetail.getID());
            data1.put("start", String.valueOf(start));
            data1.put("count", "30");
            data1.put("isSoldOut", "false");
            getHomePageProductsHttpCall = new HttpCall("Product.Search", data1, "Get");
        }
        getHomePageProductsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> products = new Gson().fromJson(jsonElement, listType);
                    // Parsed pages are appended, not replaced. A null parse leaves the list
                    // unchanged, and the call still counts as finished below.
                    if (products != null) {
                        myProducts.addAll(products);
                        adapter.notifyDataSetChanged();
                    }
                }

                // The report happens whatever the status was, so the merge helper or spinner is
                // released even when the server returns an error.
                if (!isLoadMore) {
                    mergeHttpCall.callSuccess("getHomePageProductsHttpCall");
                } else {
                    Utils.stopRefresh(swipeToLoadLayout);
                }
            }

            @Override
            public void onSessionTimeOut() {
                if (!isLoadMore) {
                    mergeHttpCall.callFail("getHomePageProductsHttpCall");
                } else {
                    Utils.stopRefresh(swipeToLoadLayout);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!isLoadMore) {
                    mergeHttpCall.callFail("getHomePageProductsHttpCall");
                } else {
                    // A failed load-more rolls back the increment from onLoadMore so the next
                    // attempt asks for the same page. For example, start 2 after a failure becomes
                    // 1 again. The check keeps it from going below 0. A session timeout does not
                    // roll back.
                    if (start > 0) {
                        start--;
                    }
                    Utils.stopRefresh(swipeToLoadLayout);
                }
            }
        });
    }

    private void getBackgroundImage(final UserDetail userDetail) {
        getBackgroundImageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // Built before the status check so that the fallback path also carries the owner's
                // name and portrait.
                final ShopInfo shopInfo = new ShopInfo();
                shopInfo.setShopName(userDetail.getName());
                shopInfo.setShopPortrait(userDetail.getPortrait());

                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    // The shop's own image is used only when the status is good, the data is
                    // present and the string is not empty. Every other case goes to the slideshow
                    // fallback.
                    if (jsonElement != null) {
                        ivBackground = jsonElement.getAsString();
                        if (!TextUtils.isEmpty(ivBackground)) {
                            shopInfo.setBgImg(ivBackground);
                            adapter.setShopInfo(shopInfo);
                        } else {
                            getMallSlideShowAd(shopInfo);
                        }
                    } else {
                        getMallSlideShowAd(shopInfo);
                    }
                } else {
                    getMallSlideShowAd(shopInfo);
                }
                // Counted as a success for the merge helper in every branch, including a bad
                // status. The fallback request runs on its own and is not tracked by the merge
                // helper.
                mergeHttpCall.callSuccess("getBackgroundImageHttpCall");
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
                mergeHttpCall.callFail("getBackgroundImageHttpCall");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mergeHttpCall.callFail("getBackgroundImageHttpCall");
            }
        });
    }

    /**
     * 自定义背景图为空时，获取APP背景图
     */
    private void getMallSlideShowAd(final ShopInfo shopInfo) {
        // Asks for a single slide (start 0, count 1). If at least one comes back, its image URL
        // becomes both the share image and the header background. If none does, the header info is
        // never set.
        Map<String, String> data = new HashMap<>();
        data.put("start", "0");
        data.put("count", "1");
        mallSlideAdHttpCall = new HttpCall("MallSlideShowAD.GetDetailList", data, "Get");
        mallSlideAdHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<MallSlideShow>>() {
                    }.getType();
                    List<MallSlideShow> mallSlideShows = new Gson().fromJson(jsonElement, listType);
                    if (mallSlideShows != null && mallSlideShows.size() > 0) {
                        ivBackground = mallSlideShows.get(0).getImageURL();
                        shopInfo.setBgImg(mallSlideShows.get(0).getImageURL());
                        adapter.setShopInfo(shopInfo);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                // Failures of this fallback request leave the header without a background and the
                // share action blocked.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getShopCategory() {
        categoryHttpCall1.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The category list is given to the adapter only on a good status, but success
                    // is reported to the merge helper either way.
                    Type listType = new TypeToken<List<MallIndexModel>>() {
                    }.getType();
                    List<MallIndexModel> mallIndexModels = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);
                    adapter.setProductCategoryDetails(mallIndexModels);
                }
                mergeHttpCall.callSuccess("categoryHttpCall1");
            }

            @Override
            public void onSessionTimeOut() {
                mergeHttpCall.callFail("categoryHttpCall1");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mergeHttpCall.callFail("categoryHttpCall1");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request that was created and closes an open share dialog, so no callback
        // touches the views after they are gone.
        if (getUserInfoHttpCall != null) {
            getUserInfoHttpCall.cancel();
        }
        if (getHomePageProductsHttpCall != null) {
            getHomePageProductsHttpCall.cancel();
        }
        if (getBackgroundImageHttpCall != null) {
            getBackgroundImageHttpCall.cancel();
        }
        if (mallSlideAdHttpCall != null) {
            mallSlideAdHttpCall.cancel();
        }
        if (categoryHttpCall1 != null) {
            categoryHttpCall1.cancel();
        }
        if (getProductCall != null) {
            getProductCall.cancel();
        }
        if (share != null) {
            share.dismissDialog();
        }
    }

    @Override
    public void onCallEnd() {
        // The layout is checked for null before the spinner is stopped. The adapter is then
        // redrawn once all merged calls have reported.
        if (swipeToLoadLayout != null) {
            if (swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before the request is built, so the new request already carries
        // the incremented start. For example, the first load-more sends start 1.
        start++;
        getPageHomeProducts(true);
    }

    @Override
    public void onRefresh() {
        // Resets paging and empties the list before reloading the user detail. A successful reload
        // runs initViews again, which makes a new adapter, new requests and a new merge helper.
        start = 0;
        myProducts.clear();
        adapter.notifyDataSetChanged();
        getUserInfo();
    }

    /**
     * Records which toolbar style is showing, so each scroll callback changes the views only when
     * the style actually switches.
     */
    boolean barIsGrey = false;

    @Override
    public void onScrollOverBarHeight() {
        // Switches to the white toolbar with grey icons and a white tinted status bar, but only
        // while the activity is alive. The flag is set even when the views were skipped.
        if (!barIsGrey && getActivity() != null && !getActivity().isFinishing()) {
            fl_backbg.setBackground(null);
            iv_search.setImageResource(R.drawable.search_grey);
            tv_search.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
            tv_search.setHintTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
            fl_share.setBackground(null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_40), getResources().getDimensionPixelSize
                    (R.dimen.dp_40));
            fl_share.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_30), getResources().getDimensionPixelSize(R.dimen.dp_30));
            layoutParams1.gravity = Gravity.CENTER;
            iv_share.setLayoutParams(layoutParams1);
            ll_toolbarContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_fff));
            iv_back.setImageResource(R.drawable.backgray);
            ll_search.setBackgroundResource(R.drawable.mall_home_search_grey400_bg);
            iv_share.setImageResource(R.drawable.share_grey);
            StatusBarUtils.tintStatusBar(getActivity(), ContextCompat.getColor(getContext(), R.color.white_fff));
        }

        barIsGrey =true;
    }

    @Override
    public void onScrollTopBarHeight() {
        // Returns to the transparent toolbar with white icons and a transparent status bar. The
        // share button is given the same 40 and 30 dp sizes as in the grey style.
        if (barIsGrey && getActivity() != null && !getActivity().isFinishing()) {
            fl_backbg.setBackgroundResource(R.drawable.mall_home_back_bg);
            iv_search.setImageResource(R.drawable.search_white);
            tv_search.setTextColor(ContextCompat.getColor(getContext(), R.color.white_fff));
            tv_search.setHintTextColor(ContextCompat.getColor(getContext(), R.color.white_fff));
            fl_share.setBackgroundResource(R.drawable.mall_home_back_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_40), getResources().getDimensionPixelSize
                    (R.dimen.dp_40));
            fl_share.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_30), getResources().getDimensionPixelSize(R.dimen.dp_30));
            layoutParams1.gravity = Gravity.CENTER;
            iv_share.setLayoutParams(layoutParams1);
            ll_sy.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            ll_toolbarContent.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            iv_back.setImageResource(R.drawable.ic_chevron_left_white_24dp);
            ll_search.setBackgroundResource(R.drawable.mall_home_search_translate_bg);
            iv_share.setImageResource(R.drawable.share_with_text_white);
            StatusBarUtils.transparentStatusBar(getActivity());
        }
        barIsGrey = false;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    private void shareShop() {
        // Blocked with a please-wait toast until both the background image and the user detail
        // have loaded, since the image is the share thumbnail.
        if (TextUtils.isEmpty(ivBackground) || userDetail == null) {
            Toast.makeText(getContext(), "请等待界面加载完成后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        share = new Share(getContext());
        String ivBackground1 = ivBackground;
        String title = userDetail.getName();
        String desc = userDetail.getName();
        // The web link uses the shop owner's ID as both the shop ID and the referrer. The
        // mini-program path below uses the logged-in viewer's ID as the referrer.
        String url = "http://shop.example/weixin/index.html?shopID=" + userDetail.getID() + "&refID=" + userDetail.getID();
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if (userDetailInfo != null) {
            String path = "pages/shop/shop?shopID=" + userDetail.getID() + "&refID=" + userDetailInfo.getId();
            share.shareDialog(ivBackground1, title, desc, url, path, null, null);
        } else {
            // With no stored viewer the share dialog is not opened and a new login is asked for.
            reLogin(getContext());
        }
    }

    /**
     * Back finishes the host activity if it is still alive, share goes to shareShop, and search
     * opens the search page for this shop with mode 1 once the user detail is known.
     */
    @OnClick({R.id.fl_backbg, R.id.fl_share, R.id.ll_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_backbg:
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                getActivity().finish();
                break;
            case R.id.fl_share:
                shareShop();

                break;
            case R.id.ll_search:
                //搜索
                if (userDetail != null) {
                    MallSearch2Activity.startIntentUser(getContext(), 1, userDetail.getID());
                }
                break;
        }
    }
}
