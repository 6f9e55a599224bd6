/*
 * Shares a WeChat mini-program card into a chat session. shareBusinessCardToHaoYou loads the
 * thumbnail asynchronously through Glide. Only when the bitmap arrives does the callback build the
 * card, shrink the thumbnail under the size cap and send the request through a newly registered
 * IWXAPI. The method therefore returns before anything is sent.
 */
package info.valmelin.zssc.util;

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

public class ShareUtil {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String smallProgramCardID = "YOUR_MINI_PROGRAM_CARD_ID";
    private static final String smallProgramID = "YOUR_MINI_PROGRAM_ID";//小程序ID

    /**
     * Size cap in bytes for the JPEG thumbnail data: 32 * 1024 = 32768.
     */
    private static final int IMAGE_SIZE = 32 * 1024;


    /**
     * 分享至小程序群名片
     */
    public static void shareBusinessCardToHaoYou(Context mContext, String thumpImage, String url, String PagePath, String title, String smallProgramID) {
        String APP_ID = ShareUtil.APP_ID;

        Glide.with(mContext)
                .asBitmap()
                .load("http://upfiles.example:80/" + thumpImage)
                .into(new SimpleTarget<Bitmap>() {


                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The target url is percent-encoded by Uri.encode and placed as
                        // redirect_uri, so characters such as & or ? in it do not break the outer
                        // query.
                        String urlString = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_OAUTH_APP_ID" +
                                "&redirect_uri=" + Uri.encode(url) +
                                "&response_type=code&scope=snsapi_userinfo&state=1#wechat_redirect";


                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = urlString; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        // Uses the method's smallProgramID parameter, which shadows the class
                        // field of the same name.
                        miniProgramObj.userName = smallProgramID;     // 小程序原始id
                        miniProgramObj.path = PagePath;            //小程序页面路径;
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                    // 小程序消息title
                        msg.description = "";               // 小程序消息desc


                        // Scales to a fixed 200x200, ignoring the source aspect ratio.
                        Bitmap thump = Bitmap.createScaledBitmap(resource, 200, 200, true);
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            int options = 100;
                            thump.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byte b[] = baos.toByteArray();
                            // Each pass lowers quality by 5 from 100, for example 100, 95, 90, and
                            // re-encodes until the bytes fit within IMAGE_SIZE.
                            while (b.length > IMAGE_SIZE) { //缩略图超过32KB时逐步降低压缩质量
                                options -= 5;
                                baos.reset();
                                thump.compress(Bitmap.CompressFormat.JPEG, options, baos);
                                b = baos.toByteArray();
                            }
                            // createScaledBitmap may return the source itself when the sizes
                            // already match, so only a distinct copy is recycled; the compressed
                            // bytes are already taken.
                            if (thump != resource) {
                                thump.recycle();
                            }
                            // The thumbnail set on the message is decoded back from the final
                            // compressed bytes.
                            msg.setThumbImage(BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length));
                            baos.close();
                        } catch (Exception e) {

                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Current time in milliseconds serves as the transaction id.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;   //目前支持会话


                        final IWXAPI mWXApi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
                        mWXApi.registerApp(APP_ID);

                        mWXApi.sendReq(req);
                    }
                });

    }

    public static void shareBusinessCardToPengYouQuan(Context context) {
    }


}
