/*
 * Shows the enterprise-services home screen to a logged-in user. It has a looping banner carousel,
 * a four-column grid of convenience links and a horizontally scrolling two-row list of
 * enterprises. onCreate sends a user with no stored login to the login screen and finishes.
 * Otherwise it binds the views, wires the adapters, starts the banner and link requests, and
 * registers a pull-to-refresh listener that loads the enterprise list before putting the layout
 * into its refreshing state. Each success callback fills an adapter or rebuilds the carousel, and
 * session timeouts go through restoreSession. onStart and onStop start and stop carousel scrolling
 * through isPause, and onDestroy cancels every request still held in a field.
 */
package info.valmelin.zssc.page.company;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.jalvato.common.widget.AutoScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Link;
import info.valmelin.zssc.model.LinkCircle;
import info.valmelin.zssc.model.TwoFactorAuthentication;
import info.valmelin.zssc.model.enterprise.EnterPriseInfos;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseWebSiteActivity;
import info.valmelin.zssc.page.convenience.ConvenienceWebActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterPriseQyGlActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.InfiniteViewPagerAdapter;
import info.valmelin.zssc.view.adapter.company.CompanyAdapter;
import info.valmelin.zssc.view.adapter.finance.LinkAdapter;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 企业服务首页
 */

