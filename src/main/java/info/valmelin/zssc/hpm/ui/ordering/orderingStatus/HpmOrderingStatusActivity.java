/*
 * Shows orders in three swipeable tabs, each a child fragment that loads its own list. The user
 * type arrives as an intent extra set by startIntent and is passed unchanged to every fragment.
 * Tab titles and fragments are paired by index: the first title labels the fragment for status 0,
 * the second the one for status 6, and the third the one for status 1.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmAdapter.FragmentAdapter;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HpmOrderingStatusActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_OrderingStatusViewPager)
    ViewPager vpOrderingStatusViewPager;
    @BindView(R.id.tb_OrderingStatusTabLayout)
    TabLayout tbOrderingStatusTabLayout;

    Context context;

    private List<String> mTabHeaderList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    private String userType;

    /**
     * Launches this screen; the "UserType" key must match the one read in onCreate.
     */
    public static void startIntent(Context context, String userType) {
        Intent intent = new Intent(context, HpmOrderingStatusActivity.class);
        intent.putExtra("UserType", userType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the screen was started without the extra; startIntent sets it.
        userType = getIntent().getStringExtra("UserType");
        initView();
    }

    private void initView() {
        setContentView(R.layout.actvity_hpm_ordering_status);
        ButterKnife.bind(this);

        context = this;
        initActionBarWhiteIcon(toolbar);

        // Titles line up by position with the fragments added below, so adding a tab means adding
        // to both lists in the same order.
        mTabHeaderList.add("全部");
        mTabHeaderList.add("已结算");
        mTabHeaderList.add("未结算");

        mFragmentList.add(OrderingStatusChildFragment.newInstance(String.valueOf(HpmOrderingStatusInterface.ALL), userType));
        mFragmentList.add(OrderingStatusChildFragment.newInstance(String.valueOf(HpmOrderingStatusInterface.DONE_COMPLETE), userType));
        mFragmentList.add(OrderingStatusChildFragment.newInstance(String.valueOf(HpmOrderingStatusInterface.TO_PAY), userType));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mTabHeaderList, mFragmentList);
        vpOrderingStatusViewPager.setAdapter(adapter);
        // A limit equal to the tab count, here 3, keeps every fragment alive while swiping, so
        // none has its view rebuilt when the user returns to it.
        vpOrderingStatusViewPager.setOffscreenPageLimit(mTabHeaderList.size());
        tbOrderingStatusTabLayout.setupWithViewPager(vpOrderingStatusViewPager);
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hands result code 7756 to the calling screen before closing; the call still falls
            // through to the superclass.
            setResult(7756);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
