package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.Intent;

import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseWonderfulActiveActivity;

/**
 * All the activities of a business card's owner: the activity list of
 * EnterPriseWonderfulActiveActivity, for the owner's user id.
 */
public class WonderfulActiveActivity extends EnterPriseWonderfulActiveActivity {

    public static void startIntent(Context context, BusinessCardBean card, boolean isSelf) {
        Intent intent = new Intent(context, WonderfulActiveActivity.class);
        intent.putExtra("id", card.getUserID());
        intent.putExtra("isSelf", isSelf);
        context.startActivity(intent);
    }
}
