/*
 * An InputFilter that rejects any edit leaving more digits after the first dot than the limit
 * allows.
 */
package info.valmelin.zssc.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets at most the given number of digits be typed after the decimal point.
 */
public class PointLengthFilter implements InputFilter {
    private final int decimalDigits;

    public PointLengthFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit: the part before the change, then the new
        // input, then the part after it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // With a limit of 2, typing "5" at the end of "12.34" makes "12.345", which has three
        // digits after the dot, so returning "" rejects it; returning null keeps the input.
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
