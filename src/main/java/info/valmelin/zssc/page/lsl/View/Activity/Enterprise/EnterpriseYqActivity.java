package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import android.content.Context;
import android.content.Intent;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** Inviting members of the enterprise management hub; the function has no content yet. */
public class EnterpriseYqActivity extends CompanyEmptyActivity {
    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, EnterpriseYqActivity.class));
    }

    @Override
    protected String titleText() {
        return "邀请成员";
    }
}
