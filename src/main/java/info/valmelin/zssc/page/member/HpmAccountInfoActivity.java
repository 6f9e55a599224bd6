package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;

/** The account info screen of the settings: the user's profile form of ImproveAccountInfoActivity. */
public class HpmAccountInfoActivity extends ImproveAccountInfoActivity {

    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, HpmAccountInfoActivity.class));
    }
}
