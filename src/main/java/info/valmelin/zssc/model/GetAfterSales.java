/*
 * Holds one after-sales record: its ID, order ID, code, type, status, remarks, apply and handle
 * times, handling result, and the list of products involved. Every scalar is a String, so status
 * and type values, times and prices are compared and converted by callers, not here. The nested
 * AfterSalesProductsBean describes each product line.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class GetAfterSales {
    /**
     * Null until set, since no empty list is created here, so callers must check before iterating.
     */
    private List<AfterSalesProductsBean> afterSalesProducts;
    private String orderID;
    private String code;
    private String afterSalesType;
    /**
     * status and handleResult are separate Strings, and this class does not tie one to the other.
     */
    private String status;
    private String handleResult;
    /**
     * applyTime and handleTime are plain text; nothing here parses them, orders them or checks
     * that handling comes after applying.
     */
    private String applyTime;
    private String remark;
    private String handleRemark;
    private String handleTime;
    /**
     * ID identifies this record, while orderID identifies the order it refers to.
     */
    private String ID;
    public List<AfterSalesProductsBean> getAfterSalesProducts() { return afterSalesProducts; }
    public void setAfterSalesProducts(List<AfterSalesProductsBean> afterSalesProducts) { this.afterSalesProducts = afterSalesProducts; }
    public String getOrderID() { return orderID; }
    public void setOrderID(String orderID) { this.orderID = orderID; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getAfterSalesType() { return afterSalesType; }
    public void setAfterSalesType(String afterSalesType) { this.afterSalesType = afterSalesType; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getHandleResult() { return handleResult; }
    public void setHandleResult(String handleResult) { this.handleResult = handleResult; }
    public String getApplyTime() { return applyTime; }
    public void setApplyTime(String applyTime) { this.applyTime = applyTime; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getHandleRemark() { return handleRemark; }
    public void setHandleRemark(String handleRemark) { this.handleRemark = handleRemark; }
    public String getHandleTime() { return handleTime; }
    public void setHandleTime(String handleTime) { this.handleTime = handleTime; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    /**
     * Declared static, so a product line can be built without an enclosing GetAfterSales instance.
     */
    public static class AfterSalesProductsBean {
        private String productImg;
        private String productName;
        /**
         * quantity and productPrice are both Strings, so a line total needs both parsed first; for
         * example, "2" and "9.50" give 19.00.
         */
        private String quantity;
        private String productSpaceName;
        private String productPrice;
        public String getProductImg() { return productImg; }
        public void setProductImg(String productImg) { this.productImg = productImg; }
        public String getProductName() { return productName; }
        public void setProductName(String productName) { this.productName = productName; }
        public String getQuantity() { return quantity; }
        public void setQuantity(String quantity) { this.quantity = quantity; }
        public String getProductSpaceName() { return productSpaceName; }
        public void setProductSpaceName(String productSpaceName) { this.productSpaceName = productSpaceName; }
        public String getProductPrice() { return productPrice; }
        public void setProductPrice(String productPrice) { this.productPrice = productPrice; }
    }
}