public class CompanyHomeActivity extends LoadingViewBaseActivity implements TwoFactorAuthentication.OnResultListener, View.OnClickListener{
    private RecyclerView rv_company;
    private CompanyAdapter companyAdapter;
    @BindView(R.id.vp_event)
    AutoScrollViewPager mVpEvent;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.linea_avi)
    LinearLayout lineaAvi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    /**
     * True between onStop and onStart; initCircleView reads it so that a carousel built while the
     * screen is stopped does not begin scrolling.
     */
    private boolean isPause;
    /**
     * Milliseconds between automatic page changes, so five seconds per banner.
     */
    private static final int IMAGE_SCROLL_INTERVAL = 5000;
    private InfiniteViewPagerAdapter mAdapter;
    @BindView(R.id.percentFrameLayout)
    PercentFrameLayout percentFrameLayout;
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    /**
     * Only ever cancelled, in onLoadingViewDismiss and onDestroy, and both uses are null-checked.
     */
    private HttpCall categoryDetailHttpCall;
    @BindView(R.id.tv_mymall)
    TextView tvMymall;
    private HttpCall getEnterpriseInfosHttpCall;
    private LinkAdapter adapter;
    @BindView(R.id.rv_company_link)
    RecyclerView rv_company_link;
    private HttpCall circleHttpCall;
    private HttpCall convenienceHttpCall;
    /**
     * Banner entries from the latest successful getCircle response; null until then, and the
     * carousel adapter counts null as zero pages.
     */
    private List<LinkCircle> linkCircles;
    private Link link;
    /**
     * A link with exactly this name opens the industry search screen instead of a web page or
     * placeholder.
     */
    public static final String Industry="工业搜索";
    /**
     * Backing list for the convenience grid; the click handler reads it by adapter position, so it
     * must hold the same items in the same order as the adapter.
     */
    private ArrayList<Link> links;

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored login, the login screen opens and this activity finishes and returns
        // before any layout is set, so none of the bound views exist on that path.
        if (!PersistenceUtil.getIsLogin(this)) {
            UserLoginActivity.startIntent(this, false);
            finish();
            return;
        }
        // The theme is applied before setContentView so the inflated layout picks up its
        // attributes.
        setTheme(R.style.App_Theme_Orange);
        setContentView(R.layout.enterprise_page_home);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        avi.show();
        // The banner height is half the screen width in pixels, e.g. a 1080 px wide screen gives a
        // 540 px tall carousel frame.
        int heightPixels = getResources().getDisplayMetrics().widthPixels;
        int i = heightPixels / 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, i);
        percentFrameLayout.setLayoutParams(layoutParams);
        rv_company = (RecyclerView) findViewById(R.id.rv_company);
        companyAdapter = new CompanyAdapter(this);
        companyAdapter.setOnCompanyItemClickListener(new CompanyAdapter.OnCompanyItemClickListener() {
            @Override
            public void onCompanyItemClick(EnterPriseInfos enterPriseInfo) {
                EnterPriseWebSiteActivity.startIntent(CompanyHomeActivity.this, enterPriseInfo.getId());
            }
        });
        // In a horizontal grid the span count of 2 means two rows, so items fill column by column
        // and scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        rv_company.setLayoutManager(gridLayoutManager);
        rv_company.setAdapter(companyAdapter);
        tvMymall.setOnClickListener(this);
        initLinkView();
        getCircle();
        getConvenienceLink();
        // Each pull reloads the enterprise list from the server; the adapter is also refreshed at
        // once with whatever data it already holds.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEnterpriseInfos();
                companyAdapter.notifyDataSetChanged();
            }
        });
        // Enters the refreshing state at startup so the first enterprise load runs under the
        // pull-to-refresh indicator.
        swipeToLoadLayout.setRefreshing(true);
    }
    /**
     * Start offset for the request; it stays 0 in this class, so every refresh asks for entries 0
     * to 29.
     */
    private int pageIndex=0;
    private void getEnterpriseInfos() {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(pageIndex));
        map.put("count", "30");
        // Authenticated GET using the stored session; the body is a JSON string from which
        // GsonUtil extracts a status and a data element.
        getEnterpriseInfosHttpCall = new HttpCall(PersistenceUtil.getSession(CompanyHomeActivity.this),
                "EnterpriseWebsiteInfo/GetEnterpriseInfos", map, "Get");
        getEnterpriseInfosHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetEnterpriseInfos=" + response.body());
                String status = GsonUtil.getStatus(response.body());
                // Only a passing status replaces the adapter data; on a failing status the old
                // list stays, but the refresh and loading views are still cleared below.
                if (Utils.checkStatus(status)) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<EnterPriseInfos>>() {
                    }.getType();
                    List<EnterPriseInfos> enterPriseInfos1 = gson.fromJson(dataObject, type);
                    companyAdapter.setData(enterPriseInfos1);
                    companyAdapter.notifyDataSetChanged();
                }
                // The full-screen loading view is hidden only on this success path; failure and
                // session timeout only stop the pull-to-refresh.
                Utils.stopRefresh(swipeToLoadLayout);
                avi.hide();
                lineaAvi.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                // On session expiry the refresh is stopped and restoreSession takes over; the
                // request is not retried here.
                restoreSession();
            }
        });
    }
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Closing the loading dialog cancels the category request when one exists.
        if (categoryDetailHttpCall != null) {
            categoryDetailHttpCall.loadingViewBackCancel();
        }
    }

    /**
     * 初始化便民服务
     */
    private void   initLinkView(){
        links = new ArrayList<>();
        adapter = new LinkAdapter(this);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                Link   link = links.get(position);
                // The industry-search name is checked first and wins even if the link also has a
                // URL; getName() must not be null here or equals throws.
                if (link.getName().equals(Industry)){
                    IndustrySearchActivity.startIntent(CompanyHomeActivity.this);
                    return;
                }
                // A non-empty URL opens the in-app web view, with the name passed as both name and
                // title; an empty or null URL opens the placeholder screen for that name.
                if (!TextUtils.isEmpty(link.getUrl())){
                    Intent intent = new Intent(CompanyHomeActivity.this,ConvenienceWebActivity.class);
                    intent.putExtra("name",link.getName());
                    intent.putExtra("url",link.getUrl());
                    intent.putExtra("title",link.getName());
                    startActivity(intent);
                }else {
                    CompanyEmptyActivity.startIntent(CompanyHomeActivity.this,link.getName());
                }

            }
        });
        // Density is truncated to an int, so 2.75 becomes 2 and 0.75 becomes 0; that many pixels
        // are left below and to the right of each cell as a thin divider.
        final int density = (int) getResources().getDisplayMetrics().density;
        rv_company_link.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = density;
                outRect.right = density;
            }
        });
        rv_company_link.setLayoutManager(new GridLayoutManager(this, 4));
        rv_company_link.setAdapter(adapter);
    }

    /**
     * 获取便民服务
     */
    private void getConvenienceLink(){
        String session = PersistenceUtil.getSession(this);
        HashMap<String, String> map = new HashMap<>();
        // No parameters are sent, so the server returns every link and the filtering happens on
        // the client.
        convenienceHttpCall = new HttpCall(session, "Link.GetDetailList", map,
                "Get");
        convenienceHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is upper-cased, so "ok" and "OK" both count as success.
                String status = GsonUtil.getStatus(response.body()).toUpperCase();
                if (status.equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<Link>>() {
                    }.getType();
                    ArrayList<Link> tempLinks = gson.fromJson(dataObject, type);
                    // A null or empty data list returns early and leaves the grid as it was.
                    if (tempLinks == null || tempLinks.size() <= 0) {
                        return;
                    }
                    for (Link temp : tempLinks)
                    {
                        // Only links whose parent ID is the string "2" are kept; a null parent ID
                        // would throw here.
                        if (temp.getParentLinkID().equals("2"))
                        {
                            links.add(temp);
                        }
                    }
                    // IDs are compared as integers, so "3" sorts before "10", which a string sort
                    // would reverse; an ID that does not parse throws NumberFormatException.
                    Collections.sort(links, new Comparator<Link>() {
                        @Override
                        public int compare(Link s, Link t1) {
                            return Integer.parseInt(s.getID()) - Integer.parseInt(t1.getID());
                        }
                    });
                    adapter.setData(links);
                    adapter.notifyDataSetChanged();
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

    /**
     * 获取轮播图
     */
    private void getCircle(){
        HashMap<String, String> map = new HashMap<>();
        // Built without a session argument, unlike the enterprise and link requests.
        circleHttpCall = new HttpCall("LinkSlideShowAD.GetDetailList", map, "Get");
        circleHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body()).toUpperCase();

                if (status.equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<LinkCircle>>() {
                    }.getType();
                    // Replaces the banner list and then rebuilds the whole carousel adapter from
                    // it.
                    linkCircles = gson.fromJson(dataObject, type);
                    initCircleView();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // This is the only request whose failure is reported to the user, as a short
                // toast.
                Toast.makeText(CompanyHomeActivity.this,R.string.get_fail,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }
    /**
     * 界面渲染
     */
    private void initCircleView(){
        // The infinite adapter is driven by the unique item count and builds pages on demand; a
        // null list or out-of-range position yields a null fragment.
        mAdapter = new InfiniteViewPagerAdapter(getSupportFragmentManager()){
            @Override
            public int getUniqueItemCount() {
                return linkCircles == null ? 0 : linkCircles.size();
            }

            @Override
            public Fragment getUniqueItem(int position) {
                if (linkCircles == null || position < 0 || position >= linkCircles.size()) {
                    return null;
                }
                return EventFragment.newInstance(linkCircles.get
                        (position));
            }
        };
        mVpEvent.setAdapter(mAdapter);
        mVpEvent.setInterval(IMAGE_SCROLL_INTERVAL);
        mVpEvent.setAutoScrollDurationFactor(3d);
        mVpEvent.setCycle(true);
        // Scrolling starts here only if the activity is not stopped; otherwise onStart starts it
        // later.
        if (!isPause) {
            mVpEvent.startAutoScroll();
        }
        // The indicator is attached only when there is at least one banner, so an empty response
        // leaves it unconnected.
        if (linkCircles!=null&&linkCircles.size()>0){
            mIndicator.setupWithViewPager(mVpEvent);
        }
    }

    /**
     * Called from onStop; records the stopped state so a carousel built later stays still, and
     * halts the current one.
     */
    public void notifyOnPause() {
        isPause = true;
        mVpEvent.stopAutoScroll();
    }

    /**
     * Called from onStart; clears the stopped state and resumes scrolling.
     */
    public void notifyOnResume() {
        isPause = false;
        mVpEvent.startAutoScroll();
    }

    @Override
    public void onResult(TwoFactorAuthentication.Result result) {
        // DENY shows a toast and keeps the screen open, CANCEL closes it, and any other result is
        // ignored.
        switch (result) {
            case DENY:
                Toast.makeText(this, "二次密码验证失败", Toast.LENGTH_SHORT).show();
                break;
            case CANCEL:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the my-mall text is registered with this listener; tapping it opens the enterprise
        // management screen.
        if (view.getId()==R.id.tv_mymall){
            startActivity(new Intent(this, EnterPriseQyGlActivity.class));
        }
    }
     /**
      * One carousel page: an ImageView that fills the page, loads the banner image and, when
      * tapped, opens the banner's link in the enterprise web screen under a fixed title. The image
      * path and link travel in the arguments bundle set by newInstance and are read back in
      * onCreate.
      */
     public static class EventFragment extends Fragment{
         private static final String TAG_IMAGE_URL = "imageUrl";
         private static final String TAG_LINK="link";
         private String mImageUrl;
         private String link;
         @Override
         public void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             // Relies on arguments having been set, as newInstance does; a fragment made with the
             // bare constructor would get a null bundle here.
             Bundle bundle=getArguments();
             mImageUrl = bundle.getString(TAG_IMAGE_URL);
             link = bundle.getString(TAG_LINK);

         }

         @Override
         public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
                 savedInstanceState) {
             ImageView imageView = new ImageView(getContext());
             // FIT_XY stretches the image to fill the page regardless of its aspect ratio.
             imageView.setScaleType(ImageView.ScaleType.FIT_XY);
             imageView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Intent intent = new Intent(getContext(), CompanyWebActivity.class);
                     intent.putExtra("title", "企业专区");
                     intent.putExtra("url", link);
                     startActivity(intent);
                 }
             });
            // The banner entry holds a relative path, which is appended to a fixed upload host to
            // form the full image URL.
            String circleUrl1 ="http://upfiles.example:80/"+mImageUrl;
             ImageLoader.with(getContext()).loadImage(circleUrl1, imageView);
             return imageView;
         }

         /**
          * Copies the banner's image path and link into the arguments bundle.
          */
         public static EventFragment newInstance(LinkCircle linkCircle) {

             Bundle args = new Bundle();
             String imageUrl = linkCircle.getImageURL();
             String url = linkCircle.getLink();
             args.putString(TAG_IMAGE_URL, imageUrl);
             args.putString(TAG_LINK,url);
             EventFragment fragment = new EventFragment();
             fragment.setArguments(args);
             return fragment;
         }
     }
    @Override
    protected void onStop() {
        super.onStop();
        // Stops carousel scrolling whenever the screen is no longer visible.
        notifyOnPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes carousel scrolling each time the screen becomes visible again.
        notifyOnResume();
    }

    @Override
    protected void onDestroy() {
        // Each request held in a field is cancelled, null-checked because any may never have been
        // created, e.g. after the login redirect in onCreate.
        if (convenienceHttpCall!=null){
            convenienceHttpCall.cancel();
        }
        if (circleHttpCall!=null){
            circleHttpCall.cancel();
        }
        if (categoryDetailHttpCall != null) {
            categoryDetailHttpCall.cancel();
        }
        if (getEnterpriseInfosHttpCall != null) {
            getEnterpriseInfosHttpCall.cancel();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen; the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
