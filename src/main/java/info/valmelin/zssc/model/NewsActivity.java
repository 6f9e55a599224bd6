/*
 * Holds one news or activity entry as plain getter and setter pairs. Every scalar is a String, and
 * images and products are nested lists. The field names are capitalised and carry no annotations.
 * A reflection-based mapper therefore has to match these exact names as keys.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class NewsActivity {


    /**
     * Values such as Clikes, Star and HeadLineTime are stored as raw strings. Any number or date
     * parsing is left to the code that reads them.
     */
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
     * Both lists stay null until set, so callers should check for null before iterating.
     */
    private List<ImgsBean> Imgs;
    private List<ProductsBean> Products;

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

    /**
     * Empty base class that gives the image and product entries a common supertype.
     */
    public static class BaseBean {

    }

    /**
     * One image of the entry. Order is a String, so sorting by it compares text: "10" sorts before
     * "9".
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
     * One product linked to the entry, carrying only an image, order text and product id.
     */
    public static class ProductsBean extends BaseBean {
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
}
