/*
 * Holds one delivery job as Gson reads it from the server: the goods list, the push time, the
 * business and the customer with their names and addresses, and a demand text. Gson fills the
 * private fields directly by reflection and matches each field name to a JSON key of exactly the
 * same spelling and case. Renaming a field therefore leaves it unset, with no error. The getters
 * and setters serve only the app's own code. Keys absent from the JSON leave their fields null.
 * The three nested types are static, so Gson can build them without an enclosing instance.
 */
package info.valmelin.zssc.hpm.bean.rider;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmRiderDeliveryInfo {

    /**
     * Null, not an empty list, when the JSON has no Goods key. Gson takes the element type from
     * this field's generic declaration and builds each element as a GoodsBean.
     */
    private List<HpmRiderDeliveryInfo.GoodsBean> Goods;
    /**
     * Kept as the raw text the server sent; nothing here parses it as a time.
     */
    private String PushTime;
    private BusinessBean Business;
    private CustomerBean Customer;
    private String Demand;

    public List<HpmRiderDeliveryInfo.GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<HpmRiderDeliveryInfo.GoodsBean> goods) {
        this.Goods = goods;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String pushTime) {
        this.PushTime = pushTime;
    }

    public BusinessBean getBusiness() {
        return Business;
    }

    public void setBusiness(BusinessBean business) {
        this.Business = business;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.Customer = customer;
    }

    public String getDemand() {
        return Demand;
    }

    public void setDemand(String demand) {
        this.Demand = demand;
    }

    public static class BusinessBean {
        private String Name;
        private String Address;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

    }

    public static class CustomerBean {
        private String Name;
        private String Address;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

    }

    public static class GoodsBean {
        private String Name;
        /**
         * Count and Price are Strings, so Gson accepts either a JSON string or a JSON number for
         * them and stores its text; no arithmetic is done on them here.
         */
        private String Count;
        private String Price;
        private String Picture;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            this.Count = count;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            this.Price = price;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }

    }

}
