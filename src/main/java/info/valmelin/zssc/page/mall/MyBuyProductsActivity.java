/*
 * Shows the user's purchase orders in five tabs, one MyBuyProductsFragment per status, and passes
 * each order event to all five. Other screens reach it through the static instance, which is set
 * in onCreate and cleared in onDestroy only if it still points here. Each public event method
 * forwards to every fragment in the array. The pager's instantiateItem writes back the fragment it
 * actually uses, so the array holds the live fragments after restoration.
 */
package info.valmelin.zssc.page.mall;

import static info.valmelin.zssc.model.status.MyOrderStatus.All;
import static info.valmelin.zssc.model.status.MyOrderStatus.Wait_Appraise;
import static info.valmelin.zssc.model.status.MyOrderStatus.Wait_For_Delivery;
import static info.valmelin.zssc.model.status.MyOrderStatus.Wait_For_Payment;
import static info.valmelin.zssc.model.status.MyOrderStatus.Wait_For_Receipt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.mall.MyBuyProductsFragment;
import info.valmelin.zssc.model.status.MyOrderStatus;
import info.valmelin.zssc.page.BaseActivity;

/**
 * My purchase orders, one tab per status (as MySellProductsActivity does for sales). Order screens
 * report changes through the static instance, and each change is passed to every tab.
 */
public class MyBuyProductsActivity extends BaseActivity {
    /**
     * This points to the most recently created screen and is null after it is destroyed, so
     * callers must check it before use.
     */
    public static MyBuyProductsActivity instance;
    /**
     * Index i matches orderStatuses[i] and TITLES[i], so all three arrays must keep the same
     * length and order.
     */
    private final MyBuyProductsFragment[] fragments = new MyBuyProductsFragment[5];
    private final MyOrderStatus[] orderStatuses = {All, Wait_For_Payment, Wait_For_Delivery, Wait_For_Receipt, Wait_Appraise};
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价"};

    public static void startIntent(Context context, boolean isBack) {
        Intent intent = new Intent(context, MyBuyProductsActivity.class);
        intent.putExtra("IsBack", isBack);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sell_products);
        instance = this;
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        View back = findViewById(R.id.tv_Back);
        // The extra back view shows only when the screen was started with isBack true; by default
        // it is hidden.
        back.setVisibility(getIntent().getBooleanExtra("IsBack", false) ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> finish());
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = MyBuyProductsFragment.newInstance(orderStatuses[i]);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit of 5 with five pages keeps every created tab's fragment attached, so events also
        // reach tabs that are off screen.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the state adapter can return a restored fragment instead of
                // calling getItem. The array entry is replaced with that fragment so events reach
                // the one actually shown, not the unused copy made in onCreate.
                Object item = super.instantiateItem(container, position);
                fragments[position] = (MyBuyProductsFragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    public void CancelOrder(String orderId) {
        // Every tab is told about the cancelled order, not just the one on screen.
        for (MyBuyProductsFragment f : fragments) {
            f.onCancelOrder(orderId);
        }
    }

    public void onDeleteOrder(String orderId) {
        for (MyBuyProductsFragment f : fragments) {
            f.onDeleteOrder(orderId);
        }
    }

    public void onQueRenShouHuo(String orderId) {
        for (MyBuyProductsFragment f : fragments) {
            f.onQueRenShouHuo(orderId);
        }
    }

    public void onPayResult(String orderId) {
        for (MyBuyProductsFragment f : fragments) {
            f.onPaySuccess(orderId);
        }
    }

    public void applyAfterSales() {
        for (MyBuyProductsFragment f : fragments) {
            f.applyAfterSales();
        }
    }

    public void onCancelAfterSales() {
        for (MyBuyProductsFragment f : fragments) {
            f.onCancelAfterSales();
        }
    }

    public void onFeedbackSuccess() {
        for (MyBuyProductsFragment f : fragments) {
            f.onFeedbackSuccess();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if no newer screen has replaced it, so an older copy destroyed
        // late does not null out the live one.
        if (instance == this) {
            instance = null;
        }
    }
}
