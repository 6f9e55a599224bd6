/*
 * Holds one range as an int, unlike the string Range in ProductSearchSetting.
 */
package info.valmelin.zssc.model;

public class SaveProductSearchSetting {
    private int Range;

    public int getRange() {
        return Range;
    }

    public void setRange(int range) {
        Range = range;
    }
}
