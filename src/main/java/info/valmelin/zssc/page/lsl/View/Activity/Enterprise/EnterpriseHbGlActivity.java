package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** Meetings of the enterprise management hub; the function has no content yet. */
public class EnterpriseHbGlActivity extends CompanyEmptyActivity {

    @Override
    protected String titleText() {
        return "会办管理";
    }
}
