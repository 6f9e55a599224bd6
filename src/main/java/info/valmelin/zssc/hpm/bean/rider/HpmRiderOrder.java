/*
 * Holds one entry in a rider's order list: its id, a numeric state, the time it must be delivered
 * by, and only the names of the business and the customer. Gson matches each private field to the
 * JSON key of the same exact name and builds the nested BusinessBean and CustomerBean from nested
 * JSON objects.
 */
package info.valmelin.zssc.hpm.bean.rider;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmRiderOrder {

    private String Id;
    /**
     * A primitive int, so a missing State key reads as 0 and cannot be told apart from a 0 the
     * server sent. A fractional number here makes Gson throw.
     */
    private int State;
    /**
     * Kept as the server's text; it is not parsed here.
     */
    private String NeedDeliveredTime;
    private BusinessBean Business;
    private CustomerBean Customer;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public String getNeedDeliveredTime() {
        return NeedDeliveredTime;
    }

    public void setNeedDeliveredTime(String needDeliveredTime) {
        this.NeedDeliveredTime = needDeliveredTime;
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

    public static class BusinessBean {
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

    }

    public static class CustomerBean {
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

    }

}
