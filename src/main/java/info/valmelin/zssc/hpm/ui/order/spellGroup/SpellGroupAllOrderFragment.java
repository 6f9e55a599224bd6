/*
 * Shows spell-group orders in five tabs by pairing a TabLayout with a ViewPager2 whose pages are
 * SpellGroupOrderFragment instances. mTitles gives each tab's text, and mStatus gives the status
 * value passed to the page at the same index. The two arrays must therefore keep the same length
 * and order, and the page count comes from mTitles. All setup happens in initView; initData does
 * nothing.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragment;
import info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.view.SpellGroupOrderFragment;

public class SpellGroupAllOrderFragment extends BaseFragment {

    String[] mTitles = new String[]{"全部", "拼团发起", "拼团中", "拼团成功", "拼团失败"};
    //数据库status映射的值
    private int[] mStatus = new int[]{0, 1, 2, 3, 4};

    private TabLayout mTlSpellGroupAllOrder;
    private ViewPager2 mVp2SpellGroupAllOrder;

    public static SpellGroupAllOrderFragment newInstance() {
        SpellGroupAllOrderFragment fragment = new SpellGroupAllOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTlSpellGroupAllOrder = (TabLayout) view.findViewById(R.id.tl_spell_group_all_order);
        mVp2SpellGroupAllOrder = (ViewPager2) view.findViewById(R.id.vp2_spell_group_all_order);

        // Pages live in this fragment's child fragment manager and lifecycle.
        MyFragmentStateAdatper adatper = new MyFragmentStateAdatper(this);
        mVp2SpellGroupAllOrder.setAdapter(adatper);
        // Keeps one page on each side of the current page created and laid out.
        mVp2SpellGroupAllOrder.setOffscreenPageLimit(1);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTlSpellGroupAllOrder, mVp2SpellGroupAllOrder, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Tab positions match pager positions, so each title lines up with the mStatus
                // value of its page.
                tab.setText(mTitles[position]);
            }
        });
        // attach links the tabs to the pager; without it no tabs are created and swipes do not
        // move the selected tab.
        tabLayoutMediator.attach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_spell_group_all_order;
    }

    @Override
    protected void initData() {

    }

    class MyFragmentStateAdatper extends FragmentStateAdapter {

        public MyFragmentStateAdatper(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each call creates a new instance.
            return SpellGroupOrderFragment.newInstance(mStatus[position]);
        }

        @Override
        public int getItemCount() {
            // Page count follows mTitles, so tabs and pages stay equal in number.
            return mTitles.length;
        }
    }

}
