package info.valmelin.zssc.hpm.bean.rider;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmRiderPoint {

    private List<Double> Point;

    public List<Double> getPoint() {
        return Point;
    }

    public void setPoint(List<Double> point) {
        this.Point = point;
    }

}
