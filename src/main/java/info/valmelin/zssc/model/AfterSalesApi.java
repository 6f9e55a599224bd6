/*
 * Carries one after-sales request: an order id, an apply type, a remark and a list of product
 * lines, each naming an OrderSlaveId and a Quantity. Every value is a String, and the accessors
 * store and return the given references without checks or copies.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class AfterSalesApi {
    private String OrderId;
    private String ApplyType;
    private String Remark;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getApplyType() {
        return ApplyType;
    }

    public void setApplyType(String ApplyType) {
        this.ApplyType = ApplyType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * Null until setProducts is called; the list passed in is kept and returned as the same
     * object.
     */
    private List<ProductsBean> Products;

    public List<ProductsBean> getProducts() {
        return Products;
    }

    public void setProducts(List<ProductsBean> Products) {
        this.Products = Products;
    }

    public static class ProductsBean {
        private String OrderSlaveId;
        private String Quantity;

        public String getOrderSlaveId() {
            return OrderSlaveId;
        }

        public void setOrderSlaveId(String OrderSlaveId) {
            this.OrderSlaveId = OrderSlaveId;
        }

        public String getQuantity() {
            return Quantity;
        }

        public void setQuantity(String Quantity) {
            this.Quantity = Quantity;
        }
    }

}
