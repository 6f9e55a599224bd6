/*
 * Builds a convenience home screen with an auto-scrolling, looping banner of ad images at the top
 * and a four-column grid of service links below, each fed by its own HttpCall. onCreate sizes the
 * banner to half the screen width, sets up the banner request, prepares the empty grid and then
 * sets up the link request. The field list links is shared by the grid's click handler and the
 * link response handler, so a clicked position indexes the same list the adapter shows. A grid tap
 * either fetches a category and opens SubCategoryActivity, or opens ConvenienceWebActivity with
 * the link's URL. onStart and onStop resume and pause banner scrolling through the isPause flag,
 * and onDestroy cancels all three calls.
 */
package info.valmelin.zssc.page.convenience;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.jalvato.common.widget.AutoScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Link;
import info.valmelin.zssc.model.LinkCircle;
import info.valmelin.zssc.model.TwoFactorAuthentication;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.common.SubCategoryActivity;
import info.valmelin.zssc.page.mall.myMall.MyMallActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.InfiniteViewPagerAdapter;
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

public class ConvenienceHomeActivity extends LoadingViewBaseActivity implements TwoFactorAuthentication.OnResultListener, View.OnClickListener {
    /**
     * 5 * 1000 = 5000, handed to the banner's setInterval as the gap between automatic page turns.
     */
    private static final int IMAGE_SCROLL_INTERVAL = 5 * 1000;

    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.vp_event)
    AutoScrollViewPager mVpEvent;

    @BindView(R.id.percentFrameLayout)
    PercentFrameLayout percentFrameLayout;

    @BindView(R.id.rv_convenience_link)
    RecyclerView rv_convenience_link;

    private InfiniteViewPagerAdapter mAdapter;
    /**
     * True between onStop and onStart. initCircleView reads it so that a banner response arriving
     * while the screen is stopped does not start scrolling.
     */
    private boolean isPause;

    /**
     * Stays null until the banner response is parsed, and the adapter in initCircleView checks for
     * that.
     */
    private List<LinkCircle> linkCircles;

    /**
     * The calls are kept so onDestroy can cancel them, and so dismissing the loading dialog can
     * cancel the category call.
     */
    private HttpCall circleHttpCall, convenienceHttpCall,categoryDetailHttpCall;

    /**
     * Holds only links whose parent link ID is "1", sorted by numeric ID. The adapter is given
     * this same list, so grid positions map straight onto it.
     */
    private ArrayList<Link> links;

    private LinkAdapter adapter;

    private Link link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.App_Theme_Red);
        setContentView(R.layout.finance_page_home);
        ButterKnife.bind(this);


        StatusBarUtils.tintStatusBar(this);

        // Half the screen width in pixels becomes the banner height, giving a 2:1 frame; for
        // example, a screen 1080 px wide gives a banner 540 px tall.
        int width = getResources().getDisplayMetrics().widthPixels / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
        percentFrameLayout.setLayoutParams(params);

        getCircle();

        // initLinkView runs before getConvenienceLink so the links list and the adapter exist when
        // the link response is handled.
        initLinkView();
        getConvenienceLink();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Only the category call is cancelled here, because getCategoryDetail is the only method
        // that shows the loading dialog.
        if (categoryDetailHttpCall != null)
            categoryDetailHttpCall.loadingViewBackCancel();
    }

    private void initLinkView() {
        links = new ArrayList<>();
        adapter = new LinkAdapter(this);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                // The position indexes the field links, which is the list handed to the adapter.
                Link link = links.get(position);
                // A positive category ID means the link opens a category, so "12" fetches category
                // 12. A value of "0" or below opens the link's URL in the web page instead.
                if (Long.parseLong(link.getCategoryID()) > 0) {
                    getCategoryDetail(link.getCategoryID());
                } else {
                    Intent intent = new Intent(ConvenienceHomeActivity.this, ConvenienceWebActivity.class);
                    intent.putExtra("name", link.getName());
                    intent.putExtra("url", link.getUrl());
                    intent.putExtra("title",link.getName());
                    startActivity(intent);
                }

            }
        });

        // The density is cast to an int, so the gap is one dp rounded down to whole pixels; a
        // density of 2.75 gives a 2 px gap.
        final int dividerHeight = (int) getResources().getDisplayMetrics().density;
        rv_convenience_link.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets are set only on the bottom and right of each cell, which leaves thin
                // gaps between cells as grid lines.
                outRect.bottom = dividerHeight;
                outRect.right = dividerHeight;
            }
        });
        rv_convenience_link.setLayoutManager(new GridLayoutManager(this, 4));
        rv_convenience_link.setAdapter(adapter);
    }

    private void getConvenienceLink() {
        // The session is attached to the link and category requests. The banner request in
        // getCircle is built without one.
        String session = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        convenienceHttpCall = new HttpCall(session, "Link.GetDetailList", map, "Get");
        convenienceHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                // The status is upper-cased before the comparison, so "ok" or "Ok" also count as
                // success.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    ArrayList<Link> links = new Gson().fromJson(dataObject, new TypeToken<ArrayList<Link>>() {
                    }.getType());
                    if (links != null && links.size() > 0) {
                        for (Link link : links) {
                            // Only links whose parent ID is the string "1" are kept; all others
                            // are dropped.
                            if (link.getParentLinkID().equals("1")) {
                                // The link is added to the field list, not to the local list of
                                // the same name that holds the parsed response.
                                ConvenienceHomeActivity.this.links.add(link);

                            }
                        }
                        // Sorts in ascending numeric order of ID, so IDs "10" and "2" come out as
                        // 2 then 10, where a string sort would put 10 first.
                        Collections.sort(ConvenienceHomeActivity.this.links, new Comparator<Link>() {
                            @Override
                            public int compare(Link o1, Link o2) {
                                return Integer.parseInt(o1.getID())-Integer.parseInt(o2.getID());
                            }
                        });
                        adapter.setData(ConvenienceHomeActivity.this.links);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // A failure leaves the grid as it was, with no message shown.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void getCategoryDetail(final String ID) {
        // Showing the dialog ties this request to onLoadingViewDismiss, which cancels it if the
        // user dismisses the dialog.
        LoadingViewShow();

        String session = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        // The category ID is the only request parameter.
        map.put("ID", ID);
        categoryDetailHttpCall = new HttpCall(session, "Category.GetDetail", map, "Get");
        categoryDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                Log.i("view", "testtestCategory.GetDetail=" + response.body());
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Category category = new Gson().fromJson(dataObject, Category.class);
                    if (category != null) {
                        Intent intent = new Intent(ConvenienceHomeActivity.this, SubCategoryActivity.class);
                        intent.putExtra("category", category);
                        startActivity(intent);
                    }
                }

                // Reached after every success response, including a non-OK status or a null
                // category, so the dialog is closed whatever the outcome.
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // A failure closes the dialog without opening anything.
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void getCircle() {
        final Map<String, String> map = new HashMap<>();
        circleHttpCall = new HttpCall("LinkSlideShowAD.GetDetailList", map, "Get");
        circleHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<ArrayList<LinkCircle>>() {
                    }.getType();
                    // Replaces the whole list, and initCircleView then builds a new adapter around
                    // it.
                    linkCircles = new Gson().fromJson(dataObject, type);
                    initCircleView();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The banner request is the only one of the three that shows a toast when it
                // fails.
                Toast.makeText(ConvenienceHomeActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();

            }

        });
    }

    private void initCircleView() {
        // The infinite adapter asks only for the unique page count and pages. getUniqueItem
        // returns null when the list is missing or the position is out of range.
        mAdapter = new InfiniteViewPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getUniqueItemCount() {
                return linkCircles == null ? 0 : linkCircles.size();
            }

            @Override
            public Fragment getUniqueItem(int position) {
                if (linkCircles == null || position < 0 || position >= linkCircles.size())
                    return null;
                // Each banner page is a new EventFragment that carries the image path and link of
                // one LinkCircle.
                return EventFragment.newInstance(linkCircles.get(position));
            }
        };
        mVpEvent.setAdapter(mAdapter);
        mVpEvent.setInterval(IMAGE_SCROLL_INTERVAL);
        mVpEvent.setAutoScrollDurationFactor(3);
        // Cycling makes the pager wrap from the last banner back to the first.
        mVpEvent.setCycle(true);
        // Scrolling starts only if the activity is not stopped, so a late response does not
        // restart a paused banner.
        if (!isPause)
            mVpEvent.startAutoScroll();
        // The indicator is attached only when there is at least one banner image.
        if (linkCircles != null && linkCircles.size() > 0)
            mIndicator.setupWithViewPager(mVpEvent);
    }

    /**
     * Called from onStop. It records the pause so that initCircleView will not restart scrolling,
     * and stops the banner.
     */
    public void notifyOnPause() {
        isPause = true;
        mVpEvent.stopAutoScroll();
    }

    /**
     * Called from onStart. It clears the pause flag and restarts banner scrolling.
     */
    public void notifyOnResume() {
        isPause = false;
        mVpEvent.startAutoScroll();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onResult(TwoFactorAuthentication.Result result) {
        // DENY shows a toast with a fixed message and CANCEL closes the screen. Every other result
        // is ignored.
        switch (result) {
            case DENY:
                Toast.makeText(this, "二次密码验证失败", Toast.LENGTH_SHORT).show();
                break;
            case CANCEL:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        notifyOnPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        notifyOnResume();
    }

    @Override
    protected void onDestroy() {
        // Each call that was created is cancelled before super.onDestroy runs, so no handler fires
        // for a destroyed screen.
        if (circleHttpCall != null)
            circleHttpCall.cancel();

        if (convenienceHttpCall != null)
            convenienceHttpCall.cancel();

        if (categoryDetailHttpCall!=null)
            categoryDetailHttpCall.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.rl_my_mall)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_mall:
                // When this helper returns true, the click ends here and MyMallActivity is not
                // opened.
                if (startLoginActivityIsNotLoginWithNotFinish(this,getClass())){
                    return;
                }
                Intent intent = new Intent(this, MyMallActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * One banner page. It reads its image path and link from the arguments set by newInstance,
     * because Fragment arguments are restored when the fragment is re-created and plain fields are
     * not.
     */
    public static class EventFragment extends Fragment {
        private static final String TAG_IMAGE_URL = "imageUrl";
        private static final String TAG_LINK = "link";

        private String link;
        private String mImageUrl;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            // The fragment must be made through newInstance; a fragment constructed directly has
            // no arguments bundle to read from.
            mImageUrl = bundle.getString(TAG_IMAGE_URL);
            link = bundle.getString(TAG_LINK);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView img = new ImageView(getContext());
            // FIT_XY stretches the image to fill the banner frame, whatever its aspect ratio.
            img.setScaleType(ImageView.ScaleType.FIT_XY);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ConvenienceWebActivity.class);
                    // The title is a fixed string, and the URL is the banner's link.
                    intent.putExtra("title", "便民服务");
                    intent.putExtra("url", link);
                    startActivity(intent);
                }
            });


            // The stored image path is appended to a fixed host prefix before it is loaded.
            ImageLoader.with(getContext()).loadImage("http://upfiles.example:80/" + mImageUrl, img);

            return img;
        }

        public static EventFragment newInstance(LinkCircle eventDTO) {
            Bundle bundle = new Bundle();
            bundle.putString(TAG_IMAGE_URL, eventDTO.getImageURL());
            bundle.putString(TAG_LINK, eventDTO.getLink());
            EventFragment eventFragment = new EventFragment();
            eventFragment.setArguments(bundle);
            return eventFragment;
        }
    }
}
