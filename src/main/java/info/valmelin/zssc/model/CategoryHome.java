/*
 * Holds an int type with an ad list, a subcategory entry and a product. The ad list starts as an
 * empty ArrayList, so getAdListBeans returns non-null until a caller sets it to null.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class CategoryHome {
    private int type;
    private List<Category.ADListBean> adListBeans = new java.util.ArrayList<>();
    /**
     * Typed as Category.SubCategoryListBean, so it refers to Category's nested class, not the
     * empty class of the same name declared below.
     */
    private Category.SubCategoryListBean subCategoryListBean;
    private MyProduct myProduct;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<Category.ADListBean> getAdListBeans() { return adListBeans; }
    public void setAdListBeans(List<Category.ADListBean> adListBeans) { this.adListBeans = adListBeans; }
    public Category.SubCategoryListBean getSubCategoryListBean() { return subCategoryListBean; }
    public void setSubCategoryListBean(Category.SubCategoryListBean subCategoryListBean) { this.subCategoryListBean = subCategoryListBean; }
    public MyProduct getMyProduct() { return myProduct; }
    public void setMyProduct(MyProduct myProduct) { this.myProduct = myProduct; }
    public static class SubCategoryListBean {
    }
}
