package info.valmelin.zssc.hpm.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainMessageFragment;

/**
 * The message tab on a screen of its own: system messages and chats, opened from a chat
 * notification or a message icon outside the home shell.
 */
public class HpmMessageActivity extends AppCompatActivity {

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmMessageActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HpmMainMessageFragment.newInstance()).commit();
        }
    }
}
