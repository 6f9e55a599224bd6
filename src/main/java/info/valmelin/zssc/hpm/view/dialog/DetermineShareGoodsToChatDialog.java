/*
 * Asks the user to confirm sharing a goods link into one chat conversation. The constructor stores
 * the conversation, share data, goods id and index. onCreate sets up the window, initView shows
 * the chat's name and picture with the link title, and initListener wires the two buttons. Cancel
 * dismisses; Share hands the stored values unchanged to the registered OnItemClickListener and
 * leaves dismissing to it.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.share.HpmShareBean;
import info.valmelin.zssc.util.ScreenUtil;

/**
 * 确认分享商品弹窗。
 */
public class DetermineShareGoodsToChatDialog extends Dialog {
    private Context mContext;
    private Conversation mConversation;
    private HpmShareBean mHpmShareBean;
    private String mGoodsId;
    private Integer mIndex;

    private RoundedImageView mIvPortrait;
    private TextView mTvUsername;
    private TextView mTvContent;
    private EditText mEtRemark;
    private TextView mTvCancel;
    private TextView mTvShare;

    private OnItemClickListener mOnItemClickListener;
    private ImageLoader mImageLoader;

    /**
     * Same as calling the constructor; the conversation and share bean must be non-null, since
     * initView reads both.
     */
    public static DetermineShareGoodsToChatDialog newInstance(Context context,
                                                              Conversation conversation,
                                                              HpmShareBean hpmShareBean,
                                                              String goodsId,
                                                              Integer index) {
        return new DetermineShareGoodsToChatDialog(context, conversation, hpmShareBean, goodsId, index);
    }

    public DetermineShareGoodsToChatDialog(Context context,
                                           Conversation conversation,
                                           HpmShareBean hpmShareBean,
                                           String goodsId,
                                           Integer index) {
        super(context);
        mContext = context;
        mConversation = conversation;
        mHpmShareBean = hpmShareBean;
        mGoodsId = goodsId;
        mIndex = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // An empty drawable replaces the default dialog background, so only the layout's own
        // background is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(R.layout.dialog_determine_share_goods_to_chat);

        // 设置布局宽度。
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        int screenWidth = ScreenUtil.getScreenWidth(mContext);
        int screenHeight = ScreenUtil.getScreenHeight(mContext);
        // Only the width is set, to 80% of the screen width, e.g. 1080 px becomes 864 px; the
        // height keeps the window's current value.
        windowLayoutParams.width = (int) (screenWidth * 0.8);
        window.setAttributes(windowLayoutParams);

        // Neither the back key nor an outside tap closes it; only the Cancel button or the share
        // listener can.
        setCancelable(false);

        initView();
        initListener();
    }

    private void initView() {
        mIvPortrait = (RoundedImageView) findViewById(R.id.iv_portrait);
        mTvUsername = (TextView) findViewById(R.id.tv_username);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mEtRemark = (EditText) findViewById(R.id.et_remark);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvShare = (TextView) findViewById(R.id.tv_share);

        mImageLoader = ImageLoader.with(mContext);

        // A single chat shows the contact's note name, or the nickname when the note name is
        // empty, and a portrait from the base address plus the "portrait" extra. Any type other
        // than single or group leaves the name and picture as the layout has them.
        if (mConversation.getType() == ConversationType.single) {
            UserInfo targetInfo = (UserInfo) mConversation.getTargetInfo();
            mTvUsername.setText(TextUtils.isEmpty(targetInfo.getNotename()) ? targetInfo.getNickname() : targetInfo.getNotename());
            String url = "http://upfiles.example:80/" + targetInfo.getExtras().get("portrait");
            mImageLoader.loadHpmPortrait(url, mIvPortrait);
        } else if (mConversation.getType() == ConversationType.group) {
            GroupInfo targetInfo = (GroupInfo) mConversation.getTargetInfo();
            mTvUsername.setText(targetInfo.getGroupName());
            // The group avatar arrives through a callback, so the picture may appear after the
            // dialog is already showing.
            targetInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                @Override
                public void gotResult(int i, String s, Bitmap bitmap) {
                    mIvPortrait.setImageBitmap(bitmap);
                }
            });
        }

        // The link title is shown after a fixed tag prefix.
        mTvContent.setText("[链接]" + mHpmShareBean.getTitle());
    }

    private void initListener() {
        mTvCancel.setOnClickListener(view -> {
            dismiss();
        });
        // Share does not dismiss. The listener gets the values given at construction and decides
        // what to do; with no listener, the tap does nothing.
        mTvShare.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onShare(mHpmShareBean, mGoodsId, mIndex);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Implemented by the caller to carry out the share.
     */
    public interface OnItemClickListener {
        void onShare(HpmShareBean hpmShareBean, String goodsId, Integer index);
    }
}
