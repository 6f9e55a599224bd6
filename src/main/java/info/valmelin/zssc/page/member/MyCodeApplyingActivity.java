/*
 * Shows the status of a receive-payment code application as text passed in by the caller.
 * startIntent puts the status string in the "status" extra, and onCreate writes it onto the status
 * button unchanged. Both the confirm text and the up arrow just close the screen.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import info.valmelin.zssc.databinding.ActivityMyCodeApplyingBinding;
import info.valmelin.zssc.page.BaseActivity;

/** The state of my application for a receive-payment code, as the server words it. */
public class MyCodeApplyingActivity extends BaseActivity {

    public static void startIntent(Activity activity, String status) {
        Intent intent = new Intent(activity, MyCodeApplyingActivity.class);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyCodeApplyingBinding binding = ActivityMyCodeApplyingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("收款码申请");
        // A missing extra yields null, which leaves the button without text.
        binding.btnStatus.setText(getIntent().getStringExtra("status"));
        binding.tvConfirm.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
