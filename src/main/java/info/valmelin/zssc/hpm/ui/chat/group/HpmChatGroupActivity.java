/*
 * Shows the chat groups of the signed-in JMessage user as a vertical list and opens a group chat
 * when one is tapped. onCreate binds the views, then builds the adapter, then attaches its click
 * listener, then asks JMessageClient for the group ID list. That order matters because the
 * listener is set on the adapter that initView creates. The asynchronous callback hands the IDs
 * straight to the adapter.
 */
package info.valmelin.zssc.hpm.ui.chat.group;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatGroupAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HpmChatGroupActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HpmChatGroupAdapter adapter;

    private Context context;


    private ArrayList<BrowseUser> list = new ArrayList<>();

    /**
     * Starts with a plain intent and no extras, so the screen needs no arguments.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmChatGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_group);

        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        initView();
        initListener();
        initData();

    }


    private void initView() {
        // Kept so the anonymous listeners and callbacks can reach the activity as a Context.
        this.context = this;

        adapter = new HpmChatGroupAdapter(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);

    }

    private void initListener() {

        adapter.setOnItemClickListener(new HpmChatGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long groupID) {

                // The long group ID is passed on as its decimal string, for example 12345 becomes
                // "12345", with the fixed title 群聊.
                HpmChat2Activity.startIntent(context, String.valueOf(groupID), "群聊");
                ToastUtil.showToast(context, "Ok");
            }

        });
    }

    private void initData() {
        // The request is asynchronous, so the list stays empty until the callback runs.
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int i, String s, List<Long> list) {
                // Only status 0 with a non-null list fills the adapter; any other status, or a
                // null list, shows the callback's message text and leaves the list as it was.
                if (i == 0 && list != null) {
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, s);
                }
            }

        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled, though only the
        // home button closes the screen.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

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
