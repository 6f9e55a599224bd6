/*
 * Holds one option as a parent and child string pair, plus a selection flag that starts false.
 * Getters and setters are its only behaviour.
 */
package info.valmelin.zssc.model;

public class SpaceItem {

    /**
     * 判断是否选中
     */
    boolean choose = false;

    String itemParent;
    String itemChild;

    public String getItemParent() {
        return itemParent;
    }

    public void setItemParent(String itemParent) {
        this.itemParent = itemParent;
    }

    public String getItemChild() {
        return itemChild;
    }

    public void setItemChild(String itemChild) {
        this.itemChild = itemChild;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
