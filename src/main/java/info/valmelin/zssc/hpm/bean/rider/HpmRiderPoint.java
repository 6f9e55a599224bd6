package info.valmelin.zssc.hpm.bean.rider;

import java.util.List;

/**
 * @MEMB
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
