// Stand-in for iFlytek's SpeechSynthesizer (iFlytek speech SDK, a vendor jar no registry
// serves): a speech engine that makes no sound. startSpeaking keeps the text and its parameters
// and reports, on the main thread, that speaking began and completed.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public final Map<String, String> parameters = new HashMap<>();
    public String lastText;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        lastText = text;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSpeakBegin();
            listener.onSpeakProgress(100, 0, text.length());
            listener.onCompleted(null);
        });
        return 0;
    }
}
