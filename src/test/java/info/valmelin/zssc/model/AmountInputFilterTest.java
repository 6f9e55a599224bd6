/*
 * Calls the amount filter as an edit would: single characters typed at the end of existing text, a
 * pasted string, and a typed digit replacing a whole selection. An empty result means the input
 * was refused.
 */
package info.valmelin.zssc.model;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The amount field of the payment and withdraw screens: two decimals, no leading zero or point. */
@RunWith(RobolectricTestRunner.class)
public class AmountInputFilterTest {
    private final AmountInputFilter filter = new AmountInputFilter();

    /**
     * Inserts typed at the end of existing. By the InputFilter contract, null means accept as is,
     * so it returns typed; otherwise it returns the filter's replacement.
     */
    private String type(String existing, String typed) {
        CharSequence out = filter.filter(typed, 0, typed.length(), new SpannableString(existing),
                existing.length(), existing.length());
        return out == null ? typed : out.toString();
    }

    @Test
    public void refusesWhatNoAmountCanHold() {
        assertEquals("5", type("12", "5"));
        // A point on empty text is refused, and so is a digit after a lone 0. A point after 0
        // gives "0.", a second point is refused, a third decimal on "1.25" is refused, and so is a
        // letter.
        assertEquals("", type("", "."));
        assertEquals("", type("0", "5"));
        assertEquals(".", type("0", "."));
        assertEquals("", type("1.2", "."));
        assertEquals("", type("1.25", "9"));
        assertEquals("", type("12", "a"));
    }

    @Test
    public void refusesAPastedTextWithTwoPoints() {
        // Each character could pass alone; the whole pasted text, with two points, is refused.
        assertEquals("", type("", "1.2.3"));
    }

    @Test
    public void replacesASelectedAmount() {
        // Replaces all of "12.34" (0 to 5) with "5". The filter must judge the result "5" rather
        // than append to two decimals already there.
        CharSequence out = filter.filter("5", 0, 1, new SpannableString("12.34"), 0, 5);
        assertEquals("5", out == null ? "5" : out.toString());
    }
}
