/*
 * Shows a screen whose toolbar title is a category name passed in the launching intent.
 * startIntent puts the "categoryName" and "type" extras, and onCreate reads them back before
 * inflating the layout. The category name is then written into the bound title.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class ShopPreviewCategoryActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    private String categoryName;
    private String type;

    /**
     * Both values travel as string extras under the keys that onCreate reads back.
     */
    public static void startIntent(Context context, String categoryName, String type) {
        Intent intent = new Intent(context, ShopPreviewCategoryActivity.class);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        categoryName = intent.getStringExtra("categoryName");
        // type is only stored in a field; nothing shown here reads it after this point.
        type = intent.getStringExtra("type");

        setContentView(R.layout.activity_shop_preview_category);
        // Binding must follow setContentView so the toolbar and title exist before they are used
        // below.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        // When the "categoryName" extra is absent, getStringExtra returns null and the title shows
        // no text.
        title.setText(categoryName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These LoadingViewBaseActivity callbacks are overridden here with no behaviour.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
