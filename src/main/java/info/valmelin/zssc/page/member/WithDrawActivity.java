package info.valmelin.zssc.page.member;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class WithDrawActivity extends AppCompatActivity {
    public static void startIntent(Activity a0, Object a1, String a2) {
    }
}
