/*
 * Holds an attendance setup: start and end time, an address with latitude and longitude, an
 * effective distance and an enterprise id, all as strings. Nothing here parses or checks them, so
 * coordinates, distance and times reach callers as raw text.
 */
package info.valmelin.zssc.model.attendance;

public class WorkAttendanceConfig {
    private String address;
    private String effectiveDistance;
    private String endTime;
    private String startTime;
    private String enterpriseId;
    /**
     * Latitude and longitude are separate strings, and a caller must parse both before any
     * distance comparison.
     */
    private String latitude;
    private String longitude;
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getEffectiveDistance() { return effectiveDistance; }
    public void setEffectiveDistance(String effectiveDistance) { this.effectiveDistance = effectiveDistance; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEnterpriseId() { return enterpriseId; }
    public void setEnterpriseId(String enterpriseId) { this.enterpriseId = enterpriseId; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
