/*
 * Maps the three listing states (all, on shelf, off shelf) to their display labels and back.
 */
package info.valmelin.zssc.model;

/**
 * 状态枚举类
 *
 */
public enum Status {
    /**
     * 状态分为全部、上架、下架
     */
    All, Sj, Xj;

    public static String getStatus(Status status) {
        switch (status) {
            case All:
                return "全部";
            case Sj:
                return "上架";
            case Xj:
                return "下架";
            default:
                return "";
        }
    }

    /**
     * Unknown text returns null, while a null argument throws, because switching on a null string
     * throws.
     */
    public static Status getStatus(String status) {
        switch (status) {
            case "全部":
                return All;
            case "上架":
                return Sj;
            case "下架":
                return Xj;
            default:
                return null;
        }
    }
}
