/*
 * Maps three sort options to and from their Chinese labels.
 */
package info.valmelin.zssc.model;

public enum ZiMaoEnum {
    All,
    Price,
    Sale;

    /**
     * A null argument throws NullPointerException, and any unmatched text, including "销量", gives
     * Sale.
     */
    public static ZiMaoEnum getEnum(String e) {
        if (e.equals("综合")) {
            return All;
        } else if (e.equals("价格")) {
            return Price;
        } else {
            return Sale;
        }
    }

    /**
     * A null argument falls through to "销量".
     */
    public static String getString(ZiMaoEnum ziMaoEnum) {
        if (ziMaoEnum == ZiMaoEnum.All) {
            return "综合";
        } else if (ziMaoEnum == ZiMaoEnum.Price) {
            return "价格";
        } else {
            return "销量";
        }
    }
}
