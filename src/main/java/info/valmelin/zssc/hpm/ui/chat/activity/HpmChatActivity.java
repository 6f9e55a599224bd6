/*
 * Chat screen that reads a receiver id from the intent, loads the local JMessage single
 * conversation with that user into messageList, and shows it through HpmChatAdapter, which shares
 * the same list. Sending builds a text message from the input box and appends it to the list only
 * after the send callback reports success. Incoming messages enter through onReceiveMessage, which
 * wraps them in a Bundle and posts them to MessageHandler, so the list change and adapter
 * notification happen on the handler's thread. The static instance field exposes the live activity
 * to other code; it is set in InitView and cleared in onDestroy.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatAdapter;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatCustomerServiceAdapter;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HpmChatActivity extends LoadingViewBaseActivity {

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
    /**
     * Set in InitView and nulled in onDestroy; anyone reading it must check for null.
     */
    public static HpmChatActivity instance;
    private HpmChatAdapter chatAdapter;
    private HpmChatCustomerServiceAdapter customerServiceAdapter;

    private String userId, businessId, receiveId, businessCardId;
    /**
     * The adapter receives this same list via setList, so every add must be followed by an adapter
     * notify.
     */
    private List<Message> messageList = new ArrayList<>();
    private Conversation conversation;
    private ImageLoader imageLoader;

    /**
     * The receiver id goes under "Id" and the card id under "ChatType"; InitView reads back these
     * same keys, so both places must change together.
     */
    public static void startIntent(Activity activity, String receiveId, String businessCardId) {
        Intent intent = new Intent(activity, HpmChatActivity.class);
        intent.putExtra("Id", receiveId);
        intent.putExtra("ChatType", businessCardId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // window; before this the view fields are null.
        ButterKnife.bind(this);

        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        instance = this;
        context = this;

        imageLoader = ImageLoader.with((Context) this);

        // The adapter is created before getMessage runs, because getMessage notifies it.
        chatAdapter = new HpmChatAdapter(context);
        chatAdapter.setList(messageList);
        recyclerViewChat.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewChat.setAdapter(chatAdapter);

        receiveId = getIntent().getStringExtra("Id");
        businessCardId = getIntent().getStringExtra("ChatType");
        getMessage(receiveId);

        // Only ends the pull-to-refresh animation at once; no older history is loaded.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    private void getMessage(String id) {
        // Looks up the local conversation with the prefixed username, for example id "42" becomes
        // "zjsq_42"; the result is null when no conversation exists yet.
        conversation = JMessageClient.getSingleConversation("zjsq_" + id);
        if (conversation != null) {
            messageList.addAll(conversation.getAllMessage());
            chatAdapter.notifyDataSetChanged();
            recyclerViewChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        } else {
            chatAdapter.notifyDataSetChanged();
        }
    }

    private void sendMessage() {
        // A first message to a new contact creates the conversation lazily, using the app key
        // stored in PersistenceUtil.
        if (conversation == null) {
            conversation = Conversation.createSingleConversation("zjsq_" + receiveId, PersistenceUtil.getJMessageAppkey(context));
        }

        String messageString = etText.getText().toString();
        final Message message = conversation.createSendMessage(new TextContent(messageString));
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Code 0 means success: only then is the message shown and the input cleared. On
                // failure the text stays in the box and the server's message is shown as a toast.
                if (responseCode == 0) {
                    messageList.add(message);
                    chatAdapter.notifyDataSetChanged();
                    recyclerViewChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    etText.setText(null);
                } else {
                    ToastUtil.showToast(context, responseMessage);
                }
            }
        });
        JMessageClient.sendMessage(message);
    }

    /**
     * Created during construction, so the no-argument Handler binds to the main thread's looper.
     */
    public MessageHandler messageHandler = new MessageHandler(this);

    // Appends received chat messages to the list on the main thread
    public static class MessageHandler extends Handler {

        /**
         * The weak reference keeps a queued message from holding a finished activity;
         * handleMessage drops messages once it is collected.
         */
        private WeakReference<HpmChatActivity> weakReference;
        private HpmChatActivity hpmChatActivity;

        public MessageHandler(HpmChatActivity hpmChatActivity) {
            weakReference = new WeakReference<HpmChatActivity>(hpmChatActivity);
        }

        @Override
        public void handleMessage(final android.os.Message msg) {
            hpmChatActivity = weakReference.get();
            if (hpmChatActivity == null) {
                return;
            }
            Bundle bundle = msg.getData();
            Message message = (Message) bundle.getSerializable("message_blue");
            hpmChatActivity.messageList.add(message);
            // After the add, size minus one is the new item's index; for example, 5 messages
            // notify position 4.
            hpmChatActivity.chatAdapter.notifyItemInserted(hpmChatActivity.messageList.size() - 1);
            hpmChatActivity.recyclerViewChat.scrollToPosition(hpmChatActivity.chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * May be called from any thread; the message travels under the key "message_blue", which
     * handleMessage reads back, so both keys must match.
     */
    public void onReceiveMessage(Message message) {
        android.os.Message msg = new android.os.Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable("message_blue", message);
        msg.setData(bundle);
        messageHandler.sendMessage(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty: this screen takes no action on login events or on dismissal of the loading view.
     */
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
     * Clears the static instance so other code cannot reach a destroyed activity, and cancels
     * whichever HTTP calls are set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance != null) {
            instance = null;
        }

        if (getBusinessInfoHttpCall != null) {
            getBusinessInfoHttpCall.cancel();
        }

        if (getCustomerServiceHttpCall != null) {
            getCustomerServiceHttpCall.cancel();
        }

        if (getUserBusinessCardHttpCall != null) {
            getUserBusinessCardHttpCall.cancel();
        }
    }

    private HttpCall getBusinessInfoHttpCall;

    private HttpCall getCustomerServiceHttpCall;

    private HttpCall getUserBusinessCardHttpCall;
}
