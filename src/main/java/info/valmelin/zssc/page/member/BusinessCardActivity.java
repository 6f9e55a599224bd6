package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;

import info.valmelin.zssc.model.BusinessCardBean;

/** A chat partner's business card (with the clip it is kept in): the card screen of BusinessCardDetailActivity. */
public class BusinessCardActivity extends BusinessCardDetailActivity {

    public static void startIntent(Activity activity, BusinessCardBean card, String cardClipId) {
        Intent intent = new Intent(activity, BusinessCardActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("cardClipId", cardClipId);
        activity.startActivity(intent);
    }
}
