package info.valmelin.zssc.page.member;

import info.valmelin.zssc.model.BusinessCardBean;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class WonderfulActiveActivity extends AppCompatActivity {
    public static void startIntent(Context a0, BusinessCardBean a1, boolean a2) {
    }
}
