/*
 * Holds the fields of an activity to be saved: time, address, cost, title, cover, content, link
 * and a sign-up flag, all as text, plus lists of points, products, images and a second product
 * list. Three static nested classes give the element types of those lists; each has an image and
 * an order, plus either a product id or a description. Setters store the given list reference and
 * getters hand back that same reference, so edits made through a returned list show in this
 * object.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class SaveActive {

    private String ActivityTime;
    private String Address;
    private String Cost;
    private String Title;
    private String Cover;
    private String Content;
    private String Url;
    /**
     * The sign-up flag is kept as a string rather than a boolean, so callers compare its text.
     */
    private String IsSignUp;
    private List<String> Point;
    private List<ProductsBean> Products;
    private List<ImgsBean> Imgs;

    /**
     * These accessors belong to a product list whose field is declared below them; Java lets
     * methods use fields declared later in the class.
     */
    public List<HpmProductsBean> getHaiPaiMaoProducts() {
        return HaiPaiMaoProducts;
    }

    public void setHaiPaiMaoProducts(List<HpmProductsBean> haiPaiMaoProducts) {
        HaiPaiMaoProducts = haiPaiMaoProducts;
    }

    private List<HpmProductsBean> HaiPaiMaoProducts;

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

    /**
     * Stores the reference as given; if a null is set here, getProducts returns null.
     */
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
     * Has the same three fields as ProductsBean but is a distinct type, so a list of one cannot be
     * assigned to a field of the other.
     */
    public static class HpmProductsBean {

        private String Img;
        /**
         * Order is text, so sorting by it compares characters unless a caller parses it; for
         * example "10" sorts before "9".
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
    public static class ProductsBean {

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
     * Element of the Imgs list; it has a description where the product classes have a product id.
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
