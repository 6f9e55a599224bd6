package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** Seal use requests of the enterprise management hub; the function has no content yet. */
public class EnterpriseGzYzActivity extends CompanyEmptyActivity {

    @Override
    protected String titleText() {
        return "公章用印";
    }
}
