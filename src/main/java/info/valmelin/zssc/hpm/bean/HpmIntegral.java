/*
 * Plain record of a type code, two price strings and a coupon string, filled by Gson from JSON
 * keys equal to the field names.
 */
package info.valmelin.zssc.hpm.bean;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmIntegral {

    /**
     * A primitive int, so an absent key leaves it at 0.
     */
    private int Type;
    /**
     * The prices stay as text; no parsing or arithmetic happens here.
     */
    private String Price_1;
    private String Price_2;
    private String Coupon;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public String getPrice_1() {
        return Price_1;
    }

    public void setPrice_1(String price_1) {
        this.Price_1 = price_1;
    }

    public String getPrice_2() {
        return Price_2;
    }

    public void setPrice_2(String price_2) {
        this.Price_2 = price_2;
    }

    public String getCoupon() {
        return Coupon;
    }

    public void setCoupon(String coupon) {
        this.Coupon = coupon;
    }

}
