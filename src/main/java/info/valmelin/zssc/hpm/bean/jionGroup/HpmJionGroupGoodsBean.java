/*
 * Holds one group-buy goods entry with its id, image, name, group price and price.
 */
package info.valmelin.zssc.hpm.bean.jionGroup;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmJionGroupGoodsBean {

    private String Id;
    private String Image;
    private String Name;
    /**
     * GroupPrice is a String while Price is a primitive int, so comparing them needs a conversion.
     * A missing Price reads as 0, and a fractional JSON number for Price fails to parse.
     */
    private String GroupPrice;
    private int Price;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.GroupPrice = groupPrice;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        this.Price = price;
    }

}
