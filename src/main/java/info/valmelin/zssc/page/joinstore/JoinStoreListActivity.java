package info.valmelin.zssc.page.joinstore;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class JoinStoreListActivity extends AppCompatActivity {
    public static void startIntent(Activity a0) {
    }
}
