/*
 * Carries the same attendance fields as WorkAttendanceConfig (start and end time, coordinates,
 * address and effective distance) but no enterprise id. Each is an unparsed string behind a plain
 * accessor pair.
 */
package info.valmelin.zssc.model.attendance;

public class WorkAttendanceConfigEdit {
    /**
     * Every field starts null, and nothing here copies values from a WorkAttendanceConfig, so each
     * field must be set one by one.
     */
    private String startTime;
    private String endTime;
    private String latitude;
    private String longitude;
    private String address;
    private String effectiveDistance;
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getEffectiveDistance() { return effectiveDistance; }
    public void setEffectiveDistance(String effectiveDistance) { this.effectiveDistance = effectiveDistance; }
}
