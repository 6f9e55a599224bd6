/*
 * Hosts a two-tab pager for picking a store to join. Each tab title also becomes the type string
 * passed to one ChooseJoinBusinessFragment, so the pager, the tab strip and the fragments all
 * index the same two lists by position. Callers open the screen with startIntent, which uses
 * request code 100. A fragment ends this activity with a result, while the toolbar home button
 * closes it without setting one.
 */
package info.valmelin.zssc.page.member.HeadLineProduct;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 选择加入商铺
 */
public class ChooseJoinBusinessActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * 启动该界面
     *
     * @param activity
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, ChooseJoinBusinessActivity.class);
        // The caller's onActivityResult gets this request code back, along with whatever result
        // the chosen tab's fragment sets.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_join_business);
        // Binding must follow setContentView and come before initActionBarWhiteIcon, because the
        // bound toolbar stays null until then.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
    }

    private void initView() {
        // These exact strings are matched with equals inside ChooseJoinBusinessFragment, so
        // changing a title changes which loading and click path its tab takes.
        titleList.add("嗨哌猫店铺");
        titleList.add("商城店铺");
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(ChooseJoinBusinessFragment.newInstance(titleList.get(i)));
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps the page that is not shown in memory while the
        // other is on screen.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
