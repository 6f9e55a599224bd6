/*
 * Limits an Android text field to an amount. Input may hold only digits and dots. An empty field
 * can't start with a dot, and a field holding just "0" accepts only a dot. A field that has a dot
 * takes no second dot and no character typed more than two places past it. The result must parse
 * to at most Integer.MAX_VALUE. The returned text replaces source: returning source accepts it, ""
 * drops it, and returning the replaced slice of dest leaves the field as it was.
 */
package info.valmelin.zssc.model;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 校验金额小数位数的输入流
 */
public class AmountInputFilter implements InputFilter {
    private static final int MAX_VALUE = Integer.MAX_VALUE; // 最大数值
    private static final int POINTER_LENGTH = 2; // 小数位数
    private static final String POINTER = "."; // 小数点
    private static final String ZERO = "0"; // 0

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString(); // 输入的文字
        String destText = dest.toString(); // 原内容

        // 输入为空时直接返回
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);

        // 已经存在小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) { // 只能输入一个小数点
                    return "";
                }
            }

            // 验证小数位精度是否正确
            if (dstart - destText.indexOf(POINTER) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) { // 不能以小数点开头
                    return "";
                }
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) { // 如果第一个数字为0，不允许继续输入
                    return "";
                }
            }
        }

        // The check builds the text the input would give; text that is no number is refused.
        try {
            if (Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend)) > MAX_VALUE) { // 超出最大值
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }

        return sourceText;
    }

    /**
     * Matches any run of digits and dots, so pasted text with two dots passes here and is refused
     * by the parse above.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\" + POINTER + ")*");
}
