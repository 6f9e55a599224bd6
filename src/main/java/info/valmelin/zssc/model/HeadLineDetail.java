package info.valmelin.zssc.model;

public class HeadLineDetail {
    private String title;
    private String cover;
    private String imgs;
    private String products;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getImgs() { return imgs; }
    public void setImgs(String imgs) { this.imgs = imgs; }
    public String getProducts() { return products; }
    public void setProducts(String products) { this.products = products; }
    public static class BaseBean {
    }
    public static class ImgsBean {
        private String img;
        private String describe;
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getDescribe() { return describe; }
        public void setDescribe(String describe) { this.describe = describe; }
    }
    public static class ProductsBean {
        private String name;
        private String originalPrice;
        private String price;
        private String img;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getOriginalPrice() { return originalPrice; }
        public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
    }
    public static class HaiPaiMaoProductsBean {
        private String name;
        private String originalPrice;
        private String price;
        private String img;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getOriginalPrice() { return originalPrice; }
        public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
    }
}
