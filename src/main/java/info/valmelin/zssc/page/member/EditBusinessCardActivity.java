package info.valmelin.zssc.page.member;

import android.content.Intent;
import android.text.InputType;

import androidx.fragment.app.Fragment;

/**
 * Edits one field of a business card from the card fragment: EditInputActivity's form, with the
 * field number (1 name … 6 company profile) as request and result code and the text as "info".
 */
public class EditBusinessCardActivity extends EditInputActivity {

    public static void startIntent(Fragment fragment, String text, int code) {
        Intent intent = new Intent(fragment.getContext(), EditBusinessCardActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("text", text);
        intent.putExtra("inputType", code == 2 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
        fragment.startActivityForResult(intent, code);
    }
}
