/*
 * Holds a Title and a LeftId string pair through plain accessors, with no checks and no
 * Serializable support.
 */
package info.valmelin.zssc.hpm.bean.goods;

public class HpmWmGoodsLeft {

    private String Title;
    private String LeftId;

    public String getLeftId() {
        return LeftId;
    }

    public void setLeftId(String leftId) {
        LeftId = leftId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
