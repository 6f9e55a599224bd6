package info.valmelin.zssc.page.member;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class HpmAccountInfoActivity extends AppCompatActivity {
    public static void startIntent(Activity a0) {
    }
}
