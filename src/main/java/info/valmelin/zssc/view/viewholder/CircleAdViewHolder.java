/*
 * Shows a looping, auto-scrolling carousel of mall slides as a single RecyclerView item, where
 * each slide is an EventFragment showing one image. The constructor inflates the layout, binds
 * views and calls initViews, which sizes the frame and attaches an InfiniteViewPagerAdapter that
 * reads from the shared pictures list. setContent swaps that list and refreshes the pager, and
 * notifyOnPause and notifyOnResume stop and restart scrolling. Tapping a slide loads that
 * product's detail through an HTTP call, keeps the result, and opens ProductDetailActivity.
 */
package info.valmelin.zssc.view.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.widget.AutoScrollViewPager;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MallSlideShow;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.InfiniteViewPagerAdapter;
import info.valmelin.zssc.view.adapter.mall.MallAdapter;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class CircleAdViewHolder extends RecyclerView.ViewHolder {
    /**
     * 5 * 1000 = 5000, passed to the pager as its auto-scroll interval.
     */
    private static final int IMAGE_SCROLL_INTERVAL = 5 * 1000;

    @BindView(R.id.vp_event)
    AutoScrollViewPager mVpEvent;
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.percentFrameLayout)
    PercentFrameLayout percentFrameLayout;

    private final Context context;
    private final FragmentManager mFragmentManager;
    public MallAdapter.OnItemClickListener onItemClickListener;

    private PagerAdapter mAdapter;

    private final ImageLoader imageLoader;
    private boolean isPause = false;

    /**
     * Shared with the anonymous adapter in initViews, which reads it on every count or item
     * request, so it may be null before setContent runs.
     */
    private List<MallSlideShow> pictures;

    public CircleAdViewHolder(Context context, ViewGroup parent, FragmentManager fragmentManager, MallAdapter.OnItemClickListener onItemClickListener) {
        super(LayoutInflater.from(context).inflate(R.layout.mall_circle_ad, parent, false));
        this.context = context;
        this.mFragmentManager = fragmentManager;
        this.onItemClickListener = onItemClickListener;
        this.imageLoader = ImageLoader.with(context);
        ButterKnife.bind(this, itemView);
        // Runs after ButterKnife.bind because initViews uses the bound pager and frame layout.
        initViews();
    }

    public void setContent(final List<MallSlideShow> picture) {
        this.pictures = picture;
        // The adapter holds no copy of the slides, so this notify is what makes the pager pick up
        // the new list.
        mAdapter.notifyDataSetChanged();

        // The indicator is attached only when there is at least one slide; a null or empty list
        // leaves it as it was.
        if (this.pictures != null && this.pictures.size() > 0) {
            mIndicator.setupWithViewPager(mVpEvent);
        }
    }

    public void initViews() {
        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Height is three fifths of the screen width, so a 1080-pixel-wide screen gives a 1080 x
        // 648 frame.
        percentFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenWidth * 3 / 5));

        mAdapter = new InfiniteViewPagerAdapter(this.mFragmentManager) {

            @Override
            public int getUniqueItemCount() {
                // The count of real slides; a null list gives 0.
                return pictures == null ? 0 : pictures.size();
            }

            @Override
            public Fragment getUniqueItem(int position) {
                // A position outside the list, or a null list, yields null instead of a fragment.
                if (pictures != null && position >= 0 && position < pictures.size()) {
                    return EventFragment.newInstance(pictures.get(position));
                }
                return null;
            }
        };
        mVpEvent.setAdapter(mAdapter);

        mVpEvent.setInterval(IMAGE_SCROLL_INTERVAL);
        mVpEvent.setAutoScrollDurationFactor(3);
        mVpEvent.setCycle(true);
        // When called from the constructor isPause is still false, so auto-scroll starts as soon
        // as the holder is built.
        if (!isPause) {
            mVpEvent.startAutoScroll();
        }
    }

    public void notifyOnPause() {
        // Recorded so that a later initViews call does not restart scrolling while paused.
        isPause = true;
        mVpEvent.stopAutoScroll();
    }

    public void notifyOnResume() {
        isPause = false;
        mVpEvent.startAutoScroll();
    }

    /**
     * One carousel page: an image that, when tapped, fetches its product's details once and opens
     * the detail screen.
     */
    public static class EventFragment extends LoadingViewBaseFragment {

        private static final String TAG_IMAGE_URL = "imageUrl";
        private static final String TAG_PRODUCT_ID = "productID";
        private String mImageUrl;
        private String mProductID;
        /**
         * Filled by the first successful detail request and reused by later taps, so each page
         * requests its product at most once after success.
         */
        private MyProduct myProduct;
        private HttpCall getProductCall;

        private void getProductDetail() {
            LoadingViewShow();
            Map<String, String> params = new HashMap<>();
            params.put("ID", mProductID);
            // Asks the "Product.GetDetail" endpoint with the page's product ID as the "ID"
            // parameter.
            getProductCall = new HttpCall("Product.GetDetail", params, "Get");
            getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    LoadingViewDismiss();
                    String statusCode = GsonUtil.getStatus(response.body());
                    // When the status check fails, the loading view has already been dismissed and
                    // nothing else happens.
                    if (Utils.checkStatus(statusCode)) {
                        Gson gson = new Gson();
                        // Parses the data part of the response body into the cached product before
                        // opening the detail screen.
                        myProduct = gson.fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                        enterProductDetailActivity();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoadingViewDismiss();
                }

                @Override
                public void onSessionTimeOut() {
                    // Hands an expired session to the inherited session-restore logic.
                    restoreSession();
                }
            });
        }

        private void enterProductDetailActivity() {
            Intent intent = new Intent(getContext(), ProductDetailActivity.class);
            intent.putExtra("product", myProduct);
            startActivity(intent);
        }

        @Override
        public void onLoginSuccess() {
        }

        @Override
        public void onLoginFail() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Expects arguments set by newInstance, which supplies both the image URL and the
            // product ID.
            Bundle args = getArguments();
            mImageUrl = args.getString(TAG_IMAGE_URL);
            mProductID = args.getString(TAG_PRODUCT_ID);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap starts a request; once a product is cached, taps open the
                    // detail screen directly.
                    if (myProduct == null) {
                        getProductDetail();
                    } else {
                        enterProductDetailActivity();
                    }
                }
            });
            // The image path from the slide is appended to a fixed server prefix.
            ImageLoader.with(getContext()).loadImage("http://upfiles.example:80/" + mImageUrl, iv);
            return iv;
        }

        public static EventFragment newInstance(MallSlideShow mallSlideShow) {
            Bundle args = new Bundle();
            args.putString(TAG_IMAGE_URL, mallSlideShow.getImageURL());
            args.putString(TAG_PRODUCT_ID, mallSlideShow.getProductID());

            EventFragment fragment = new EventFragment();
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public void onLoadingViewDismiss(DialogInterface dialog) {
            // Dismissing the loading view tells any outstanding request that the user backed out.
            if (getProductCall != null) {
                getProductCall.loadingViewBackCancel();
            }
        }

        @Override
        public void onDestroyView() {
            if (getProductCall != null) {
                // Cancels the outstanding request before the view goes away, so its callbacks do
                // not run for a fragment with no view.
                getProductCall.cancel();
            }
            super.onDestroyView();
        }
    }

}
