/*
 * Runs a chat screen over JMessage conversations in one of three modes, chosen by the "ChatType"
 * extra: personal, group or customer service. Personal and group modes load the local conversation
 * for the "Id" extra at once. Customer service mode first fetches a staff list over HTTP and then
 * a business card, which sets id, formId, formKey and conversation before getMessage fills the
 * list. messageList is shared with HpmChatAdapter: sent messages are appended once the send
 * callback succeeds, and incoming ones arrive through EventBus between the register in onCreate
 * and the unregister in onDestroy.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffs;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatAdapter;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatCustomerServiceAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserBusinessCard;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.EmojiViewPager;
import info.valmelin.zssc.view.ViewPagerPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class HpmChat2Activity extends LoadingViewBaseActivity {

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
    @BindView(R.id.image_Emoji)
    ImageView imageEmoji;
    @BindView(R.id.tv_SendMsg)
    TextView tvSendMsg;
    @BindView(R.id.viewPagerEmoji)
    EmojiViewPager viewPagerEmoji;
    @BindView(R.id.viewPagerPoint)
    ViewPagerPoint viewPagerPoint;
    @BindView(R.id.ll_Emoji)
    LinearLayout llEmoji;
    private Context context;
    /**
     * id is the chat target. It is a single-chat user name with or without the "zjsq_" prefix, a
     * numeric group id string, or in customer service mode the card's user id, which stays null
     * until getUserBusinessCard succeeds. formId and formKey are the user name and app key that
     * the user detail page receives.
     */
    private String id, chatType, formId, formKey;//个人消息id或群聊id或客服id
    /**
     * HpmChatAdapter is given this same list in initView, so each add or clear here must be
     * followed by a notify call on chatAdapter.
     */
    private List<Message> messageList = new ArrayList<>();
    private HpmChatAdapter chatAdapter;
    private HpmChatCustomerServiceAdapter customerServiceAdapter;
    private Conversation conversation;
    /**
     * initView and getMessage switch on these exact strings, so callers must pass one of them as
     * chatType.
     */
    public static final String CHAT_TYPE_PERSONAL = "个人消息";
    public static final String CHAT_TYPE_CUSTOMER_SERVICE = "客服咨询";
    public static final String CHAT_TYPE_GROUP = "群聊";
    private HttpCall getCustomerServiceHttpCall1, getCustomerServiceHttpCall, getBusinessInfoHttpCall, getUserBusinessCardHttpCall;
    int indexPage = 0;

    /**
     * This overload uses request code 100 so that onActivityResult can react when a group is
     * deleted. The Context overload below starts the screen without asking for a result.
     */
    public static void startIntent(Activity activity, String id, String chatType) {
        Intent intent = new Intent(activity, HpmChat2Activity.class);
        intent.putExtra("Id", id);
        intent.putExtra("ChatType", chatType);
        activity.startActivityForResult(intent, 100);
    }

    public static void startIntent(Context context, String id, String chatType) {
        Intent intent = new Intent(context, HpmChat2Activity.class);
        intent.putExtra("Id", id);
        intent.putExtra("ChatType", chatType);
        context.startActivity(intent);
    }

    /**
     * ButterKnife.bind must run before initView, which uses the bound views. initView must run
     * before initListener, which attaches listeners to chatAdapter and to customerServiceAdapter,
     * both created in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        initActionBarWhiteIcon(toolbar);
        initView();
        initChat();
        initListener();
    }

    public void initView() {
        context = this;
        chatAdapter = new HpmChatAdapter(context);
        chatAdapter.setList(messageList);
        recyclerViewChat.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewChat.setAdapter(chatAdapter);

        // In customer service mode the "Id" extra is a business id kept in a local variable, so
        // this.id stays unset. A chatType matching no case loads nothing.
        chatType = getIntent().getStringExtra("ChatType");
        switch (chatType) {
            case CHAT_TYPE_CUSTOMER_SERVICE:
                String id = getIntent().getStringExtra("Id");
                customerServiceAdapter = new HpmChatCustomerServiceAdapter(context);
                recyclerViewCustomerService.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                recyclerViewCustomerService.setAdapter(customerServiceAdapter);
                getCustomerService(id);
                break;
            case CHAT_TYPE_PERSONAL:
            case CHAT_TYPE_GROUP:
                this.id = getIntent().getStringExtra("Id");
                getMessage();
                break;
        }
    }

    /**
     * Registers the keyboard, avatar, staff-picker and pull-to-refresh listeners; it needs the
     * adapters that initView has already created.
     */
    private void initListener() {
        SoftKeyboardUtil.addOnSoftKeyBoardListener(HpmChat2Activity.this, new SoftKeyboardUtil.SoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {//键盘弹出
                // Hides the emoji panel while the keyboard is up and keeps the newest message in
                // view.
                llEmoji.setVisibility(View.GONE);
                recyclerViewChat.scrollToPosition(chatAdapter.getItemCount() - 1);
            }

            @Override
            public void keyBoardHide() {//收起键盘
            }
        });
        chatAdapter.setOnItemClickListener(new HpmChatAdapter.OnItemClickListener() {
            @Override
            public void onImagePortraitClick(Message message) {
                HpmChatUserDetailActivity.startIntent(context,
                        message.getFromUser().getUserName(), message.getFromAppKey());
            }

            @Override
            public void onLongImagePortraitClick(Message message) {

            }
        });
        // customerServiceAdapter exists only in customer service mode, so the staff picker gets a
        // listener only there.
        if (customerServiceAdapter != null)
            customerServiceAdapter.setOnItemClickListener(new HpmChatCustomerServiceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(HpmStaffs hpmStaffs) {
                    // Clears the previous staff member's history so getMessage can append the
                    // newly picked one's without mixing. The list is redrawn at once and again when
                    // getMessage notifies.
                    messageList.clear();
                    chatAdapter.notifyDataSetChanged();
                    getUserBusinessCard(hpmStaffs.getUserId());
                }
            });
        // Pull-to-refresh ends at once and loads no older messages.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(true);
            }
        });
    }

    /**
     * Appends the conversation's stored messages to messageList without clearing it first; callers
     * that switch targets clear the list themselves.
     */
    private void getMessage() {
        switch (chatType) {
            case CHAT_TYPE_CUSTOMER_SERVICE:
                if (conversation != null)
                    messageList.addAll(conversation.getAllMessage());
                chatAdapter.notifyDataSetChanged();
                recyclerViewChat.scrollToPosition(messageList.size() - 1);
                break;
            case CHAT_TYPE_PERSONAL:
                // Example: id "123" looks up "zjsq_123", while "zjsq_123" is used as it is. If no
                // local conversation exists, nothing is shown and formId stays null.
                if (id.contains("zjsq_"))
                    conversation = JMessageClient.getSingleConversation(id);
                else
                    conversation = JMessageClient.getSingleConversation(("zjsq_" + id));

                if (conversation != null) {
                    UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
                    formId = String.valueOf(userInfo.getUserName());
                    formKey = userInfo.getAppKey();
                    // The title uses the note name when one is set and the nickname otherwise.
                    title.setText(TextUtils.isEmpty(userInfo.getNotename()) ? userInfo.getNickname() : userInfo.getNotename());
                    messageList.addAll(conversation.getAllMessage());
                    chatAdapter.notifyDataSetChanged();
                    recyclerViewChat.scrollToPosition(messageList.size() - 1);
                }
                break;
            case CHAT_TYPE_GROUP:
                // id must parse as a long. A value of -1 skips both the group info request and the
                // message load.
                conversation = JMessageClient.getGroupConversation(Long.parseLong(id));
                if (Long.parseLong(id) != -1) {
                    JMessageClient.getGroupInfo(Long.parseLong(id), new GetGroupInfoCallback() {

                        @Override
                        public void gotResult(int i, String s, GroupInfo groupInfo) {
                            if (i == 0) {
                                // On result code 0 the title becomes the group name followed by
                                // its member count, e.g. "Team(5)".
                                title.setText(groupInfo.getGroupName() + "(" + groupInfo.getGroupMembers().size() + ")");
                            }
                        }
                    });

                    if (conversation != null) {
                        messageList.addAll(conversation.getAllMessage());
                        chatAdapter.notifyDataSetChanged();
                        recyclerViewChat.scrollToPosition(messageList.size() - 1);
                    }
                }
                break;
        }
    }

    private void sendTextMessage() {
        // A conversation is created on first send when none exists locally. For single chats the
        // "zjsq_" prefix is added to id when it is missing.
        if (chatType.equals(CHAT_TYPE_GROUP)) {
            if (conversation == null)
                conversation = Conversation.createGroupConversation(Long.parseLong(id));
        } else {
            if (conversation == null) {
                conversation = Conversation.createSingleConversation((id.contains("zjsq_") ? id : "zjsq_" + id), PersistenceUtil.getJMessageAppkey(context));
            }
        }
        // The input is trimmed before it is wrapped in a TextContent.
        Message message = conversation.createSendMessage(new TextContent(etText.getText().toString().trim()));
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseInfo) {
                // The message reaches the list and the input is cleared only after a zero response
                // code. On failure the text stays in the field and a toast is shown.
                if (responseCode == 0) {
                    addMessage(message);
                    etText.setText(null);
                } else {
                    ToastUtil.showToast(context, "消息发送失败");
                }
            }
        });
        JMessageClient.sendMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Message message) {
        if (message.getTargetType() == ConversationType.group)
            if (message.getTargetID().equals(id))
                addMessage(message);
        if (message.getTargetType() == ConversationType.single)
            if (message.getTargetID().equals(id) || message.getTargetID().equals("zjsq_" + id))
                addMessage(message);
    }

    /**
     * Adds one message at the end of the list, tells the adapter about that single row and scrolls
     * to it.
     */
    private void addMessage(Message message) {
        messageList.add(message);
        chatAdapter.notifyItemInserted(messageList.size() - 1);
        recyclerViewChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @OnClick({R.id.image_Emoji, R.id.tv_SendMsg, R.id.iv_del})
    public void onViewClicked(View view) {
        // Only the send button acts; the emoji and delete clicks fall through with no effect.
        switch (view.getId()) {
            case R.id.image_Emoji:
                //点击图标
                break;
            case R.id.tv_SendMsg:
                sendTextMessage();
                break;
            case R.id.iv_del:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The action depends on chatType. formId and formKey are set once the chat partner is known;
        // until then the user detail page gets nulls.
        if (chatType.equals(CHAT_TYPE_GROUP)) {
            getMenuInflater().inflate(R.menu.menu_edit, menu);
            MenuItem menuItem = menu.findItem(R.id.menu_edit);
            View view = menuItem.getActionView();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HpmChatGroupDetailActivity.startIntent(HpmChat2Activity.this, id);
                }
            });
        } else {
            getMenuInflater().inflate(R.menu.menu_user, menu);
            MenuItem menuItem = menu.findItem(R.id.menu_user);
            View view = menuItem.getActionView();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HpmChatUserDetailActivity.startIntent(context, formId, formKey);
                }
            });
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Constant.RESULT_DELETE_CHAT_GROUP) {
            setResult(Constant.RESULT_DELETE_CHAT_GROUP);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the EventBus subscriber that onCreate registered.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the staff list for id. The first staff member's card is loaded at once and the picker
     * shown; an empty list falls back to the business owner's card. Failures and session timeouts
     * show a message and close the screen.
     */
    private void getCustomerService(String id) {
        String url = "HaiPaiMao/Staff/GetStaffs/" + id + "?isCustomerService=true";
        Map<String, String> map = new HashMap<>();
        getCustomerServiceHttpCall1 = new HttpCall(PersistenceUtil.getSession(context), url, map, "Get");
        getCustomerServiceHttpCall1.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmStaffs> list = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmStaffs>>() {
                            }.getType());
                    // The first staff member's card loads at once, so a chat opens before the user
                    // picks anyone. A response whose status fails the check does nothing.
                    if (list != null && list.size() > 0) {
                        getUserBusinessCard(list.get(0).getUserId());
                        llCustomerService.setVisibility(View.VISIBLE);
                        customerServiceAdapter.setList(list);
                        customerServiceAdapter.notifyDataSetChanged();
                    } else {
                        getBusinessInfo(id);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "获取客服信息失败");
                finish();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "获取客服信息失败");
                finish();
            }
        });
    }

    /**
     * Fallback used when the staff list is empty: it reads the business detail and loads the
     * owner's card through its user id. Failures and timeouts do nothing.
     */
    private void getBusinessInfo(String id) {
        String url = "HaiPaiMao/Business/GetDetail/" + id;
        Map<String, String> map = new HashMap<>();
        getBusinessInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), url, map, "Get");
        getBusinessInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmBusinessDetail businessDetail = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    getUserBusinessCard(businessDetail.getUserId());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Switches the chat to the card's user. It sets id, formId ("zjsq_" plus the user id), formKey
     * from the stored app key, the header and the portrait, then looks up the conversation and
     * calls getMessage to append its messages.
     */
    private void getUserBusinessCard(String id) {
        String url = "BusinessCard/GetUserBusinessCard" + "?userId=" + id;
        Map<String, String> map = new HashMap<>();
        getUserBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(context), url, map, "Get");
        getUserBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    UserBusinessCard businessCard = gson.fromJson(GsonUtil.getDataObject(response.body()), UserBusinessCard.class);
                    // The card's user id carries no prefix; onGetMessage and sendTextMessage add
                    // "zjsq_" themselves where they need it.
                    HpmChat2Activity.this.id = businessCard.getUserID();
                    formId = "zjsq_" + HpmChat2Activity.this.id;
                    formKey = PersistenceUtil.getJMessageAppkey(context);
                    title.setText(businessCard.getName());
                    tvCardName.setText(businessCard.getName());
                    tvCardCompany.setText(businessCard.getCompany());
                    // An empty portrait string shows the bundled logo; any other value is treated
                    // as a path under the file host.
                    if (businessCard.getPortrait().equals(""))
                        ImageLoader.with(context).loadImage(R.drawable.hpm_logo, imagePortrait);
                    else
                        ImageLoader.with(context).loadImage("http://files.example:80/" + businessCard.getPortrait(), imagePortrait);
                    conversation = JMessageClient.getSingleConversation("zjsq_" + HpmChat2Activity.this.id);
                    getMessage();
                } else
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    public void initChat() {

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
