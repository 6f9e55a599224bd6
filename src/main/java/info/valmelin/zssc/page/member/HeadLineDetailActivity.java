package info.valmelin.zssc.page.member;

import info.valmelin.zssc.page.lsl.View.Activity.Enterprise.EnterPriseHeadLine;
import info.valmelin.zssc.model.BusinessCardBean;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

/** SKELETON */
public class HeadLineDetailActivity extends AppCompatActivity {
    public static void startIntent(Activity a0, String a1, BusinessCardBean a2) {
    }

    public static void startIntent(EnterPriseHeadLine a0, String a1, BusinessCardBean a2) {
    }
}
