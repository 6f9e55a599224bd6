/*
 * Home screen showing a large fixed button with a semicircular fan of five sub-buttons, each
 * opening a different activity; the fan is opened without animation shortly after creation. On
 * creation the activity also registers for JMessage events and starts a chain of server calls.
 * GetUser returns IM credentials, which are saved and used to log in, and then GetAuth returns an
 * appkey, which is saved too. Incoming text and image messages are handed to ChatActivity.instance
 * when one exists. While alive, the activity publishes itself in a static field that is cleared in
 * onDestroy.
 */
package info.valmelin.zssc.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.ExitAlertDialogFragment;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.company.CompanyHomeActivity;
import info.valmelin.zssc.page.mall.ChiHeWanLeActivity;
import info.valmelin.zssc.page.member.ChatActivity;
import info.valmelin.zssc.page.member.MemberHome3Activity;
import info.valmelin.zssc.page.phone.PhoneHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.dialog.OnReceiveMessageDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class IndexActivity extends AppCompatActivity {
    /**
     * Set in onCreate and reset to null in onDestroy, so a non-null value means an instance has
     * been created and not yet destroyed.
     */
    public static IndexActivity instance;

    /* view */
    @BindView(R.id.img_background)
    ImageView background;

    /* menu */
    private DisplayMetrics dm;
    /**
     * Both menu widgets are built in initializeMenuLayout, which onCreate runs before scheduling
     * the delayed open that uses them.
     */
    private FloatingActionButton actionButton;
    private FloatingActionMenu actionMenu;

    /* network */
    private HttpCall getUserHttpCall;


    /* dialog */
    private OnReceiveMessageDialog onReceiveMessageDialog;
    private HttpCall getHXUserInfoHttpCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_index);
        instance = this;

        ButterKnife.bind(this);
        StatusBarUtils.transparentStatusBar(this);

        /* get */
        dm = getResources().getDisplayMetrics();

        /* menu */
        initializeMenuLayout();

        // Opening is delayed 300 ms on the button's message queue. open(false) expands the menu
        // without animation, so the screen appears with the fan already spread.
        actionButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                actionMenu.open(false);
            }
        }, 300);

        /* other */
        JMessageClient.registerEventReceiver(this, 1000);
        // Starts the credential chain; getAuth runs only from inside its success handler.
        getJMessageUser();
    }

    /**
     * Asks the server for this session's IM username and password, using an empty GET parameter
     * map. Only this call is kept in a field, so it is the one onDestroy can cancel.
     */
    private void getJMessageUser(){
        HashMap<String,String> hashMap = new HashMap<>();
        HttpCall getUserCall = new HttpCall(PersistenceUtil.getSession(this),"JiGuangIm/GetUser",hashMap,"Get");
        getUserHttpCall = getUserCall;
        getUserCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Each callback returns early once the activity is finishing, so no work is done
                // for a closing screen.
                if(isFinishing()){
                    return;
                }
                Log.i("view","testtestJiGuangIm/GetUser");
                try {
                    // Expects a JSON body with a data object holding UserName and Password. Any
                    // parse or missing-field error is caught silently, which also skips the login
                    // and getAuth.
                    final JsonObject object = new Gson().fromJson(response.body(), JsonObject.class);
                    JsonObject dataObject = object.get("data").getAsJsonObject();
                    String username = dataObject.get("UserName").getAsString();
                    String password = dataObject.get("Password").getAsString();
                    PersistenceUtil.saveJMessageUsername(IndexActivity.this,username);
                    PersistenceUtil.saveJMessagePassword(IndexActivity.this,password);
                    // Login is asynchronous and its result is only logged. getAuth is requested
                    // right after this call returns, without waiting for the login outcome.
                    JMessageClient.login(username, password, new BasicCallback() {
                        public void gotResult(int responseCode, final String responseMessage) {
                            Log.i("view","testtestJMessageLoginCode="+responseCode);
                            Log.i("view","testtestJMessageLogin="+responseMessage);
                        }
                    });
                    getAuth();

                }catch (Exception e){}

            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(isFinishing()){
                    return;
                }
            }

            @Override
            public void onSessionTimeOut() {
                if(isFinishing()){
                    return;
                }
                // Session expiry is the only failure the user is told about here; a plain failure
                // is ignored.
                Toast.makeText(IndexActivity.this,"session过期",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the IM appkey from data.appkey and saves it. A malformed body is caught and printed,
     * and the raw body is logged either way.
     */
    private void getAuth(){
        HashMap<String,String> hashMap = new HashMap<>();
        HttpCall getUserCall = new HttpCall(PersistenceUtil.getSession(this),"JiGuangIm/GetAuth",hashMap,"Get");
        getUserCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(isFinishing()){
                    return;
                }
                try {
                    final JsonObject object = new Gson().fromJson(response.body(), JsonObject.class);
                    JsonObject dataObject = object.get("data").getAsJsonObject();
                    String appkey = dataObject.get("appkey").getAsString();

                    PersistenceUtil.saveJMessageAppkey(IndexActivity.this,appkey);

                }catch (Exception e){
                    e.printStackTrace();
                }

                Log.i("view","testtestJiGuangIm/GetAuth="+response.body());
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(isFinishing()){
                    return;
                }
            }

            @Override
            public void onSessionTimeOut() {
                if(isFinishing()){
                    return;
                }
            }
        });
    }


    /**
     * Called through JMessage event dispatch after registerEventReceiver in onCreate. Text and
     * image messages are forwarded to ChatActivity.instance when it is set. Other content types
     * fall through the switch and are dropped.
     */
    public void onEvent(MessageEvent event){
        Log.i("view","testtestOnMessageEvent");
        //获取消息
        Message msg = event.getMessage();
        //根据消息内容的类型来进行处理
        switch (msg.getContentType()){
            case text:
                if(ChatActivity.instance != null){
                    ChatActivity.instance.onReceiveMessage(msg);
                }
                break;
            case image:
                if(ChatActivity.instance != null){
                    ChatActivity.instance.onReceiveMessage(msg);
                }
                break;
        }
    }

    /**
     * Only reports how many offline messages arrived for which conversation target; the messages
     * themselves are not processed here.
     */
    public void onEvent(OfflineMessageEvent event) {
        Conversation conversation = event.getConversation();
        List<Message> newMessageList = event.getOfflineMessageList();//获取此次离线期间会话收到的新消息列表
        System.out.println(String.format(Locale.SIMPLIFIED_CHINESE, "收到%d条来自%s的离线消息。\n", newMessageList.size(), conversation.getTargetId()));

        Log.i("view","testtestOfflineMessageEvent");
    }

    /**
     * Logs the conversation to refresh and the reason for the event; nothing is refreshed here.
     */
    public void onEvent(ConversationRefreshEvent event) {
        Conversation conversation = event.getConversation();
        ConversationRefreshEvent.Reason reason = event.getReason();
        System.out.println(String.format(Locale.SIMPLIFIED_CHINESE, "收到ConversationRefreshEvent事件,待刷新的会话是%s.\n",conversation.getTargetId()));
        System.out.println("事件发生的原因 : " + reason );

        Log.i("view","testtestConversationRefreshEvent");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        // The GetUser request is cancelled if one was created. Unregistering stops JMessage from
        // delivering onEvent calls to this destroyed activity.
        if(getUserHttpCall != null){
            getUserHttpCall.cancel();
        }

        JMessageClient.unRegisterEventReceiver(this);
    }

    @Override
    public void onBackPressed() {
        // When both the support and the framework fragment back stacks are empty, back shows the
        // exit confirmation instead of closing. Otherwise the default behaviour pops the top
        // entry.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0
                && getFragmentManager().getBackStackEntryCount() == 0) {
            ExitAlertDialogFragment.newInstance().show(getSupportFragmentManager().beginTransaction(), null);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Keeps one dialog. A new message replaces its content, and it is shown at once only when it is
     * not added yet, so dialogs do not stack.
     */
    public void onShowMessageDialog(Message msg){
        if(onReceiveMessageDialog != null){
            onReceiveMessageDialog.setNewMsg(msg);
            if(!onReceiveMessageDialog.isAdded()){
                onReceiveMessageDialog.showNow(getSupportFragmentManager(),null);
            }
        }else{
            onReceiveMessageDialog = OnReceiveMessageDialog.newInstance(msg);
            onReceiveMessageDialog.showNow(getSupportFragmentManager(),null);
        }
    }

    /**
     * 初始化圆形菜单
     */
    private void initializeMenuLayout() {

        // The main button is square, with each side half the screen width (for example 540 px on a
        // 1080 px wide screen). It has a transparent background and the icon layout as content.
        View view = LayoutInflater.from(this).inflate(R.layout.view_index_button_item, null);
        ImageView icon = (ImageView)view.findViewById(R.id.img_icon);
        icon.setImageResource(R.drawable.st3_10);

        FloatingActionButton.LayoutParams layoutParams = new FloatingActionButton.LayoutParams(dm.widthPixels * 5 / 10, dm.widthPixels * 5 / 10);
        FloatingActionButton.LayoutParams contentParams = new FloatingActionButton.LayoutParams(layoutParams);
        actionButton = new FloatingActionButton.Builder(this)
                .setPosition(7)
                .setLayoutParams(layoutParams)
                .setContentView(view, contentParams)
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")))
                .build();
        // Disabled so the centre button does not take clicks.
        actionButton.setEnabled(false);

        // Five sub-buttons fan from -90 to 90 degrees, a half circle, at a radius of half the
        // screen width, so each icon sits that far from the centre button. The first uses
        // getIndexButton, which wires the same click as getButton.
        actionMenu = new FloatingActionMenu.Builder(this)
                .addSubActionView(getIndexButton("", R.drawable.hy3_03, MemberHome3Activity.class))
                .addSubActionView(getButton("", R.drawable.sc3_06, ChiHeWanLeActivity.class))
                .addSubActionView(getButton("", R.drawable.thb3_14, PhoneHomeActivity.class))
                .addSubActionView(getButton("", R.drawable.bmfw3_18, HpmMainActivity.class))
                .addSubActionView(getButton("", R.drawable.qyzq3_22, CompanyHomeActivity.class))
                .attachTo(actionButton)
                .setStartAngle(-90)
                .setEndAngle(90)
                .setRadius((dm.widthPixels / 2))
                .build();
    }

    /**
     * Builds one transparent square sub-button with each side 5/13 of the screen width: for
     * example, 1080 * 5 / 13 = 415 px after integer division. It sets no click handler.
     */
    private SubActionButton getButton(String text, int drawableID) {

        View view = LayoutInflater.from(this).inflate(R.layout.view_index_button_item, null);
        ImageView icon = (ImageView)view.findViewById(R.id.img_icon);
        icon.setImageResource(drawableID);

        return new SubActionButton.Builder(this)
                .setContentView(view)
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")))
                .setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels  * 5 / 13, dm.widthPixels * 5 / 13))
                .build();
    }

    private SubActionButton getIndexButton(String text,
                                            int drawableID,
                                           final Class<? extends Activity> destinationActivity) {

        return getButton(text, drawableID, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IndexActivity.this, destinationActivity));
            }
        });
    }

    /**
     * Wraps the plain builder with a listener that starts destinationActivity from this activity.
     */
    private SubActionButton getButton(String text,
                                      int drawableID,
                                      final Class<? extends Activity> destinationActivity) {

        return getButton(text, drawableID, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IndexActivity.this, destinationActivity));
            }
        });
    }

    private SubActionButton getButton(String text, int drawableID, View.OnClickListener onClickListener) {
        SubActionButton button = getButton(text, drawableID);
        // A null listener leaves the button without a click handler.
        if (onClickListener != null)
            button.setOnClickListener(onClickListener);

        return button;
    }

    /**
     * Reports this activity as the root of its task, whatever its real position in the stack.
     */
    @Override
    public boolean isTaskRoot() {
        return true;
    }
}
