/*
 * Keeps one TextToSpeech for the whole app and speaks text through it. All the state is static and
 * guarded by the class lock, which the init callback also takes.
 */
package info.valmelin.zssc.util;

import android.speech.tts.TextToSpeech;

import info.valmelin.zssc.MainApplication;

import java.util.Locale;

/**
 * Reads short announcements (a new order) aloud with the system text-to-speech engine, which is
 * started on first use.
 */
public class SpeechService {
    private static TextToSpeech textToSpeech;
    private static boolean ready;
    private static String pending;

    public static synchronized void speakText(String text) {
        if (textToSpeech == null) {
            // The engine starts asynchronously, so the first text waits in pending until the init
            // callback speaks it.
            pending = text;
            textToSpeech = new TextToSpeech(MainApplication.context, status -> {
                synchronized (SpeechService.class) {
                    ready = status == TextToSpeech.SUCCESS;
                    if (ready) {
                        textToSpeech.setLanguage(Locale.CHINA);
                        if (pending != null) {
                            // QUEUE_ADD plays this after whatever is already speaking instead of
                            // cutting it off.
                            textToSpeech.speak(pending, TextToSpeech.QUEUE_ADD, null, "speech");
                            pending = null;
                        }
                    }
                }
            });
        } else if (ready) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "speech");
        } else {
            // While the engine is still starting, a newer text replaces the one waiting, so only
            // the latest one is spoken.
            pending = text;
        }
    }
}
