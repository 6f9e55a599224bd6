/*
 * Shows and sends the messages of one JMessage conversation, picked by the extras: a target user
 * name means a single chat, otherwise the group id picks a group chat. The screen keeps two
 * parallel lists, shown with each Message and lines with its text from describe. The adapter reads
 * both at the same position, so they must only grow together through show. Messages come in from
 * the stored history at start, from the send callback once the server accepts a message, and from
 * EventBus through onGetMessage. Typed text, the opening goods card and a returned red envelope
 * all go out through send.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;

import info.valmelin.zssc.databinding.ActivityHpmChat3Binding;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.ui.chat.define.XhsEmoticonsKeyBoard;
import info.valmelin.zssc.hpm.ui.chat.redEnvelop.HpmOpenSendRedEnvelopeDetailActivity;
import info.valmelin.zssc.hpm.ui.chat.redEnvelop.HpmSendRedEnvelopeActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.model.Constant;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.bean.SendGoodsBean;
import jiguang.chat.bean.SendRedEnvelopeBean;
import jiguang.chat.view.listview.DropDownListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One JMessage conversation, single or group: its messages, a text input, and the "more" button
 * that sends a shop red envelope. A goods card handed in by the caller is sent on opening.
 * The extras are the ones the notification receiver sets too.
 */
public class HpmChat3Activity extends AppCompatActivity {
    /**
     * The extra keys are public so that other screens can build the same intent; onCreate tells a
     * single chat from a group chat by whether TARGET_ID is null.
     */
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String GROUP_ID = "groupId";
    public static final String CONV_TITLE = "conv_title";
    public static final String FROM_GROUP = "fromGroup";
    /**
     * GOODS_JSON and TEXT_TYPE travel together: the JSON becomes the text of a message, and
     * TEXT_TYPE goes into its extras under EXTRA_TEXT_TYPE.
     */
    public static final String GOODS_JSON = "goods_json";
    public static final String TEXT_TYPE = "text_type";
    /** Key of the message kind kept in a text message's extras ("goods", "redEnvelop"). */
    public static final String EXTRA_TEXT_TYPE = "textType";

    private ActivityHpmChat3Binding binding;
    DropDownListView lvChat;
    XhsEmoticonsKeyBoard ekBar;
    private Conversation conversation;
    private String targetId;
    /**
     * Zero when the intent has no group id, as in every single chat.
     */
    private long groupId;
    /**
     * lines and shown share their indexes: row i shows lines.get(i) and is styled from
     * shown.get(i).
     */
    private final List<String> lines = new ArrayList<>();
    private final List<Message> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * The short form passes no app key, so onCreate falls back to the stored one.
     */
    public static void startSignalChat(Activity activity, String userName, String noteName) {
        startSignalChat(activity, userName, null, noteName);
    }

    public static void startSignalChat(Activity activity, String userName, String appKey, String noteName) {
        activity.startActivity(singleIntent(activity, userName, appKey, noteName));
    }

    /**
     * Opens a single chat whose first outgoing message is the given goods JSON, sent once the
     * screen is created.
     */
    public static void startSignalChat(Activity activity, String userName, String noteName, String goodsJson, String textType) {
        Intent intent = singleIntent(activity, userName, null, noteName);
        intent.putExtra(GOODS_JSON, goodsJson);
        intent.putExtra(TEXT_TYPE, textType);
        activity.startActivity(intent);
    }

    /**
     * members only feeds the title. For example, group "Team" with 5 members shows "Team(5)".
     */
    public static void startGroupChat(Activity activity, boolean fromGroup, long groupId, String groupName, int members) {
        activity.startActivity(groupIntent(activity, fromGroup, groupId, groupName, members));
    }

    public static void startGroupChat(Activity activity, boolean fromGroup, long groupId, String groupName, int members,
                                      String goodsJson, String textType) {
        Intent intent = groupIntent(activity, fromGroup, groupId, groupName, members);
        intent.putExtra(GOODS_JSON, goodsJson);
        intent.putExtra(TEXT_TYPE, textType);
        activity.startActivity(intent);
    }

    private static Intent singleIntent(Activity activity, String userName, String appKey, String noteName) {
        Intent intent = new Intent(activity, HpmChat3Activity.class);
        intent.putExtra(TARGET_ID, userName);
        intent.putExtra(TARGET_APP_KEY, appKey);
        // Without a note name the raw user name becomes the title, which onCreate later spots and
        // swaps for the conversation title.
        intent.putExtra(CONV_TITLE, TextUtils.isEmpty(noteName) ? userName : noteName);
        return intent;
    }

