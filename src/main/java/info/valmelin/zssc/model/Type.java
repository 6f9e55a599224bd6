/*
 * Maps the six product categories to their display labels and back, one switch per direction.
 */
package info.valmelin.zssc.model;

/**
 * 类型枚举
 *
 */
public enum Type {

    /**
     * 类型分为全部，精选，海量，换货，特价和会员
     */
    All, Jx, Hl, Hh, Tj, Hy;

    /**
     * A null type throws, since switching on a null enum throws.
     */
    public static String getString(Type type) {
        switch (type) {
            case All:
                return "全部";
            case Jx:
                return "精选";
            case Hl:
                return "海量";
            case Hh:
                return "换货";
            case Tj:
                return "特价";
            case Hy:
                return "会员";
            default:
                return "";
        }
    }

    /**
     * Matches the exact label text only. Any other string returns null, and a null argument
     * throws.
     */
    public static Type getType(String type) {
        switch (type) {
            case "全部":
                return All;
            case "精选":
                return Jx;
            case "海量":
                return Hl;
            case "换货":
                return Hh;
            case "特价":
                return Tj;
            case "会员":
                return Hy;
            default:
                return null;
        }
    }
}
