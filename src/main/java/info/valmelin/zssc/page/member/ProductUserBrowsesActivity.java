package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import info.valmelin.zssc.model.StoreProductBrowses;

/**
 * Who is browsing a product of my shop: the shop's browsing users of StoreBrowsesActivity (the
 * server lists browsers per shop, StoreBrowseRecord/GetStoreBrowses), under the product's name.
 */
public class ProductUserBrowsesActivity extends StoreBrowsesActivity {

    public static void startIntent(Activity activity, StoreProductBrowses productBrowses) {
        activity.startActivity(new Intent(activity, ProductUserBrowsesActivity.class)
                .putExtra("productName", productBrowses.getProductName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(getIntent().getStringExtra("productName"));
    }
}
