/*
 * Shows a bottom share sheet and carries out the chosen action: a WeChat friend or Moments share,
 * an SMS carrying a store link, or a poster image saved to storage. shareDialog builds the sheet
 * into mCameraDialog, and each button passes the work on and closes the sheet at once, while Glide
 * image loads finish later in callbacks. wechatShare turns a loaded thumbnail into a compressed
 * WXMediaMessage and sends it through wxApi, which both constructors create and register. The
 * poster path renders an inflated layout with a ZXing QR code to a bitmap through createBitmap and
 * writes it with saveImageToGallery.
 */
package info.valmelin.zssc.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.WriterException;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.scan.encode.EncodingHandler;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class Share {
    final private Context context;//传进来的context对象

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";//应用id
    /**
     * Set from the flag inside each wechatShare callback just before use: 0 sends to a chat
     * session, any other value to the timeline.
     */
    private int mFlag;//记录为朋友圈还是好友
    private String topTitle = null;//分享弹窗 顶部的文案
    /**
     * Rebuilt in every wechatShare callback and held only between building and sending.
     */
    private WXMediaMessage msg;

    public IWXAPI wxApi;//微信分享

    /**
     * 分享内容的缩略图不得超过32K
     */
    private static final int IMAGE_SIZE = 32768;
    /**
     * Used as the mini program user name for friend shares; the eight-argument shareDialog
     * replaces it with any non-empty value, and that value then stays for later shares from this
     * instance.
     */
    private String smallProgramID="YOUR_MINI_PROGRAM_ID";//小程序原始ID

    /**
     * This constructor leaves topTitle null, so the sheet's price row keeps its layout visibility.
     */
    public Share(Context context) {
        this.context = context;
        this.wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);//实例化wxApi
        wxApi.registerApp(APP_ID);//注册APP_ID
    }

    public Share(Context context, String topTitle) {
        this.context = context;
        this.wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);//实例化wxApi
        wxApi.registerApp(APP_ID);//注册APP_ID
        // A non-empty topTitle makes shareDialog show the price row with this text.
        this.topTitle = topTitle;
    }

    /**
     * @param thumpImage 缩略图 String格式
     * @param title      链接标题
     * @param dsp        链接描述
     * @param pageUrl    分享链接 到小程序的跳转链接
     * @param pagePath   跳转小程序的页面部分
     */
    public void shareDialog(final String thumpImage, final String title, final String dsp, final String pageUrl, final String pagePath ,final String fatherId,final String storeId) {
        // Passes null as the mini program ID, so the current smallProgramID field is kept.
        shareDialog(thumpImage, title, dsp, pageUrl, pagePath,fatherId,storeId,null);
    }

    /**
     * 这里传入了一个String smallProgramID
     * 小程序ID
     */
    public void shareDialog(final String thumpImage, final String title, final String dsp, final String pageUrl, final String pagePath ,final String fatherId,final String storeId,String smallProgramID) {
        // The parameter shadows the field; a null or empty value leaves the field as it was.
        if (!TextUtils.isEmpty(smallProgramID))
            this.smallProgramID = smallProgramID;

        // Each call makes a new Dialog and replaces the field, so dismissDialog only reaches the
        // latest sheet.
        mCameraDialog = new Dialog(context, R.style.share_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.share,
                null);

        LinearLayout ll_share_price = root.findViewById(R.id.ll_share_price);
        TextView tv_share_price = root.findViewById(R.id.tv_share_price);
        if (!TextUtils.isEmpty(topTitle)){
            ll_share_price.setVisibility(View.VISIBLE);
            tv_share_price.setText(topTitle);
        }
        // Moments button: flag 1 takes the webpage branch in wechatShare and the timeline scene.
        root.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatShare(1, thumpImage, title, dsp, pageUrl, pagePath);

                // The sheet closes right away; the share itself goes out later, once Glide has
                // loaded the thumbnail.
                mCameraDialog.dismiss();
            }
        });
        // Friend button: flag 0 sends a mini program card to a chat session.
        root.findViewById(R.id.ll_wxhy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatShare(0, thumpImage, title, dsp, pageUrl, pagePath);
                mCameraDialog.dismiss();
            }
        });
        // Built from fatherId and storeId; both the SMS body and the poster's QR code use this
        // link.
        final String lastUrl = "http://share.example/project/hiCat/?refID=" + fatherId + "#/store/zlsqProductDetail/" + storeId;
        root.findViewById(R.id.ll_dx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare smsto: URI opens an SMS composer with no recipient;
                // the body is the description, then the link, then the title in 【】 brackets.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                intent.putExtra("sms_body", dsp + lastUrl + "【" + title + "】");
                context.startActivity(intent);
                mCameraDialog.dismiss();
            }
        });
        // The poster button is shown and wired only when both IDs are non-null.
        if (storeId != null && fatherId != null) {
            LinearLayout ll_hb = root.findViewById(R.id.ll_hb);
            ll_hb.setVisibility(View.VISIBLE);
            ll_hb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // QR code side length: 100 dp converted to pixels for this screen.
                    int imgSize = ScreenUtil.dp2px(context, 100);
                    final View view = LayoutInflater.from(context).inflate(R.layout.layout_zlsp_goods_poster, null, false);
                    final ImageView image_Goods = (ImageView) view.findViewById(R.id.image_Goods);
                    ImageView image_Ewm = (ImageView) view.findViewById(R.id.image_Ewm);
                    ViewGroup.LayoutParams layoutParams = image_Goods.getLayoutParams();
                    // The goods image becomes a square as wide as the screen, the same square size
                    // createBitmap later forces on the whole poster.
                    layoutParams.width = ScreenUtil.getScreenWidth(context);
                    layoutParams.height = ScreenUtil.getScreenWidth(context);
                    image_Goods.setLayoutParams(layoutParams);
                    try {
                        // If encoding throws WriterException, the poster is still built, just
                        // without a code image.
                        Bitmap mBitmap = EncodingHandler.createQRCode(lastUrl, imgSize);
                        image_Ewm.setImageBitmap(mBitmap);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    // The poster is rendered and saved only after the goods image arrives, so a
                    // failed load saves nothing and shows the failure toast instead.
                    Glide.with(context).asBitmap().load("http://upfiles.example:80/" + thumpImage).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            image_Goods.setImageBitmap(resource);
                            // The poster layout is never attached to a window, which is why
                            // createBitmap has to measure and lay it out before drawing.
                            Share.this.saveImageToGallery(context, createBitmap(view, ScreenUtil.getScreenWidth(context),ScreenUtil.getScreenWidth(context)));
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            ToastUtil.showToast(context, "保存失败");
                        }
                    });
                    // Closes the sheet while the image load is still pending; the callback keeps
                    // its own references to the context and the poster view.
                    mCameraDialog.dismiss();
                }
            });
        }

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        // Pins the sheet to the bottom edge at full width and content height, with a y offset of
        // -20.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -20; // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        // Both the back key and touches outside close the sheet.
        mCameraDialog.setCancelable(true);
        mCameraDialog.setCanceledOnTouchOutside(true);
        mCameraDialog.show();
    }

    /**
     * 将布局转换成bitmap
     *
     * @param view
     * @param width
     * @param height
     * @return
     */
    public Bitmap createBitmap(View view, int width, int height) {
        // 调用这个方法后，就可以读view的宽高
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // 这个方法也非常重要，设置布局的尺寸和位置
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //获取图片
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //画布
        Canvas canvas = new Canvas(bitmap);
        //白底
        canvas.drawColor(Color.WHITE);

        // The white fill drawn first means transparent parts of the layout come out white in the
        // bitmap, not clear.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap
     */
    private void saveImageToGallery(Context context, Bitmap bitmap) {
        // Files go into an hpm folder under the external storage root; mkdir creates only that
        // last level.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hpm";
        File dirFile = new File(dirPath);

        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        // 保存图片后发送广播通知更新数据库
        String fileName = System.currentTimeMillis() + ".jpg";
        // Each save is named after the current time in milliseconds.
        File file = new File(dirFile, fileName);
        Uri uri;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 80 has no effect; a false result only changes
            // which toast appears.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);

            if (isSuccess) {
                ToastUtil.showToast(context, "保存成功");
            } else {
                ToastUtil.showToast(context, "保存失败");
            }
            fos.flush();
            fos.close();
            uri = Uri.fromFile(file);
            // The media scanner broadcast for the file's URI lets gallery apps list the new image.
            context.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            // A file that cannot be opened, or any other exception, ends in the failure toast and
            // no scan broadcast.
            e.printStackTrace();
            ToastUtil.showToast(context, "保存失败");
        }
    }

    /**
     * 组织分享数据
     *
     * @param flag     0  微信    1朋友圈
     * @param iconUrl  缩略图地址
     * @param title    链接标题
     * @param dsp      描述
     * @param url      分享链接
     * @param pagePath 小程序页面路径
     */

    private void wechatShare(final int flag, String iconUrl, final String title, final String dsp, final String url, final String pagePath) {
        // Nothing is built until Glide delivers the thumbnail; with no onLoadFailed override, a
        // failed load sends no share.
        Glide.with(context).asBitmap().load("http://upfiles.example:80/" + iconUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mFlag = flag;

                PersistenceUtil.getUserDetailInfo(context);
                // Uri.encode percent-encodes the target url so its own ?, & and # characters stay
                // inside the redirect_uri parameter.
                String share_url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_OAUTH_APP_ID&redirect_uri=" + Uri.encode(url) + "&response_type=code&scope=snsapi_userinfo&state=1#wechat_redirect";
                // Flag 0 builds a mini program card aimed at smallProgramID and pagePath; any
                // other flag builds a plain webpage card with the same share_url.
                if (mFlag == 0) {
                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                    miniProgram.webpageUrl = share_url; // 兼容低版本的网页链接
                    miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

                    miniProgram.userName = smallProgramID;     // 小程序原始ID

                    miniProgram.path = pagePath;           //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

                    msg = new WXMediaMessage(miniProgram);//path
                } else {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = share_url;
                    msg = new WXMediaMessage(webpage);
                }

                msg.title = title;
                msg.description = dsp;


                Bitmap bmp = resource;
                // The source is scaled to 200 by 200 pixels before compression, whatever its
                // aspect ratio.
                Bitmap thumpBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    thumpBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    int options = 100;
                    // Quality drops 5 points per pass until the bytes fit: a 40,000-byte result at
                    // 100 leads to a retry at 95, then 90, stopping at the first result of 32,768
                    // bytes or fewer.
                    while (output.toByteArray().length > IMAGE_SIZE) {
                        options -= 5;
                        output.reset(); // 重置baos即清空baos
                        thumpBmp.compress(Bitmap.CompressFormat.JPEG, options, output);// 这里压缩options%，把压缩后的数据存放到baos中
                    }
                    // createScaledBitmap can return the source itself when no scaling is needed;
                    // this check keeps the bitmap Glide handed over from being recycled.
                    if (thumpBmp != bmp) {
                        thumpBmp.recycle();
                    }
                    byte[] byteArray2 = output.toByteArray();
                    // The thumbnail set on the message is the one decoded back from the compressed
                    // bytes.
                    thumpBmp = BitmapFactory.decodeByteArray(byteArray2, 0, byteArray2.length);
                    msg.setThumbImage(thumpBmp);
                    output.close();
                } catch (Exception e) {

                }
                // If compression throws, the empty catch lets the request go out without a
                // thumbnail.
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds becomes the transaction tag for this request.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // The scene follows the same flag: 0 goes to a chat session, anything else to the
                // timeline.
                req.scene = mFlag == 0 ? SendMessageToWX.Req.WXSceneSession
                        : SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
            }
        });

    }

    /**
     * 分享弹窗
     */
    private Dialog mCameraDialog;

    /**
     * Does nothing before shareDialog has run or when the sheet is already closed.
     */
    public void dismissDialog() {
        if (mCameraDialog != null && mCameraDialog.isShowing()) {
            mCameraDialog.dismiss();
        }
   }
}
