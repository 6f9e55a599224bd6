/*
 * Holds the editable parts of a headline: id, title, cover, and three lists of images, products
 * and HaiPaiMaoProductsBean entries. All three lists use beans nested in SaveHeadline, so a change
 * to those beans changes what this class carries.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class EditHeadline {
    private String cover;
    private String title;
    /**
     * All three lists start as null, so callers must set them or check for null before iterating.
     */
    private List<SaveHeadline.ImgsBean> imgs;
    private List<SaveHeadline.ProductsBean> products;
    private List<SaveHeadline.HaiPaiMaoProductsBean> haiPaiMaoProducts;
    private String id;
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<SaveHeadline.ImgsBean> getImgs() { return imgs; }
    public void setImgs(List<SaveHeadline.ImgsBean> imgs) { this.imgs = imgs; }
    public List<SaveHeadline.ProductsBean> getProducts() { return products; }
    public void setProducts(List<SaveHeadline.ProductsBean> products) { this.products = products; }
    public List<SaveHeadline.HaiPaiMaoProductsBean> getHaiPaiMaoProducts() { return haiPaiMaoProducts; }
    public void setHaiPaiMaoProducts(List<SaveHeadline.HaiPaiMaoProductsBean> haiPaiMaoProducts) { this.haiPaiMaoProducts = haiPaiMaoProducts; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
