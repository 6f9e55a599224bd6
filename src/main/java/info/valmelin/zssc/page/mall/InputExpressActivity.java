/*
 * Collects the carrier name, carrier code and tracking number for a shipment and returns them to
 * the caller in the result intent. Either start helper opens the screen for a result. Confirming
 * requires a name and a number, then sets RESULT_OK with the trimmed values and closes.
 */
package info.valmelin.zssc.page.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.BaseActivity;

/**
 * Shipping an order: the seller types the carrier (name and code) and the tracking number, which
 * go back in the result as "expressName", "expressCode" and "expressNum".
 */
public class InputExpressActivity extends BaseActivity {

    public static void activityStartIntentForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, InputExpressActivity.class), requestCode);
    }

    public static void fragmentStartIntentForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), InputExpressActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_express);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.title)).setText("填写物流");
        EditText name = findViewById(R.id.et_express_name);
        EditText code = findViewById(R.id.et_express_code);
        EditText num = findViewById(R.id.et_express_num);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Only name and number are required. The code may be left empty and is then returned
            // as an empty string.
            if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(num.getText())) {
                Toast.makeText(this, "请填写快递公司和快递单号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Values are trimmed here, but the check above used the untrimmed text. A name of only
            // spaces therefore passes and returns as an empty string.
            Intent data = new Intent();
            data.putExtra("expressName", name.getText().toString().trim());
            data.putExtra("expressCode", code.getText().toString().trim());
            data.putExtra("expressNum", num.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
