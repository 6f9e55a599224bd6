/*
 * Holds an id and a list typed as Object, which starts empty rather than null and is returned by
 * reference.
 */
package info.valmelin.zssc.model;

import java.util.ArrayList;
import java.util.List;

public class ProductList {
    private List<Object> myProducts = new ArrayList<>();
    private String id;
    public List<Object> getMyProducts() { return myProducts; }
    public void setMyProducts(List<Object> myProducts) { this.myProducts = myProducts; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
