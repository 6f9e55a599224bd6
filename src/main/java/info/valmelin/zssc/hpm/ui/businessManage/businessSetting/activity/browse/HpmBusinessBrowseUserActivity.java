/*
 * Shows the users who browsed a business, taken entirely from the HpmBrowsesBusinessUser passed to
 * startIntent; this screen makes no network request. onCreate binds the views and runs InitView.
 * InitView copies the users into a list shared with the adapter and wires the item click and the
 * refresh handler. Pull-to-refresh rebuilds the list from the same passed-in object, so it never
 * brings new data. Tapping a user opens a personal chat with them.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesBusinessUser;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmBusinessBrowseUserAdapter;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺浏览用户
 */
public class HpmBusinessBrowseUserActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private Context context;
    /**
     * The rows shown by the adapter. They are filled from hpmBrowsesBusinessUser at start and
     * refilled from it on each refresh.
     */
    private List<HpmBrowsesBusinessUser.UsersBean> list = new ArrayList<>();
    /**
     * Kept after InitView so the refresh handler can copy its users again.
     */
    private HpmBrowsesBusinessUser hpmBrowsesBusinessUser;

    /**
     * The object travels as a Parcelable under the key "HpmBrowsesBusinessUser", the same key
     * InitView reads.
     */
    public static void startIntent(Context context, HpmBrowsesBusinessUser hpmBrowsesBusinessUser){
        Intent intent = new Intent(context, HpmBusinessBrowseUserActivity.class);
        intent.putExtra("HpmBrowsesBusinessUser", hpmBrowsesBusinessUser);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_browse_user);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();

    }

    private void InitView(){
        context = this;
        hpmBrowsesBusinessUser = getIntent().getParcelableExtra("HpmBrowsesBusinessUser");
        // When the extra is missing, the list stays empty and the screen shows no rows.
        if(hpmBrowsesBusinessUser != null){
            list.addAll(hpmBrowsesBusinessUser.getUsers());
        }

        // The adapter is a local variable. The refresh lambda can still use it because it is
        // effectively final and captured by the lambda.
        HpmBusinessBrowseUserAdapter adapter = new HpmBusinessBrowseUserAdapter(context);
        adapter.setList(list);
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmBusinessBrowseUserAdapter.OnItemClickListener() {
            @Override public void onItemClick(HpmBrowsesBusinessUser.UsersBean usersBean, int position) {
                // The clicked user's id opens a chat titled "个人消息".
                HpmChat2Activity.startIntent(context, usersBean.getUserId(), "个人消息");
            }
        });
        // Clearing before addAll keeps the rows from doubling on each pull. When no object was
        // passed, the handler only closes the indicator.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            if (hpmBrowsesBusinessUser != null) {
                list.clear();
                list.addAll(hpmBrowsesBusinessUser.getUsers());
                adapter.notifyDataSetChanged();
            }
            refreshLayout1.finishRefresh(true);
        });
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onLoginSuccess() {

    }

    @Override public void onLoginFail() {

    }

    @Override public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
