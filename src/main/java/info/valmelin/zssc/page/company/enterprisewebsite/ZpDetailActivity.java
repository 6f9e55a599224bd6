/*
 * Shows one recruitment posting passed in as a Parcelable Recruits extra: title, salary, update
 * time and a list of image-and-text introduction blocks. Nothing is fetched; onCreate reads the
 * extra, binds views and fills them in initViews, which needs recruits to be non-null. The submit
 * button opens TouDiJianLiDialogFragment over this screen.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.company.TouDiJianLiDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.enterprise.Recruits;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.view.adapter.company.ImageTextAdapter;

public class ZpDetailActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    @BindView(R.id.rv_introductions)
    RecyclerView rv_introductions;
    @BindView(R.id.tv_toudi)
    TextView tv_toudi;
    private Recruits recruits;
    private ImageTextAdapter adapter;
    private HttpCall getDetailHttpCall;

    /**
     * The posting travels as a Parcelable under the "recruits" key, which onCreate reads back with
     * the same key.
     */
    public static void startIntent(Context context,Recruits recruits) {
        Intent intent = new Intent(context, ZpDetailActivity.class);
        intent.putExtra("recruits", recruits);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recruits = getIntent().getParcelableExtra("recruits");
        setContentView(R.layout.activity_zp_detail);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        initViews();
    }

    private void initViews() {
        tv_title.setText(recruits.getTitle());
        tv_salary.setText(recruits.getSalary());
        // A fixed label is put in front of the update time string as received, with no date
        // formatting.
        tv_update_time.setText("更新时间:"+recruits.getUpdateTime());
        adapter = new ImageTextAdapter(this);
        adapter.setData(recruits.getIntroductions());
        // With nested scrolling off, this list does not pass its scroll events to a scrolling
        // parent.
        rv_introductions.setNestedScrollingEnabled(false);
        rv_introductions.setLayoutManager(new LinearLayoutManager(this));
        rv_introductions.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; every item still reaches the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getDetailHttpCall != null) {
            getDetailHttpCall.cancel();
        }
    }

    @OnClick({R.id.tv_toudi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toudi:
                // A new dialog is created on each tap with a null tag, and no data from this
                // posting is passed to it.
                TouDiJianLiDialogFragment.newInstance().show(getSupportFragmentManager(),null);

                break;
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
