/*
 * Shows product orders as five tabs over a ViewPager, using MyBuyProductsFragment pages for the
 * User type and MySellProductsFragment pages for Business, each filtered by a MyOrderStatus value.
 * onCreate reads UserType from the arguments. initView then builds matching title and page lists,
 * hands them to a FragmentAdapter on the child fragment manager and links the TabLayout to the
 * pager.
 */
package info.valmelin.zssc.hpm.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.mall.MyBuyProductsFragment;
import info.valmelin.zssc.fragment.mall.MySellProductsFragment;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.base.adapter.HpmAdapter.FragmentAdapter;
import info.valmelin.zssc.model.status.MyOrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 父布局 Fragment
 */
public class ZlscOrderFragment extends BaseFragmentNormal {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Set only from the UserType argument; initView compares it with "User" and "Business".
     */
    private String userType;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    public ZlscOrderFragment() {
    }

    public static ZlscOrderFragment newInstance(String userType) {
        ZlscOrderFragment fragment = new ZlscOrderFragment();
        Bundle args = new Bundle();
        args.putString("UserType", userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        userType = getArguments().getString("UserType");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The lists are fields that outlive the view, so clearing them stops a recreated view from
        // appending a second set of five tabs.
        titleList.clear();
        fragmentList.clear();
        // The five titles go to the adapter with the five pages below, in the same order. No tab
        // is preselected, so the pager opens on 全部.
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("待评价");
        if (userType.equals("User")) {
            fragmentList.add(MyBuyProductsFragment.newInstance(MyOrderStatus.All));
            fragmentList.add(MyBuyProductsFragment.newInstance(MyOrderStatus.Wait_For_Payment));
            fragmentList.add(MyBuyProductsFragment.newInstance(MyOrderStatus.Wait_For_Delivery));
            fragmentList.add(MyBuyProductsFragment.newInstance(MyOrderStatus.Wait_For_Receipt));
            fragmentList.add(MyBuyProductsFragment.newInstance(MyOrderStatus.Wait_Appraise));
        } else if (userType.equals("Business")) {
            fragmentList.add(MySellProductsFragment.newInstance(MyOrderStatus.All));
            fragmentList.add(MySellProductsFragment.newInstance(MyOrderStatus.Wait_For_Payment));
            fragmentList.add(MySellProductsFragment.newInstance(MyOrderStatus.Wait_For_Delivery));
            fragmentList.add(MySellProductsFragment.newInstance(MyOrderStatus.Wait_For_Receipt));
            fragmentList.add(MySellProductsFragment.newInstance(MyOrderStatus.Wait_Appraise));
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), titleList, fragmentList);
        // A limit of five keeps all five pages alive once they are created.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        // Shares fragment_order with OrderFragment, so that layout must keep the tabLayout and
        // viewPager ids.
        return R.layout.fragment_order;
    }
}
