/*
 * Holds the detail of a single order as Gson reads it: business, buyer, delivery state, goods
 * lines with their GrouponRule and GrouponContent, table number, flavors and remark. The order and
 * every nested type implement Serializable, so the whole tree can be written with Java
 * serialization. Every type reachable from a field must do the same, or writing fails. No
 * serialVersionUID is declared, so the JVM derives one from each class's shape, and changing the
 * fields changes it.
 */
package info.valmelin.zssc.hpm.bean.ordering;

import java.io.Serializable;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Serializable.
 */
public class HpmOrderingStatusBean implements Serializable {

    private BusinessBean Business;
    /**
     * Status, PaymentMoney and Freight are primitive ints here, unlike the boxed money fields of
     * HpmOrderListBean. A missing key leaves 0 rather than null, so their getters never return
     * null.
     */
    private int Status;
    private String StatusText;
    private DeliveryBean Delivery;
    private boolean PickUp;
    private BuyerBean Buyer;
    /**
     * Gson builds this list as an ArrayList, which is Serializable. A list passed to setGoods must
     * also be serializable for the bean to be written.
     */
    private List<HpmOrderingStatusBean.GoodsBean> Goods;
    private String OrderTime;
    private int PaymentMoney;
    private int Freight;
    /**
     * Id is a String here, so a numeric Id in the JSON is kept as its text: 42 becomes "42".
     */
    private String Id;
    private String TableNum;
    private String Code;
    /**
     * Flavors and Remark are copied as sent and are null when the key is absent.
     */
    private String Flavors;
    private String Remark;

    public BusinessBean getBusiness() {
        return Business;
    }

    public void setBusiness(BusinessBean business) {
        this.Business = business;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
    }

    public DeliveryBean getDelivery() {
        return Delivery;
    }

    public void setDelivery(DeliveryBean delivery) {
        this.Delivery = delivery;
    }

    public boolean isPickUp() {
        return PickUp;
    }

    public void setPickUp(boolean pickUp) {
        this.PickUp = pickUp;
    }

    public BuyerBean getBuyer() {
        return Buyer;
    }

    public void setBuyer(BuyerBean buyer) {
        this.Buyer = buyer;
    }

    public List<HpmOrderingStatusBean.GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<HpmOrderingStatusBean.GoodsBean> goods) {
        this.Goods = goods;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        this.OrderTime = orderTime;
    }

    public int getPaymentMoney() {
        return PaymentMoney;
    }

    public void setPaymentMoney(int paymentMoney) {
        this.PaymentMoney = paymentMoney;
    }

    public int getFreight() {
        return Freight;
    }

    public void setFreight(int freight) {
        this.Freight = freight;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getTableNum() {
        return TableNum;
    }

    public void setTableNum(String tableNum) {
        this.TableNum = tableNum;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getFlavors() {
        return Flavors;
    }

    public void setFlavors(String flavors) {
        this.Flavors = flavors;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    /**
     * Each nested type implements Serializable because Java serialization writes every
     * non-transient field reachable from the order; a single non-serializable field type would
     * make writing throw NotSerializableException.
     */
    public static class BusinessBean implements Serializable {
        private String Name;
        private List<String> Images;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> images) {
            this.Images = images;
        }

    }

    public static class DeliveryBean implements Serializable {
        /**
         * State is a primitive int, so a missing State reads as 0.
         */
        private int State;
        private String StateText;

        public int getState() {
            return State;
        }

        public void setState(int state) {
            this.State = state;
        }

        public String getStateText() {
            return StateText;
        }

        public void setStateText(String stateText) {
            this.StateText = stateText;
        }

    }

    public static class BuyerBean implements Serializable {
        private String Name;
        private String Portrait;
        private String Id;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String portrait) {
            this.Portrait = portrait;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

    }

    public static class GoodsBean implements Serializable {
        /**
         * Count defaults to 0 when absent, while Price is boxed and stays null, so unboxing a
         * missing Price to multiply it by Count throws NullPointerException.
         */
        private int Count;
        private Integer Price;
        private String Picture;
        private String Name;
        /**
         * GrouponRule is read into a class with no fields, so Gson skips every key inside that
         * object. Only whether it was present, meaning non-null, survives parsing.
         */
        private GrouponRuleBean GrouponRule;
        private String Id;
        private String OrderId;
        private String GrouponContent;

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            this.Count = count;
        }

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer price) {
            this.Price = price;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public GrouponRuleBean getGrouponRule() {
            return GrouponRule;
        }

        public void setGrouponRule(GrouponRuleBean grouponRule) {
            this.GrouponRule = grouponRule;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            this.OrderId = orderId;
        }

        public String getGrouponContent() {
            return GrouponContent;
        }

        public void setGrouponContent(String grouponContent) {
            this.GrouponContent = grouponContent;
        }

    }

    /**
     * Has no fields, so any JSON object maps to an empty instance, and serializing it writes only
     * the empty object.
     */
    public static class GrouponRuleBean implements Serializable {

    }

}
