package info.valmelin.zssc.page.member;

import android.content.Context;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class ProductSendActivity extends AppCompatActivity {
    public static void startIntent(Activity a0) {
    }

    public static void startIntent(Context a0) {
    }

    public static ProductSendActivity instance;
    public void onRefreshProduct() {
    }
}
