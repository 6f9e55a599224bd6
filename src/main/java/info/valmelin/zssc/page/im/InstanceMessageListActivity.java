/*
 * Shows one instant-message conversation as a list sorted by date, and lets the user send text or
 * emoji messages into it. initData fetches a page of messages from the start offset, appends it to
 * instanceMessageList, re-sorts the whole list and notifies the adapter. After a successful send,
 * initData2 pulls back a single message the same way. The swipe layout drives paging: refresh
 * clears the list and reloads from offset 0, and load-more continues from the current list size.
 * The emoji panel is a ViewPager of grids framed by blank spacer pages, and its page listener
 * keeps a row of dots and the current field in step.
 */
package info.valmelin.zssc.page.im;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.widget.TopBar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.InstanceMessage;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.MessageDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.member.InstanceMessageListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the listener for pull-to-refresh, load-more and taps in every emoji grid, so a single
 * onItemClick handles all grid pages.
 */
public class InstanceMessageListActivity
        extends
        LoadingViewBaseActivity
        implements OnRefreshListener, OnLoadMoreListener, AdapterView.OnItemClickListener {

    @BindView(R.id.swipe_target)
    RecyclerView messageList;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.emotion)
    ImageView emotion;
    @BindView(R.id.input_text)
    EditText input_text;

    private InstanceMessageListAdapter adapter;

    /**
     * Handed to the adapter in initViews and never reassigned; callbacks only change it in place
     * (clear, addAll, sort) and then notify the adapter.
     */
    private List<InstanceMessage> instanceMessageList;

    /**
     * Offset sent as the fetch's start parameter: reset to 0 on refresh, set to the list size on
     * load-more, and raised by one each time initData2 runs.
     */
    private int start = 0;

    /**
     * Holds the most recent fetch, which onLoadingViewDismiss and onDestroy cancel; the send
     * handlers build their own local calls, which this field never refers to.
     */
    HttpCall messageHttpCall;

    /**
     * Conversation ID read from the launching intent and sent as conversationID in every fetch and
     * send.
     */
    String id = "";

    String name = "";
    /**
     * Portrait extra from the intent, passed to the adapter together with the list.
     */
    String protrait = "";

    //表情
    @BindView(R.id.ll_facechoose)
    RelativeLayout ll_facechoose;

    @BindView(R.id.vp_face)
    ViewPager vp_face;
    @BindView(R.id.layout_point)
    LinearLayout layout_point;

    // 表情图片
    private List<List<ChatEmoji>> emojis;
    private List<FaceAdapter> faceAdapters;
    // 显示表情页的viewpager
    private ArrayList<View> pageViews;
    // 游动显示表情 数字图片

    private ArrayList<ImageView> pointViews;
    /**
     * Index into faceAdapters of the emoji page on screen, equal to the pager position minus one
     * because page 0 is a blank spacer.
     */
    private int current = 0;

    /**
     * Static handle to the live activity. onDestroy clears it only if it still points at this
     * instance, so a newer activity's handle survives an older one's teardown.
     */
    public static InstanceMessageListActivity instance;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        // Binding must come before any view field is used; topBar and everything touched in
        // initViews are null until this runs.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        protrait = intent.getStringExtra("protrait");


        topBar.setTitle(name);

        instance = this;
        initViews();
    }

    // 从 start 开始拉取最多 30 条消息
    private void initData(final boolean toEnd) {
        // Requests up to 30 messages beginning at start. With toEnd set, the list scrolls to the
        // bottom afterwards; refresh and login use this, load-more does not.
        String token = PersistenceUtil.getSession(this);
        Map<String, String> requestData = new HashMap<>();
        requestData.put("start", String.valueOf(start));
        requestData.put("count", String.valueOf(30));
        requestData.put("conversationID", id);

        // The call is stored in the field so it can be cancelled; each new fetch replaces the
        // reference to the previous one.
        messageHttpCall = new HttpCall(token, "User.GetInstanceMessageList", requestData, "Get");
        messageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status match ignores case, so "ok" also passes; any other status leaves the
                // list unchanged but still stops the indicators below.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement resultElement =
                            GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<InstanceMessage>>() {
                    }.getType();
                    List<InstanceMessage> tmpMessageList = new Gson().fromJson(resultElement, listType);

                    if (tmpMessageList != null) {
                        // New messages are appended and then the whole list is re-sorted, so the
                        // final order does not depend on server order or on which page arrived
                        // first.
                        instanceMessageList.addAll(instanceMessageList.size(), tmpMessageList);
                        // Sorts oldest first by sendDate, which must be a decimal number string.
                        // For example, 1500 against 1200 returns 1, which puts the 1200 message
                        // above. A non-numeric value makes Long.parseLong throw
                        // NumberFormatException inside this callback.
                        Collections.sort(instanceMessageList, new Comparator<InstanceMessage>() {
                            public int compare(InstanceMessage p1, InstanceMessage p2) {
                                long t1 =Long.parseLong(p1.sendDate);
                                long t2 =Long.parseLong(p2.sendDate);
                                if (t1>t2)
                                {
                                    return 1;
                                }
                                else if(t1<t2)
                                {
                                    return -1;
                                }
                                return 0;
                            }
                        });
                        adapter.notifyDataSetChanged();
                        if (toEnd){
                            messageList.smoothScrollToPosition( instanceMessageList.size());
                        }
                    }
                }

                // Runs on both OK and non-OK replies, so neither the refresh nor the load-more
                // indicator is left running after a response.
                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
                Toast.makeText(InstanceMessageListActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // An expired session goes to restoreSession; on success, onLoginSuccess repeats
                // initData(true) from the current start.
                restoreSession();
            }
        });
    }
    // 发送成功后拉取最新一条消息
    private void initData2(final boolean toEnd) {
        // Counts the sent message into the offset, then asks for one message from offset 0 and
        // adds it with the same append, sort and notify steps as initData.
        start++;
        String token = PersistenceUtil.getSession(this);
        Map<String, String> requestData = new HashMap<>();
        requestData.put("start", String.valueOf(0));
        requestData.put("count", String.valueOf(1));
        requestData.put("conversationID", id);

        messageHttpCall = new HttpCall(token, "User.GetInstanceMessageList", requestData, "Get");
        messageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement resultElement =
                            GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<InstanceMessage>>() {
                    }.getType();
                    List<InstanceMessage> tmpMessageList = new Gson().fromJson(resultElement, listType);

                    if (tmpMessageList != null) {
                        // The single message is appended without checking entries already present,
                        // then moved into place by the sendDate sort.
                        instanceMessageList.addAll(instanceMessageList.size(), tmpMessageList);
                        Collections.sort(instanceMessageList, new Comparator<InstanceMessage>() {
                            public int compare(InstanceMessage p1, InstanceMessage p2) {
                                long t1 =Long.parseLong(p1.sendDate);
                                long t2 =Long.parseLong(p2.sendDate);
                                if (t1>t2)
                                {
                                    return 1;
                                }
                                else if(t1<t2)
                                {
                                    return -1;
                                }
                                return 0;
                            }
                        });
                        adapter.notifyDataSetChanged();
                        if (toEnd){
                            messageList.smoothScrollToPosition(instanceMessageList.size()  );
                        }
                    }
                }

                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
                Toast.makeText(InstanceMessageListActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void initViews() {

        // Created before the adapter so it can be handed over; every later list operation goes
        // through this one instance.
        instanceMessageList = new ArrayList<>();

        adapter = new InstanceMessageListAdapter(this);
        adapter.setData(instanceMessageList,protrait);
        adapter.setOnItemClickListener(
                new BaseAdapter.RecyclerViewItemClickListener() {
                    @Override
                    public void onItemClickListener(View v, int position, int type) {
                        Intent detail = new Intent(InstanceMessageListActivity.this, MessageDetailActivity.class);

                        // position indexes instanceMessageList, and the tapped message's ID is
                        // passed under the conversation_id key.
                        detail.putExtra("conversation_id", instanceMessageList.get(position).ID);

                        startActivity(detail);

                    }
                });
        messageList.setAdapter(adapter);
        messageList.setLayoutManager(new LinearLayoutManager(this));

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Starts in the refreshing state; stopRefresh turns it off when a fetch ends or login
        // fails.
        swipeToLoadLayout.setRefreshing(true);

        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Send action posts a message, and an empty box posts nothing.
                // The handler still returns true for every action, consuming it.
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    String message_text = input_text.getText().toString();

                    if (message_text.length() > 0) {
                        // The box is cleared before the request, so the typed text is gone even if
                        // the send then fails.
                        input_text.setText("");
                        String token = PersistenceUtil.getSession(getApplicationContext());
                        Map<String, String> requestData = new HashMap<>();
                        requestData.put("conversationID", id);
                        requestData.put("messageType", "text");
                        requestData.put("messageContent", message_text);
                        // A local call kept apart from the messageHttpCall field, so it does not
                        // replace a pending fetch and is not cancelled by onDestroy.
                        HttpCall messageHttpCall = new HttpCall(token,  "User.SendMessage", requestData, "Get");

                        messageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                            @Override
                            public void onSuccess(Call<String> call, Response<String> response) {
                                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {

                                    // The sent message is fetched back from the server rather than
                                    // inserted locally, so its entry carries a sendDate for
                                    // sorting.
                                    initData2( true);
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                Toast.makeText(InstanceMessageListActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSessionTimeOut() {
                                restoreSession();
                            }
                        });

                    }
                }

                return true;
            }
        });

        emotion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only an INVISIBLE panel is shown; any other state, GONE included, becomes
                // INVISIBLE.
                if (ll_facechoose.getVisibility()== View.INVISIBLE){
                    ll_facechoose.setVisibility(View.VISIBLE);
                }else
                {
                    ll_facechoose.setVisibility(View.INVISIBLE);
                }
            }
        });


        // Order matters: dots are built per page from pageViews, and the pager listener reads
        // pointViews, so pages come first, then dots, then the pager adapter.
        Init_viewPager();
        Init_Point();
        Init_Data();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Cancels only the fetch held in the field; sends run on their own calls.
        if (messageHttpCall != null) {
            messageHttpCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        // After the session is restored, retries the fetch from the current start and scrolls to
        // the end.
        initData(true);
    }

    @Override
    public void onLoginFail() {
        stopRefresh();
    }

    @Override
    protected void onDestroy() {
        if (messageHttpCall != null) {
            messageHttpCall.cancel();
        }
        if (instance == this) {
            instance = null;
        }

        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Clearing first and restarting at 0 gives a full reload instead of appending the first
        // page again.
        instanceMessageList.clear();
        start = 0;
        initData(true);
    }

    @Override
    public void onLoadMore() {
        // Continues after the messages already held: with 30 loaded, start becomes 30 for the next
        // page. There is no scroll, so the user keeps their place.
        start=instanceMessageList.size();
        initData(false);
    }

    public void stopRefresh() {
        // Each indicator is reset only while it is on, and the null checks let this run when the
        // view field has been cleared.
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }

        if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
    //表情组件

    private void Init_viewPager() {
        // Builds the pager pages: a blank spacer, one grid per emoji list, then a blank spacer at
        // the end, so the real pages are 1 through size-2.
        pageViews = new ArrayList<View>();
        // 左侧添加空页
        View nullView1 = new View(this);
        // 设置透明背景
        nullView1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView1);
        FaceConversionUtil util = FaceConversionUtil.getInstace();
        List<String> listCodes = new ArrayList<String>();
        // Codes 0 to 9 are zero-padded ("emoji_00" to "emoji_09") and 10 to 166 are not. With the
        // extra "emoji_200" that makes 168 codes, which ParseData turns into emojiLists.
        for (int i=0;i<10;i++)
        {
            listCodes.add("emoji_0"+i);
        }
        for (int i=10;i<167;i++)
        {
            listCodes.add("emoji_"+i);
        }
        listCodes.add("emoji_200");
        util.ParseData(listCodes,this);
        // 中间添加表情页
        emojis = util.emojiLists;
        faceAdapters = new ArrayList<FaceAdapter>();
        // Grid i uses faceAdapters index i and sits at pager page i+1, which is why current is the
        // position minus one.
        for (int i = 0; i < emojis.size(); i++) {
            GridView view = new GridView(this);
            FaceAdapter adapter = new FaceAdapter(this, emojis.get(i));
            view.setAdapter(adapter);
            faceAdapters.add(adapter);
            // Every grid shares the activity as its click listener; onItemClick tells the grids
            // apart only through current.
            view.setOnItemClickListener(this);
            view.setNumColumns(7);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setHorizontalSpacing(1);
            view.setVerticalSpacing(1);
            view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            view.setCacheColorHint(0);
            view.setPadding(5, 0, 5, 0);
            view.setSelector(new ColorDrawable(Color.TRANSPARENT));
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            pageViews.add(view);
        }

        // 右侧添加空页面
        View nullView2 = new View(this);
        // 设置透明背景
        nullView2.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView2);
    }

    private void Init_Point() {
        pointViews = new ArrayList<ImageView>();
        ImageView imageView;
        // Makes one dot per page, spacers included, so dot indexes match page positions. The
        // spacer dots are GONE, and dot 1 starts selected because the pager opens on page 1.
        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.d1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            // Dot size and margins are set in raw pixels, not dp.
            layoutParams.width = 8;
            layoutParams.height = 8;
            layout_point.addView(imageView, layoutParams);
            if (i == 0 || i == pageViews.size() - 1) {
                imageView.setVisibility(View.GONE);
            }
            if (i == 1) {
                imageView.setBackgroundResource(R.drawable.d2);
            }
            pointViews.add(imageView);

        }
    }
    private void Init_Data() {

        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(pageViews);

        vp_face.setAdapter(vpAdapter);
        // Opens on the first real page, and current 0 matches page 1 minus one.
        vp_face.setCurrentItem(1);
        current = 0;
        vp_face.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On a spacer page, current is briefly -1 or one past the last adapter; the
                // redirect below then moves to a real page, and this method runs again for it.
                current = position - 1;
                // 描绘分页点
                draw_Point(position);
                // 如果是第一个或者最后一个
                if (position == pointViews.size() - 1 || position == 0) {
                    // Swiping onto a spacer bounces back: page 0 goes to page 1, the last page
                    // goes to the one before it, and the target page's dot is marked selected.
                    if (position == 0) {
                        // 跳到第一页
                        vp_face.setCurrentItem(position + 1);
                        pointViews.get(1).setBackgroundResource(R.drawable.d2);
                    } else {
                        // 跳倒数第一页
                        vp_face.setCurrentItem(position - 1);
                        pointViews.get(position - 1)
                                .setBackgroundResource(R.drawable.d2);
                    }
                }
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
    public void draw_Point(int index) {
        // Starts at 1 because dot 0 is a hidden spacer; gives d2 only to the dot at index and
        // resets the rest to d1.
        for (int i = 1; i < pointViews.size(); i++) {
            if (index == i) {
                pointViews.get(i).setBackgroundResource(R.drawable.d2);
            } else {
                pointViews.get(i).setBackgroundResource(R.drawable.d1);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long rowId) {
        // current picks the adapter of the grid page on screen, and position picks the cell within
        // it.
        ChatEmoji emoji = (ChatEmoji) faceAdapters.get(current).getItem(
                position);
        // The delete icon only closes the panel; it sends nothing unless it also carries a
        // character.
        if (emoji.getId() == R.drawable.face_del_icon) {
            ll_facechoose.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(emoji.getCharacter()))
        {
            ll_facechoose.setVisibility(View.INVISIBLE);

            String emojiCode = emoji.getCharacter();
            String[]  spl = emojiCode.split("_");
            // A code of the form prefix_number is rewritten with the number plus one, so
            // "emoji_05" becomes "em_6" and "emoji_200" becomes "em_201". Other codes are sent
            // unchanged. The part after "_" must parse as an int, or Integer.parseInt throws.
            if (spl.length==2)emojiCode = "em_"+ (Integer.parseInt(spl[1])+1);
            String token = PersistenceUtil.getSession(getApplicationContext());
            Map<String, String> requestData = new HashMap<>();
            requestData.put("conversationID", id);
            requestData.put("messageType", "text");
            // The code is sent as a text message wrapped in square brackets, for example "[em_6]",
            // through the same send-then-fetch path as typed text.
            requestData.put("messageContent", "["+emojiCode+"]");
            HttpCall messageHttpCall = new HttpCall(token,  "User.SendMessage", requestData, "Get");

            messageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {

                        initData2( true);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Toast.makeText(InstanceMessageListActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSessionTimeOut() {
                    restoreSession();
                }
            });
        }

    }

}
