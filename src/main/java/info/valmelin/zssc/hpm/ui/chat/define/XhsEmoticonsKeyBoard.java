/*
 * An input bar that inflates its layout as its own child and starts in text mode with the voice
 * button hidden. One button switches between the text field and the hold-to-talk button. The host
 * reaches the inner views through getters and wires the sending and recording itself.
 */
package info.valmelin.zssc.hpm.ui.chat.define;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import info.valmelin.zssc.databinding.ViewKeyboardXhsBinding;

/**
 * The chat input bar (view_keyboard_xhs): text field, send button, voice/text switch and the
 * "more" button that opens the extra functions.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {
    private final ViewKeyboardXhsBinding binding;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewKeyboardXhsBinding.inflate(LayoutInflater.from(context), this, true);
        // Hiding the voice button here fixes text mode as the starting state that the toggle below
        // reads.
        binding.btnVoice.setVisibility(GONE);
        // The voice/text button switches between the hold-to-talk button and the text field.
        binding.btnVoiceOrText.setOnClickListener(v -> {
            // The current mode is inferred from the voice button's visibility: if the button is
            // hidden, the bar switches to voice mode; otherwise it switches back to text.
            boolean voice = binding.btnVoice.getVisibility() != VISIBLE;
            binding.btnVoice.setVisibility(voice ? VISIBLE : GONE);
            binding.etChat.setVisibility(voice ? GONE : VISIBLE);
        });
    }

    public EditText getEtChat() {
        return binding.etChat;
    }

    public Button getBtnSend() {
        return binding.btnSend;
    }

    public ImageView getBtnMultimedia() {
        return binding.btnMultimedia;
    }

    public RecordVoiceButton getBtnVoice() {
        return binding.btnVoice;
    }

    /**
     * Empties the text field and hides lyKvml; it leaves the voice or text mode as it is.
     */
    public void reset() {
        binding.etChat.setText(null);
        binding.lyKvml.setVisibility(View.GONE);
    }
}
