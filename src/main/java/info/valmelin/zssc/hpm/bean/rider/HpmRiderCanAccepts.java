/*
 * Holds one order a rider can accept: when it was pushed, the distance to the shop and in total,
 * the demand text, and the business and the customer, each as a name and an address. Every value
 * is kept as a string exactly as the server sends it, with no parsing.
 */
package info.valmelin.zssc.hpm.bean.rider;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmRiderCanAccepts {

    private String Id;
    private String PushTime;
    /**
     * Distances are Strings, so a numeric value such as 1.2 is kept as the text "1.2" and has to
     * be parsed before sorting or comparing.
     */
    private String ToShopDistance;
    private String TotalDistance;
    private BusinessBean Business;
    private CustomerBean Customer;
    private String Demand;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String pushTime) {
        this.PushTime = pushTime;
    }

    public String getToShopDistance() {
        return ToShopDistance;
    }

    public void setToShopDistance(String toShopDistance) {
        this.ToShopDistance = toShopDistance;
    }

    public String getTotalDistance() {
        return TotalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.TotalDistance = totalDistance;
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

    /**
     * BusinessBean and CustomerBean have the same shape but stay separate types, filled from the
     * "Business" and "Customer" keys. Either one stays null when its key is missing.
     */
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

}
