/*
 * An AppCompatEditText with only the code and XML constructors, so that a layout can inflate it
 * with its attributes.
 */
package jiguang.chat.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat input box of the emoticon keyboard.
 */
public class EmoticonsEditText extends AppCompatEditText {

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        // Layout inflation calls this two-argument form.
        super(context, attrs);
    }
}
