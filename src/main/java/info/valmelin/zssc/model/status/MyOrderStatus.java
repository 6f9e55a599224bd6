/*
 * Converts between the six order-status constants and the Chinese tab labels shown for them, in
 * both directions, with each label mapping to exactly one constant.
 */
package info.valmelin.zssc.model.status;

public enum MyOrderStatus {
    All,
    Wait_For_Payment,
    Wait_For_Delivery,
    Wait_For_Receipt,
    Transaction_Complete,
    Wait_Appraise;

    /**
     * A null label throws NullPointerException at the String switch, and any label outside the six
     * known ones returns null, so callers must check the result.
     */
    public static MyOrderStatus getMyOrderStatus(String label) {
        switch (label) {
            case "综合":
                return MyOrderStatus.All;
            case "待付款":
                return MyOrderStatus.Wait_For_Payment;
            case "待发货":
                return MyOrderStatus.Wait_For_Delivery;
            case "待收货":
                return MyOrderStatus.Wait_For_Receipt;
            case "待评价":
                return MyOrderStatus.Wait_Appraise;
            case "交易完成":
                return  MyOrderStatus.Transaction_Complete;
            default:
                return null;

        }
    }

    /**
     * Every constant has a case, so the empty initial label is always overwritten; a null argument
     * throws NullPointerException at the switch.
     */
    public static String getLabel(MyOrderStatus myOrderStatus) {
        String label = "";
        switch (myOrderStatus) {
            case Wait_For_Payment:
                label = "待付款";
                break;
            case Wait_For_Delivery:
                label = "待发货";
                break;
            case Wait_For_Receipt:
                label = "待收货";
                break;
            case Transaction_Complete:
                label = "交易完成";
                break;
            case All:
                label = "综合";
                break;
            case Wait_Appraise:
                label = "待评价";
                break;
        }
        return label;
    }
}
