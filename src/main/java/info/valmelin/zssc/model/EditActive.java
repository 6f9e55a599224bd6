/*
 * Holds one activity for editing. ActivityTime, Address, Cost, Id, Title, Cover, Content, Url and
 * IsSignUp are Strings. Point is a list of Strings, and Products, HaiPaiMaoProducts and Imgs are
 * lists of nested entries. Accessors store and return the references they get, so a list passed to
 * a setter is shared, not copied, and every field is null until set.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class EditActive {
    private String ActivityTime;
    private String Address;
    /**
     * Cost is a String; no numeric check or conversion happens here.
     */
    private String Cost;
    private String Id;
    private String Title;
    private String Cover;
    private String Content;
    private String Url;
    /**
     * IsSignUp is text, not a boolean, so callers must compare its value as a string.
     */
    private String IsSignUp;
    /**
     * Point holds plain Strings, unlike the three lists of nested beans below.
     */
    private List<String> Point;
    private List<ProductsBean> Products;
    private List<HpmProductsBean> HaiPaiMaoProducts;
    private List<ImgsBean> Imgs;

    public List<HpmProductsBean> getHaiPaiMaoProducts() {
        return HaiPaiMaoProducts;
    }

    /**
     * No this. is needed: the parameter starts in lower case and Java names are case-sensitive, so
     * HaiPaiMaoProducts here is the field.
     */
    public void setHaiPaiMaoProducts(List<HpmProductsBean> haiPaiMaoProducts) {
        HaiPaiMaoProducts = haiPaiMaoProducts;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

    public void setActivityTime(String ActivityTime) {
        this.ActivityTime = ActivityTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String Cost) {
        this.Cost = Cost;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getIsSignUp() {
        return IsSignUp;
    }

    public void setIsSignUp(String IsSignUp) {
        this.IsSignUp = IsSignUp;
    }

    public List<String> getPoint() {
        return Point;
    }

    public void setPoint(List<String> Point) {
        this.Point = Point;
    }

    public List<ProductsBean> getProducts() {
        return Products;
    }

    public void setProducts(List<ProductsBean> Products) {
        this.Products = Products;
    }

    public List<ImgsBean> getImgs() {
        return Imgs;
    }

    public void setImgs(List<ImgsBean> Imgs) {
        this.Imgs = Imgs;
    }

    /**
     * ProductsBean and HpmProductsBean have the same three fields but are separate types, so a
     * list of one can't be assigned to a field of the other.
     */
    public static class ProductsBean {
        private String Img;
        /**
         * Order is a String, so sorting on it compares text and puts "10" before "9" unless it is
         * parsed first.
         */
        private String Order;
        private String ProductId;

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }
    }

    public static class HpmProductsBean {
        private String Img;
        private String Order;
        private String ProductId;

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }
    }

    /**
     * Image entries: like the product entries but with Describe in place of ProductId.
     */
    public static class ImgsBean {
        private String Img;
        private String Order;
        private String Describe;

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }
    }
}
