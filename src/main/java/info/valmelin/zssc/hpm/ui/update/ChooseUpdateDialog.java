/*
 * Shows a centered dialog offering the new version. The title and body come from the ApkInfo
 * passed in, and the width is 80 percent of the screen. The confirm button calls the registered
 * OnClickListener and then dismisses, while the close icon only dismisses. The layout is built in
 * onCreate, so the texts and listeners are set up when the dialog is first shown, not when it is
 * constructed.
 */
package info.valmelin.zssc.hpm.ui.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.setting.ApkInfo;
import info.valmelin.zssc.util.ScreenUtil;

/**
 * 自定义版本更新提示框
 */
public class ChooseUpdateDialog extends Dialog {

    private Context mContext;

    private LinearLayout mLlClose;
    private Button mBtnBackgroundUpdate;
    private AppCompatImageView mIvUpdateCancel; //取消更新按钮
    private TextView mTvIgnore; //忽略版本按钮
    private Button mBtnUpdateSure; //立即更新按钮
    private TextView mTvUpdateContent; //更新内容
    private TextView mTvUpdateTitle; //更新标题
    private AppCompatImageView mIvTop;
    private int mSreenWidth;
    /**
     * Read at click time, so it may be set before or after show.
     */
    private OnClickListener mOnClickListener;
    private ApkInfo.DataBean mServiceApkInfo;

    // 创建工厂， 返回对象
    public static ChooseUpdateDialog newInstance(Context context, ApkInfo.DataBean serviceApkInfo) {
        return new ChooseUpdateDialog(context, serviceApkInfo);
    }


    /**
     * Leaves mServiceApkInfo unset, yet initView reads it when the dialog is first shown.
     */
    public ChooseUpdateDialog(Context context) {
        super(context);
        mContext = context;
    }

    public ChooseUpdateDialog(Context context, ApkInfo.DataBean serviceApkInfo) {
        super(context);
        mContext = context;
        mServiceApkInfo = serviceApkInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        Window mWindow = getWindow();
        // An empty BitmapDrawable draws nothing, so it replaces the theme's window background and
        // only the layout is visible.
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setContentView(R.layout.view_dlg_update_plentiful);

        // 定义宽度为屏幕宽度的80%
        mSreenWidth = ScreenUtil.getScreenWidth(mContext);
        WindowManager.LayoutParams attributes = mWindow.getAttributes();    //获取对话框当前的参数值
        // Example: a 1080-pixel-wide screen gives 864; the int cast drops any fraction.
        attributes.width = (int) (mSreenWidth * 0.8);
        mWindow.setAttributes(attributes);
        // 重力居中
        mWindow.setGravity(Gravity.CENTER);

        // 初始化控件
        mIvTop = (AppCompatImageView)mWindow.findViewById(R.id.iv_top);              //标题上部分 图标
        mTvUpdateTitle = (TextView) mWindow.findViewById(R.id.tv_update_title);                       //是否升级到1.001
        mTvUpdateContent = (TextView) mWindow.findViewById(R.id.tv_update_content);     //更新内容
        mBtnUpdateSure = (Button) mWindow.findViewById(R.id.btn_update_sure);                    // 确认更新

        mTvIgnore = (TextView) mWindow.findViewById(R.id.tv_ignore);  //暂不更新
        mBtnBackgroundUpdate = (Button) mWindow.findViewById(R.id.btn_background_update);

        mLlClose = (LinearLayout) mWindow.findViewById(R.id.ll_close);
        mIvUpdateCancel = (AppCompatImageView)mWindow.findViewById(R.id.iv_update_cancel);

        // 初始化值
        mTvUpdateTitle.setText("是否升级到 " + mServiceApkInfo.getLatestVersionName() + " 版本？");
        mTvUpdateContent.setText(mServiceApkInfo.getLatestVersionDesc());

        // 立即更新
        mBtnUpdateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one the button only dismisses.
                if (mOnClickListener != null) {
                    mOnClickListener.onUpdate();
                }

                // Runs after the callback, so the download has already been enqueued when the
                // dialog closes.
                dismiss();    // 下载即销毁
            }
        });

        // 取消更新
        mIvUpdateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * A single callback for the confirm button; CheckUpdate supplies it as a lambda that starts
     * the download.
     */
    public interface OnClickListener {
        /**
         * 立即升级
         */
        void onUpdate();

    }

}
