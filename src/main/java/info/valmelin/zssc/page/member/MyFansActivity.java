package info.valmelin.zssc.page.member;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class MyFansActivity extends AppCompatActivity {
    public static void startIntent(Activity a0) {
    }

    public static void startIntent(Fragment a0) {
    }
}
