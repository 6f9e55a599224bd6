package info.valmelin.zssc.model;

import java.util.List;

public class CategoryHome {
    private int type;
    private List<Object> adListBeans;
    private Category.SubCategoryListBean subCategoryListBean;
    private MyProduct myProduct;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<Object> getAdListBeans() { return adListBeans; }
    public void setAdListBeans(List<Object> adListBeans) { this.adListBeans = adListBeans; }
    public Category.SubCategoryListBean getSubCategoryListBean() { return subCategoryListBean; }
    public void setSubCategoryListBean(Category.SubCategoryListBean subCategoryListBean) { this.subCategoryListBean = subCategoryListBean; }
    public MyProduct getMyProduct() { return myProduct; }
    public void setMyProduct(MyProduct myProduct) { this.myProduct = myProduct; }
    public static class SubCategoryListBean {
    }
}
