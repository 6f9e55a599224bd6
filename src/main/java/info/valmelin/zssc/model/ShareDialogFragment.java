/*
 * Bottom-anchored dialog that shares one item described by an HpmShareBean: the bean's thumbnail
 * path, url, title, description and display mode are copied into fields, the thumbnail and
 * description are shown, and the mode picks which of the friend and group-chat lists are visible.
 * onClick sends each tap to one channel: WeChat chat or timeline, SMS, the in-app chat screen,
 * copying the url, or cancel. The WeChat path loads the thumbnail with Glide and shrinks it under
 * a byte limit before sending. The bean, goods id and index go into the saved state and come back
 * in onCreate when the system rebuilds the fragment.
 */
package info.valmelin.zssc.model;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvato.common.util.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.share.HpmShareBean;
import info.valmelin.zssc.hpm.ui.chat.shardGoods.HpmShareGoodsToChatActivity;
import info.valmelin.zssc.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Build it through newInstance or an argument constructor so the share fields are filled. The
 * empty constructor leaves them null until onCreate restores them from saved state.
 */
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set at construction and replaced by the host activity on restore. The WeChat API, image
     * loading, the SMS intent and the clipboard all use it.
     */
    private Context context;
    private LinearLayout llImgDetail;
    private String thumpImage;
    private String url;
    private String title;
    private String description;

    private ImageView ivImg;
    private TextView tvDescription;
    private LinearLayout llShareWay;
    private RecyclerView rvFriend;
    private RecyclerView rvGroupChat;
    private LinearLayout llWxHy;
    private LinearLayout llPyq;
    private LinearLayout llDx;
    private LinearLayout mLlLt;
    private LinearLayout llCopyLink;
    private LinearLayout llCancle;
    /**
     * Upper bound in bytes for the WeChat thumbnail: 32 × 1024 = 32768.
     */
    private static final int IMAGE_SIZE = 32 * 1024;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Created and registered in initView, so WeChat sharing works only after the view has been
     * built.
     */
    private IWXAPI iwxapi;

    /**
     * 各个页面显示的方式
     */
    private ShareWay mShareWay;
    /**
     * 分享商品
     */
    public static final String USE_TYPE_GOODS = "分享商品";
    /**
     * 分享群聊
     */
    public static final String USE_TYPE_GROUP_CHAT = "分享群聊";
    /**
     * 分享邀请红包
     */
    public static final String USE_TYPE_INVITE_RED_ENVELOPE = "分享邀请红包";

    /**
     * Goods id and index stay null with this form, and shareLt passes them on as null.
     */
    public static ShareDialogFragment newInstance(Context context, HpmShareBean hpmShareBean) {

        return new ShareDialogFragment(context, hpmShareBean);
    }

    public static ShareDialogFragment newInstance(Context context, HpmShareBean hpmShareBean, String goodsId, Integer index) {

        return new ShareDialogFragment(context, hpmShareBean, goodsId, index);
    }

    /**
     * Needed when the system recreates the fragment. onCreate then fills the fields from saved
     * state.
     */
    public ShareDialogFragment() {

    }

    @SuppressLint("ValidFragment")
    public ShareDialogFragment(Context context, HpmShareBean hpmShareBean) {
        this.context = context;

        this.thumpImage = hpmShareBean.getThumpImage();
        this.url = hpmShareBean.getUrl();
        this.title = hpmShareBean.getTitle();
        this.description = hpmShareBean.getDescription();
        this.mShareWay = hpmShareBean.getShareWay();
        this.mHpmShareBean = hpmShareBean;
    }

    @SuppressLint("ValidFragment")
    public ShareDialogFragment(Context context, HpmShareBean hpmShareBean, String goodsId, Integer index) {
        this.context = context;

        this.thumpImage = hpmShareBean.getThumpImage();
        this.url = hpmShareBean.getUrl();
        this.title = hpmShareBean.getTitle();
        this.description = hpmShareBean.getDescription();
        this.mShareWay = hpmShareBean.getShareWay();
        this.mHpmShareBean = hpmShareBean;
        this.mGoodsId = goodsId;
        this.mIndex = index;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again by the system through the empty constructor: what to share comes back from
        // the saved state, and the context is the new host.
        if (mHpmShareBean == null && savedInstanceState != null) {
            context = getActivity();
            // These keys must match the ones written in onSaveInstanceState. If the bean is
            // absent, the getter calls below throw.
            mHpmShareBean = savedInstanceState.getParcelable("hpmShareBean");
            mGoodsId = savedInstanceState.getString("goodsId");
            mIndex = (Integer) savedInstanceState.getSerializable("index");
            thumpImage = mHpmShareBean.getThumpImage();
            url = mHpmShareBean.getUrl();
            title = mHpmShareBean.getTitle();
            description = mHpmShareBean.getDescription();
            mShareWay = mHpmShareBean.getShareWay();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("hpmShareBean", mHpmShareBean);
        outState.putString("goodsId", mGoodsId);
        // putSerializable keeps a null index distinct from zero, which putInt could not; onCreate
        // casts it back to Integer.
        outState.putSerializable("index", mIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_share_dialog, container, false);

        initView(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default one.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Pins the dialog to the bottom edge at full screen width, with height following the
        // content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initView(View view) {
        // Registered here, before any click can reach weChatShare.
        iwxapi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        iwxapi.registerApp(APP_ID);
        llImgDetail = (LinearLayout) view.findViewById(R.id.ll_img_detail);
        ivImg = (ImageView) view.findViewById(R.id.iv_img);
        tvDescription = (TextView) view.findViewById(R.id.tv_description);
        llShareWay = (LinearLayout) view.findViewById(R.id.ll_share_way);
        rvFriend = (RecyclerView) view.findViewById(R.id.rv_friend);
        rvGroupChat = (RecyclerView) view.findViewById(R.id.rv_group_chat);
        llWxHy = (LinearLayout) view.findViewById(R.id.ll_wxhy);
        llPyq = (LinearLayout) view.findViewById(R.id.ll_pyq);
        llDx = (LinearLayout) view.findViewById(R.id.ll_dx);
        mLlLt = view.findViewById(R.id.ll_lt);
        llCopyLink = (LinearLayout) view.findViewById(R.id.ll_copy_link);
        llCancle = (LinearLayout) view.findViewById(R.id.ll_cancle);

        llWxHy.setOnClickListener(this);
        llPyq.setOnClickListener(this);
        llDx.setOnClickListener(this);
        mLlLt.setOnClickListener(this);
        llCopyLink.setOnClickListener(this);
        llCancle.setOnClickListener(this);

        // The thumbnail path is appended to a fixed host prefix; weChatShare uses the same prefix.
        ImageLoader.with(context).loadAddImage("http://upfiles.example:80/" + thumpImage, ivImg);

        tvDescription.setText(description);

        // mShareWay must be non-null here, because switching on a null enum throws. Only the two
        // lists change; the channel buttons stay as inflated.
        switch (mShareWay){
            //所有
            case ALL:
                rvFriend.setVisibility(View.VISIBLE);
                rvGroupChat.setVisibility(View.VISIBLE);
                break;
            //隐藏好友和群聊
            case THIRD_PARTY_PLATFORM_AND_EXTRA:
                rvFriend.setVisibility(View.GONE);
                rvGroupChat.setVisibility(View.GONE);
                break;
            //隐藏群聊
            case FIREND_AND_THIRD_PARTY_PLATFORM_EXTRA:
                rvFriend.setVisibility(View.VISIBLE);
                rvGroupChat.setVisibility(View.GONE);
                break;
            //隐藏好友
            case GROUP_CHAT_AND_THIRD_PARTY_PLATFORM_EXTRA:
                rvFriend.setVisibility(View.GONE);
                rvGroupChat.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Copy-link is the only choice that leaves the dialog open; every other case ends by
        // dismissing it.
        switch (v.getId()) {
            case R.id.ll_wxhy:
                // weChatShare matches this exact label to choose the chat scene; the label passed
                // for ll_pyq selects the timeline.
                shareWx("好友");
                break;
            case R.id.ll_pyq:
                shareWx("朋友圈");
                break;
            case R.id.ll_dx:
                shareDx();
                break;
            case R.id.ll_lt:
                shareLt();
                break;
            case R.id.ll_copy_link:
                copyUrl();
                break;
            case R.id.ll_cancle:
                getDialog().dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 选择微信进行分享
     */
    public void shareWx(String type) {
        // weChatShare only starts an asynchronous image load, so dismiss() runs before the request
        // is sent. The later callback still uses the context and iwxapi held by this fragment.
        weChatShare(type, thumpImage, url, title, description);
        dismiss();
    }

    /**
     * 短信进行分享
     */
    public void shareDx() {
        // SENDTO with an empty smsto: uri opens an SMS composer without a recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        // The parts are joined with no separators. Description "A", url "u" and title "T" give
        // "Au【T】".
        intent.putExtra("sms_body", description + url + "【" + title + "】");
        context.startActivity(intent);
        dismiss();
    }

    /**
     * Set by the constructors or restored in onCreate, and saved in onSaveInstanceState.
     */
    private HpmShareBean mHpmShareBean;
    private String mGoodsId;
    private Integer mIndex;

    /**
     * 分享到聊天
     */
    private void shareLt() {
        HpmShareGoodsToChatActivity.startIntent(getContext(), mHpmShareBean, mGoodsId, mIndex);
        dismiss();
    }

    /**
     * 复制链接
     */
    public void copyUrl() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(url);
        ToastUtil.showCenterToast(context, "链接已复制，快去粘贴吧~");
    }

    /**
     * 微信分享
     */
    private void weChatShare(final String type, String thumpImage, final String url, final String title, final String description) {
        // Glide decodes the image to a Bitmap and calls onResourceReady. If the load fails that
        // callback never runs, and nothing is sent.
        Glide.with(context)
                .asBitmap()
                .load("http://upfiles.example:80/" + thumpImage)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = url;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = description;

                        // Scaled to 200×200 whatever the source's aspect ratio, before any
                        // compression.
                        Bitmap thumpBmp = Bitmap.createScaledBitmap(resource, 200, 200, true);
                        Bitmap bmp = thumpBmp;
                        try {
                            // 降低质量直到缩略图不超过 IMAGE_SIZE
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            int options = 100;
                            bmp.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
                            byte[] bytes = byteArrayOutputStream.toByteArray();
                            // Each pass lowers JPEG quality by 5 and encodes again. A 40000-byte
                            // result at 100 leads to a pass at 95, then 90, and so on, until the
                            // output is at most 32768 bytes.
                            while (bytes.length > IMAGE_SIZE) {
                                // reset() drops the previous attempt, so the bytes hold only the
                                // latest encoding.
                                byteArrayOutputStream.reset();
                                options -= 5;
                                bmp.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
                                bytes = byteArrayOutputStream.toByteArray();
                            }
                            // createScaledBitmap can return the source itself when it already has
                            // the target size. This check stops Glide's bitmap from being
                            // recycled.
                            if (bmp != resource) {
                                bmp.recycle();
                            }
                            // setThumbImage takes a Bitmap, so the final JPEG bytes are decoded
                            // back into one.
                            msg.setThumbImage(BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(),
                                    0, byteArrayOutputStream.toByteArray().length));
                            byteArrayOutputStream.close();
                        } catch (IOException e) {
                            // Only close() declares IOException here, and it runs after the
                            // thumbnail is already set.
                            e.printStackTrace();
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // A millisecond timestamp gives each request its own transaction string.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        // Any other type string leaves scene unassigned.
                        if (type.equals("好友")) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else if (type.equals("朋友圈")) {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        iwxapi.sendReq(req);
                    }
                });
    }

    /**
     * 显示那些内容
     */
    public enum ShareWay {
        //所有
        ALL,
        //隐藏好友和群聊
        THIRD_PARTY_PLATFORM_AND_EXTRA,
        //隐藏群聊
        FIREND_AND_THIRD_PARTY_PLATFORM_EXTRA,
        //隐藏好友
        GROUP_CHAT_AND_THIRD_PARTY_PLATFORM_EXTRA
    }
}
