package info.valmelin.zssc.page.member;

import android.view.View;
import android.content.Context;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class ShopPreviewActivity extends AppCompatActivity {
    public static void startIntent(Activity a0, String a1, String a2, String a3) {
    }

    public static void startIntent(Context a0, String a1, String a2, String a3) {
    }

    public void onViewClicked(View a0) {
    }

    public static ShopPreviewActivity instance;

    public Object ivArrow;

    public Object ivSuccess;

    public Object llBottom;

    public Object progressbar;

    public Object swipeTarget;

    public Object swipeToLoadLayout;

    public Object title;

    public Object toolbar;

    public Object tvJiaMeng;

    public Object tvKeFu;

    public Object tvRefresh;
    public void refreshProduct() {
    }
}
