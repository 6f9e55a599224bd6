package info.valmelin.zssc.page.member;

import info.valmelin.zssc.model.ScavengingSeller;
import android.content.Context;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class MyCodeActivity extends AppCompatActivity {
    public static void startIntent(Activity a0, ScavengingSeller a1) {
    }

    public static void startIntent(Context a0) {
    }
}
