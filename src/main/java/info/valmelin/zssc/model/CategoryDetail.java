/*
 * Converts between the three sort orders and their Chinese labels in both directions.
 */
package info.valmelin.zssc.model;

/**
 * @description：搜索结果排序的枚举
 */
public enum CategoryDetail {
    All, Price, Sales;

    /**
     * A label outside the three cases gives null. A null status throws NullPointerException, since
     * switching on a null String does.
     */
    public static CategoryDetail getCategoryDetail(String status) {
        switch (status) {
            case "销量":
                return Sales;
            case "价格":
                return Price;
            case "综合":
                return All;
        }
        return null;
    }

    public static String getStatus(CategoryDetail categoryDetail){
        switch (categoryDetail){
            case All:
                return "综合";
            case Sales:
                return "销量";
            case Price:
                return "价格";
        }
        return "";
    }
}
