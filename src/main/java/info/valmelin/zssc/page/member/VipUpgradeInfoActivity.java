package info.valmelin.zssc.page.member;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class VipUpgradeInfoActivity extends AppCompatActivity {
    public static void startIntent(Activity a0, String a1, String a2) {
    }
}
