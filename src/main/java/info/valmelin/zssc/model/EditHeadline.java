package info.valmelin.zssc.model;

import java.util.List;

public class EditHeadline {
    private String cover;
    private String title;
    private List<ImgsBean> imgs;
    private List<ProductsBean> products;
    private List<HaiPaiMaoProductsBean> haiPaiMaoProducts;
    private String id;
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<ImgsBean> getImgs() { return imgs; }
    public void setImgs(List<ImgsBean> imgs) { this.imgs = imgs; }
    public List<ProductsBean> getProducts() { return products; }
    public void setProducts(List<ProductsBean> products) { this.products = products; }
    public List<HaiPaiMaoProductsBean> getHaiPaiMaoProducts() { return haiPaiMaoProducts; }
    public void setHaiPaiMaoProducts(List<HaiPaiMaoProductsBean> haiPaiMaoProducts) { this.haiPaiMaoProducts = haiPaiMaoProducts; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public static class ImgsBean {
    }
    public static class ProductsBean {
    }
    public static class HaiPaiMaoProductsBean {
    }
}
