/*
 * Shows a user's orders as six tabs over a ViewPager, with the set of pages chosen by the user
 * type passed in the arguments. The factory methods store UserType, Index and DarenId in a Bundle,
 * and onCreate copies them into fields. initView then builds the titles and pages, hands them to a
 * FragmentAdapter on the child fragment manager, links the TabLayout and jumps to the requested
 * tab. Activity results that reach this fragment are passed on to every child fragment.
 */
package info.valmelin.zssc.hpm.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.base.adapter.HpmAdapter.FragmentAdapter;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.ordersList.view.HpmNewOrderFragment;
import info.valmelin.zssc.hpm.ui.order.user.view.HpmUserOrderPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 父布局 Fragment
 */
public class OrderFragment extends BaseFragmentNormal {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private FragmentAdapter mFragmentAdapter;
    private String mUserType;
    /**
     * Tab to open on; it stays 0, the first tab (全部), when the fragment has no arguments.
     */
    private Integer mIndex = 0;
    /**
     * Passed to each Daren page; onCreate replaces it with -1 whenever arguments exist but carry
     * no DarenId.
     */
    private int darenId = 0;
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    public OrderFragment() {
    }

    public static OrderFragment newInstance(String userType) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("UserType", userType);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The keys used here must match those read in onCreate: Index picks the starting tab, and
     * DarenId is handed to every page built for the Daren type.
     */
    public static OrderFragment newInstance(String userType,int mIndex,int darenId) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("UserType", userType);
        args.putInt("Index",mIndex);
        args.putInt("DarenId",darenId);
        fragment.setArguments(args);
        return fragment;
    }

    public static OrderFragment newInstance(String userType, int index) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("UserType", userType);
        args.putInt("Index",index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: no user type, index 0 and darenId 0.
        if (getArguments() == null) {
            return;
        }
        mUserType = getArguments().getString("UserType");
        // getInt returns 0 for a missing key, so a fragment built by newInstance(userType) starts
        // on tab 0.
        mIndex = getArguments().getInt("Index");
        // Here the fallback is -1 rather than the field's 0, so newInstance("Daren") without an id
        // hands -1 to every Daren page.
        darenId = getArguments().getInt("DarenId",-1);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The six titles go to the adapter together with the six pages added below, in the same
        // order.
        mTitleList.add("全部");
        mTitleList.add("待付款");
        mTitleList.add("待使用");
        mTitleList.add("待评价");
        mTitleList.add("售后");
        mTitleList.add("已完成");
        // User and Daren both use HpmUserOrderPageFragment, with Daren also passing darenId, while
        // Business uses HpmNewOrderFragment. Each page gets its status as an enum ordinal, so
        // reordering those enum constants changes the value each tab receives.
        if (mUserType.equals("User")) {
            //全部
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.ALL.ordinal()));
            //待付款
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.TO_PAY.ordinal()));
            //待使用
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.TO_USE.ordinal()));
            //待评价
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.TO_COMMANT.ordinal()));
            //售后
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.REFUND_AFTER_SALES.ordinal()));
            //已完成
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.COMPLETE.ordinal()));
        } else if (mUserType.equals("Business")) {
            //全部
            mFragmentList.add(HpmNewOrderFragment.newInstance(HpmNewOrderFragment.OrderStatus.ALL.ordinal()));
            //待付款
            mFragmentList.add(HpmNewOrderFragment.newInstance(HpmNewOrderFragment.OrderStatus.TO_PAY.ordinal()));
            //待使用
            mFragmentList.add(HpmNewOrderFragment.newInstance(HpmNewOrderFragment.OrderStatus.TO_USE.ordinal()));
            //待评价
            mFragmentList.add(HpmNewOrderFragment.newInstance(HpmNewOrderFragment.OrderStatus.TO_COMMANT.ordinal()));
            //售后
            mFragmentList.add(HpmNewOrderFragment.newInstance(HpmNewOrderFragment.OrderStatus.REFUND_AFTER_SALES.ordinal()));
            //已完成
            mFragmentList.add(HpmNewOrderFragment.newInstance(HpmNewOrderFragment.OrderStatus.COMPLETE.ordinal()));

        } else if (mUserType.equals("Daren")) {
            //全部
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.ALL.ordinal(),darenId));
            //待付款
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.TO_PAY.ordinal(),darenId));
            //待使用
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.TO_USE.ordinal(),darenId));
            //待评价
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.TO_COMMANT.ordinal(),darenId));
            //售后
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.REFUND_AFTER_SALES.ordinal(),darenId));
            //已完成
            mFragmentList.add(HpmUserOrderPageFragment.newInstance(HpmUserOrderPageFragment.OrderStatus.COMPLETE.ordinal(),darenId));
        }
        // The adapter works with the child fragment manager, whose fragments onActivityResult
        // later walks.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mTitleList, mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // A limit of five pages on either side keeps all six pages alive once created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setupWithViewPager(mViewPager);
        if (mIndex != null) {
            setCurTab();
        }
    }

    /**
     * Expects mIndex in the range 0 to 5, since getTabAt gives no tab outside the six. Index 2,
     * for example, selects 待使用 and moves the pager to the same page.
     */
    private void setCurTab() {
        mTabLayout.getTabAt(mIndex).select();
        mViewPager.setCurrentItem(mIndex);
        mFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getChildFragmentManager().getFragments();
        // Forwards the result to every fragment the child manager currently holds, so a page that
        // started another screen can see its result.
        if (getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Same layout as ZlscOrderFragment; it must provide the tabLayout and viewPager ids bound
        // above.
        return R.layout.fragment_order;
    }
}
