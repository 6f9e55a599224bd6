/*
 * Holds a pair of MyProduct references, where the second is null when only one is given. The
 * fields are package-private, so the setters and same-package code can replace either one after
 * construction.
 */
package info.valmelin.zssc.hpm.ui.main.bean;

import info.valmelin.zssc.model.MyProduct;

public class HpmMainHomeMallProductNum {

    MyProduct product1;
    MyProduct product2;

    public HpmMainHomeMallProductNum(MyProduct product1, MyProduct product2) {
        this.product1 = product1;
        this.product2 = product2;
    }

    /**
     * One-product form: product2 is null, so anything reading getProduct2 must handle null.
     */
    public HpmMainHomeMallProductNum(MyProduct product1) {
        this.product1 = product1;
        this.product2 = null;
    }


    public MyProduct getProduct1() {
        return product1;
    }

    public void setProduct1(MyProduct product1) {
        this.product1 = product1;
    }

    public MyProduct getProduct2() {
        return product2;
    }

    public void setProduct2(MyProduct product2) {
        this.product2 = product2;
    }

}
