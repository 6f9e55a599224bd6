package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;

/** More about a business card: the card detail loaded by its id. */
public class BusinessCardMoreInfoActivity extends BusinessCardDetailActivity {

    public static void startIntent(Activity activity, String businessCardId) {
        Intent intent = new Intent(activity, BusinessCardMoreInfoActivity.class);
        intent.putExtra("id", businessCardId);
        intent.putExtra("idType", "BusinessCardId");
        activity.startActivity(intent);
    }
}
