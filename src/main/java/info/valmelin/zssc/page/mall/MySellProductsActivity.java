/*
 * Hosts five seller-order pages in a ViewPager with matching tabs, one MySellProductsFragment per
 * order status, and can open on a page chosen by an optional status extra. The fragments array
 * holds the pages the pager shows. The public methods forward order events to every page so that
 * each list can update. A static instance field gives other code access to the open screen until
 * it is destroyed, and an optional extra shows a back text that closes the screen without
 * animation.
 */
package info.valmelin.zssc.page.mall;

import static info.valmelin.zssc.model.status.MyOrderStatus.All;
import static info.valmelin.zssc.model.status.MyOrderStatus.Transaction_Complete;
import static info.valmelin.zssc.model.status.MyOrderStatus.Wait_Appraise;
import static info.valmelin.zssc.model.status.MyOrderStatus.Wait_For_Delivery;
import static info.valmelin.zssc.model.status.MyOrderStatus.Wait_For_Payment;
import static info.valmelin.zssc.model.status.MyOrderStatus.Wait_For_Receipt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.mall.MySellProductsFragment;
import info.valmelin.zssc.model.status.MyOrderStatus;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class MySellProductsActivity extends LoadingViewBaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_Back)
    TextView tvBack;

    /**
     * The two arrays are parallel: page i is built for orderStatuses[i], and the pager's page
     * count is the length of fragments.
     */
    private Fragment[] fragments = new Fragment[5];
    private MyOrderStatus[] orderStatuses = {All, Wait_For_Payment, Wait_For_Delivery, Wait_For_Receipt, Transaction_Complete};
    private MyOrderStatus defaultSelect;

    /**
     * Set in onCreate and cleared in onDestroy, so it refers to the most recently created screen.
     */
    public static MySellProductsActivity instance;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, MySellProductsActivity.class));
    }

    public static void startIntent(Context context, MyOrderStatus defaultSelect) {
        Intent intent = new Intent(context, MySellProductsActivity.class);
        intent.putExtra("defaultSelect", defaultSelect);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, boolean isBack) {
        Intent intent = new Intent(context, MySellProductsActivity.class);
        intent.putExtra("IsBack", isBack);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give false and null, so the plain startIntent opens on the first page
        // with the back text hidden.
        boolean IsBack = getIntent().getBooleanExtra("IsBack", false);
        defaultSelect = (MyOrderStatus) getIntent().getSerializableExtra("defaultSelect");

        setContentView(R.layout.activity_my_sell_products);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        instance = this;
        if (IsBack) {
            tvBack.setVisibility(View.VISIBLE);
        }
        init();

        // Each listed status maps to a fixed page. Wait_Appraise goes to index 4, whose fragment
        // was built with Transaction_Complete. Any other status leaves the first page selected.
        if (defaultSelect != null) {
            if (defaultSelect == All) {
                viewPager.setCurrentItem(0);
            } else if (defaultSelect == Wait_For_Payment) {
                viewPager.setCurrentItem(1);
            } else if (defaultSelect == Wait_For_Delivery) {
                viewPager.setCurrentItem(2);
            } else if (defaultSelect == Wait_For_Receipt) {
                viewPager.setCurrentItem(3);
            } else if (defaultSelect == Wait_Appraise) {
                viewPager.setCurrentItem(4);
            }
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    private void init() {
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = MySellProductsFragment.newInstance(orderStatuses[i]);
        }
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            // After a state restore the pager may return a fragment that the manager recreated
            // instead of one from getItem. Storing it here keeps the forwarding methods pointed at
            // the fragments on screen.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                fragments[position] = (Fragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "全部";
                    case 1:
                        return "待付款";
                    case 2:
                        return "待发货";
                    case 3:
                        return "待收货";
                    case 4:
                        return "待评价";
                }
                return null;
            }
        };
        // A limit of 5 is more than the four neighbours any page has, so all five pages stay
        // created while swiping.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.tv_Back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_Back) {
            finish();
            // Zero animations make the close immediate.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_after_sales, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_after_sales:
                AfterSalesListActivity.startIntent(this, true);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer screen may already have replaced the reference, so only this screen's own
        // reference is cleared.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * This method and the three after it call the same method on all five fragments, which assumes
     * every slot holds a MySellProductsFragment.
     */
    public void fahuoSuccess(String tradingID) {
        for (int i = 0; i < fragments.length; i++) {
            ((MySellProductsFragment)fragments[i]).fahuoSuccess(tradingID);
        }
    }

    public void onDeleteOrder(String tradingID) {
        for (int i = 0; i < fragments.length; i++) {
            ((MySellProductsFragment)fragments[i]).onDeleteOrder(tradingID);
        }
    }

    public void agreeAfterSales() {
        for (int i = 0; i < fragments.length; i++) {
            ((MySellProductsFragment)fragments[i]).agreeAfterSales();
        }
    }

    public void rejectAfterSales() {
        for (int i = 0; i < fragments.length; i++) {
            ((MySellProductsFragment)fragments[i]).rejectAfterSales();
        }
    }
}
