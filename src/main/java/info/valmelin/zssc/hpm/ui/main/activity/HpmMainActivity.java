/*
 * Hosts the app's four bottom tabs, switching their fragments inside fl_container, and receives
 * chat SDK events. The home fragment is added in onCreate. The other three are created on their
 * first tap and are then hidden and shown rather than replaced, so each keeps its state, and
 * showingFragment names the visible one. A tap calls showCurrentFragment when the target differs,
 * and changeTab then marks that tab and unmarks the other three. The onEvent methods handle
 * JMessage events: new messages are forwarded to EventBus, a notification tap opens the message
 * screen, and incoming friend requests are accepted without asking. onDestroy unregisters this
 * activity from those events.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.api.BasicCallback;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.main.fragment.MainBusinessFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.MainHomeFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.MainMoneyFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.MainMyFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.MainMy_old_Fragment;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.view.button.TabSwitchImgTextVBtn;

import org.greenrobot.eventbus.EventBus;

public class HpmMainActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.tab1)
    TabSwitchImgTextVBtn tab1;
    @BindView(R.id.tab2)
    TabSwitchImgTextVBtn tab2;
    /**
     * Field tab3 is bound to R.id.tab4 and tab4 to R.id.tab5, so the tab4 and tab5 cases in
     * onClick drive selection indexes 2 and 3.
     */
    @BindView(R.id.tab4)
    TabSwitchImgTextVBtn tab3;
    @BindView(R.id.tab5)
    TabSwitchImgTextVBtn tab4;


    /**
     * Only the home fragment exists from the start; the other three stay null until their tab is
     * first tapped.
     */
    private MainHomeFragment hpmMainHomeFragment;
    private MainMoneyFragment hpmMainMoneyFragment;
    private MainBusinessFragment hpmMainBusinessFragment;
    private MainMyFragment hpmMainMyFragment;

    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_main);

        StatusBarUtils.fixLightStatusBar(this);
        StatusBarUtils.tintStatusBar(this, ContextCompat.getColor(this,R.color.home_status));
        ButterKnife.bind(this);
        InitView();
    }


    private void InitView() {
        context = this;
        hpmMainHomeFragment = MainHomeFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the FragmentManager restores the fragments it held.
        // Removing those in fl_container in the same transaction stops them from stacking under
        // the new home fragment, which then becomes showingFragment.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_container) {
                ft.remove(restored);
            }
        }
        ft.add(R.id.fl_container, hpmMainHomeFragment).commit();
        showingFragment = hpmMainHomeFragment;
    }

    private void showCurrentFragment(Fragment to) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The current fragment is hidden and the target is shown in one commit. isAdded decides
        // between show and add, so a fragment is not added twice to the container.
        ft.hide(showingFragment);
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(R.id.fl_container, to);
        }
        ft.commit();
        showingFragment = to;
    }

    @OnClick({R.id.tab1, R.id.tab2,  R.id.tab4, R.id.tab5})
    @Override
    public void onClick(View v) {
        // Each case switches only when its fragment is not already showing, and it creates the
        // fragment the first time. The status bar tint and changeTab run either way.
        switch (v.getId()) {
            case R.id.tab1:
                if (!(showingFragment instanceof MainHomeFragment)) {
                    if (hpmMainHomeFragment == null) {
                        hpmMainHomeFragment = MainHomeFragment.newInstance();
                    }
                    showCurrentFragment(hpmMainHomeFragment);
                }
                StatusBarUtils.tintStatusBar(this);
                changeTab(0);
                break;
            case R.id.tab2:
                if (!(showingFragment instanceof MainMoneyFragment)) {
                    if (hpmMainMoneyFragment == null) {
                        hpmMainMoneyFragment = MainMoneyFragment.newInstance();
                    }
                    showCurrentFragment(hpmMainMoneyFragment);
                }
                StatusBarUtils.tintStatusBar(this);
                changeTab(1);
                break;
            case R.id.tab4:
                if (!(showingFragment instanceof MainBusinessFragment)) {
                    if (hpmMainBusinessFragment == null) {
                        hpmMainBusinessFragment = MainBusinessFragment.newInstance();
                    }
                    showCurrentFragment(hpmMainBusinessFragment);
                }
                StatusBarUtils.tintStatusBar(this);
                changeTab(2);
                break;
            case R.id.tab5:
                if (!(showingFragment instanceof MainMy_old_Fragment)) {
                    if (hpmMainMyFragment == null) {
                        hpmMainMyFragment = MainMyFragment.newInstance();
                    }
                    showCurrentFragment(hpmMainMyFragment);
                }
                StatusBarUtils.tintStatusBar(this);
                changeTab(3);
                break;
        }
    }

    /**
     * Indexes 0 to 3 select exactly that tab and clear the others; any other index changes
     * nothing.
     */
    private void changeTab(int index) {
        if (index == 0) {
            tab1.setViewSelect(true);
            tab2.setViewSelect(false);
            tab3.setViewSelect(false);
            tab4.setViewSelect(false);
        } else if (index == 1) {
            tab2.setViewSelect(true);
            tab1.setViewSelect(false);
            tab3.setViewSelect(false);
            tab4.setViewSelect(false);
        } else if (index == 2) {
            tab3.setViewSelect(true);
            tab1.setViewSelect(false);
            tab2.setViewSelect(false);
            tab4.setViewSelect(false);
        } else if (index == 3) {
            tab4.setViewSelect(true);
            tab1.setViewSelect(false);
            tab2.setViewSelect(false);
            tab3.setViewSelect(false);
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
        // The message object is reposted on the default EventBus, where any subscriber registered
        // for its type receives it.
        EventBus.getDefault().post(event.getMessage());
    }

    //点击消息通知时
    public void onEvent(NotificationClickEvent event) {
        // Opening the message screen uses the context saved in InitView.
        HpmMessageActivity.startIntent(context);
    }

    //监听好友请求事件
    public void onEvent(ContactNotifyEvent event) {
        String reason = event.getReason();
        String fromUsername = event.getFromUsername();
        String appkey = event.getfromUserAppKey();

        switch (event.getType()) {
            case invite_received:
                Log.i("View", "onEvent: 收到好友邀请" + fromUsername);
                Log.i("View", "onEvent: 收到好友邀请" + appkey);
                Log.i("View", "onEvent: 收到好友邀请");
                //收到好友请求，直接接受
                ContactManager.acceptInvitation(fromUsername, appkey, new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            Log.i("View", "onEvent: 接收好友请求成功");
                        } else {
                            Log.i("View", "onEvent: 接收好友请求失败");
                        }
                    }
                });
                break;
            // Other event types match no case and are ignored.
            case invite_accepted:
                ToastUtil.showToast(context, "对方接收了你的好友邀请");
                break;
            case invite_declined:
                ToastUtil.showToast(context, "对方拒绝了你的好友邀请");
                break;

        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the activity, but super still runs and its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops JMessage from delivering events to this instance once it is destroyed.
        JMessageClient.unRegisterEventReceiver(this);
    }

}
