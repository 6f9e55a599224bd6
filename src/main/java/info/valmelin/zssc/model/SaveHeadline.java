/*
 * Holds a headline to be saved: title, cover, content and link as text, plus lists of images,
 * products and a second product list. Three static nested classes define the list elements; two of
 * them have identical image, order and product id fields yet stay separate types. Setters keep the
 * list reference they are given and getters return it, so the object and its caller share one
 * list.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class SaveHeadline {

    private String Title;
    private String Cover;
    private String Content;
    private String Url;
    private List<ImgsBean> Imgs;
    private List<ProductsBean> Products;

    /**
     * These accessors come before their field's declaration; Java resolves the field regardless of
     * order.
     */
    public List<HaiPaiMaoProductsBean> getHaiPaiMaoProducts() {
        return HaiPaiMaoProducts;
    }

    public void setHaiPaiMaoProducts(List<HaiPaiMaoProductsBean> haiPaiMaoProducts) {
        HaiPaiMaoProducts = haiPaiMaoProducts;
    }

    private List<HaiPaiMaoProductsBean>HaiPaiMaoProducts;

    /**
     * Matches ProductsBean field for field, but because it is its own type, its list cannot stand
     * in for Products.
     */
    public static class HaiPaiMaoProductsBean {

        private String Img;
        /**
         * Order is a string, so natural ordering is by character: "10" comes before "9".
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

    public List<ImgsBean> getImgs() {
        return Imgs;
    }

    /**
     * Keeps the given reference; a null list stays null and is what getImgs returns.
     */
    public void setImgs(List<ImgsBean> Imgs) {
        this.Imgs = Imgs;
    }

    public List<ProductsBean> getProducts() {
        return Products;
    }

    public void setProducts(List<ProductsBean> Products) {
        this.Products = Products;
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
     * Element of the Imgs list; it carries a description where the product classes carry a product
     * id.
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
