/*
 * Shows a paged emoji keyboard. The constructor loads every emoji drawable id from EmojiImage.
 * setAda splits them into pages of 24, each an EmojiFragment holding an 8-column grid. A tap in a
 * grid goes from EmojiRVAdapter through the fragment to the host activity as the emoji's text.
 * OnShowPoint is told the page count when pages are built and the old and new index on every page
 * change, so a page indicator can follow the pager.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.util.EmojiImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EmojiViewPager extends ViewPager {

    private List<Integer> emList = new ArrayList<>();
    private OnShowPoint mOnShowPoint;
    /**
     * Mirrors the last selected page so the listener can report both old and new indices; it
     * starts at 0 because the pager opens on its first page.
     */
    private int currentPage = 0;//当前页

    public EmojiViewPager(Context context) {
        this(context, null);
    }

    public EmojiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        EmojiImage emojiImage = new EmojiImage();
        // The order of this list fixes the order of emojis across pages and cells.
        emList.addAll(emojiImage.getEmojiArrList());
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports before updating, so a swipe from page 0 to 1 calls onChangePoint(0, 1);
                // mOnShowPoint has to be set before any page change.
                mOnShowPoint.onChangePoint(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the pages and installs the adapter, and it calls mOnShowPoint directly, so
     * setOnShowPoint must come first. With 50 emojis, pages close after items 24 and 48, and the
     * last two items form a third page, so onShowPoint(3).
     */
    public void setAda(FragmentManager supportFragmentManager) {
        int totalCount = 0;
        List<Fragment> fragments = new ArrayList<>();
        List<Integer> integers = null;
        for (int emojiRes : emList) {

            // A fresh list is started only at the first item of a page, so each fragment keeps its
            // own list.
            if (totalCount == 0)
                integers = new ArrayList<>();
            totalCount++;
            integers.add(emojiRes);

            if (totalCount == 24) {//每页24个时就满了
                fragments.add(EmojiFragment.newInstance((ArrayList<Integer>) integers));
                totalCount = 0;
            } else if (emList.get(emList.size() - 1) == emojiRes) {
                fragments.add(EmojiFragment.newInstance((ArrayList<Integer>) integers));
            }

        }
        mOnShowPoint.onShowPoint(fragments.size());
        EmojiVPAdapter emojiVPAdapter = new EmojiVPAdapter(supportFragmentManager, fragments);
        setAdapter(emojiVPAdapter);
    }

    public void setOnShowPoint(OnShowPoint onShowPoint) {
        this.mOnShowPoint = onShowPoint;
    }

    /**
     * One page of the emoji keyboard. Its ids travel in the argument bundle, so a fragment
     * recreated by the system gets the same page back.
     */
    public static class EmojiFragment extends Fragment {

        private final static String EMS = "ems";
        @BindView(R.id.rv_emoji)
        RecyclerView rv_emoji;

        private EmojiRVAdapter adapter;
        private ArrayList<Integer> ems;

        public EmojiFragment() {

        }

        public static EmojiFragment newInstance(ArrayList<Integer> ems) {
            EmojiFragment fragment = new EmojiFragment();
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList(EMS, ems);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Arguments are set only in newInstance, so the fragment has to be created through it.
            ems = getArguments().getIntegerArrayList(EMS);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View inflate = inflater.inflate(R.layout.fragment_emoji, container, false);
            ButterKnife.bind(this, inflate);
            adapter = new EmojiRVAdapter(getContext());
            adapter.setData(ems);
            adapter.setOnEmojiClick(new EmojiRVAdapter.OnEmojiClick() {
                @Override
                public void onEmojiClick(String emoji) {
                    // Forwards the tap to the host activity only if the activity is still alive
                    // and implements OnEmojiClick; otherwise the tap is dropped.
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    else if (getActivity() instanceof EmojiRVAdapter.OnEmojiClick)
                        ((EmojiRVAdapter.OnEmojiClick) getActivity()).onEmojiClick(emoji);
                }
            });
            // Eight columns with 24 emojis per page gives three full rows.
            rv_emoji.setLayoutManager(new GridLayoutManager(getContext(), 8));
            rv_emoji.setAdapter(adapter);

            return inflate;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }

    /**
     * Serves the fragments built in setAda, returning the same instance for a position each time
     * it is asked.
     */
    public static class EmojiVPAdapter extends FragmentPagerAdapter {

        private final FragmentManager fragmentManager;
        private final List<Fragment> fragments;

        public EmojiVPAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
            super(supportFragmentManager);
            this.fragmentManager = supportFragmentManager;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Binds a list of emoji drawable ids to grid cells. The map from setFanEmoji converts the
     * tapped id into the text passed to the click callback.
     */
    public static class EmojiRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final LayoutInflater layoutInflater;
        private final ImageLoader imageLoader;
        private final Map<Integer, String> integerStringMap;
        EmojiImage emojiImage = new EmojiImage();

        public void setOnEmojiClick(OnEmojiClick onEmojiClick) {
            mOnEmojiClick = onEmojiClick;
        }

        private OnEmojiClick mOnEmojiClick;

        public class EmojiRVViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_emoji)
            ImageView iv_emoji;

            public EmojiRVViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * The click listener captures d, so each rebind replaces the listener with one for the
             * new id. If d has no entry in the map, the callback receives null.
             */
            public void setContent(final int d) {
                iv_emoji.setImageResource(d);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnEmojiClick.onEmojiClick(integerStringMap.get(d));
                    }
                });
            }
        }

        private ArrayList<Integer> ems;

        public EmojiRVAdapter(Context context) {
            this.layoutInflater = LayoutInflater.from(context);
            this.imageLoader = ImageLoader.with(context);
            integerStringMap = emojiImage.setFanEmoji();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EmojiRVViewHolder(layoutInflater.inflate(R.layout.recyclerview_emoji, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((EmojiRVViewHolder) holder).setContent(ems.get(position));
        }

        @Override
        public int getItemCount() {
            // Until setData is called the grid is empty rather than failing.
            return null == ems ? 0 : ems.size();
        }

        public void setData(ArrayList<Integer> ems) {
            this.ems = ems;
        }

        public interface OnEmojiClick {
            void onEmojiClick(String emoji);
        }
    }

    public interface OnShowPoint {
        void onShowPoint(int pointCount);

        void onChangePoint(int lastPage, int currentPage);
    }
}