    private static Intent groupIntent(Activity activity, boolean fromGroup, long groupId, String groupName, int members) {
        Intent intent = new Intent(activity, HpmChat3Activity.class);
        intent.putExtra(GROUP_ID, groupId);
        intent.putExtra(FROM_GROUP, fromGroup);
        intent.putExtra(CONV_TITLE, groupName + "(" + members + ")");
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmChat3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lvChat = binding.lvChat;
        ekBar = binding.ekBar;

        Intent intent = getIntent();
        targetId = intent.getStringExtra(TARGET_ID);
        // 0 when absent; only the group branch below uses it.
        groupId = intent.getLongExtra(GROUP_ID, 0);
        binding.jmuiTitle.setText(intent.getStringExtra(CONV_TITLE));
        binding.jmuiGroupNumTv.setVisibility(View.GONE);
        binding.jmuiAtMeBtn.setVisibility(View.GONE);
        if (targetId != null) {
            String appKey = intent.getStringExtra(TARGET_APP_KEY);
            // A missing app key falls back to the stored one, so the lookup and the creation use
            // the same key.
            if (TextUtils.isEmpty(appKey)) {
                appKey = PersistenceUtil.getJMessageAppkey(this);
            }
            // The existing conversation is looked up first so that its stored history loads; a new
            // one is made only when none is found.
            conversation = JMessageClient.getSingleConversation(targetId, appKey);
            if (conversation == null) {
                conversation = Conversation.createSingleConversation(targetId, appKey);
            }
            // Without a note name the title is the account name: the conversation's title is the person's name.
            if (conversation != null && targetId.equals(intent.getStringExtra(CONV_TITLE))) {
                binding.jmuiTitle.setText(conversation.getTitle());
            }
        } else {
            conversation = JMessageClient.getGroupConversation(groupId);
            if (conversation == null) {
                conversation = Conversation.createGroupConversation(groupId);
            }
        }

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The row is the list item's own view, so the cast below relies on
                // simple_list_item_1 having a TextView at its root.
                View row = super.getView(position, convertView, parent);
                // What I sent stands on the right, what others sent on the left.
                UserInfo me = JMessageClient.getMyInfo();
                UserInfo from = shown.get(position).getFromUser();
                // Compares user names; when either side is unknown, the row counts as someone
                // else's and sits on the left.
                boolean mine = me != null && from != null && TextUtils.equals(me.getUserName(), from.getUserName());
                ((TextView) row).setGravity((mine ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
                // A red envelope opens its detail: the pack's takers and what this user took.
                SendRedEnvelopeBean bean = redEnvelope(shown.get(position));
                // The listener and the clickable flag are both reset on every call because rows
                // are recycled; a reused row that once held a red envelope would otherwise keep
                // its click.
                row.setOnClickListener(bean == null ? null
                        : v -> HpmOpenSendRedEnvelopeDetailActivity.startIntent(HpmChat3Activity.this, bean));
                row.setClickable(bean != null);
                return row;
            }
        };
        lvChat.setAdapter(adapter);
        // History goes in one message at a time through show, then a single notify redraws the
        // list.
        if (conversation != null && conversation.getAllMessage() != null) {
            for (Message message : conversation.getAllMessage()) {
                show(message);
            }
            adapter.notifyDataSetChanged();
        }

        binding.jmuiReturnBtn.setOnClickListener(v -> finish());
        // Opens the user's detail in a single chat and the group's detail otherwise, passing the
        // group id as a string.
        binding.jmuiRightBtn.setOnClickListener(v -> {
            if (targetId != null) {
                HpmChatUserDetailActivity.startIntent(this, targetId, intent.getStringExtra(TARGET_APP_KEY));
            } else {
                HpmChatGroupDetailActivity.startIntent(this, String.valueOf(groupId));
            }
        });
        ekBar.getBtnSend().setOnClickListener(v -> {
            // Text that is empty after trimming is not sent. The true flag clears the input, but
            // only after a successful send.
            String text = ekBar.getEtChat().getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                send(new TextContent(text), true);
            }
        });
        // "More" sends a red envelope of the user's shop.
        ekBar.getBtnMultimedia().setOnClickListener(v -> {
            // Without a stored shop and its id, the user only gets a toast.
            HpmBusinessDetail business = PersistenceUtil.getBusinessDetailForUserInfo(this);
            if (business == null || business.getId() == null) {
                ToastUtil.showToast(this, "开通店铺后才能发红包");
            } else {
                // The result comes back in onActivityResult, which turns it into a red-envelope
                // message.
                HpmSendRedEnvelopeActivity.startIntent(this, business.getId());
            }
        });

