/*
 * Pairs an amount and a product id, both Strings, and makes the pair Parcelable so it can travel
 * in an Intent or Bundle.
 */
package info.valmelin.zssc.model;

public class AmountAndProductID implements android.os.Parcelable {
    private String amount;
    private String productId;
    public AmountAndProductID() {
    }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    /**
     * Reads amount and then productId, the order writeToParcel uses; the two must change together.
     */
    protected AmountAndProductID(android.os.Parcel in) {
        amount = in.readString();
        productId = in.readString();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(productId);
    }
    @Override public int describeContents() { return 0; }
    /**
     * Android finds this static field to rebuild the pair from a Parcel.
     */
    public static final Creator<AmountAndProductID> CREATOR = new Creator<AmountAndProductID>() {
        @Override public AmountAndProductID createFromParcel(android.os.Parcel in) { return new AmountAndProductID(in); }
        @Override public AmountAndProductID[] newArray(int size) { return new AmountAndProductID[size]; }
    };
}
