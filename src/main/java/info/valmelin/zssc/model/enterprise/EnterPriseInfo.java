/*
 * Holds a user id, an id, a name, a list of images imgs and a separate single image img, each
 * behind a plain accessor pair. Nothing keeps the two image fields in step.
 */
package info.valmelin.zssc.model.enterprise;

import java.util.List;

public class EnterPriseInfo {
    private String userId;
    private String id;
    private String name;
    private List<String> imgs;
    private String img;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<String> getImgs() { return imgs; }
    public void setImgs(List<String> imgs) { this.imgs = imgs; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
}
