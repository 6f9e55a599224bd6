package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** Jobs and innovation of the enterprise management hub; the function has no content yet. */
public class EnterpriseXzActivity extends CompanyEmptyActivity {

    @Override
    protected String titleText() {
        return "求职创新";
    }
}
