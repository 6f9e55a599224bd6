/*
 * Shows a one-to-one chat with a seller over the JMessage client, optionally with a business card
 * banner or a product offered for sending. onCreate reads the launch extras and binds views, then
 * initData loads every stored message of the conversation whose target is "zjsq_" plus the
 * receiver ID into the shared messages list that ChatAdapter renders. Outgoing text goes through
 * sendImText, and incoming messages arrive in onEvent and are posted through MessageHandler. Both
 * paths append to messages and call loadProductOf, which fetches details for "productID:" texts
 * into the adapter. onDestroy cancels the tracked HTTP calls and unregisters the event receiver.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.CardDetail;
import info.valmelin.zssc.model.Chat;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HuanXin;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.SaveBusinessCard;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.EmojiViewPager;
import info.valmelin.zssc.view.ViewPagerPoint;
import info.valmelin.zssc.view.adapter.member.ChatAdapter;
import info.valmelin.zssc.view.util.EmojiImage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the emoji pager, emoji click, adapter product, item click and refresh callbacks, so
 * the views it wires up report back to this activity.
 */
public class ChatActivity extends LoadingViewBaseActivity implements OnRefreshListener, View.OnClickListener,
        EmojiViewPager.OnShowPoint, EmojiViewPager.EmojiRVAdapter.OnEmojiClick, ChatAdapter.OnSendProduct,
        ChatAdapter.OnItemClick {
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.layout_card)
    View layout_card;
    @BindView(R.id.title)
    TextView title;
    //id 会话ID;resiverID 对方用户ID
    private String id;
    /**
     * Handed to ChatAdapter when the adapter is built in initData.
     */
    private String portrait;
    private String resiverID;
    /**
     * Shown as the toolbar title by initData.
     */
    private String mallName;
    /**
     * Read from the launch intent, defaulting to 0 when the extra is absent.
     */
    private int theme;
    /**
     * When non-null, addProduct offers this product in the adapter for sending.
     */
    private MyProduct myProduct;
    /**
     * When non-null, initCardView shows the card banner with an add button.
     */
    private CardDetail card;
    /**
     * Used as the target clip ID when onAddCardClip saves the card.
     */
    private String cardClipId;
    @BindView(R.id.viewPagerPoint)
    ViewPagerPoint viewPagerPoint;
    @BindView(R.id.ll_emoji)
    LinearLayout ll_emoji;
    @BindView(R.id.vp_emoji)
    EmojiViewPager vp_emoji;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Maps an emoji key to the drawable resource that onEmojiClick shows in the input.
     */
    private EmojiImage emojiImage;
    /**
     * Assigned in initData, so onBackPressed and the emoji toggle depend on initData having run
     * first.
     */
    private InputMethodManager imm;
    /**
     * Set in onCreate and cleared in onDestroy, so it is null once this screen has been destroyed.
     */
    public static ChatActivity instance;

    /**
     * Delegates with a null product, so the chat opens without a product offer.
     */
    public static void startIntent(Activity mActivity, int theme,
                                   String mallName,
                                   String id, String portrait, String resiverID) {
        startIntent(mActivity, theme, mallName, id, portrait, resiverID, null);

    }

    /**
     * Passes a card and clip ID but no product, so initCardView shows the banner and addProduct
     * does nothing.
     */
    public static void startIntentCard(Activity mActivity, int theme,
                                       String mallName,
                                       String id, String portrait, String resiverID, CardDetail card, String cardClipId) {
        Intent intent = new Intent(mActivity, ChatActivity.class);
        intent.putExtra("theme", theme);
        intent.putExtra("mallName", mallName);
        intent.putExtra("id", id);
        intent.putExtra("resiverID", resiverID);
        intent.putExtra("portrait", portrait);
        intent.putExtra("card", card);
        intent.putExtra("cardClipId", cardClipId);
        mActivity.startActivity(intent);
    }

    /**
     * Passes all extras except the card, so a non-null product appears as an offer once the chat
     * loads.
     */
    public static void startIntent(Activity mActivity, int theme,
                                   String mallName,
                                   String id, String portrait, String resiverID, MyProduct myProduct) {
        Intent intent = new Intent(mActivity, ChatActivity.class);
        intent.putExtra("theme", theme);
        intent.putExtra("mallName", mallName);
        intent.putExtra("id", id);
        intent.putExtra("resiverID", resiverID);
        intent.putExtra("portrait", portrait);
        intent.putExtra("myProduct", myProduct);
        mActivity.startActivity(intent);
    }

    /**
     * Passes no theme and no conversation ID, so onCreate falls back to theme 0 and a null id.
     */
    public static void startIntent(Activity mActivity,
                                   String mallName, String portrait,
                                   String resiverID
    ) {
        Intent intent = new Intent(mActivity, ChatActivity.class);
        intent.putExtra("mallName", mallName);
        intent.putExtra("portrait", portrait);
        intent.putExtra("resiverID", resiverID);
        mActivity.startActivity(intent);
    }

    private UserDetailInfo userDetailInfo;
    private Conversation singlConversation;
    private String JmessagePassword;
    private String JmessageUsername;
    private String appkey;
    private HuanXin huanXin;

    /**
     * The toolbar home arrow goes through onBackPressed, so it also closes the emoji panel first
     * instead of leaving the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the emoji panel is open, back only hides it. The next press leaves the screen.
        if (ll_emoji.getVisibility() == View.VISIBLE) {
            ll_emoji.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            // The keyboard is hidden only when some view still has focus, because a window token
            // is needed to hide it.
            View v = getCurrentFocus();
            if (v != null) {
                //隐藏软键盘
                IBinder token = v.getWindowToken();
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras come back null, or 0 for theme. Each later step tolerates that except
        // where a value is dereferenced.
        theme = getIntent().getIntExtra("theme", 0);
        mallName = getIntent().getStringExtra("mallName");
        id = getIntent().getStringExtra("id");
        portrait = getIntent().getStringExtra("portrait");
        resiverID = getIntent().getStringExtra("resiverID");
        myProduct = getIntent().getParcelableExtra("myProduct");
        card = getIntent().getParcelableExtra("card");
        cardClipId = getIntent().getStringExtra("cardClipId");
        // The stored user info supplies this user's own ID, which initData passes to the adapter.
        userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        setContentView(R.layout.activity_chat);
        // Views must be bound before initCardView and initData, since both touch bound fields.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        instance = this;
        initCardView();
        initData();
        // The seller's replies reach this screen while it is open.
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * JMessage calls this because onCreate registered the activity. Only messages sent from
     * "zjsq_" plus resiverID pass; for resiverID "42", a message from "zjsq_42" is shown and any
     * other sender is ignored.
     */
    public void onEvent(MessageEvent event) {
        if (("zjsq_" + resiverID).equals(event.getMessage().getFromID())) {
            // Handed to MessageHandler rather than added here, so the list and RecyclerView are
            // changed on the handler's thread.
            onReceiveMessage(event.getMessage());
        }
    }

    /**
     * Does nothing without a card, leaving layout_card in its layout-defined visibility.
     */
    private void initCardView() {
        if (card != null) {
            layout_card.setVisibility(View.VISIBLE);
            ImageView iv_portrait = (ImageView) layout_card.findViewById(R.id.iv_portrait);
            // The card's portrait path is appended to a fixed base address to form the image URL.
            ImageLoader.with(ChatActivity.this).loadPortrait("http://upfiles.example:80/" + card.getPortrait(), iv_portrait);
            TextView tv_name = (TextView) layout_card.findViewById(R.id.tv_name);
            TextView tv_company = (TextView) layout_card.findViewById(R.id.tv_company);
            tv_name.setText(card.getName());
            tv_company.setText(card.getCompany());
            TextView tv_addcard = (TextView) layout_card.findViewById(R.id.tv_addcard);
            // The add button saves the card shown in the banner into the clip given by cardClipId.
            tv_addcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddCardClip(card);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_people_info, menu);
        // The menu item's action view takes the click, which opens the profile of the chat
        // partner.
        View view = menu.findItem(R.id.menu_people_info).getActionView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatPeopleInfoActivity.startIntent(ChatActivity.this, resiverID);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sets up input handling, the emoji pager and the list, then fills messages from the stored
     * conversation and offers the launch product.
     */
    private void initData() {
        emojiImage = new EmojiImage();
        title.setText(mallName);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping or focusing the input closes the emoji panel.
        et_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_emoji.getVisibility() == View.VISIBLE) {
                    ll_emoji.setVisibility(View.GONE);
                }

            }
        });
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (ll_emoji.getVisibility() == View.VISIBLE) {
                    ll_emoji.setVisibility(View.GONE);
                }
            }
        });
        et_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both the keyboard's send action and a hardware Enter key-down send the text. Returning
        // true consumes the event; other actions fall through with false.
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    sendImMsg(); // 发送消息
                    return true;
                }
                return false;
            }
        });
        vp_emoji.setOnShowPoint(this);
        vp_emoji.setAda(getSupportFragmentManager());
        // This user's ID is passed in the same "zjsq_" form used for the receiver. For user 7 that
        // is "zjsq_7".
        adapter = new ChatAdapter(this, portrait, "zjsq_" + userDetailInfo.getId());
        // Later additions to messages are always followed by a notify call on this adapter.
        adapter.setData(messages);
        adapter.setOnSendProduct(this);
        adapter.setOnItemClick(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);//列表从底部开始展示
        swipe_target.setLayoutManager(linearLayoutManager);
        swipe_target.setAdapter(adapter);
        swipe_target.setNestedScrollingEnabled(false); //禁止嵌套滚动
        // A null conversation list leaves messages empty, and currentConversation stays null until
        // the first send creates it.
        List<Conversation> conversations = JMessageClient.getConversationList();
        Log.i("View", "initData: " + conversations);
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                // Every conversation with a matching target is taken. With several matches, all of
                // their messages are added and the last one becomes currentConversation.
                if (conversation.getTargetId().equals("zjsq_" + resiverID)) {
                    currentConversation = conversation;
                    List<Message> allMessage = conversation.getAllMessage();
                    for (Message message : allMessage) {
                        // Each stored message is marked read on the server. The result is only
                        // logged.
                        message.setHaveRead(new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                Log.i("view", "testtestReadI=" + i);
                                Log.i("view", "testtestReads=" + s);
                            }
                        });
                        Chat chat = new Chat();
                        chat.setSenderID(message.getFromID());
                        chat.setSendDate(String.valueOf(message.getCreateTime()));
                        chat.setResiverID(message.getTargetID());
                        chat.setMessageType(message.getContentType().name());
                        chat.setResiverPortrait(message.getFromUser().getExtra("portrait"));
                        if (message.getContentType().name().equals("image")) {
                            chat.setMessageContent(((ImageContent) message.getContent()).getLocalThumbnailPath());
                        } else if (message.getContentType().name().equals("text")) {
                            chat.setMessageContent(((TextContent) message.getContent()).getText());
                        }

                    }

                    // Messages are kept in the order getAllMessage returns them. Product lookups
                    // start only after the whole batch is added.
                    messages.addAll(allMessage);
                    for (Message message : allMessage) {
                        loadProductOf(message);
                    }
                }

            }
        }

        // One refresh after the whole load. Any product offer is set afterwards by addProduct.
        adapter.notifyDataSetChanged();
        addProduct();
    }

    private boolean isRefreshing = false;
    private boolean isFirst = true;

    @Override
    public void onRefresh() {

    }

    private void dismissRefreshing() {
        isRefreshing = false;
    }

    private int countThread = 0;

    private synchronized void count() {
    }

    /**
     * The list the adapter shows. It is filled by initData, by the send-success callback and by
     * MessageHandler, all on the main thread.
     */
    private List<Message> messages = new ArrayList<>();

    private ChatAdapter adapter;

    //获取商品详情
    private void getProductDetail(final String id, String productID) {
        // Requests "Product.GetDetail" by GET with the product ID under key "ID". On an OK status
        // the parsed product is stored in the adapter under that product ID.
        Map<String, String> map = new HashMap<>();
        map.put("ID", productID);
        HttpCall productHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "Product.GetDetail", map, "Get");
        productHttpCall.setOnHttpCallListener(
                new HttpCallListener<String>() {

                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // A failed status leaves the adapter without that product. Either way the
                        // call ends in count().
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            Gson gson = new Gson();
                            MyProduct product = gson.fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                            adapter.putProduct(productID, product);
                        }
                        count();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        count();
                    }

                    @Override
                    public void onSessionTimeOut() {
                        // An expired session is handed to the base class's restoreSession.
                        restoreSession();
                    }
                });
        // Tracked so onDestroy can cancel the request if the screen closes first.
        productDetails.add(productHttpCall);

    }

    @Override
    protected void onDestroy() {
        // Cancels every tracked HTTP call so no callback touches views after the screen is gone.
        if (message != null) {
            message.cancel();
        }
        if (sendMsg != null && sendMsg.size() > 0) {
            for (HttpCall call : sendMsg) {
                call.cancel();
            }
        }
        if (productDetails != null && productDetails.size() > 0) {
            for (HttpCall call : productDetails) {
                call.cancel();
            }
        }
        if (instance != null) {
            instance = null;
        }
        // Stops JMessage from delivering further events to this destroyed activity.
        JMessageClient.unRegisterEventReceiver(this);
        if (getHXUserInfoHttpCall != null) {
            getHXUserInfoHttpCall.cancel();
        }
        if (saveBusinessCardHttpCall != null) {
            saveBusinessCardHttpCall.cancel();
        }
        if (getUserHttpCall != null) {
            getUserHttpCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * ButterKnife routes the clicks of the four listed views here. Both send buttons share one
     * path.
     */
    @Override
    @OnClick({R.id.iv_emoji, R.id.iv_del, R.id.tv_txt_send, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_emoji:
                // Toggles the emoji panel. Opening it also hides the soft keyboard when the input
                // method is active.
                if (ll_emoji.getVisibility() == View.VISIBLE) {
                    ll_emoji.setVisibility(View.GONE);
                } else {
                    ll_emoji.setVisibility(View.VISIBLE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(et_input.getWindowToken(), 0);
                    }
                }
                break;
            case R.id.iv_del:
                // Sends a DEL down-and-up pair to the input, so the delete button acts like the
                // keyboard's backspace at the cursor.
                KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                et_input.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
                et_input.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
                break;
            case R.id.tv_txt_send:
            case R.id.tv_send:
                sendImMsg();
                break;
        }
    }

    /**
     * Taken from the stored list in initData when found, otherwise created on the first send.
     */
    private Conversation currentConversation;

    /**
     * Empty input only shows a toast. Otherwise the text is sent as typed input, so the box is
     * cleared only after the send succeeds.
     */
    private void sendImMsg() {
        final String msg = et_input.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(this, "请输入消息内容", Toast.LENGTH_SHORT).show();
            return;
        }
        sendImText(msg, true);
    }

    /**
     * Creates the single conversation on first use with the stored app key, then builds a text
     * message and sends it. The message joins the list only when the send callback reports
     * success.
     */
    private void sendImText(String msg, boolean fromInput) {
        try {
            if (currentConversation == null)
                currentConversation = Conversation.createSingleConversation(
                        "zjsq_" + resiverID, PersistenceUtil.getJMessageAppkey(this));
            final Message message = currentConversation.createSendTextMessage(msg);
            message.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    // Result code 0 means success. Any other code shows the message text s from
                    // the callback as a toast.
                    if (i == 0) {
                        //发送成功
                        messages.add(message);
                        loadProductOf(message);
                        adapter.notifyDataSetChanged();
                        // Scrolls to the last index. With 10 items that is position 9.
                        swipe_target.smoothScrollToPosition(adapter.getItemCount() - 1);
                        // Product messages pass false, so text the user is typing is kept.
                        if (fromInput) {
                            et_input.setText("");
                        }
                    } else {
                        Toast.makeText(ChatActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            JMessageClient.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ChatActivity.this, "消息发送失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Holds the product-send calls still in flight. Each is removed in its success or failure
     * callback and cancelled in onDestroy if still present.
     */
    private List<HttpCall> sendMsg = new ArrayList<>();
    private int start = 0;
    private String count = "30";
    private List<HttpCall> productDetails = new ArrayList<>();

    private HttpCall getUserHttpCall;
    private HttpCall getHXUserInfoHttpCall;

    private void getUser_2() {
        Map<String, String> map = new HashMap<>();
        // Builds a POST to "YunXinIm/GetUser" with an empty parameter map. It is stored so
        // onDestroy can cancel it.
        getUserHttpCall =
                new HttpCall(PersistenceUtil.getSession(this),
                        "YunXinIm/GetUser", map, "Post"
                );
        getUserHttpCall.setOnHttpCallListener(
                new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // The response body is only logged. An OK status changes nothing here.
                        Log.i("view", "testtestGetUser=" + response.body());
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onSessionTimeOut() {
                        restoreSession();
                    }
                }
        );
    }

    private HttpCall message;

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    /**
     * The emoji pager reports its page count so the dot indicator can build one dot per page.
     */
    @Override
    public void onShowPoint(int size) {
        viewPagerPoint.initPoint(size);
    }

    @Override
    public void onChangePoint(int oldPosition, int position) {
        viewPagerPoint.onChangePoint(oldPosition, position);
    }

    @Override
    public void onEmojiClick(String emoji) {
        // Looks up the drawable for the emoji key and inserts the key text with that image over it
        // at the cursor.
        Drawable drawable = null;
        drawable = ContextCompat.getDrawable(this, emojiImage.getEmoji(emoji));
        // Density is truncated before multiplying. At 3.0 the image is 72 by 72 px; at 2.75 it
        // becomes 2 times 24, so 48 px.
        drawable.setBounds(0, 0, (int) Utils.getDensity(this) * 24,
                (int) Utils.getDensity(this) * 24);
        ImageSpan imageSpan = new ImageSpan(drawable);
        SpannableString spannableString = new SpannableString(emoji);
        // The span covers the whole key, so the input shows the image while its text stays the
        // key, and that text is what gets sent.
        spannableString.setSpan(imageSpan, 0, emoji.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int index = et_input.getSelectionStart(); //获取光标所在位置
        Editable edit = et_input.getText();
        edit.insert(index, spannableString); //光标所在位置插入文字
    }

    @Override
    public void onSendProduct(final MyProduct myProduct) {
        final Chat chat = new Chat();
        chat.setIsRead("false");
        chat.setSendDate(new Date().getTime() / 1000 + 28800L + "");
        chat.setMessageType("text");
        chat.setMessageContent("productID:" + myProduct.getID());
        chat.setResiverID(resiverID);
        chat.setSenderID(userDetailInfo.getId() + "");
        chat.setMyProduct(myProduct);
        // Reports the product to "User.SendMessage" by GET with the conversation ID and the text
        // "productID:" plus the product ID, for ID 15 that is "productID:15". On launches without
        // an id extra the conversation ID is null.
        final Map<String, String> map1 = new HashMap<>();
        map1.put("conversationID", id);
        map1.put("messageType", "text");
        map1.put("messageContent", "productID:" + myProduct.getID());
        final HttpCall sendmsg = new HttpCall(PersistenceUtil.getSession(this), "User.SendMessage", map1, "Get");
        // Added to the tracked list before the listener is set, so onDestroy can cancel it at any
        // point.
        sendMsg.add(sendmsg);
        sendmsg.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    String dataObject = String.valueOf(GsonUtil.getDataObject(response.body()));
                    // The seller sees the product in the chat too; it is offered once.
                    sendImText("productID:" + myProduct.getID(), false);
                    // Clears the adapter's product offer once the server accepted it.
                    adapter.setProduct(null);
                }
                // Removed on every response, whether or not the status was OK.
                sendMsg.remove(sendmsg);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                count();
                sendMsg.remove(sendmsg);
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    public void onProductClick(MyProduct product) {
        // Opens the product detail screen with the tapped product as the "product" extra.
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("product", product);
        startActivity(intent);
    }

    @Override
    public void onItemClick() {
        // Tapping a message closes the emoji panel.
        if (ll_emoji.getVisibility() == View.VISIBLE) {
            ll_emoji.setVisibility(View.GONE);
        }
    }

    private HttpCall saveBusinessCardHttpCall;

    /**
     * Saves the shown card into the clip given by cardClipId with an empty remark. The request
     * body is the object serialized to JSON and sent as UTF-8.
     */
    public void onAddCardClip(CardDetail cardDetail) {
        SaveBusinessCard saveBusinessCard = new SaveBusinessCard();
        saveBusinessCard.setBusinessCardClipID(cardClipId);
        saveBusinessCard.setBusinessCardID(cardDetail.getBusinessCardID());
        saveBusinessCard.setRemark("");
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), gson.toJson(saveBusinessCard, SaveBusinessCard.class));
        saveBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "BusinessCardClip/SaveBusinessCard", requestBody, false);
        saveBusinessCardHttpCall.setOnHttpCallListener(
                new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            Toast.makeText(ChatActivity.this, "加入名片夹成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // A non-OK status is shown to the user as the raw status text from the
                            // response.
                            Toast.makeText(ChatActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(ChatActivity.this, "加入名片夹失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSessionTimeOut() {
                        // After a session timeout the session is restored, but this save is
                        // reported as failed and not retried.
                        restoreSession();
                        Toast.makeText(ChatActivity.this, "加入名片夹失败", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    public void onReceiveMessage(Message message) {
        // The message travels in a Bundle as a Serializable under "message_blue", the key
        // MessageHandler reads.
        android.os.Message msg = new android.os.Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable("message_blue", message);
        msg.setData(bundle);
        messageHandler.sendMessage(msg);
    }

    /**
     * Created during field initialization on the main thread, so it handles messages on the main
     * looper.
     */
    public MessageHandler messageHandler = new MessageHandler(this);

    /** The product the chat was opened from is offered for sending. */
    private void addProduct() {
        if (myProduct != null) {
            adapter.setProduct(myProduct);
        }
    }

    /** A message "productID:<id>" shows its product, loaded from the server. */
    private void loadProductOf(Message message) {
        // Non-text content yields an empty string, so no lookup starts. The substring skips the 10
        // characters of "productID:", turning "productID:15" into "15".
        String text = message.getContent() instanceof TextContent ? ((TextContent) message.getContent()).getText() : "";
        if (text.startsWith("productID:")) {
            getProductDetail(String.valueOf(message.getId()), text.substring(10));
        }
    }


    /**
     * Static and holding the activity only weakly, so queued messages do not keep a destroyed
     * activity alive. Messages that arrive after it is collected are dropped.
     */
    public static class MessageHandler extends Handler {
        private ChatActivity chatActivity;
        private WeakReference<ChatActivity> weakReference;

        public MessageHandler(ChatActivity chatActivity) {
            weakReference = new WeakReference<ChatActivity>(chatActivity);
        }


        @Override
        public void handleMessage(android.os.Message msg) {
            chatActivity = weakReference.get();
            if (chatActivity == null) {
                return;
            }
            Bundle bundle = msg.getData();
            Message message = (Message) bundle.getSerializable("message_blue");
            // Appends the received message, starts its product lookup, then inserts it as the last
            // row. With 5 messages, row 4 is inserted and scrolled to.
            chatActivity.messages.add(message);
            chatActivity.loadProductOf(message);
            chatActivity.adapter.notifyItemInserted(chatActivity.messages.size() - 1);
            chatActivity.swipe_target.scrollToPosition(chatActivity.messages.size() - 1);
        }
    }

}
