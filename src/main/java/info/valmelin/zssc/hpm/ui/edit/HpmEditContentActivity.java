/*
 * Lets the user edit a piece of text on its own screen. startIntent opens it for result with
 * request code 100 and the text in the Str extra, and the field is prefilled with that text.
 * Confirm returns the edited text under Content with the RESULT_EDIT_CONTENT code. Cancel and back
 * both hide the keyboard and close without setting a result.
 */
package info.valmelin.zssc.hpm.ui.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.model.Constant;

public class HpmEditContentActivity extends LoadingViewBaseActivity {

    @BindView(R.id.et_Content)
    EditText etContent;

    public static void startIntent(Activity activity, String content) {
        Intent intent = new Intent(activity, HpmEditContentActivity.class);
        intent.putExtra("Str", content);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_edit_content);
        ButterKnife.bind(this);
        InitView();
    }

    private void InitView() {
        String content = getIntent().getStringExtra("Str");
        etContent.setText(content);
        // Puts the cursor after the last character so typing continues the existing text.
        etContent.setSelection(etContent.getText().length());
    }

    @OnClick({R.id.tv_Cancel, R.id.tv_Confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Cancel:
                onBackPressed();
                break;
            case R.id.tv_Confirm:
                // The result reuses the launching intent, so the Str extra travels back beside
                // Content. setResult must come before finishing for the caller to receive it.
                setResult(Constant.RESULT_EDIT_CONTENT, getIntent().putExtra("Content", etContent.getText().toString()));
                onBackPressed();
                break;
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first, then finishes; Cancel and Confirm both end through here.
        SoftKeyboardUtil.hideSoftKeyboard(HpmEditContentActivity.this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
