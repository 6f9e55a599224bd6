/*
 * Maps a single keypad character to a constant and each constant to a raw sound resource id. This
 * lets a dial pad play the tone for a pressed key. Callers usually chain the two calls: character
 * to constant, then constant to resource.
 */
package info.valmelin.zssc.model;

import info.valmelin.zssc.R;

public enum NumberSoundEnum {
    /**
     * Declaration order puts num_0 after num_9, so ordinal() is not the digit value. For example,
     * num_1.ordinal() is 0.
     */
    num_1, num_2, num_3, num_4, num_5, num_6, num_7, num_8, num_9, num_0, pound, star;

    /**
     * A switch on a String throws NullPointerException for null input. Any unlisted text, such as
     * "A" or "12", falls back to num_0.
     */
    public static NumberSoundEnum getNumberSoundEnum(String ton) {
        switch (ton) {
            case "0":
                return num_0;
            case "1":
                return num_1;
            case "2":
                return num_2;
            case "3":
                return num_3;
            case "4":
                return num_4;
            case "5":
                return num_5;
            case "6":
                return num_6;
            case "7":
                return num_7;
            case "8":
                return num_8;
            case "9":
                return num_9;
            case "#":
                return pound;
            case "*":
                return star;
            default:
                return num_0;
        }
    }

    /**
     * Switching on a null constant throws NullPointerException. For example, "#" gives pound, and
     * pound gives R.raw.dtmf_pound. The default branch is unreachable while only these twelve
     * constants exist.
     */
    public static int getRawID(NumberSoundEnum numberSoundEnum) {
        switch (numberSoundEnum) {
            case num_0:
                return R.raw.dtmf_0;
            case num_1:
                return R.raw.dtmf_1;
            case num_2:
                return R.raw.dtmf_2;
            case num_3:
                return R.raw.dtmf_3;
            case num_4:
                return R.raw.dtmf_4;
            case num_5:
                return R.raw.dtmf_5;
            case num_6:
                return R.raw.dtmf_6;
            case num_7:
                return R.raw.dtmf_7;
            case num_8:
                return R.raw.dtmf_8;
            case num_9:
                return R.raw.dtmf_9;
            case pound:
                return R.raw.dtmf_pound;
            case star:
                return R.raw.dtmf_star;
            default:
                return R.raw.dtmf_0;
        }
    }
}
