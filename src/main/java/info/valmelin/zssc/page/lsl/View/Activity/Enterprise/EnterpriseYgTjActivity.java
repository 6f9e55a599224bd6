package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import info.valmelin.zssc.page.company.CompanyEmptyActivity;

/** Staff transfers of the enterprise management hub; the function has no content yet. */
public class EnterpriseYgTjActivity extends CompanyEmptyActivity {

    @Override
    protected String titleText() {
        return "员工调剂";
    }
}
