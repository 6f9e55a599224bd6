/*
 * Shows one of three text statements, picked by the type extra that startIntent puts on the
 * launching intent. Each type sets a fixed title and takes its body from a string resource. The
 * loading-view and login callbacks required by the base class do nothing here.
 */
package info.valmelin.zssc.page.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class StatementActivity extends LoadingViewBaseActivity
{

    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_Content)
    TextView tv_content;
    private int type;
    /**
     * Values accepted for type; any other value leaves the title and content as the layout defines
     * them.
     */
    public static final int Privacy = 10, UserService = 11, Manager =13;

    public static void startIntent(Context context, int type)
    {
        Intent intent = new Intent(context, StatementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // Defaults to -1 when the extra is missing, which matches no branch below.
        type = getIntent().getIntExtra("type", -1);

        setContentView(R.layout.activity_statement);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);

        if(type == Privacy)
        {
            tv_title.setText("隐私声明");
            tv_content.setText(getString(R.string.privacy));

        } else if(type == UserService)
        {
            tv_title.setText("嗨哌猫用户服务协议");
            tv_content.setText(getString(R.string.userservice));
        }else if(type  == Manager)
        {
            tv_title.setText("嗨哌猫商家管理规范");
            tv_content.setText(getString(R.string.manager));

        }

        initActionBarWhiteIcon(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The toolbar arrow runs onBackPressed, and the item is then still passed to the
        // superclass.
        if(id == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * LoadingView dismiss 回调
     *
     * @param dialog
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog)
    {

    }

    /**
     * 登录成功回调
     */
    @Override
    public void onLoginSuccess()
    {

    }

    /**
     * 登录失败回调
     */
    @Override
    public void onLoginFail()
    {

    }
}
