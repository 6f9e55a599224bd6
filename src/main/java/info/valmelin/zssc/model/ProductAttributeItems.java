/*
 * Pairs an int deep with a list typed as Object, so the list accepts any element type, including
 * ItemEnd, and readers must check types before casting.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class ProductAttributeItems {
    private int deep;
    /**
     * Starts as an empty list rather than null, but setNames can replace it with null.
     */
    private List<Object> names = new java.util.ArrayList<>();
    public int getDeep() { return deep; }
    public void setDeep(int deep) { this.deep = deep; }
    public List<Object> getNames() { return names; }
    public void setNames(List<Object> names) { this.names = names; }
    /**
     * Has no members; ItemEnd extends it.
     */
    public static class I {
    }
    /**
     * Name, price and num are all strings; parsing price and num is left to callers.
     */
    public static class ItemEnd extends I {
        private String name;
        private String price;
        private String num;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getNum() { return num; }
        public void setNum(String num) { this.num = num; }
    }
}
