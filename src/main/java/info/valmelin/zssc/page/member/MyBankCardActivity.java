package info.valmelin.zssc.page.member;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class MyBankCardActivity extends AppCompatActivity {
    public static void starIntent(Activity a0, String a1) {
    }
}
