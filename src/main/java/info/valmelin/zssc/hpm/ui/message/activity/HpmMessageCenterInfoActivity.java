/*
 * Shows one message's type and content on a detail screen with a toolbar. startIntent puts both
 * strings into the intent as extras, and onCreate inflates the layout, binds the views, styles the
 * toolbar and then copies the two extras into the two text views.
 */
package info.valmelin.zssc.hpm.ui.message.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class HpmMessageCenterInfoActivity extends LoadingViewBaseActivity{
    @BindView(R.id.tv_MessageType)
    TextView tvMessageType;
    @BindView(R.id.tv_MessageContent)
    TextView tvMessageContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Opening the screen through here keeps the extra keys identical to the ones InitView reads
     * back; any other caller must use the same two keys.
     */
    public static void startIntent(Context context, String type, String content) {
        Intent intent = new Intent(context, HpmMessageCenterInfoActivity.class);
        intent.putExtra("MessageType", type);
        intent.putExtra("MessageContent", content);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_message_center_info);
        // Binding has to follow setContentView, because the toolbar and both text views are looked
        // up in that layout and are used by the next two calls.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        String type = getIntent().getStringExtra("MessageType");
        String content = getIntent().getStringExtra("MessageContent");
        tvMessageType.setText(type);
        tvMessageContent.setText(content);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen, and the item is still passed on to the base handler
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The login and loading-dialog callbacks required by the base class do nothing on this screen.
     */
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }
}
