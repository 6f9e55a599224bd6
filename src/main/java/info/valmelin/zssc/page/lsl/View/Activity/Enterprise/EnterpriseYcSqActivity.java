package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** Meal requests of the enterprise management hub; the function has no content yet. */
public class EnterpriseYcSqActivity extends CompanyEmptyActivity {

    @Override
    protected String titleText() {
        return "用餐申请";
    }
}
