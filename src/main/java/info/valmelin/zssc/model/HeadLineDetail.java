/*
 * Gson model for a headline detail made of a title, a cover, image entries with captions and two
 * product lists. Each field's @SerializedName ties it to a capitalized JSON key. Gson matches keys
 * exactly, so a lowercase key such as "title" would leave the field null. The nested static bean
 * classes describe the list elements and share the empty BaseBean supertype, so one List<BaseBean>
 * can hold images and products together.
 */
package info.valmelin.zssc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadLineDetail {
    @SerializedName("Title")
    private String title;
    @SerializedName("Cover")
    private String cover;
    @SerializedName("Imgs")
    private List<ImgsBean> imgs;
    @SerializedName("Products")
    private List<ProductsBean> products;
    /**
     * Typed with ProductsBean rather than HaiPaiMaoProductsBean, so elements of this array are
     * read using ProductsBean's capitalized keys such as "Name" and "Price".
     */
    @SerializedName("HaiPaiMaoProducts")
    private List<ProductsBean> haiPaiMaoProducts;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public List<ImgsBean> getImgs() { return imgs; }
    public void setImgs(List<ImgsBean> imgs) { this.imgs = imgs; }
    public List<ProductsBean> getProducts() { return products; }
    public void setProducts(List<ProductsBean> products) { this.products = products; }
    /**
     * This list has a getter and no setter; Gson still fills the field by reflection while
     * parsing.
     */
    public List<ProductsBean> getHaiPaiMaoProducts() { return haiPaiMaoProducts; }
    /**
     * Empty supertype with no fields, extended by the three nested bean classes.
     */
    public static class BaseBean {
    }
    public static class ImgsBean extends BaseBean {
        @SerializedName("Img")
        private String img;
        @SerializedName("Describe")
        private String describe;
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getDescribe() { return describe; }
        public void setDescribe(String describe) { this.describe = describe; }
    }
    /**
     * Product entry whose prices arrive as strings, so a value such as "99.00" must be parsed
     * before price and originalPrice can be compared.
     */
    public static class ProductsBean extends BaseBean {
        @SerializedName("Name")
        private String name;
        @SerializedName("OriginalPrice")
        private String originalPrice;
        @SerializedName("Price")
        private String price;
        @SerializedName("Img")
        private String img;
        @SerializedName("ProductId")
        private String productId;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getOriginalPrice() { return originalPrice; }
        public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
    }
    public static class HaiPaiMaoProductsBean extends BaseBean {
        private String name;
        private String originalPrice;
        private String price;
        private String img;
        private String productId;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getOriginalPrice() { return originalPrice; }
        public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
    }
}
