/*
 * A bottom-sheet dialog that shares one webpage link to WeChat, either to a friend chat or as a
 * Moments post. The constructor only stores the link, title, description and image path. onCreate
 * sets the share layout, and InitView positions the window, creates and registers iwxapi and wires
 * the friend and Moments buttons. Each button calls weChatShare with a type string and closes the
 * dialog; the thumbnail load finishes later, and only then is the request built, compressed and
 * sent.
 */
package info.valmelin.zssc.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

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
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ZlscShareDialog extends Dialog {
    private Context context;
    private String goodsImage;
    private String url;
    private String title;
    private String description;

    /**
     * Only stores values; nothing is inflated or registered until the dialog is first shown and
     * onCreate runs.
     */
    public ZlscShareDialog(Context context, String goodsImage, String url, String title, String description,boolean isShareBusiness) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
        this.goodsImage = goodsImage;
        this.url = url;
        this.title = title;
        this.description = description;
        imageLoader = ImageLoader.with(context);
        this.isShareBusiness=isShareBusiness;
    }

    private ImageLoader imageLoader;

    /**
     * Stays null until InitView runs from onCreate, so weChatShare depends on the dialog having
     * been created.
     */
    private IWXAPI iwxapi;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";//应用id
    /**
     * 分享内容的缩略图不得超过32K
     */
    private static final int IMAGE_SIZE = 32768;
    private LoadingDialog loadingDialog;
    private boolean isShareBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);
        // setContentView has to come before InitView, because InitView looks its buttons up in
        // that layout.
        setCanceledOnTouchOutside(true);
        InitView();
    }

    private void InitView() {
        Window window = getWindow();
        // getWindow can return null, in which case positioning is skipped but the buttons are
        // still wired.
        if (window != null) {
            // Bottom gravity at full width and content height, with a y offset of -20.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogstyle); // 添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = -20; // 新位置Y坐标
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            window.setAttributes(lp);
        }
        // Created and registered here, once the dialog is first created, rather than in the
        // constructor.
        iwxapi = WXAPIFactory.createWXAPI(context, APP_ID, true);//实例化wxApi
        iwxapi.registerApp(APP_ID);//注册APP_ID

        findViewById(R.id.ll_wxhy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This type literal must match the one weChatShare compares to pick the chat
                // session scene.
                weChatShare("好友", goodsImage, url, title, description);
                // Closes at once; the share goes out only after Glide delivers the thumbnail.
                dismiss();
            }
        });
        findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This literal is the one weChatShare compares to pick the timeline scene.
                weChatShare("朋友圈", goodsImage, url, title, description);
                dismiss();
            }
        });

        if (!isShareBusiness){
            LinearLayout ll_hb =(LinearLayout) findViewById(R.id.ll_hb);
            ll_hb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * 将任意View转换成Bitamp
     *
     * @param view
     * @param size
     * @return
     */
    private Bitmap getLayoutBitmap(View view, int size) {
        view.setDrawingCacheEnabled(true);
        /**
         * 执行该方法，系统会按照我们设定的尺寸对View进行布局。
         *
         * 调用了这个方法，view中的各个组件就会自己找到自己的摆放位置。
         *
         * 我们自己不用再进行viewGroup.addView(child, layoutParams)参数的设定了。
         */
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        /**
         * 当执行了layout(l,t,r,b)后，系统会回调view中的onLayout(changed,l,t,r,b)方法。
         *
         * 之后，view会用draw(canvas)方法把自己画出来。
         */
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap
     */
    private void saveImageToGallery(Context context, Bitmap bitmap) {
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hpm";
        File dirFile = new File(dirPath);

        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        // 保存图片后发送广播通知更新数据库
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dirFile, fileName);
        Uri uri;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);

            if (isSuccess) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "保存成功");
            } else {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "保存失败");
            }
            fos.flush();
            fos.close();
            uri = Uri.fromFile(file);
            context.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param type        分享类型
     * @param thumpImage  缩略图
     * @param url         分享路径
     * @param title       标题
     * @param description 描述
     */
    private void weChatShare(String type, String thumpImage, String url, String title, String description) {
        // Nothing is sent until Glide delivers the image; with no failure override here, a failed
        // load sends nothing.
        Glide.with(context).asBitmap().load("http://upfiles.example:80/" + thumpImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Every share is a webpage card for the stored url, which is used exactly as
                // given.
                WXWebpageObject wxWebpageObject = new WXWebpageObject();
                wxWebpageObject.webpageUrl = url;
                WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
                wxMediaMessage.title = title;
                wxMediaMessage.description = description;

                Bitmap bmp = resource;
                // Scaled to 200 by 200 pixels and then re-encoded as JPEG at falling quality until
                // it fits IMAGE_SIZE.
                Bitmap thumpBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    thumpBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    int options = 100;
                    // Quality steps down by 5 each pass, through 100, 95, 90 and so on, stopping
                    // at the first encoding of 32,768 bytes or fewer.
                    while (output.toByteArray().length > IMAGE_SIZE) {
                        options -= 5;
                        output.reset(); // 重置baos即清空baos
                        thumpBmp.compress(Bitmap.CompressFormat.JPEG, options, output);// 这里压缩options%，把压缩后的数据存放到baos中
                    }
                    // Skips recycling when createScaledBitmap returned the source itself, which is
                    // the bitmap Glide supplied.
                    if (thumpBmp != bmp) {
                        thumpBmp.recycle();
                    }
                    byte[] byteArray2 = output.toByteArray();
                    // The thumbnail attached to the message is the one decoded from the compressed
                    // bytes.
                    thumpBmp = BitmapFactory.decodeByteArray(byteArray2, 0, byteArray2.length);
                    wxMediaMessage.setThumbImage(thumpBmp);
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // After an IOException the stack trace is printed and the request still goes out,
                // without a thumbnail.
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A millisecond timestamp serves as the transaction tag for this request.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = wxMediaMessage;
                // Only the two literals passed from InitView are matched; any other type leaves
                // scene unset.
                if (type.equals("好友")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (type.equals("朋友圈")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                iwxapi.sendReq(req);
            }
        });
    }

}
