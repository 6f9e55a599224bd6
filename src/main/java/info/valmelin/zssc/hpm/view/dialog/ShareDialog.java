/*
 * Shows a bottom share sheet with three targets: WeChat chat, WeChat Moments and SMS. Both WeChat
 * targets go through weChatShare. It loads the thumbnail with Glide, scales it to 200x200 and
 * recompresses it as JPEG until it fits IMAGE_SIZE bytes. It then sends a web-page message through
 * the WeChat SDK, with the scene chosen by the type string. The WeChat API object is created and
 * registered in InitView, so sharing works only after onCreate. isFixed decides whether thumpImage
 * is a full URL or a path added to a CDN base.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 分享弹窗
 */

public class ShareDialog extends Dialog {

    private static final String APP_ID = "WECHAT_APP_ID";
    /**
     * Byte ceiling for the compressed thumbnail in weChatShare.
     */
    private static final int IMAGE_SIZE = 32768;
    private IWXAPI iwxapi; //微信Api
    /**
     * Boxed. The five-argument constructor leaves it false. The six-argument one takes the
     * caller's value, which must be non-null because the checks below unbox it.
     */
    private Boolean isFixed = false;
    private Context context;
    private String thumpImage, url, title, description;

    public ShareDialog(Context context, String thumpImage, Boolean isFixed, String url, String title, String description) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
        this.thumpImage = thumpImage;
        this.isFixed = isFixed;
        this.url = url;
        this.title = title;
        this.description = description;
    }

    public ShareDialog(Context context, String thumpImage, String url, String title, String description) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
        this.thumpImage = thumpImage;
        this.url = url;
        this.title = title;
        this.description = description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_share_dialog);
        //点的是否是窗体外
        setCanceledOnTouchOutside(true);
        InitView();
    }

    private void InitView() {
        Window window = getWindow();
        if (window != null) {
            //显示在底部
            window.setGravity(Gravity.BOTTOM);
            //添加动画效果
            window.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = -20;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        //注册微信等相关的
        iwxapi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        iwxapi.registerApp(APP_ID);
        //微信好友
        findViewById(R.id.ll_wxhy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isWeChatAvilible(v.getContext())) {
                    // When isFixed is true, this option sends nothing and only dismisses the
                    // dialog.
                    if (!isFixed) {
                        weChatShare("好友", thumpImage, url, title, description);
                    }
                } else {
                    ToastUtil.showCenterToast(getContext(), "请安装微信");
                }
                // The dialog closes at once. The share itself runs later in Glide's callback after
                // the thumbnail loads, using the iwxapi and context held by this object.
                dismiss();
            }
        });
        //微信朋友圈
        findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isWeChatAvilible(v.getContext())) {
                    weChatShare("朋友圈", thumpImage, url, title, description);
                } else {
                    ToastUtil.showCenterToast(getContext(), "请安装微信");
                }
                dismiss();
            }
        });
        //短信
        findViewById(R.id.ll_dx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                // The body is description, then url, then the title in 【】 brackets, joined without
                // separators. A smsto: URI with no number lets the user choose the recipient.
                intent.putExtra("sms_body", description + url + "【" + title + "】");
                context.startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * 微信分享
     *
     * @param type        分享到
     * @param thumpImage  图
     * @param url         分享URL
     * @param title       主题
     * @param description 描述
     */
    private void weChatShare(final String type, String thumpImage, final String url, final String title, final String description) {
        //加载图片
        String thumpImageUrl;
        // Example: with isFixed false and thumpImage "a/b.jpg", the load URL is the CDN base
        // followed by "a/b.jpg".
        if (isFixed) {
            thumpImageUrl = thumpImage;
        } else {
            thumpImageUrl = "http://cdn.example:80/" + thumpImage;
        }

        //加载缩略图
        Glide.with(context)
                .asBitmap()
                .load(thumpImageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = url;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = description;
                        // Scales to a fixed 200x200 with filtering, whatever the aspect ratio.
                        // createScaledBitmap can return the source itself when it is already that
                        // size, which is why the identity check comes before recycling.
                        Bitmap thumbnailbp = Bitmap.createScaledBitmap(resource, 200, 200, true);
                        try {
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            int quality = 100;
                            thumbnailbp.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                            byte[] b = bos.toByteArray();
                            //循环判断如果压缩后图片是否大于IMAGE_SIZE,大于继续压缩
                            while (b.length > IMAGE_SIZE) {
                                quality -= 5;
                                bos.reset();//重置bos即清空
                                thumbnailbp.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                                b = bos.toByteArray();
                            }
                            // thumbnailbp, when it is a new copy, is recycled after the last
                            // compress and must not be used after this line.
                            if (thumbnailbp != resource) {
                                thumbnailbp.recycle();
                            }
                            // The thumbnail on the message is decoded back from the final
                            // compressed bytes, so it carries the reduced quality.
                            msg.setThumbImage(BitmapFactory.decodeByteArray(bos.toByteArray(), 0, bos.toByteArray().length));
                            bos.close();
                        } catch (IOException e) {
                            // Even after an IOException the code below still sends the message.
                            e.printStackTrace();
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the transaction string that
                        // tells requests apart.
                        req.transaction = String.valueOf(System.currentTimeMillis());

                        req.message = msg;
                        // A scene is set only for the two known type strings. Any other type
                        // leaves req.scene unassigned.
                        if (type.equals("好友")) {//分享到微信好友
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else if (type.equals("朋友圈")) {//分享到朋友圈
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        iwxapi.sendReq(req);
                    }
                });
    }

}
