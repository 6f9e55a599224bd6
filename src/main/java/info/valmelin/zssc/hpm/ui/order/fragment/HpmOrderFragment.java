/*
 * Builds a six-tab order list, with each tab showing an HpmOrderPageFragment for one order status
 * and all of them receiving the user type from this fragment's arguments. onCreate reads the user
 * type and the starting tab from the arguments. initView then fills the parallel title and page
 * lists, connects them to the ViewPager and TabLayout, and selects the starting tab.
 * onActivityResult passes each result on to every child page.
 */
package info.valmelin.zssc.hpm.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
import info.valmelin.zssc.hpm.base.adapter.HpmAdapter.FragmentAdapter;
import info.valmelin.zssc.hpm.ui.order.HpmOrderPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 订单列表页
 */

public class HpmOrderFragment extends HpmBaseFragmentNormal {

    /**
     * Starting tab position; Bundle.getInt returns 0 when "Index" is absent, so the one-argument
     * newInstance opens the first tab.
     */
    private Integer mIndex = 0;
    private FragmentAdapter mFragmentAdapter;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private String mUserType;

    public static HpmOrderFragment newInstance(String userType) {
        HpmOrderFragment fragment = new HpmOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("UserType", userType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HpmOrderFragment newInstance(String userType, int index) {
        HpmOrderFragment fragment = new HpmOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("UserType", userType);
        bundle.putInt("Index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mUserType stays null and mIndex keeps its default of 0.
        if (getArguments() == null) return;
        mUserType = getArguments().getString("UserType");
        mIndex = getArguments().getInt("Index");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Titles and pages are parallel lists: the title at position i labels the page at position
        // i, so both must keep the same length and order.
        mTitleList.add("全部");
        mTitleList.add("待付款");
        mTitleList.add("待使用");
        mTitleList.add("待评价");
        mTitleList.add("售后");
        mTitleList.add("已完成");

        mFragmentList.add(HpmOrderPageFragment.newInstance("团购订单", "0", mUserType));
        mFragmentList.add(HpmOrderPageFragment.newInstance("团购订单", "1", mUserType));
        mFragmentList.add(HpmOrderPageFragment.newInstance("团购订单", "2", mUserType));
        mFragmentList.add(HpmOrderPageFragment.newInstance("团购订单", "3", mUserType));
        mFragmentList.add(HpmOrderPageFragment.newInstance("团购订单", "4", mUserType));
        // Title positions 0–5 map to status codes "0" to "4" and then "6", so the sixth tab,
        // titled 已完成, uses code "6".
        mFragmentList.add(HpmOrderPageFragment.newInstance("团购订单", "6", mUserType));

        // The child fragment manager nests the pages inside this fragment rather than the
        // activity.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mTitleList, mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // A limit of 5 keeps up to five pages on each side alive, so with six pages all of them
        // stay created.
        mViewPager.setOffscreenPageLimit(5);
        // setupWithViewPager builds one tab per adapter page and labels it from the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        if (mIndex != null) {
            setCurTab();
        }
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_order;
    }

    private void setCurTab() {
        // getTabAt returns null for a position outside 0–5, so mIndex must lie in that range.
        mTabLayout.getTabAt(mIndex).select();
        mViewPager.setCurrentItem(mIndex);
        mFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to each child page, so pages that start activities also see the
        // results.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment: getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
