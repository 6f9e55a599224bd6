/*
 * Groups a Name with a list of SpecBean rows, each with an int Id and otherwise string fields, so
 * prices and stock need parsing before use. The list is stored by reference and stays null until
 * setList is called.
 */
package info.valmelin.zssc.hpm.bean.goods.spec;

import java.util.List;

public class HpmBusinessSpecs {
    private String Name;
    private List<SpecBean> list;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<SpecBean> getList() {
        return list;
    }

    public void setList(List<SpecBean> list) {
        this.list = list;
    }

    /**
     * SpecBean is an inner, non-static class, so each instance holds a reference to an enclosing
     * HpmBusinessSpecs and can only be created through one, as in outer.new SpecBean(). It is also
     * package-private, so code outside this package can receive the list from getList but cannot
     * name its element type.
     */
    class SpecBean {

        private int Id;

        private String Spec;

        private String Price;

        private String PreferentialPrice;

        private String Stock;

        private String Picture;

        private String GoodsId;


        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getPreferentialPrice() {
            return PreferentialPrice;
        }

        public void setPreferentialPrice(String preferentialPrice) {
            PreferentialPrice = preferentialPrice;
        }

        public String getStock() {
            return Stock;
        }

        public void setStock(String stock) {
            Stock = stock;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            Picture = picture;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String goodsId) {
            GoodsId = goodsId;
        }
    }
}
