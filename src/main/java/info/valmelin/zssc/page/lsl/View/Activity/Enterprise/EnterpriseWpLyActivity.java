package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** Supplies requests of the enterprise management hub; the function has no content yet. */
public class EnterpriseWpLyActivity extends CompanyEmptyActivity {

    @Override
    protected String titleText() {
        return "物品领用";
    }
}
