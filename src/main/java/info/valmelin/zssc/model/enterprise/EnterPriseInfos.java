/*
 * Holds only id, name and img: the subset of EnterPriseInfo without userId and the imgs list.
 */
package info.valmelin.zssc.model.enterprise;

public class EnterPriseInfos {
    private String id;
    private String name;
    private String img;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
}
