/*
 * Lists the current user's chat groups by id, fetched from the JMessage client, and opens a group
 * chat when a row is tapped. onCreate binds the views and sets up the toolbar, then builds the
 * adapter before attaching its listener and before requesting data, since both use the adapter
 * field. The id list returned by the callback is handed straight to the adapter, followed by a
 * full redraw.
 */
package info.valmelin.zssc.hpm.ui.chat.activity.group;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.ChatFriend;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatGroupAdapter;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HpmChatGroupActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private HpmChatGroupAdapter adapter;
    private ArrayList<ChatFriend> list=new ArrayList<>();
    /**
     * Starts this screen with no extras; all data is loaded after creation.
     */
    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmChatGroupActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_group);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // initView must run first: initListener and the data callback both use adapter, which is
        // null until initView creates it.
        initView();
        initListener();
        initData();
    }

    /**
     * The login callbacks required by the base activity do nothing on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    private void initView() {
        // The activity itself serves as the context for the adapter, the layout manager, the
        // toasts and the chat launch.
        context = this;
        adapter=new HpmChatGroupAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayout.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new HpmChatGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long groupId) {
                // The group id is passed as a string chat target together with a fixed group-chat
                // title, and a short toast is shown after the launch call.
                HpmChat2Activity.startIntent(context,String.valueOf(groupId),"群聊");
                ToastUtil.showToast(context,"Ok");
            }
        });
    }

    private void initData() {
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int code, String desc, final List<Long> groupIdList) {
                // A code of 0 means success in the JMessage callback; a non-zero code or a null
                // list shows desc as a toast and leaves the adapter unchanged.
                if(code==0 && groupIdList!=null){
                    adapter.setList(groupIdList);
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showToast(context,desc);
                }
            }
        });
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen; true is returned for every item, so no menu
        // selection reaches the default handling.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
