package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import android.content.Context;
import android.content.Intent;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** The enterprise group chat entry of the enterprise management hub; the function has no content yet. */
public class EnterPriseGroupActivity extends CompanyEmptyActivity {
    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, EnterPriseGroupActivity.class));
    }

    @Override
    protected String titleText() {
        return "企业群";
    }
}
