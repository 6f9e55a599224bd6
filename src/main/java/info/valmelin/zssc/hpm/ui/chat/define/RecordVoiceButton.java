package info.valmelin.zssc.hpm.ui.chat.define;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The hold-to-talk button of the chat input bar, shown in place of the text field in voice mode.
 */
public class RecordVoiceButton extends AppCompatButton {

    public RecordVoiceButton(Context context) {
        super(context);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
