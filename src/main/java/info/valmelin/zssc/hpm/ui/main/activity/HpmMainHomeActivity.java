/*
 * Hosts five tab fragments in fl_container behind five bottom buttons, with the fragments array
 * and the inherited showingFragment tracking what exists and what is on screen. Only the home
 * fragment is created up front; the others are created on first tap and reused afterwards. Between
 * onCreate and onDestroy, JMessageClient delivers events to the onEvent methods. Those methods
 * forward chat messages to EventBus, store group applications, open the message screen and
 * auto-accept friend invites. The static already flag is set and cleared over the same lifetime.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.event.GroupApprovalEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.api.BasicCallback;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.chat.contact.verification.GroupApplyInbox;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainBusinessFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainHomeFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainMessageFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainMoneyFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.MainMyFragment;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.view.button.TabSwitchImgTextVBtn;

import org.greenrobot.eventbus.EventBus;

/**
 * The home shell that the splash screen and the login open: home, earnings, business, message
 * and "my" tabs (the newer form of HpmMainActivity). Fragments are added once and then shown or
 * hidden. It receives the JMessage events while it lives.
 */
public class HpmMainHomeActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    /** True while an instance exists, so the login screen does not open a second shell. */
    public static boolean already;

    private TabSwitchImgTextVBtn[] tabs;
    /**
     * Slot i belongs to tabs[i]; a null slot means that tab's fragment has not been created yet.
     */
    private final Fragment[] fragments = new Fragment[5];
    private Context context;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmMainHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        already = true;
        context = this;
        setContentView(R.layout.activity_hpm_main_home);

        StatusBarUtils.fixLightStatusBar(this);
        StatusBarUtils.tintStatusBar(this, ContextCompat.getColor(this, R.color.home_status));
        // JMessageClient then calls this activity's public onEvent methods, chosen by event
        // parameter type; onDestroy undoes the registration.
        JMessageClient.registerEventReceiver(this);

        tabs = new TabSwitchImgTextVBtn[]{findViewById(R.id.tab1), findViewById(R.id.tab2),
                findViewById(R.id.tab3), findViewById(R.id.tab4), findViewById(R.id.tab5)};
        for (TabSwitchImgTextVBtn tab : tabs) {
            tab.setOnClickListener(this);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager re-adds the old tab fragments to fl_container
        // while the fragments array starts empty; removing them leaves only the new home fragment,
        // so no stale tab stays underneath.
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.fl_container) {
                    transaction.remove(restored);
                }
            }
        }
        fragments[0] = HpmMainHomeFragment.newInstance();
        transaction.add(R.id.fl_container, fragments[0]).commit();
        // Marking home as showing keeps a later showTab(0) from showing it again.
        showingFragment = fragments[0];
        changeTab(0);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity; a view that is not one of the five tabs is
        // ignored.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
                return;
            }
        }
    }

    private void showTab(int index) {
        // Each slot is filled at most once; index 4 gives MainMyFragment.
        if (fragments[index] == null) {
            switch (index) {
                case 0:
                    fragments[index] = HpmMainHomeFragment.newInstance();
                    break;
                case 1:
                    fragments[index] = HpmMainMoneyFragment.newInstance();
                    break;
                case 2:
                    fragments[index] = HpmMainBusinessFragment.newInstance();
                    break;
                case 3:
                    fragments[index] = HpmMainMessageFragment.newInstance();
                    break;
                default:
                    fragments[index] = MainMyFragment.newInstance();
                    break;
            }
        }
        // Tapping the tab already on screen only refreshes the status bar and the button states.
        if (showingFragment != fragments[index]) {
            showCurrentFragment(fragments[index], R.id.fl_container);
        }
        StatusBarUtils.tintStatusBar(this);
        changeTab(index);
    }

    private void changeTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one button ends up selected, the one at index.
            tabs[i].setViewSelect(i == index);
        }
    }

    /**
     * Results of the screens this activity started (the tabs start some through it, such as the
     * city picker) go on to the tabs; those a tab started itself reach it with a code of 0x10000
     * or more, already delivered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode < 0x10000) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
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

    public void onEvent(MessageEvent event) {
        //在接收到消息后处理
        Log.i("View", "onEvent: " + event.getMessage());
        // Passes the Message object itself, not the event, to the EventBus subscribers.
        EventBus.getDefault().post(event.getMessage());
    }

    //入群申请：存入本地，验证消息页列出
    public void onEvent(GroupApprovalEvent event) {
        GroupApplyInbox.keep(getApplication(), event);
    }

    //点击消息通知时
    public void onEvent(NotificationClickEvent event) {
        // Uses the context saved in onCreate, which is this activity.
        HpmMessageActivity.startIntent(context);
    }

    //监听好友请求事件
    public void onEvent(ContactNotifyEvent event) {
        String fromUsername = event.getFromUsername();
        String appkey = event.getfromUserAppKey();
        // Only these three types are handled; any other contact event type does nothing.
        switch (event.getType()) {
            case invite_received:
                //收到好友请求，直接接受
                ContactManager.acceptInvitation(fromUsername, appkey, new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        Log.i("View", "onEvent: 接收好友请求" + (i == 0 ? "成功" : "失败"));
                    }
                });
                break;
            case invite_accepted:
                ToastUtil.showToast(context, "对方接收了你的好友邀请");
                break;
            case invite_declined:
                ToastUtil.showToast(context, "对方拒绝了你的好友邀请");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        already = false;
        // Without unregistering, JMessageClient would keep calling the onEvent methods of this
        // destroyed activity.
        JMessageClient.unRegisterEventReceiver(this);
    }
}
