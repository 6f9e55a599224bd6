package info.valmelin.zssc.hpm.bean.business;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmBusinessApply {

    private String Id;
    private String StatusText;
    private List<Double> Point;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
    }

    public List<Double> getPoint() {
        return Point;
    }

    public void setPoint(List<Double> point) {
        this.Point = point;
    }

}
