/*
 * Shares a mini program card to a WeChat chat. Glide loads the card background as a bitmap, and
 * only when it is ready is the message built, given a compressed thumbnail and sent through the
 * WeChat Open SDK. The method returns before the image arrives, and the send happens in the
 * callback.
 */
package info.valmelin.zssc.model.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 分享小程序方法
 */
public class ShareUtil {

    /**
     * Limit in bytes (32 KB) that the JPEG thumbnail is compressed under before it is attached.
     */
    private static final int IMAGE_SIZE = 32 * 1024;
    private final static String APP_ID = "WX_APP_ID_PLACEHOLDER";

    // 小程序ID
    private final static String smallProgramID = "MINI_PROGRAM_ID_PLACEHOLDER";
    public final static String smallProgramCardID = "MINI_PROGRAM_CARD_ID_PLACEHOLDER";

    /**
     * 分享商家名片给好友
     */
    public static void shareBusinessCardToHaoYou(Context context, String bg, String url, String path, String title, String smallProgramID) {
        // bg is appended to the image host as a relative path. If the load fails, onResourceReady
        // never runs and nothing is shared.
        Glide.with(context).asBitmap().load("http://upfiles.example:80/" + bg)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,  Transition<? super Bitmap> transition) {
                        // Fallback link for clients that cannot open mini programs: a WeChat OAuth
                        // authorize URL whose redirect_uri is the given url, percent-encoded by
                        // Uri.encode so that its own query characters survive.
                        String shareUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=WX_OAUTH_APP_ID_PLACEHOLDER&redirect_uri=" + Uri.encode(url) + "&response_type=code&scope=snsapi_userinfo&state=1#wechat_redirect";
                        WXMiniProgramObject miniProgramObj = new
                                WXMiniProgramObject();
                        miniProgramObj.webpageUrl = shareUrl; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        // The smallProgramID parameter is used here, not the class constant of the
                        // same name.
                        miniProgramObj.userName = smallProgramID;     // 小程序原始id
                        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        // 小程序消息title
                        msg.title = title;
                        // 小程序消息desc
                        msg.description = "";

                        // createScaledBitmap can return the source bitmap itself when no scaling
                        // is needed. That is why the recycle below is skipped in that case: the
                        // resource belongs to Glide.
                        Bitmap thumb = Bitmap.createScaledBitmap(resource, 200, 200,
                                true);
                        // Any exception while compressing or decoding is swallowed, and the
                        // message is then sent without a thumbnail.
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byte[] bytes = baos.toByteArray();
                            int options = 100;
                            // Quality steps down by 5 on each pass (100, 95, 90 and so on),
                            // re-encoding the same 200x200 thumb each time, until the byte count
                            // fits under IMAGE_SIZE.
                            while (bytes.length > IMAGE_SIZE) { // 循环判断如果压缩后图片是否大于32kb,大于继续压缩
                                options -= 5;// 每次都减少5
                                baos.reset();// 重置baos，清空baos
                                thumb.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                                bytes = baos.toByteArray();
                            }
                            if (thumb != resource) {
                                thumb.recycle();
                            }

                            // thumb may already be recycled, so the thumbnail is decoded back from
                            // the final compressed JPEG bytes.
                            msg.setThumbImage(BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length));
                            baos.close();
                        } catch (Exception ignored) {
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds gives each request its own transaction
                        // tag.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        // WXSceneSession sends the card to a single chat, not to Moments.
                        req.scene = SendMessageToWX.Req.WXSceneSession;

                        // The API object is created and registered with APP_ID on every share,
                        // just before the request is sent.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
                        api.registerApp(APP_ID);
                        api.sendReq(req);
                    }
                });
    }

    /**
     * 分享商家名片到朋友圈
     */
    public static void shareBusinessCardToPengYouQuan(Context context) {

    }
}
