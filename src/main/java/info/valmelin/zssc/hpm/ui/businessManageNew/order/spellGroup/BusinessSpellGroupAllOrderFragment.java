/*
 * Hosts a tabbed pager of spell-group order lists, with one page per order status. initView looks
 * up the tab strip and the ViewPager2, then installs a FragmentStateAdapter that builds a
 * BusinessSpellGroupOrderFragment for each status. It also attaches a TabLayoutMediator that
 * labels each tab from mTitles. mTitles and mStatues are parallel arrays: the tab at index i shows
 * mTitles[i], and its page loads orders with status mStatues[i].
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragment;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.view.BusinessSpellGroupOrderFragment;

public class BusinessSpellGroupAllOrderFragment extends BaseFragment {

    private TabLayout mTbBusinessSpellGroupAllOrder;
    private ViewPager2 mVp2BusinessSpellGroupAllOrder;
    /**
     * The titles and the status codes must keep the same length and order. The adapter takes its
     * page count from mTitles and indexes mStatues with the same position.
     */
    private String[] mTitles = {"全部", "拼团发起", "拼团中", "拼团成功", "拼团失败"};
    private int[] mStatues = {0, 1, 2, 3, 4};

    public static BusinessSpellGroupAllOrderFragment newInstance() {
        BusinessSpellGroupAllOrderFragment fragment = new BusinessSpellGroupAllOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTbBusinessSpellGroupAllOrder = view.findViewById(R.id.tb_business_spell_group_all_order);
        mVp2BusinessSpellGroupAllOrder = view.findViewById(R.id.vp2_business_spell_group_all_order);

        // Passing this fragment ties the pages to its child fragment manager and lifecycle, not to
        // the hosting activity.
        MyFragmetStateAdapter myFragmetStateAdapter = new MyFragmetStateAdapter(this);
        mVp2BusinessSpellGroupAllOrder.setAdapter(myFragmetStateAdapter);
        // ViewPager2 keeps one page on each side of the visible page alive, besides the current
        // one.
        mVp2BusinessSpellGroupAllOrder.setOffscreenPageLimit(1);

        TabLayoutMediator mediator = new TabLayoutMediator(mTbBusinessSpellGroupAllOrder, mVp2BusinessSpellGroupAllOrder, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTitles[position]);
            }
        });
        // attach() creates the tabs and keeps tab selection in step with the pager. Without it,
        // the tab strip stays empty.
        mediator.attach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_business_spell_group_all_order;
    }

    @Override
    protected void initData() {

    }

    public class MyFragmetStateAdapter extends FragmentStateAdapter {
        /**
         * Sized from mTitles, so the number of pages equals the number of tabs. Each slot holds
         * the latest fragment created for that position.
         */
        private Fragment[] mFragments = new Fragment[mTitles.length];

        public MyFragmetStateAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public MyFragmetStateAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Example: position 2 creates a page for mStatues[2], which is status 2.
            mFragments[position] = BusinessSpellGroupOrderFragment.newInstance(mStatues[position]);
            return mFragments[position];
        }

        @Override
        public int getItemCount() {
            return mFragments.length;
        }
    }
}
