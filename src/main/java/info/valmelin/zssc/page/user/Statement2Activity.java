/*
 * Lists three statement rows, each opening StatementActivity with a different constant; the
 * toolbar is set up here directly with the home arrow enabled, and a tap on that arrow finishes
 * the page.
 */
package info.valmelin.zssc.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;

/**
 * Lists the statements (privacy, user service agreement, merchant rules); each row opens
 * StatementActivity with its type.
 */
public class Statement2Activity extends AppCompatActivity {

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, Statement2Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when a bar exists.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        findViewById(R.id.tv_privacy).setOnClickListener(v -> StatementActivity.startIntent(this, StatementActivity.Privacy));
        findViewById(R.id.tv_user_service).setOnClickListener(v -> StatementActivity.startIntent(this, StatementActivity.UserService));
        findViewById(R.id.tv_manager).setOnClickListener(v -> StatementActivity.startIntent(this, StatementActivity.Manager));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled here; other menu items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
