package info.valmelin.zssc.hpm.bean.multiLayout;

import java.util.List;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class BusinessesBean extends MultiLayoutBean {

    private String Id;
    private String Name;
    private String Phone;
    private List<String> Images;
    private double Distance;
    private String OrderCount;
    private String Point;
    private String Browse;
    private String Level;
    private String LevelName;
    private String Score;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        this.Images = images;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        this.Distance = distance;
    }

    public String getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(String orderCount) {
        this.OrderCount = orderCount;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        this.Point = point;
    }

    public String getBrowse() {
        return Browse;
    }

    public void setBrowse(String browse) {
        this.Browse = browse;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        this.Level = level;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        this.LevelName = levelName;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        this.Score = score;
    }

}
