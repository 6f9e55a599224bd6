/*
 * Shows a non-cancelable red-envelope dialog at 80% of screen width, displaying the activity name
 * from an optional SendRedEnvelopeBean. onCreate runs initView, initListener and initData in that
 * order, because the last two use views that initView finds. The close icon dismisses the dialog.
 * The open button only forwards the bean to a listener set through setOnClickListener, and does
 * not dismiss anything itself.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.view.ArcView;

import jiguang.chat.bean.SendRedEnvelopeBean;

public class TakeRedEnvelopDialog extends Dialog {

    private Context mContext;
    private TextView mTvRedEnvelopName;
    private TakeRedEnvelopDialog.OnClickListener mOnClickListener;
    /**
     * May be null when a constructor without the bean is used; initData and the open callback
     * tolerate that.
     */
    private SendRedEnvelopeBean mSendRedEnvelopeBean;
    private TextView mTvOpen;
    private ImageLoader mImageLoader;
    private ArcView mArcView;
    private ImageView mIvClose;

    public static TakeRedEnvelopDialog newInstance(Context context, SendRedEnvelopeBean sendRedEnvelopeBean) {
        return new TakeRedEnvelopDialog(context, sendRedEnvelopeBean);
    }

    public static TakeRedEnvelopDialog newInstance(Context context) {
        return new TakeRedEnvelopDialog(context);
    }

    public TakeRedEnvelopDialog(Context context, SendRedEnvelopeBean sendRedEnvelopeBean) {
        super(context);
        mContext = context;
        mSendRedEnvelopeBean = sendRedEnvelopeBean;
    }

    public TakeRedEnvelopDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Leaves the bean null, so no name is shown and the open callback receives null.
     */
    protected TakeRedEnvelopDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        Window window = getWindow();
        // An empty drawable replaces the default window background, so only the layout's own shape
        // is visible.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(R.layout.dialog_take_red_envelop);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = ScreenUtil.getScreenWidth(mContext);
        ScreenUtil.getScreenHeight(mContext);
        // Width is 80% of the screen width, truncated; a 1080 px screen gives 864 px.
        layoutParams.width = (int) (width * 0.8);
        window.setAttributes(layoutParams);
        // Back presses and outside taps do not close the dialog, so the close icon is the only way
        // out.
        setCancelable(false);
        mArcView = (ArcView) findViewById(R.id.arc_view);
        mTvRedEnvelopName = (TextView) findViewById(R.id.tv_red_envelop_name);
        mTvOpen = (TextView) findViewById(R.id.tv_open);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mImageLoader = ImageLoader.with(mContext);
        mArcView.setColor(mContext.getColor(R.color.fire_opal_shallow), mContext.getColor(R.color.fire_opal_shallow));
    }

    private void initListener() {
        mIvClose.setOnClickListener(v -> {
            dismiss();
        });
        mTvOpen.setOnClickListener(v -> {
            // Without a listener, tapping open has no effect, and the dialog stays up either way.
            if (mOnClickListener != null) {
                mOnClickListener.onOpenEnvelop(mSendRedEnvelopeBean);
            }
        });
    }

    private void initData() {
        // The name text keeps its layout default when no bean was supplied.
        if (mSendRedEnvelopeBean != null) {
            mTvRedEnvelopName.setText(mSendRedEnvelopeBean.getActivityName());
        }
    }

    public void setOnClickListener(TakeRedEnvelopDialog.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onOpenEnvelop(SendRedEnvelopeBean sendRedEnvelopeBean);
    }
}
