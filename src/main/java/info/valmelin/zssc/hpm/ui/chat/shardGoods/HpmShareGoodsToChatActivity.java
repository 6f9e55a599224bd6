/*
 * Lists the device's locally stored JMessage conversations and lets the user pick one to receive a
 * shared product. The share content, product id and index arrive as intent extras written by
 * startIntent and read back in initData. Tapping a row opens a confirmation dialog. On confirm,
 * the product is packed into a SendGoodsBean, serialized to JSON and passed to HpmChat3Activity as
 * a group or single chat start, and this screen then closes. onCreate runs initView before
 * initData, so the list loads first, while the extras are needed only once a row is tapped.
 */
package info.valmelin.zssc.hpm.ui.chat.shardGoods;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.Gson;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.share.HpmShareBean;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;
import info.valmelin.zssc.hpm.view.dialog.DetermineShareGoodsToChatDialog;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.SystemMessage;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.adapter.ChattingListAdapter;
import jiguang.chat.bean.SendGoodsBean;

public class HpmShareGoodsToChatActivity extends LoadingViewBaseNewActivity {
    /**
     * Extra keys used by both startIntent and initData; the writer and the reader must use the
     * same strings.
     */
    private static final String HPM_SHARE_BEAN = "hpm_share_bean";
    private static final String GOODS_ID = "goods_id";

    private HpmShareBean mHpmShareBean;
    private String mGoodsId;
    /**
     * Read with getIntExtra defaulting to 0, so it holds 0 when the extra is absent.
     */
    private Integer mIndex;

    private Toolbar mToolbar;
    private TextView mTitle;
    private SmartRefreshLayout mSrfShareGoodsToChat;
    private RecyclerView mRvShareGoodsToChat;
    private HpmShardGoodsToChatAdapter mAdapter;
    private ChattingListAdapter mChatAdapter;
    /**
     * Passed to the adapter once in initView and then filled in place by getJGMessage. It is never
     * reassigned, so it stays the same reference the adapter was given.
     */
    private List<Conversation> conversationList = new ArrayList<>();
    private List<SystemMessage> systemMessageList = new ArrayList<>();

    private HttpCall getMessageHttpCall;
    private DetermineShareGoodsToChatDialog mDetermineShareGoodsToChatDialog;
    private static final String INDEX = "index";

    /**
     * 开启页面的方法
     *
     * @param context
     * @param mHpmShareBean 分享内容
     * @param mGoodsId      商品ID
     * @param mIndex        索引
     */
    public static void startIntent(Context context, HpmShareBean mHpmShareBean, String mGoodsId, Integer mIndex) {
        Intent intent = new Intent(context, HpmShareGoodsToChatActivity.class);
        intent.putExtra(HPM_SHARE_BEAN, mHpmShareBean);
        intent.putExtra(GOODS_ID, mGoodsId);
        intent.putExtra(INDEX, mIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_share_goods_to_chat);

        initView();
        initData();
        initListener();
    }


    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        mSrfShareGoodsToChat = findViewById(R.id.srf_share_goods_to_chat);
        mRvShareGoodsToChat = findViewById(R.id.rv_share_goods_to_chat);

        initActionBarBlackIcon(mToolbar);
        mAdapter = new HpmShardGoodsToChatAdapter(getBaseContext());
        mAdapter.setConversations(conversationList);
        mRvShareGoodsToChat.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvShareGoodsToChat.addItemDecoration(new CustomerDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.divider_1dp_grey));
        mRvShareGoodsToChat.setAdapter(mAdapter);
        // Runs after the adapter is attached, so the notifyDataSetChanged in getJGMessage reaches
        // a bound adapter.
        getJGMessage();
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new HpmShardGoodsToChatAdapter.OnItemClickListener() {
            @Override
            public void onJGItemClick(Conversation conversation, int position) {

                // A new dialog replaces the field on each tap. It receives the share data read in
                // initData, which is already set because initListener runs after initData in
                // onCreate.
                mDetermineShareGoodsToChatDialog = DetermineShareGoodsToChatDialog.newInstance(getContext(), conversation, mHpmShareBean, mGoodsId, mIndex);
                mDetermineShareGoodsToChatDialog.setOnItemClickListener(new DetermineShareGoodsToChatDialog.OnItemClickListener() {
                    @Override
                    public void onShare(HpmShareBean hpmShareBean, String goodsId, Integer index) {
                        // The conversation is the one captured from the tapped row. After the chat
                        // is started, the dialog is dismissed and this activity is finished, so it
                        // is removed from the back stack.
                        shareGoodsToConverstion(conversation, hpmShareBean, goodsId, index);
                        mDetermineShareGoodsToChatDialog.dismiss();
                        finish();
                    }
                });

                mDetermineShareGoodsToChatDialog.show();
            }
        });
    }

    // 分享商品到ChatActivity中
    private void shareGoodsToConverstion(Conversation conversation, HpmShareBean hpmShareBean, String mGoodsId, Integer mIndex) {
        // Builds the payload from the share bean plus the id and index the dialog hands back,
        // tagged "goods". It is serialized with the Gson bundled in the JMessage SDK.
        SendGoodsBean sendGoodsBean = new SendGoodsBean(hpmShareBean.getThumpImage(), hpmShareBean.getUrl(), hpmShareBean.getTitle(), hpmShareBean.getDescription(), mGoodsId, mIndex, "goods");
        String goodsJson = new Gson().toJson(sendGoodsBean);
        if (goodsJson != null) {
            // Only group and single conversations start a chat; for any other type the confirm
            // just closes the dialog and the screen.
            if (conversation.getType() == ConversationType.group) {
                GroupInfo groupInfo = (GroupInfo) conversation.getTargetInfo();
                String groupName = groupInfo.getGroupName();
                // The member count comes from the conversation's cached group info at share time.
                int groupMembers = groupInfo.getGroupMembers().size();
                // The target id of a group conversation must be numeric text, since Long.parseLong
                // throws NumberFormatException otherwise.
                HpmChat3Activity.startGroupChat(getActivity(), true, Long.parseLong(conversation.getTargetId()), groupName, groupMembers, goodsJson, sendGoodsBean.getTextType());
            } else if (conversation.getType() == ConversationType.single) {
                UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
                // A single chat is addressed by the peer's user name, with the note name passed
                // alongside.
                HpmChat3Activity.startSignalChat(getActivity(), userInfo.getUserName(), userInfo.getNotename(), goodsJson, sendGoodsBean.getTextType());
            }

        }
    }

    @Override
    public void initData() {
        mHpmShareBean = getIntent().getParcelableExtra(HPM_SHARE_BEAN);
        mGoodsId = getIntent().getStringExtra(GOODS_ID);
        mIndex = getIntent().getIntExtra(INDEX, 0);
    }

    /*
     *获取本地极光的会话列表
     * */
    private void getJGMessage() {
        // When the SDK returns null, the list stays empty and the adapter is not notified.
        if (JMessageClient.getConversationList() != null) {
            conversationList.addAll(JMessageClient.getConversationList());
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getMessageHttpCall != null) {
            getMessageHttpCall.cancel();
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

    /**
     * Both getActivity and getContext return this activity, which the dialog factory and the chat
     * start calls receive.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
