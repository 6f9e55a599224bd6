/*
 * Hosts five group-buy order tabs on a ViewPager2, with each page an HpmSpellGroupOrderFragment
 * created for one status value. mTitles supplies both the tab labels and the page count, and
 * mStatus supplies the status for each position. TabLayoutMediator ties the tab strip to the pager
 * after the adapter is set.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragment;
import info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.view.HpmSpellGroupOrderFragment;

public class HpmSpellGroupAllOrderFragment extends HpmBaseFragment {

    private TabLayout mTlSpellGroupAllOrder;
    private ViewPager2 mVp2SpellGroupAllOrder;

    /**
     * getItemCount returns the length of mTitles, so mStatus needs an entry for every title;
     * otherwise createFragment indexes past the end of the array.
     */
    String[] mTitles = new String[]{"全部","拼团发起","拼团中","拼团成功","拼团失败"};
    /**
     * Status passed to the page at the same position, e.g. position 2 (拼团中) gets status 2.
     */
    private int[] mStatus = new int[]{0,1,2,3,4};


    public HpmSpellGroupAllOrderFragment(){

    }

    /**
     * The bundle is left empty; this fragment reads no arguments.
     */
    public static HpmSpellGroupAllOrderFragment newInstance() {
        HpmSpellGroupAllOrderFragment fragment = new HpmSpellGroupAllOrderFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_spell_group_all_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTlSpellGroupAllOrder = view.findViewById(R.id.tl_spell_group_all_order);
        mVp2SpellGroupAllOrder = view.findViewById(R.id.vp2_spell_group_all_order);
        // This adapter is built from this fragment, so the pages are managed by its child
        // fragment manager and view lifecycle.
        MyFragmentStateAdatper adatper = new MyFragmentStateAdatper(getChildFragmentManager(),
                getViewLifecycleOwner().getLifecycle());
        mVp2SpellGroupAllOrder.setAdapter(adatper);
        // 预加载前后各一页
        mVp2SpellGroupAllOrder.setOffscreenPageLimit(1);
        // attach 建立之前必须是刷新过Adapter的
        new TabLayoutMediator(mTlSpellGroupAllOrder, mVp2SpellGroupAllOrder,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // position runs over the same 0–4 range as the pages, so it indexes
                        // mTitles directly.
                        tab.setText(mTitles[position]);
                    }
                }).attach();
    }

    @Override
    protected void initData() {

    }

    /**
     * An inner (non-static) class, so it reads the outer fragment's mTitles and mStatus.
     */
    class MyFragmentStateAdatper extends FragmentStateAdapter {

        MyFragmentStateAdatper(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // Each call builds a new page for the tab at this position.
            return HpmSpellGroupOrderFragment.newInstance(mStatus[position]);
        }

        @Override
        public int getItemCount() {
            return mTitles.length;
        }

    }
}
