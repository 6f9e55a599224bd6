package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import androidx.appcompat.app.AppCompatActivity;

import info.valmelin.zssc.databinding.DialogEditInputBinding;

/**
 * Edits one piece of text. The request code doubles as the result code, and the text comes back
 * under "info"; callers branch on the result code.
 */
public class EditInputActivity extends AppCompatActivity {

    public static void startIntent(Activity activity, int code, String text) {
        startIntent(activity, code, text, InputType.TYPE_CLASS_TEXT);
    }

    public static void startIntent(Activity activity, int code, String text, int inputType) {
        Intent intent = new Intent(activity, EditInputActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("text", text);
        intent.putExtra("inputType", inputType);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogEditInputBinding binding = DialogEditInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("请输入");
        int inputType = getIntent().getIntExtra("inputType", InputType.TYPE_CLASS_TEXT);
        // A bare number flag (e.g. TYPE_NUMBER_FLAG_DECIMAL) still needs its number class.
        binding.etInput.setInputType((inputType & InputType.TYPE_MASK_CLASS) == 0 ? inputType | InputType.TYPE_CLASS_NUMBER : inputType);
        binding.etInput.setText(getIntent().getStringExtra("text"));
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnDetermine.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("info", binding.etInput.getText().toString());
            setResult(getIntent().getIntExtra("code", RESULT_OK), data);
            finish();
        });
    }
}
