/*
 * Holds the full detail of a news or activity entry. It has the same scalar fields as
 * NewsActivity, plus sign-up state, activity time, address, cost and a list of integer points. Its
 * three product lists use separate nested types. These nested classes are distinct from
 * NewsActivity's classes of the same name, so objects of one cannot be assigned to the other.
 * Every field is exposed only through a plain getter and setter, and lists stay null until set.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class NewsActivityDetail {


    private String Id;
    private String Title;
    private String Cover;
    private String Content;
    private String Url;
    private String Clikes;
    private String Star;
    private String IsStar;
    private String Publisher;
    private String HeadLineTime;
    /**
     * Sign-up flags and status are kept as raw strings, and no values are checked here.
     */
    private String IsSignUp;
    private String SignUpStatus;
    private String ActivityTime;
    private String Address;
    /**
     * Cost is text and is never parsed by this class.
     */
    private String Cost;
    private List<ImgsBean> Imgs;
    private List<ProductsBean> Products;
    /**
     * Third product list with its own element type. It is assigned directly in the setter below,
     * without this., which works because the parameter name differs in case.
     */
    private List<HpmProductsBean> HaiPaiMaoProducts;

    public List<HpmProductsBean> getHaiPaiMaoProducts() {
        return HaiPaiMaoProducts;
    }

    public void setHaiPaiMaoProducts(List<HpmProductsBean> haiPaiMaoProducts) {
        HaiPaiMaoProducts = haiPaiMaoProducts;
    }

    /**
     * The only non-String list. Its Integer elements may be null, so unboxing them needs a check.
     */
    private List<Integer> Point;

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

    public String getClikes() {
        return Clikes;
    }

    public void setClikes(String Clikes) {
        this.Clikes = Clikes;
    }

    public String getStar() {
        return Star;
    }

    public void setStar(String Star) {
        this.Star = Star;
    }

    public String getIsStar() {
        return IsStar;
    }

    public void setIsStar(String IsStar) {
        this.IsStar = IsStar;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String Publisher) {
        this.Publisher = Publisher;
    }

    public String getHeadLineTime() {
        return HeadLineTime;
    }

    public void setHeadLineTime(String HeadLineTime) {
        this.HeadLineTime = HeadLineTime;
    }

    public String getIsSignUp() {
        return IsSignUp;
    }

    public void setIsSignUp(String IsSignUp) {
        this.IsSignUp = IsSignUp;
    }

    public String getSignUpStatus() {
        return SignUpStatus;
    }

    public void setSignUpStatus(String SignUpStatus) {
        this.SignUpStatus = SignUpStatus;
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

    public List<ImgsBean> getImgs() {
        return Imgs;
    }

    public void setImgs(List<ImgsBean> Imgs) {
        this.Imgs = Imgs;
    }

    public List<ProductsBean> getProducts() {
        return Products;
    }

    public void setProducts(List<ProductsBean> Products) {
        this.Products = Products;
    }

    public List<Integer> getPoint() {
        return Point;
    }

    public void setPoint(List<Integer> Point) {
        this.Point = Point;
    }

    /**
     * Empty common supertype for the nested entry classes below.
     */
    public static class BaseBean {

    }

    /**
     * Image entry with the same three string fields as NewsActivity.ImgsBean, but a separate type.
     */
    public static class ImgsBean extends BaseBean {
        private String Img;
        private String Describe;
        private String Order;

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }
    }

    /**
     * Product entry that adds price, name and original price to NewsActivity's product fields.
     */
    public static class ProductsBean extends BaseBean {
        private String Img;
        private String Order;
        private String ProductId;
        /**
         * Prices are strings, so arithmetic or comparison requires parsing first; for example,
         * "9.90" and "9.9" are unequal as text.
         */
        private String Price;
        private String Name;
        private String OriginalPrice;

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

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }
    }

    /**
     * Has exactly the same fields as ProductsBean but is a separate type. A list of one therefore
     * cannot be passed where a list of the other is expected.
     */
    public static class HpmProductsBean extends BaseBean {
        private String Img;
        private String Order;
        private String ProductId;
        private String Price;
        private String Name;
        private String OriginalPrice;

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

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }
    }
}
