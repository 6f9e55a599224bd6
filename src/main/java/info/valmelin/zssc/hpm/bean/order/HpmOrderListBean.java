/*
 * Holds one order of the order list as Gson builds it from the server's JSON, with nested beans
 * for the delivery state, the buyer, the business and each line of goods.
 * arrayHpmOrdersBeanFromData handles a whole response: it turns a JSON array into a list of these
 * objects and fills the nested beans by the same field-name matching. Nothing here checks or
 * derives values. The getters and setters only read and write the fields, which Gson fills
 * directly without calling them.
 */
package info.valmelin.zssc.hpm.bean.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmOrderListBean {

    /**
     * Gson matches each key to the field of exactly the same spelling, capitals included, so
     * renaming a field silently drops that key from every parsed order.
     */
    private String OrderTypeText;
    private Integer Id;
    private String AfterSaleId;
    /**
     * Status and OrderType are primitive ints, so a response without these keys leaves them at 0,
     * and 0 cannot be told apart from an absent value.
     */
    private int Status;
    private String StatusText;
    private int OrderType;
    private DeliveryBean Delivery;
    /**
     * A missing PickUp or Express key reads as false.
     */
    private boolean PickUp;
    private boolean Express;
    private BuyerBean Buyer;
    /**
     * The money fields are boxed, so a missing or null key leaves null here and the getters return
     * null; unboxing that into an int throws NullPointerException.
     */
    private Integer TotalMoney;
    private Integer PaymentMoney;
    private Integer Freight;
    /**
     * Null when the response has no Goods key; an empty JSON array gives an empty list instead.
     */
    private List<HpmOrderListBean.GoodsBean> Goods;
    private BusinessBean Business;
    private String Code;
    private String OrderTime;

    public String getOrderTypeText() {
        return OrderTypeText;
    }

    public void setOrderTypeText(String orderTypeText) {
        this.OrderTypeText = orderTypeText;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public String getAfterSaleId() {
        return AfterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.AfterSaleId = afterSaleId;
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

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        this.OrderType = orderType;
    }

    public DeliveryBean getDelivery() {
        return Delivery;
    }

    public void setDelivery(DeliveryBean delivery) {
        this.Delivery = delivery;
    }

    public boolean getPickUp() {
        return PickUp;
    }

    public void setPickUp(boolean pickUp) {
        this.PickUp = pickUp;
    }

    public boolean isExpress() {
        return Express;
    }

    public void setExpress(boolean express) {
        this.Express = express;
    }

    public BuyerBean getBuyer() {
        return Buyer;
    }

    public void setBuyer(BuyerBean buyer) {
        this.Buyer = buyer;
    }

    public Integer getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(Integer totalMoney) {
        this.TotalMoney = totalMoney;
    }

    public Integer getPaymentMoney() {
        return PaymentMoney;
    }

    public void setPaymentMoney(Integer paymentMoney) {
        this.PaymentMoney = paymentMoney;
    }

    public Integer getFreight() {
        return Freight;
    }

    public void setFreight(Integer freight) {
        this.Freight = freight;
    }

    public List<HpmOrderListBean.GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<HpmOrderListBean.GoodsBean> goods) {
        this.Goods = goods;
    }

    public BusinessBean getBusiness() {
        return Business;
    }

    public void setBusiness(BusinessBean business) {
        this.Business = business;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        this.OrderTime = orderTime;
    }

    /**
     * Parses a JSON array of orders such as [{"Id":1,"Status":2}] into a list holding one
     * HpmOrderListBean with Id 1, Status 2 and every other field at its default. A null string
     * yields null, and text that is not valid JSON for this shape makes Gson throw
     * JsonSyntaxException.
     */
    public static List<HpmOrderListBean> arrayHpmOrdersBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the element type of ArrayList<HpmOrderListBean>
        // at run time; with a plain List.class Gson would fill the list with generic maps instead
        // of order beans.
        Type listType = new TypeToken<ArrayList<HpmOrderListBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * The nested beans are static so Gson can create them without an enclosing HpmOrderListBean.
     * State is boxed, so an absent key reads as null rather than 0.
     */
    public static class DeliveryBean {
        private Integer State;
        private String StateText;

        public Integer getState() {
            return State;
        }

        public void setState(Integer state) {
            this.State = state;
        }

        public String getStateText() {
            return StateText;
        }

        public void setStateText(String stateText) {
            this.StateText = stateText;
        }

    }

    public static class BuyerBean {
        private String Portrait;
        private String Name;

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String portrait) {
            this.Portrait = portrait;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

    }

    /**
     * Filled from a JSON array of strings; stays null when the key is absent.
     */
    public static class BusinessBean {
        private List<String> Images;
        private String Name;
        private String Phone;
        private Integer Id;

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> images) {
            this.Images = images;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }

        public Integer getId() {
            return Id;
        }

        public void setId(Integer id) {
            this.Id = id;
        }

    }

    public static class GoodsBean {
        private String Picture;
        private String Name;
        /**
         * Price and Count are Strings. Gson's string adapter also accepts a JSON number here and
         * keeps it as text, so 12.5 arrives as "12.5" and has to be parsed before any arithmetic.
         */
        private String Price;
        private String SpecName;
        private String Count;
        private Integer Id;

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

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            this.Price = price;
        }

        public String getSpecName() {
            return SpecName;
        }

        public void setSpecName(String specName) {
            this.SpecName = specName;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            this.Count = count;
        }

        public Integer getId() {
            return Id;
        }

        public void setId(Integer id) {
            this.Id = id;
        }

    }

}
