/*
 * Drives phone registration: the screen hosts one password-entry fragment and shows the agreement
 * dialog on creation, and refusing it closes the screen. The fragment is expected to call getCode
 * with the phone number first. A successful reply sets isSend and keeps the number in mobile, and
 * only then does registerNext store the code and password and post all three through register.
 * Both requests share one lazily built loading dialog whose dismissal asks each pending call to
 * cancel, and onDestroy cancels them outright. A reply whose status reads OK shows a notice and
 * closes the screen.
 */
package info.valmelin.zssc.page.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.user.RegisterPasswordFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.AgreeWithTheStatementDlgFragment;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity implements DialogInterface.OnDismissListener, AgreeWithTheStatementDlgFragment.OnClickListener
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    /**
     * Counts fragments added to the container; it is bumped once per showFragment call, so it is 1
     * after onCreate.
     */
    int fragmentCount = 0;
    RegisterPasswordFragment registerPasswordFragment;

    private LoadingView loadingView;
    private boolean isSend = false;
    private String mobile, password, code;
    /**
     * Kept so onDestroy and the loading dialog's dismissal can reach requests still in flight;
     * each is null until its request is first made.
     */
    private HttpCall registerCall, codeCall;
    private String session;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();
        initFragment();
        // The tag given here is the one closeTheDeal looks up to dismiss the dialog after agree or
        // refuse.
        AgreeWithTheStatementDlgFragment.newInstance().show(getSupportFragmentManager(), "AgreeWithTheStatementDlgFragment");

    }

    private void initFragment()
    {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        registerPasswordFragment = new RegisterPasswordFragment();

        // Adds the transaction to the back stack with no name; back presses still finish the whole
        // screen because onBackPressed is overridden.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.add(R.id.fl_content, registerPasswordFragment);
        // Runs before commit, so the count rises even though the fragment is attached only when
        // the transaction executes.
        showFragment();

        fragmentTransaction.commit();

    }



    private void showFragment()
    {
        synchronized (this)
        {
            fragmentCount += 1;
        }

    }

    private void initActionBar()
    {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null)
        {
            supportActionBar.setTitle("");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Called with the code and password the user typed. They are kept in fields because register
     * reads them, together with the mobile saved by getCode. If no code has been sent successfully
     * yet, nothing is posted and a notice is shown instead.
     */
    public void registerNext(String code, String password)
    {

        if(isSend)
        {
            this.code = code;
            this.password = password;
            register();
        } else
        {
            Toast.makeText(RegisterActivity.this, R.string.page_register_code_not_send, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Finishes directly rather than popping the fragment back stack, so back and the toolbar arrow
     * both leave registration.
     */
    public void onBackPressed()
    {
        finish();
    }


    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(registerCall != null)
        {
            registerCall.cancel();
        }
        if(codeCall != null)
        {
            codeCall.cancel();
        }
    }

    public void getCode(String phone)
    {
        LoadingViewShow();

        // The number is stored here so that register later posts the same mobile the code was
        // requested for.
        this.mobile = phone;
        Map<String, String> map = new HashMap<>();
        codeCall = new HttpCall("User.GetCode?Mobile=" + phone, map, "Get");
        codeCall.setOnHttpCallListener(new HttpCallListener<String>()
        {
            @Override
            public void onSuccess(Call<String> call, Response<String> response)
            {
                // Marks that a code went out, which unlocks registerNext; the flag stays true for
                // the life of the screen.
                isSend = true;
                Toast.makeText(RegisterActivity.this, R.string.page_register_send_code_success_notify, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {

                // Skips the UI work once the activity is destroyed; otherwise it reports the
                // failure and lets the fragment re-enable its send-code button.
                if(!isDestroyed())
                {
                    Toast.makeText(RegisterActivity.this, R.string.page_register_send_code_fail_notify, Toast.LENGTH_SHORT).show();
                    if(registerPasswordFragment != null)
                    {
                        registerPasswordFragment.resetCodeButton();

                    }
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onSessionTimeOut()
            {

            }
        });
    }

    public void register()
    {
        LoadingViewShow();

        Map<String, String> map = new HashMap<>();
        map.put("Code", code);
        map.put("Mobile", mobile);
        map.put("password", password);
        registerCall = new HttpCall("User.Register", map, "Post");
        registerCall.setOnHttpCallListener(new HttpCallListener<String>()
        {
            @Override
            public void onSuccess(Call<String> call, Response<String> response)
            {
                // The status check ignores case, so "ok" and "OK" both count as success. For a
                // failure, a status containing the lowercase word code, for example "code error",
                // gets the wrong-code message and anything else gets the generic one. The dialog
                // is dismissed either way, and the screen stays open for another try.
                String status = GsonUtil.getStatus(response.body());
                if(!status.toUpperCase().equals("OK"))
                {
                    if(status.contains("code"))
                    {
                        Toast.makeText(RegisterActivity.this, R.string.register_error_code, Toast.LENGTH_SHORT).show();
                    } else
                    {
                        Toast.makeText(RegisterActivity.this, R.string.register_fail_alert, Toast.LENGTH_SHORT).show();

                    }
                    LoadingViewDismiss();
                    return;
                }
                Toast.makeText(RegisterActivity.this, R.string.register_success_notify, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
                finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                // A call cancelled in onDestroy or by dismissing the loading dialog also lands
                // here; those are passed over silently.
                if(!call.isCanceled())
                {
                    Toast.makeText(RegisterActivity.this, R.string.register_fail_alert, Toast.LENGTH_SHORT).show();

                    LoadingViewDismiss();
                }
            }

            @Override
            public void onSessionTimeOut()
            {
            }
        });

    }


    private void LoadingViewShow()
    {
        // Builds the dialog once and reuses it; the activity registers itself as dismiss listener,
        // so closing the dialog triggers onDismiss.
        if(loadingView == null && !isFinishing())
        {
            loadingView = new LoadingView(this);
            loadingView.setMessage(getString(R.string.label_loading));
            loadingView.setOnDismissListener(this);
        }
        loadingView.show();
    }

    private void LoadingViewDismiss()
    {
        // Only dismisses a dialog that is showing, on a screen not yet finishing.
        if(loadingView != null && loadingView.isShowing() && !isFinishing())
        {
            loadingView.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Dismissing the loading dialog, for example with back, hands each existing call to its
        // loadingViewBackCancel.
        if(registerCall != null)
        {
            registerCall.loadingViewBackCancel();
        }
        if(codeCall != null)
        {
            codeCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onAgree()
    {
        closeTheDeal();
    }

    @Override
    public void onRefuse()
    {
        // Refusing the statement closes the dialog and then the whole registration screen;
        // agreeing only closes the dialog.
        closeTheDeal();
        finish();
    }

    private void closeTheDeal()
    {
        FragmentManager fm = getSupportFragmentManager();
        // Null when the dialog is already gone, in which case nothing is done.
        Fragment fragment = fm.findFragmentByTag("AgreeWithTheStatementDlgFragment");
        if(fragment != null)
        {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            dialogFragment.dismiss();
        }
    }
}
