/*
 * Carries a store id and a search range, each kept as text, plus a second text field for the range
 * as shown; all three are read and set through plain accessors with no checks.
 */
package info.valmelin.zssc.model;

public class ProductSearchSetting {

    private String StoreId;
    private String Range;
    private String RangeText;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String StoreId) {
        this.StoreId = StoreId;
    }

    public String getRange() {
        return Range;
    }

    public void setRange(String Range) {
        this.Range = Range;
    }

    public String getRangeText() {
        return RangeText;
    }

    public void setRangeText(String RangeText) {
        this.RangeText = RangeText;
    }
}
