/*
 * Shows the public website page of one enterprise whose id arrives as the "id" intent extra, and
 * routes taps on its sections to other screens. onCreate starts two requests: the manager list,
 * which sets the login marker, and the enterprise info. Once the info parses, the header is filled
 * and the models, owner detail, news and products requests follow, and the swipe layout is wired
 * to load headlines. All of these feed one EnterPriseWebSiteAdapter. Its click callbacks and the
 * toolbar buttons read the shared fields enterPriseInfo, userDetail, login and sellerID, so they
 * rely on the matching response having arrived first.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.MakePhoneCallDialogFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.Headline;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.model.UserApply;
import info.valmelin.zssc.model.UserDetail;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.enterprise.EnterPriseApply;
import info.valmelin.zssc.model.enterprise.EnterPriseInfo;
import info.valmelin.zssc.model.enterprise.EnterpriseModel;
import info.valmelin.zssc.model.enterprise.ManagerEnterprise;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.businesscard.EnterpriseWebSiteBusinesscardActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterPriseGroupActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterPriseHeadLine;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterPriseWebJrActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.page.mall.myMall.EditProductActivity;
import info.valmelin.zssc.page.member.HeadLineDetailActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.attendance.EnterPriseApplyAdapter;
import info.valmelin.zssc.view.adapter.company.EnterPriseWebSiteAdapter;
import info.valmelin.zssc.view.dialog.ShareBottomDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class EnterPriseWebSiteActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the seller id of the product tapped most recently. It is written just before the
     * product detail request starts and read in that request's callback to choose between the edit
     * screen and the read-only detail screen.
     */
    String sellerID;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_image)
    RoundedImageView iv_image;
    @BindView(R.id.swipe_target)
    RecyclerView rv_enter_prise;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.linea_avi)
    LinearLayout lineaAvi;
    @BindView(R.id.rv_apply)
    RecyclerView rv_apply;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.SwipeToLoadLayout)
    SwipeToLoadLayout SwipeToLoadLayout;
    @BindView(R.id.ll_isNotUser)
    LinearLayout ll_isNotUser;
    @BindView(R.id.ll_isUser)
    LinearLayout ll_isUser;
    /**
     * Stays null until GetEnterpriseInfo succeeds with a parsable body. The adapter callbacks, the
     * paging listeners and onClick dereference it, so they presume the info response has already
     * been handled.
     */
    private EnterPriseInfo enterPriseInfo;
    private ImageLoader imageLoader;
    public static final String Introductions = "1";
    public static final String News = "2";
    public static final String Headlines = "3";
    public static final String Activities = "4";
    public static final String Zhaopin = "5";
    public static final String Join = "6";
    /**
     * Empty until the manager list arrives, then set to one of two marker strings: the first when
     * this enterprise is among the user's managed ones, the second otherwise. onClick compares
     * against the same literals. While the field is still empty, the two admin buttons do nothing.
     */
    String login = "";
    private List<NewsActivity> newsActivities;
    private List<UserApply> userApplys;

    /**
     * This is the enterprise id from the intent. It forms the info and models request paths and
     * the storeId of the join check, and it is compared with each managed enterprise and each user
     * apply.
     */
    private String id;
    /**
     * Each request is kept in a field so that onDestroy can cancel whatever is still held when the
     * screen closes.
     */
    private HttpCall getEnterpriseInfoHttpCall;
    private HttpCall getNewsHttpCall;
    private HttpCall GetUserAndRefereeHeadLinesHttpCall;
    private HttpCall GetHomePageProductsHttpCall;
    private HttpCall getModelsHttpCall;
    private HttpCall getManagersHttpCall;
    private HttpCall getBusinessCardInfoHttpCall;
    private HttpCall getManagerEnterprisesHttpCall;
    private HttpCall userDetailHttpCall;
    /**
     * These are the headline paging values. Refresh resets start to 1, and load-more increments
     * start and grows size. The request itself sends only size, with a fixed page index of 1.
     */
    int start = 1;
    int size = 10;
    private EnterPriseWebSiteAdapter adapter;
    private List<EnterpriseModel> enterpriseModels;
    private List<MyProduct> myProducts;
    /**
     * Initialised eagerly because the refresh listener calls clear() on it before any headline
     * response has replaced it.
     */
    private List<Headline> headlines = new ArrayList<>();
    private List<EnterPriseApply> enterPriseApplies;
    private EnterPriseApplyAdapter enterPriseApplyAdapter;

    /**
     * Callers must pass the enterprise id. It travels under the "id" key that onCreate reads back.
     */
    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, EnterPriseWebSiteActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_prise_website);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // The spinner and its overlay stay up until the headline request answers in any way; the
        // info request's failure path also hides them.
        avi.show();
        id = getIntent().getStringExtra("id");
        ll_isUser.setVisibility(View.VISIBLE);
        imageLoader = ImageLoader.with(this);
        // Both requests are only started here and their answers may come in either order, so login
        // and enterPriseInfo are filled independently of each other.
        getManagerEnterprises();
        getEnterPriseInfo();
        adapter = new EnterPriseWebSiteAdapter(this);
        adapter.setOnEnterPriseItemClickListener(new EnterPriseWebSiteAdapter.OnEnterPriseItemClickListener() {
            @Override
            public void onNewsClick() {

            }


            @Override
            public void onNewActiveClick() {
                EnterPriseWonderfulActiveActivity.startIntent(EnterPriseWebSiteActivity.this,
                        enterPriseInfo.getUserId(), false);
            }

            @Override
            public void onTabCompanyInfoClick(EnterpriseModel enterpriseModel) {
                // The section is chosen by matching the model name sent by the server against
                // fixed literals, so a name must match exactly. Any other name falls to default
                // and the tap does nothing. The first two names share the introduction screen and
                // pass the model id and name through.
                switch (enterpriseModel.getModelName()) {
                    case "品牌故事":
                    case "公司概况":
                        EnterPriseIntroductionsActivity.startIntent(EnterPriseWebSiteActivity.this, enterpriseModel.getId(), enterpriseModel.getModelName());
                        break;
                    case "关联团体":

                        // Unlike the other sections, this one starts its screen without any
                        // enterprise or user id.
                        EnterPriseGroupActivity.startIntent(EnterPriseWebSiteActivity.this);
                        break;
                    case "精彩头条":
                        EnterPriseHeadLine.startIntent(EnterPriseWebSiteActivity.this, enterPriseInfo.getUserId());
                        break;
                    case "最新活动":
                        EnterPriseWonderfulActiveActivity.startIntent(EnterPriseWebSiteActivity.this,
                                enterPriseInfo.getUserId(), false);
                        break;
                    case "公司旗舰":
                        // The flagship shop needs the owner's name and portrait from
                        // User.GetDetail. Until that request has succeeded the tap is silently
                        // ignored.
                        if (userDetail != null) {
                            ShopPreviewActivity.startIntent(EnterPriseWebSiteActivity.this, enterPriseInfo.getUserId(),
                                    userDetail.getName(), userDetail.getPortrait());
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onZhaoPinClick() {
                // The recruitment screen takes the enterprise id, while the headline and activity
                // screens take the owner's user id.
                ZPActivity.startIntent(EnterPriseWebSiteActivity.this, enterPriseInfo.getId());
            }

            @Override
            public void onJoinClick() {
                checkJoin();
            }

            @Override
            public void onActiveClick(Headline headline) {
                // The owner's business card is fetched first, and the headline detail opens only
                // if that card parses to a non-null object.
                getBusinessCard(enterPriseInfo.getUserId(), headline.getId());
            }

            @Override
            public void onHorizontal(MyProduct myProduct) {
                // The seller id must be stored before the request, because the callback reads the
                // field rather than a captured value.
                sellerID=myProduct.getSellerID();
                getProductDetail(""+myProduct.getID());
            }


        });
        rv_enter_prise.setLayoutManager(new LinearLayoutManager(this));
        rv_enter_prise.setAdapter(adapter);

    }

    /**
     * Fills the title from the enterprise name and picks the header image. The first entry of the
     * image list wins, and the single img field is the fallback. For example, images [a, b] give
     * a, and an empty list gives img. getImgs() is dereferenced, so the parsed list must not be
     * null.
     */
    private void init() {
        title.setText(enterPriseInfo.getName());
        if (enterPriseInfo.getImgs().size() > 0) {
            adapter.setTopImage(enterPriseInfo.getImgs().get(0));
        } else {
            adapter.setTopImage(enterPriseInfo.getImg());
        }
        adapter.notifyDataSetChanged();
    }

    private void getManagerEnterprises() {
        Map<String, String> map = new HashMap<>();
        // The request is a POST with an empty parameter map; the session token alone identifies
        // whose managed enterprises are returned.
        getManagerEnterprisesHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteInfo/GetManagerEnterprises", map, "Post");
        getManagerEnterprisesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetManagerEnterprises=" + response.body());

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
//                    判断用户是否有该企业的管理权限
                    List<ManagerEnterprise> MyProducts = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<ManagerEnterprise>>() {
                    }.getType());
                    if (MyProducts != null) {
                        boolean isManger = false;
                        // The scan stops at the first match. For example, with managed ids [7, 12]
                        // and id "12", the second entry sets the success marker. With no match the
                        // failure marker is set. A null list leaves login empty, so the admin
                        // buttons stay inert.
                        for (ManagerEnterprise enterprise : MyProducts) {
                            if (enterprise.getId().equals(id)) {
                                isManger = true;
                                login = "成功";
                                break;

                            }
                        }
                        if (!isManger) {
                            login = "失败";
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

    private void getEnterPriseInfo() {
        Map<String, String> map = new HashMap<>();
        // The enterprise id is appended to the path instead of being sent as a parameter; the map
        // stays empty.
        getEnterpriseInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteInfo/GetEnterpriseInfo/" + id, map, "Get");
        getEnterpriseInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetEnterpriseInfo=" + response.body());

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    enterPriseInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), EnterPriseInfo.class);
                    if (enterPriseInfo != null) {
                        // init runs first, and every request below uses enterPriseInfo, so none of
                        // them can start before this parse succeeds.
                        init();
                        //获取官网模型
                        getModels();
                        getDetailUser();
                        //获取最新新闻
                        getCompanyNews();
                        //获取服务产品(企业主推产品)
                        getHomePageProducts();
                        //获取精彩头条（最新头条）
                        SwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // Refresh empties the list and resets start, then asks again. size
                                // is not reset, so after some load-mores a refresh still requests
                                // the enlarged page.
                                headlines.clear();
                                start = 1;
                                getUserAndRefereeHeadLines();
                                adapter.notifyDataSetChanged();
                            }
                        });
                        SwipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                // Each load-more widens the page by 5 while the page index stays
                                // 1. The size goes 10, then 15, then 20, and every response
                                // re-sends the list from its first item and replaces the adapter's
                                // list.
                                start++;
                                size = size + 5;
                                getUserAndRefereeHeadLines();

                            }
                        });
                        SwipeToLoadLayout.setRefreshing(true);

                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout is handed to the inherited restoreSession. This is done only
                // for the info, join and business-card requests; the other callbacks ignore
                // timeouts.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                avi.hide();
                lineaAvi.setVisibility(View.GONE);
                // Calls cancelled in onDestroy also reach onFailure. The isCanceled check keeps
                // the load-failed toast from showing after the user has left the screen.
                if (!call.isCanceled()) {
                    Toast.makeText(EnterPriseWebSiteActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    UserDetail userDetail;

    private void getDetailUser() {
        Map<String, String> map = new HashMap<>();
        // The owner is looked up by the enterprise's user id. The result is kept in userDetail for
        // the flagship-shop tab and is otherwise unused here.
        map.put("ID", enterPriseInfo.getUserId());
        userDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User.GetDetail", map, "Get");
        userDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    userDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetail.class);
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
     * Fetches the user's first ten join applications for this store. If one matches this
     * enterprise, the status screen opens with that application's status. An empty list opens the
     * join form. A non-empty list with no match opens nothing.
     */
    private void checkJoin() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", id);
        map.put("pageIndex", "1");
        map.put("pageSize", "10");
        getManagersHttpCall = new HttpCall(PersistenceUtil.getSession(this), "UserJoinStore/GetApplysForUser", map, "Get");
        getManagersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetApplysForUser=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    userApplys = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<UserApply>>() {
                    }.getType());
                    if (userApplys.size() > 0) {
                        for (UserApply userApply : userApplys) {
                            if (userApply.getStoreId().equals(EnterPriseWebSiteActivity.this.id)) {
                                JoinStatusActivity.startIntent(
                                        EnterPriseWebSiteActivity.this, EnterPriseWebSiteActivity.this.id, userApply.getStatus());
                                break;
                            }
                        }
                    } else {
                        // The join form gets the id from the parsed enterprise info, while the
                        // status screen above gets the intent id.
                        JoinActivity.startIntent(EnterPriseWebSiteActivity.this, enterPriseInfo.getId());
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getModels() {
        Map<String, String> map = new HashMap<>();
        getModelsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteModel/GetModels/" + id, map, "Get");
        getModelsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetModels=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    enterpriseModels = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<EnterpriseModel>>() {
                    }.getType());
                    // The models decide which section tabs the adapter shows; taps on them come
                    // back through onTabCompanyInfoClick and are routed by model name.
                    adapter.setModels(enterpriseModels);
                    adapter.notifyDataSetChanged();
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

    private void getHomePageProducts() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", enterPriseInfo.getUserId());
        // At most eight products are asked for. They fill the adapter's horizontal row, whose taps
        // arrive in onHorizontal.
        map.put("count", "8");
        GetHomePageProductsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Product.Search", map, "Get");
        GetHomePageProductsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetHomePageProducts=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    myProducts = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<MyProduct>>() {
                    }.getType());
                    adapter.setHomePageProducts(myProducts);
                    adapter.notifyDataSetChanged();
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

    private void getUserAndRefereeHeadLines() {
        Map<String, String> map = new HashMap<>();
        // The page index is always 1. Paging works only by changing size, so each answer is the
        // full list up to that size.
        map.put("pageIndex", "" + 1);
        map.put("pageSize", "" + size);
        GetUserAndRefereeHeadLinesHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HeadLine/GetUserAndRefereeHeadLines/" + enterPriseInfo.getUserId(), map, "Get");
        GetUserAndRefereeHeadLinesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetUserAndRefereeHeadLines=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The parsed list replaces the field and the adapter's list instead of being
                    // appended. A refresh's earlier clear() is therefore overwritten as well.
                    headlines = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Headline>>() {
                    }.getType());
                    adapter.setHeadlines(headlines);
                    adapter.notifyDataSetChanged();
                }
                // The swipe layout is handed to Utils.stopRefresh on success, failure and timeout
                // alike, whatever the response status.
                Utils.stopRefresh(SwipeToLoadLayout);
                // The loading overlay shown in onCreate is hidden once a headline response
                // arrives, whatever its status, or when a page request fails.
                avi.hide();
                lineaAvi.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(SwipeToLoadLayout);
                avi.hide();
                lineaAvi.setVisibility(View.GONE);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(SwipeToLoadLayout);
                avi.hide();
                lineaAvi.setVisibility(View.GONE);
            }
        });
    }

    private void getBusinessCard(String id, final String headLineId) {
//        根据用户 id 获取名片，再跳转到头条详情并传入获取到的名片对象
        Map<String, String> map = new HashMap<>();
        map.put("userId", id);
        // Any earlier card request still held is cancelled before being replaced, so a quick
        // second tap on a headline supersedes the first.
        if (getBusinessCardInfoHttpCall != null) {
            getBusinessCardInfoHttpCall.cancel();
        }
        getBusinessCardInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this), "BusinessCard/GetUserBusinessCard", map, "Get");
        getBusinessCardInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetBusinessCard=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    BusinessCardBean businessCardInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), BusinessCardBean.class);
                    if (businessCardInfo != null) {
                        HeadLineDetailActivity.startIntent(EnterPriseWebSiteActivity.this, headLineId, businessCardInfo);
                    }

                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getCompanyNews() {
        Map<String, String> map = new HashMap<>();
        // News is looked up by the owner's user id. The path's fixed segment is used as is, with
        // no paging parameters.
        getNewsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Activity/GetFiveActivitys/" + enterPriseInfo.getUserId(), map, "Get");
        getNewsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetNews=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Type typez = new TypeToken<List<NewsActivity>>() {
                    }.getType();
                    newsActivities = new Gson().fromJson(GsonUtil.getDataObject(response.body()), typez);
                    // Only a non-empty list reaches the adapter. An empty or null answer leaves
                    // whatever news it showed before.
                    if (newsActivities != null && newsActivities.size() > 0) {
                        adapter.setNewsActivities(newsActivities);
                        adapter.notifyDataSetChanged();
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

    HttpCall getProductCall;

    private void getProductDetail(String productID) {
        Map<String, String> map = new HashMap<>();
        map.put("ID", productID);
        // Unlike the other requests, this one is built without the session token.
        getProductCall = new HttpCall("Product.GetDetail", map, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    MyProduct product = new Gson().fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                    // The signed-in user's details come from local persistence, not from a
                    // request.
                    UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(EnterPriseWebSiteActivity.this);
                    // Routing depends on the seller stored before the request. An empty sellerID
                    // opens the read-only detail. A seller equal to the signed-in user's id,
                    // compared as strings, opens the edit screen under the "myProduct" key. For
                    // example, user id 42 with sellerID "42" opens the edit screen. Any other
                    // seller opens the detail under "product".
                    if (!TextUtils.isEmpty(sellerID)) {
                        if (String.valueOf(userDetailInfo.getId()).equals(sellerID)) {
                            Intent intent = new Intent(EnterPriseWebSiteActivity.this, EditProductActivity.class);
                            intent.putExtra("myProduct", product);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(EnterPriseWebSiteActivity.this, ProductDetailActivity.class);
                            intent.putExtra("product", product);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(EnterPriseWebSiteActivity.this, ProductDetailActivity.class);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each held request is cancelled only if it was ever created, because most of them are
        // built only after the info response or a user tap.
        if (getEnterpriseInfoHttpCall != null) {
            getEnterpriseInfoHttpCall.cancel();
        }
        if (getNewsHttpCall != null) {
            getNewsHttpCall.cancel();
        }
        if (getModelsHttpCall != null) {
            getModelsHttpCall.cancel();
        }
        if (GetHomePageProductsHttpCall != null) {
            GetHomePageProductsHttpCall.cancel();
        }
        if (GetUserAndRefereeHeadLinesHttpCall != null) {
            GetUserAndRefereeHeadLinesHttpCall.cancel();
        }
        if (getManagersHttpCall != null) {
            getManagersHttpCall.cancel();
        }
        if (getBusinessCardInfoHttpCall != null) {
            getBusinessCardInfoHttpCall.cancel();
        }
        if (getManagerEnterprisesHttpCall != null) {
            getManagerEnterprisesHttpCall.cancel();
        }
        if (userDetailHttpCall != null) {
            userDetailHttpCall.cancel();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow behaves like the back button; the call still falls through
            // to the superclass.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_white, menu);
        MenuItem item = menu.findItem(R.id.menu_share);
        // The share item uses a custom action view, so its clicks must be caught on that view;
        // onOptionsItemSelected does not see them.
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareBottomDialog.newInstance().show(getSupportFragmentManager(),null);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.tv_gkc, R.id.tv_tdmp, 2131300051, R.id.tv_contacts_phone, R.id.tv_qtz})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gkc:
                // A manager opens the management screen for this enterprise. A confirmed
                // non-manager is sent to the join-request screen with the enterprise image, name
                // and id. While the manager check has not answered, nothing happens.
                if (login.equals("成功")) {
                    CompanyManagerActivity.startIntent(EnterPriseWebSiteActivity.this, id);
                } else if (login.equals("失败")) {
                    Intent intent = new Intent(EnterPriseWebSiteActivity.this, EnterPriseWebJrActivity.class);
                    // The stored image path is relative, so it is prefixed with a fixed base
                    // address before being passed on.
                    intent.putExtra("img", "http://uploads.example:80/" + enterPriseInfo.getImg());
                    intent.putExtra("name", enterPriseInfo.getName());
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
                break;
            case R.id.tv_tdmp:
                // This mirrors the branch above: a manager opens the enterprise's business-card
                // screen, and a non-manager gets the same join-request screen.
                if (login.equals("成功")) {
                    EnterpriseWebSiteBusinesscardActivity.startIntent(EnterPriseWebSiteActivity.this, id);
                } else if (login.equals("失败")) {
                    Intent intent = new Intent(EnterPriseWebSiteActivity.this, EnterPriseWebJrActivity.class);
                    intent.putExtra("img", "http://uploads.example:80/" + enterPriseInfo.getImg());
                    intent.putExtra("name", enterPriseInfo.getName());
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
                break;
            case R.id.tv_contacts_phone:
                // Opens a confirmation dialog that offers to call the customer-service number
                // taken from the string resources.
                MakePhoneCallDialogFragment.newInstance("是否拨打客服电话", getResources().getString(R.string.customer_service_phone)).show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_qtz:

                // This button never navigates; it always shows the no-permission toast.
                Toast.makeText(this, "无权限查看", Toast.LENGTH_SHORT).show();
                break;

        }
    }


    /**
     * Left empty, so dismissing the base class's loading view triggers nothing here.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Both login hooks are empty; login results from the base class have no effect on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
