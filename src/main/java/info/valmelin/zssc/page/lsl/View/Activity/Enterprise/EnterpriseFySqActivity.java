package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** Expense claims of the enterprise management hub; the function has no content yet. */
public class EnterpriseFySqActivity extends CompanyEmptyActivity {

    @Override
    protected String titleText() {
        return "费用申请";
    }
}