        String goodsJson = intent.getStringExtra(GOODS_JSON);
        // Checking savedInstanceState stops a recreated screen, such as one rebuilt after
        // rotation, from sending the goods card a second time.
        if (savedInstanceState == null && !TextUtils.isEmpty(goodsJson)) {
            TextContent content = new TextContent(goodsJson);
            // The caller's text type lands in the extras, where describe and redEnvelope later
            // read it.
            content.setStringExtra(EXTRA_TEXT_TYPE, intent.getStringExtra(TEXT_TYPE));
            send(content, false);
        }
        // Registered last, once the adapter and the target fields are set, because onGetMessage
        // uses them.
        EventBus.getDefault().register(this);
    }

    private void show(Message message) {
        // Adds to both lists in the same call so that their indexes stay aligned; the caller
        // notifies the adapter.
        shown.add(message);
        lines.add(describe(message));
    }

    /** The red envelope a message carries, or null. */
    private static SendRedEnvelopeBean redEnvelope(Message message) {
        // A message counts as a red envelope only when it is text and its extras say "redEnvelop";
        // its text is then parsed as the envelope's JSON.
        return message.getContent() instanceof TextContent && "redEnvelop".equals(message.getContent().getStringExtra(EXTRA_TEXT_TYPE))
                ? SendRedEnvelopeBean.objectFromData(((TextContent) message.getContent()).getText()) : null;
    }

    /** A message in the chat's own words; the message tab's rows show it so too. */
    public static String describe(Message message) {
        SendRedEnvelopeBean bean = redEnvelope(message);
        if (bean != null) {
            return "[红包] " + bean.getActivityName();
        } else if (message.getContent() instanceof TextContent) {
            String text = ((TextContent) message.getContent()).getText();
            if ("goods".equals(message.getContent().getStringExtra(EXTRA_TEXT_TYPE))) {
                return "[链接]" + new Gson().fromJson(text, SendGoodsBean.class).getTitle();
            }
            return text.startsWith("productID:") ? "[商品]" : text;
        }
        return "[消息]";
    }

    /**
     * The message is shown only when the send callback reports code 0, so a failed message never
     * enters the list, and on failure the typed text stays for another try.
     */
    private void send(TextContent content, boolean clearInput) {
        Message message = conversation.createSendMessage(content);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseInfo) {
                if (responseCode == 0) {
                    show(message);
                    adapter.notifyDataSetChanged();
                    if (clearInput) {
                        ekBar.reset();
                    }
                } else {
                    ToastUtil.showToast(HpmChat3Activity.this, "消息发送失败");
                }
            }
        });
        JMessageClient.sendMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Message message) {
        // A single message matches by the other user's name, and a group message by the group id
        // in string form; messages for other conversations are ignored.
        boolean mine = message.getTargetType() == ConversationType.single
                ? message.getTargetID().equals(targetId)
                : message.getTargetID().equals(String.valueOf(groupId));
        if (mine) {
            show(message);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // HpmSendRedEnvelopeActivity answers request 100 with result code 18.
        if (requestCode == 100 && resultCode == 18 && data != null) {
            // The envelope comes back as a Parcelable and is sent as its JSON, tagged with its own
            // text type so that redEnvelope can recognise it.
            SendRedEnvelopeBean bean = data.getParcelableExtra(HpmSendRedEnvelopeActivity.RED_ENVELOP_INFO);
            if (bean != null) {
                TextContent content = new TextContent(new Gson().toJson(bean));
                content.setStringExtra(EXTRA_TEXT_TYPE, bean.getTextType());
                send(content, false);
            }
        }
        // HpmChatGroupDetailActivity answers 1041 when the user left the group: the chat closes too.
        if (resultCode == Constant.RESULT_DELETE_CHAT_GROUP) {
            // Passing the same code on lets the screen that opened this chat react to the leave
            // too.
            setResult(Constant.RESULT_DELETE_CHAT_GROUP);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction stops EventBus from delivering messages to this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
