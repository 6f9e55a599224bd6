/*
 * Shows a square, screen-wide image carousel that auto-scrolls and loops, with an indicator and an
 * optional text line. newInstance packs an image list and an optional money string into arguments,
 * onCreate reads them, and onCreateView binds the views and calls initViews to build the pager.
 * Each page is an EventFragment that loads one image and, when tapped, opens ImageCircleActivity
 * with the whole list. The host calls notifyOnPause and notifyOnResume to stop and restart
 * scrolling, and isPause remembers that state so a rebuilt view does not start scrolling while
 * paused.
 */
package info.valmelin.zssc.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.mall.ImageCircleActivity;
import info.valmelin.zssc.view.adapter.InfiniteViewPagerAdapter;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

import java.util.ArrayList;

public class CircleFragment extends Fragment {

    /**
     * Delay between automatic page turns, in milliseconds: 5000 gives five seconds per page.
     */
    private static final int IMAGE_SCROLL_INTERVAL = 5000;
    private ArrayList<String> list;
    private String money;
    private static final String LIST = "list";
    /**
     * The bound fields are package-visible rather than private so CircleFragment_ViewBinding, in
     * the same package, can assign them.
     */
    @BindView(R.id.vp_event)
    AutoScrollViewPager mVpEvent;
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.pfl_container)
    PercentFrameLayout pfl_container;

    @BindView(R.id.tv_yqls)
    TextView tv_yqls;

    private PagerAdapter mAdapter;

    /**
     * Set by notifyOnPause and cleared by notifyOnResume; initViews checks it so a view created
     * while paused stays still.
     */
    private boolean isPause = false;

    public CircleFragment() {
        // Required empty public constructor
    }


    /**
     * Creates the fragment with only an image list; money stays null, so tv_yqls keeps the
     * visibility its layout gives it.
     */
    public static CircleFragment newInstance(ArrayList<String> list) {
        CircleFragment fragment = new CircleFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    public static CircleFragment newInstance(ArrayList<String> list,String money) {
        CircleFragment fragment = new CircleFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(LIST, list);
        args.putString("money", money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            list = getArguments().getStringArrayList(LIST);
            money = getArguments().getString("money");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        // Binding must run before initViews, which uses every bound view.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {

        // The adapter reads the list field on each call instead of holding its own copy, and a
        // null list yields zero pages.
        mAdapter = new InfiniteViewPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getUniqueItemCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public Fragment getUniqueItem(int i) {

                // Out-of-range positions, or any position when the list is null, return null
                // instead of a page.
                if (list != null && i >= 0 && i < list.size()) {
                    return EventFragment.newInstance( list.get(i),list);
                }

                return null;
            }

        };

        mVpEvent.setAdapter(mAdapter);
        mVpEvent.setInterval(IMAGE_SCROLL_INTERVAL);
        mVpEvent.setAutoScrollDurationFactor(3.0);
        mVpEvent.setCycle(true);
        // Skipped when isPause is already true, for example after onDestroyView, which sets it, so
        // a recreated view waits for notifyOnResume.
        if (!isPause) {
            mVpEvent.startAutoScroll();
        }

        // The indicator is attached only when there is at least one image.
        if (list != null && list.size() > 0) {
            mIndicator.setupWithViewPager(mVpEvent);
        }

        // Both the container and the pager take the full screen width as width and height; a 1080
        // px wide screen gives 1080 by 1080.
        int pexecuteWidth = getResources().getDisplayMetrics().widthPixels;
        pfl_container.setLayoutParams(new PercentFrameLayout.LayoutParams(
                pexecuteWidth, pexecuteWidth));
        mVpEvent.setLayoutParams((new PercentFrameLayout.LayoutParams(
                pexecuteWidth, pexecuteWidth)));

        // tv_yqls is made visible and filled only when money is non-empty.
        if(!TextUtils.isEmpty(money)) {
            tv_yqls.setVisibility(View.VISIBLE);
            tv_yqls.setText(money);
        }
    }

    /**
     * If called before the view is bound, this does nothing and leaves isPause unchanged.
     */
    public void notifyOnPause() {
        if (mVpEvent != null) {
            isPause = true;
            mVpEvent.stopAutoScroll();
        }
    }

    public void notifyOnResume() {
        if (mVpEvent != null) {
            isPause = false;
            mVpEvent.startAutoScroll();
        }
    }

    /**
     * Stops auto-scroll before the view goes; this also sets isPause, so the next view does not
     * scroll until notifyOnResume.
     */
    @Override
    public void onDestroyView() {
        notifyOnPause();
        super.onDestroyView();
    }

    /**
     * Carousel page: a stretched image from a fixed host prefix plus the stored path, which opens
     * ImageCircleActivity with the list on tap.
     */
    public static class EventFragment extends Fragment {

        private static final String TAG_IMAGE_URL = "imageUrl";

        private String mImageUrl;
        private ArrayList<String> list;

        public EventFragment() {

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Expects the arguments set by newInstance; the list entry is absent when the
            // single-argument factory was used, leaving list null.
            Bundle args = getArguments();
            mImageUrl = args.getString(TAG_IMAGE_URL);
            list = args.getStringArrayList(LIST);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getContext());
            // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.with(getContext())
                    .loadImage("http://images.example:80/" + mImageUrl, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageCircleActivity.startIntent(getContext(),list);
                }
            });
            return imageView;
        }

        /**
         * Builds a page without the list, so a tap passes a null list to ImageCircleActivity.
         */
        public static EventFragment newInstance(String imageUrl) {

            Bundle args = new Bundle();
            args.putString(TAG_IMAGE_URL, imageUrl);
            EventFragment fragment = new EventFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public static EventFragment newInstance(String imageUrl,ArrayList<String> list) {

            Bundle args = new Bundle();
            args.putString(TAG_IMAGE_URL, imageUrl);
            args.putStringArrayList(LIST, list);
            EventFragment fragment = new EventFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }


}
