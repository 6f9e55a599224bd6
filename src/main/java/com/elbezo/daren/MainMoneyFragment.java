/*
 * Shows the signed-in user's daren profile and store with four tabs (goods, user videos, merchant
 * videos, orders), or a register button when no profile exists. Data loads are handed to
 * ThreadUtils tasks that call refresh, which fills DarenManager and then calls refreshUi;
 * refreshUi posts every view change to the main handler. The running flag lets one refresh run at
 * a time, and the static vChange flag, set by DarenManager's class edits, asks onResume for a
 * reload. Tab fragments read DarenManager's lists, and the adapter's item ids change with those
 * lists so notifyDataSetChanged rebuilds the tabs.
 */
package com.elbezo.daren;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.elbezo.daren.activity.DarenStoreActivity;
import com.elbezo.daren.activity.DarenStoreInfoActivity;
import com.elbezo.daren.activity.DarenVideoActivity;
import com.elbezo.daren.bean.DaRenStoreBean;
import com.elbezo.daren.databinding.FragmentMainMoneyBinding;
import com.elbezo.daren.fragment.ShopFragment;
import com.elbezo.daren.fragment.VideoFragment;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainMoneyFragment extends Fragment {

    private FragmentMainMoneyBinding binding;
    public static DemoCollectionAdapter mDemoCollectionAdapter;
    /**
     * Set to true by DarenManager after a goods class is saved or removed; cleared in onPause, so
     * only edits made while this fragment is paused trigger the reload in onResume.
     */
    public static boolean vChange;

    private ShopFragment shopFragment;
    private TabLayoutMediator mTabLayoutMediator;

    private int orders = 0;

    public static MainMoneyFragment newInstance() {
        return new MainMoneyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If this load ends before the view exists, refreshUi does nothing and onViewCreated shows
        // the data instead.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
            @Override
            public void onSuccess(String result) {
                DarenManager.getInstance().getDarenInfo();
                refresh();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Utils.log("onHiddenChanged = " + hidden + " darenBean=" + DarenManager.getInstance().daRenBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        vChange = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.log("onResume ...");
        // A logged-out user has the cached daren data wiped and sees the register layout.
        if (!Utils.isLogin()) {
            DarenManager.getInstance().reset();
            refreshUi();
        } else {
            // Logged in with no profile loaded: fetch it after one second, then load the rest
            // through refresh.
            if (DarenManager.getInstance().daRenBean == null) {
                ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask() {
                    @Override
                    public void onSuccess(String result) {
                        DarenManager.getInstance().getDarenInfo();
                        refresh();
                    }
                },1, TimeUnit.SECONDS);
            }  else if (vChange) {
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
                    @Override
                    public void onSuccess(String result) {
                        refresh();
                    }
                });
            }
        }
    }

    /**
     * Guards refresh against overlap, since onCreate, onResume and pull-to-refresh can each start
     * one.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private void refresh() {
        // A call made while another runs returns at once without loading or redrawing; nothing is
        // queued, and the running call ends the spinner.
        if (!running.compareAndSet(false, true)) {
            return;
        }
        // getGoodClasses and getUserVideos read daRenBean, which this branch guarantees is set.
        if (DarenManager.getInstance().daRenBean != null) {
            DarenManager.getInstance().getDarenFans();
            DarenManager.getInstance().getDarenFollows();

            int daRenId = DarenManager.getInstance().daRenBean.getId();

            DarenManager.getInstance().getDarenStoreInfo(daRenId);
            DarenManager.getInstance().getDarenGoods(daRenId);
            DarenManager.getInstance().getGoodClasses();
            DarenManager.getInstance().getDarenVideos(daRenId);
            DarenManager.getInstance().getUserVideos();
        } else if (Utils.isLogin()) {
            DarenManager.getInstance().getDarenInfo();
            // running is released first so this nested call can load the daRenBean fetched just
            // above; the nested call then updates the UI itself.
            if (DarenManager.getInstance().daRenBean != null) {
                running.set(false);
                refresh();
                return;
            }
        }
        // The redraw is queued before running is released, so a new refresh cannot start until
        // this one has posted its UI update.
        refreshUi();
        running.set(false);
    }

    private void refreshUi() {
        // mTabLayoutMediator is null before onCreateView and after onDestroyView, so no view
        // update is posted then.
        if (mTabLayoutMediator != null) {
            ThreadUtils.getMainHandler().post(() -> {
                // Checked again inside the posted task because the view can be destroyed between
                // posting and running.
                if (binding == null || mDemoCollectionAdapter == null) return;
                // The profile layout needs both beans; a daren whose store bean has not loaded
                // still sees the register layout.
                if (DarenManager.getInstance().daRenBean != null && DarenManager.getInstance().daRenStoreBean != null) {
                    binding.content.phone1.setVisibility(View.VISIBLE);
                    binding.content.startRegister.setVisibility(View.GONE);
                    binding.content.tabLayout.setVisibility(View.VISIBLE);
                    binding.content.pager.setVisibility(View.VISIBLE);
                    Utils.loadImage(DarenManager.getInstance().daRenBean.getPortrait(), binding.content.icon);
                    binding.content.fans.setText("" + DarenManager.getInstance().daRenFans.size());
                    binding.content.follows.setText("" + DarenManager.getInstance().daRenFollows.size());
                    if (DarenManager.getInstance().daRenStoreBean != null) {
                        binding.content.info.setText(DarenManager.getInstance().daRenStoreBean.getIntroduce());
                    }
                    binding.content.name.setText(DarenManager.getInstance().daRenBean.getName());
                    Utils.loadImageGao(DarenManager.getInstance().daRenStoreBean.getPicture(), binding.content.bg);
                    if (Utils.isNotEmpty(DarenManager.getInstance().daRenBean.getPhone())) {
                        binding.content.phone.setText(DarenManager.getInstance().daRenBean.getPhone());
                    }
                } else {
                    binding.content.info.setText("");
                    binding.content.phone1.setVisibility(View.GONE);
                    binding.content.bg.setImageResource(R.mipmap.daren_bg);
                    binding.content.startRegister.setVisibility(View.VISIBLE);
                    // The register button sends logged-out users to login first.
                    binding.content.startRegister.setOnClickListener(v -> {
                        if (checkLogin()) return;
                        Utils.registerDaren(this);
                    });
                    binding.content.tabLayout.setVisibility(View.GONE);
                    binding.content.pager.setVisibility(View.GONE);
                    binding.content.name.setText("");
                    binding.content.phone.setText("");
                    binding.content.fans.setText("0");
                    binding.content.follows.setText("0");
                    Utils.loadImage("", binding.content.icon);
                }
                // Ends the pull-to-refresh spinner in either state; notifyDataSetChanged makes the
                // adapter compare item ids and rebuild tabs whose ids changed.
                binding.swipeToLoadLayout.finishRefresh();
                mDemoCollectionAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Returns true, after opening login, when the user is not logged in, so callers write if
     * (checkLogin()) return.
     */
    private boolean checkLogin() {
        if (!Utils.isLogin()) {
            Utils.startLogin();
            return true;
        }
        return false;
    }

    private void startFansActivity(boolean fans) {
        if (checkLogin()) return;
        Intent intent = new Intent(getActivity(), DarenVideoActivity.class);
        // type 1 lists fans and 2 lists followed darens.
        intent.putExtra("type", fans ? 1 : 2);
        startActivity(intent);
    }
    private void startDarenStore() {
        if (checkLogin()) return;
        startActivity(new Intent(getActivity(), DarenStoreActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainMoneyBinding.inflate(inflater, container, false);

        binding.content.changeStoreBtn.setOnClickListener(v -> {
            if (checkLogin()) return;
            startActivity(new Intent(getActivity(), DarenStoreInfoActivity.class));
        });

        binding.content.follows.setOnClickListener(v -> {
            startFansActivity(false);
        });
        binding.content.follows2.setOnClickListener(v -> {
            startFansActivity(false);
        });
        binding.content.fans.setOnClickListener(v -> {
            startFansActivity(true);
        });
        binding.content.fans2.setOnClickListener(v -> {
            startFansActivity(true);
        });
        binding.content.share.setOnClickListener(v -> {
            if (checkLogin()) return;
            DaRenStoreBean bean = DarenManager.getInstance().daRenStoreBean;

            // Needs both daRenBean and daRenStoreBean loaded; for daren id 7 and user id 12 the
            // query ends ?daRenId=7&userId=12.
            String path = String.format("pages/smallStore/goodsShelves/goodsShelves?daRenId=%s&userId=%s",
                    "" + DarenManager.getInstance().daRenBean.getId(),
                    "" + DarenManager.getInstance().daRenBean.getUserId());
            Utils.share(bean.getPicture(), bean.getTitle(), bean.getIntroduce(), path);
        });

        // Pull-to-refresh runs refresh as a ThreadUtils task; refreshUi then ends the spinner.
        binding.swipeToLoadLayout.setOnRefreshListener(refreshLayout -> ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
            @Override
            public void onSuccess(String result) {
                refresh();
            }
        }));

        binding.content.shop.setOnClickListener(v -> {
            startDarenStore();
        });
        binding.content.txtInfo2.setOnClickListener(v -> {
            startDarenStore();
        });
        binding.content.txtShop.setOnClickListener(v -> {
            startDarenStore();
        });

        // Held in the static field so refreshUi can notify it; onDestroyView clears it.
        mDemoCollectionAdapter = new DemoCollectionAdapter(this);
        binding.content.pager.setAdapter(mDemoCollectionAdapter);
        // Tab titles follow position; position 3 takes the default branch.
        mTabLayoutMediator = new TabLayoutMediator(binding.content.tabLayout, binding.content.pager,
                (tab, position) -> {
                    switch (position) {
                        case 0:
                            tab.setText("商品");
                            break;
                        case 1:
                            tab.setText("用户视频");
                            break;
                        case 2:
                            tab.setText("商家视频");
                            break;
                        default:
                            tab.setText("订单");
                            break;
                    }
                }
        );
        mTabLayoutMediator.attach();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeToLoadLayout.setEnableNestedScroll(true);
        // Data that the onCreate load fetched before the view existed is shown now.
        refreshUi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mTabLayoutMediator = null;
        mDemoCollectionAdapter = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.log("onActivityResult = " + resultCode);
    }

    /**
     * Builds the four tab fragments from DarenManager's current data. Item ids mix each tab's
     * position with list sizes, so when data changes the old ids stop matching and
     * FragmentStateAdapter replaces those fragments with ones built from the new lists.
     */
    public class DemoCollectionAdapter extends FragmentStateAdapter {
        public DemoCollectionAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Return a NEW fragment instance in createFragment(int)
            Fragment fragment = new Fragment();

            if (position == 0) {
                // shopFragment keeps the most recently built goods tab.
                shopFragment = ShopFragment.newInstance(DarenManager.getInstance().goodBeans, false);
                shopFragment.setShowClass(true);
                fragment = shopFragment;
            } else if (position == 1) {
                fragment = VideoFragment.newInstance2(DarenManager.getInstance().videoBeans2, true);
            } else if (position == 2) {
                fragment = VideoFragment.newInstance2(DarenManager.getInstance().videoBeans, false);
            } else if (position == 3) {
                // Orders are for the daren's user id, or 0 when no profile is loaded.
                fragment = Utils.getOrderFragment(
                        DarenManager.getInstance().daRenBean != null ? DarenManager.getInstance().daRenBean.getUserId() : 0);
            }

            return fragment;
        }

        @Override
        public long getItemId(int position) {
            // Starts as the goods list's hash, then becomes the hash of the first element of the
            // first non-empty list, checked in the order goods, videos, user videos.
            long id = DarenManager.getInstance().goodBeans.hashCode();
            if (DarenManager.getInstance().goodBeans.size() > 0) {
                id = DarenManager.getInstance().goodBeans.get(0).hashCode();
            } else if (DarenManager.getInstance().videoBeans.size() > 0) {
                id = DarenManager.getInstance().videoBeans.get(0).hashCode();
            } else if (DarenManager.getInstance().videoBeans2.size() > 0) {
                id = DarenManager.getInstance().videoBeans2.get(0).hashCode();
            }
            // For position 1 with 2 goods, no videos, 3 user videos, orders 0 and first-good hash
            // h: 200000 + 30 + 100 + 1000 + 40000 + h = 241130 + h. At one moment the four
            // positions differ only in the first term, so their ids are distinct.
            return (position + 1) * 100000L
                    + (DarenManager.getInstance().goodBeans.size() + 1) * 10L
                    + (DarenManager.getInstance().videoBeans.size() + 1) * 100L
                    + (orders + 1) * 1000L
                    + (DarenManager.getInstance().videoBeans2.size() + 1) * 10000L
                    + id;
        }

        @Override
        public boolean containsItem(long itemId) {
            // Linear scan over the current ids; an id from before a data change is no longer
            // found, so its fragment is discarded.
            for (int i = 0; i < getItemCount(); i++) {
                if (getItemId(i) == itemId) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }
}
