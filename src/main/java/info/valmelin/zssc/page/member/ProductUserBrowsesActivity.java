package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;

import info.valmelin.zssc.model.StoreProductBrowses;

/**
 * Who is browsing a product of my shop: the shop's browsing users of StoreBrowsesActivity (the
 * server lists browsers per shop, StoreBrowseRecord/GetStoreBrowses).
 */
public class ProductUserBrowsesActivity extends StoreBrowsesActivity {

    public static void startIntent(Activity activity, StoreProductBrowses productBrowses) {
        activity.startActivity(new Intent(activity, ProductUserBrowsesActivity.class));
    }
}
