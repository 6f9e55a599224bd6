/*
 * Handles push broadcasts by action. Registration and custom-message events are only logged. A
 * received notification titled as an order notification is spoken aloud, and opening a
 * notification starts the message center screen. The speech synthesizer is created on first use,
 * kept in a field and reused for later announcements by the same receiver instance.
 */
package info.valmelin.zssc.broadcast;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageCenterActivity;

/**
 * JPush 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;
    private SpeechSynthesizer speechSynthesizer;
    private TextToSpeech textToSpeech;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.i(TAG, "接受消息成功");

        // The notification manager is looked up once per instance and kept.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.i(TAG, "JPush 用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.i(TAG, "接受到推送下来的自定义消息");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.i(TAG, "接受到推送下来的通知");
            // Notifications without extras are skipped, since the title is read from them.
            if (null != bundle) {
                receivingNotification(context, bundle);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            if (context != null) {
                String value = bundle.getString(JPushInterface.EXTRA_ALERT);
                Intent intent1 = new Intent(context, HpmMessageCenterActivity.class);
                // Started from a receiver context, so the activity needs a new task.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            } else {
                Log.d(TAG, "null");
            }

        } else {
            Log.i(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String content = bundle.getString(JPushInterface.EXTRA_ALERT);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        // Only the title is matched; the alert text and the extras do not affect the announcement.
        if (title != null && title.equals("嗨哈猫订单通知")) {
            speechText(context);
        }
    }

    private void speechText(Context context) {

        // Setup runs once, and later calls reuse the same synthesizer with the same volume and
        // voice.
        if (speechSynthesizer == null) {
            // 创建合成对象。
            speechSynthesizer = SpeechSynthesizer.createSynthesizer(context, null);
            // 设置音量和发音人。
            speechSynthesizer.setParameter("volume", "50");
            speechSynthesizer.setParameter("voice_name", "xiaoyan");
        }

        // Each call starts speaking the fixed new-order phrase.
        speechSynthesizer.startSpeaking("来新订单了，请尽快处理。", new MySynthesizerListener());
    }


    /**
     * Every callback is empty, so speech progress, completion and errors are all ignored.
     */
    private static class MySynthesizerListener implements SynthesizerListener {
        @Override
        public void onSpeakBegin() {

        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {

        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {

        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    }
}
