/*
 * Runs a one-to-one chat screen on the JMessage IM SDK, with messageList as the data shown by the
 * RecyclerView adapter. Messages are appended to that list in three places: loading a
 * conversation's stored history, the completion callback of a successful send, and incoming
 * messages posted through MessageHandler. Each addition is followed by an adapter notification and
 * a scroll to the last row. From InitView until onDestroy, the live activity is exposed through
 * the static instance field. onDestroy also cancels whichever of the three HTTP calls were set.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.jalvato.common.util.ImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatAdapter;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatCustomerServiceAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HpmChat1Activity extends LoadingViewBaseActivity {
    /**
     * Set in InitView and cleared in onDestroy, so it refers to the most recently created screen.
     */
    public static HpmChat1Activity instance = null;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_Text)
    EditText etText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_Chat)
    RecyclerView recyclerViewChat;
    @BindView(R.id.recyclerView_CustomerService)
    RecyclerView recyclerViewCustomerService;
    @BindView(R.id.image_Portrait)
    ImageView imagePortrait;
    @BindView(R.id.tv_CardName)
    TextView tvCardName;
    @BindView(R.id.tv_CardCompany)
    TextView tvCardCompany;
    @BindView(R.id.ll_CustomerService)
    LinearLayout llCustomerService;
    private Context context;
    private HpmChatAdapter chatAdapter;
    private HpmChatCustomerServiceAdapter customerServiceAdapter;
    private String businessId;
    private String businessCardId;
    private String userId;
    private Conversation conversation;
    private String receiveId;
    private ImageLoader imageLoader;
    private HttpCall getCustomerServiceHttpCall;
    private HttpCall getUserBusinessCardHttpCall;
    private HttpCall getBusinessInfoHttpCall;
    /**
     * Handed to chatAdapter in InitView. Every later addition to it is paired with an adapter
     * notification.
     */
    private List<Message> messageList = new ArrayList<>();
    /**
     * Created by the field initializer, so it exists before onCreate. It reaches the activity only
     * through a weak reference.
     */
    public MessageHandler messageHandler = new MessageHandler(this);

    /**
     * Passes the id and chat type as the extras "Id" and "ChatType".
     */
    public static void startIntent(final Activity activity, String id, String chatType) {

        Intent intent = new Intent(activity, HpmChat1Activity.class);
        intent.putExtra("Id", id);
        intent.putExtra("ChatType", chatType);
        activity.startActivity(intent);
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

    /**
     * ButterKnife.bind must run after setContentView, so the views exist. It must also run before
     * initActionBarWhiteIcon and InitView, which use the toolbar and RecyclerView fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {

        instance = HpmChat1Activity.this;
        context = HpmChat1Activity.this;
        imageLoader = ImageLoader.with((Context) this);
        // The adapter receives its list before it is attached to the RecyclerView, so the first
        // layout already reads messageList.
        chatAdapter = new HpmChatAdapter(context);
        chatAdapter.setList(messageList);
        recyclerViewChat.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewChat.setAdapter(chatAdapter);
        // Pull-to-refresh finishes immediately with success and reloads nothing.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(true);
            }
        });
    }

    private void getMessage(String userId) {

        // The SDK user name is userId with a fixed prefix; sendMessage uses the same prefix with
        // receiveId.
        conversation = JMessageClient.getSingleConversation("zjsq_" + userId);
        if (conversation != null) {
            // Appends all stored messages of the conversation, then jumps to the last row.
            messageList.addAll(conversation.getAllMessage());
            chatAdapter.notifyDataSetChanged();
            recyclerViewChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        } else {
            chatAdapter.notifyDataSetChanged();
        }
    }

    private void sendMessage() {

        // Creates the conversation on first send, using the app key read from PersistenceUtil.
        if (conversation == null) {
            conversation = Conversation.createSingleConversation("zjsq_" + receiveId, PersistenceUtil.getJMessageAppkey(context));

        }

        String s = etText.getText().toString();
        final Message message = conversation.createSendMessage(new TextContent(s));
        // The message is added to messageList only when the SDK reports responseCode 0, so failed
        // sends never appear in the list. On failure the typed text stays in the box and
        // responseDesc is shown as a toast.
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseDesc) {

                if (responseCode == 0) {
                    messageList.add(message);
                    chatAdapter.notifyDataSetChanged();
                    recyclerViewChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    etText.setText(null);
                } else {
                    ToastUtil.showToast(context, responseDesc);
                }
            }
        });
        // The completion callback is registered above, before sending, so the result is delivered
        // to it.
        JMessageClient.sendMessage(message);

    }

    /**
     * 监听JPush消息
     */
    public void onReceiveMessage(Message message) {

        // Wraps the SDK message in a Bundle under "message_blue" and posts it to messageHandler.
        // The list and adapter are then changed on the thread whose Looper the handler was built
        // with, not on the caller's thread.
        android.os.Message objectMessage = new android.os.Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable("message_blue", message);
        objectMessage.setData(bundle);
        messageHandler.sendMessage(objectMessage);

    }

    /**
     * A static nested class holding the activity only through a WeakReference, so queued messages
     * do not keep a closed activity alive. The hpmChat1Activity field is reloaded from the
     * reference for each message.
     */
    public static class MessageHandler extends Handler {

        private WeakReference<HpmChat1Activity> weakReference;
        private HpmChat1Activity hpmChat1Activity;

        public MessageHandler(HpmChat1Activity hpmChat1Activity) {

            weakReference = new WeakReference<>(hpmChat1Activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {

            hpmChat1Activity = weakReference.get();
            // If the activity has already been collected, the message is dropped.
            if (hpmChat1Activity == null) {
                return;
            }
            Message message = (Message) msg.getData().getSerializable("message_blue");
            hpmChat1Activity.messageList.add(message);
            // Notifies the new last index; for example, a list of size 5 after the add gives
            // position 4.
            hpmChat1Activity.chatAdapter.notifyItemInserted(hpmChat1Activity.messageList.size() - 1);
            hpmChat1Activity.recyclerViewChat.scrollToPosition(hpmChat1Activity.chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Clears the static reference so it does not outlive this activity.
        if (instance != null) instance = null;
        // Only the calls that were assigned are cancelled; null ones are skipped.
        if (getBusinessInfoHttpCall != null) getBusinessInfoHttpCall.cancel();
        if (getCustomerServiceHttpCall != null) getCustomerServiceHttpCall.cancel();
        if (getUserBusinessCardHttpCall != null) getUserBusinessCardHttpCall.cancel();
    }
}
