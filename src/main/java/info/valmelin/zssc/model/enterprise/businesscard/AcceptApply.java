/*
 * Holds four strings (id, visibility, status and a class id) behind plain accessors. status and
 * visibility are free text here, with no fixed set of values checked.
 */
package info.valmelin.zssc.model.enterprise.businesscard;

public class AcceptApply {
    private String id;
    private String visibility;
    private String status;
    private String classId;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getVisibility() { return visibility; }
    public void setVisibility(String visibility) { this.visibility = visibility; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getClassId() { return classId; }
    public void setClassId(String classId) { this.classId = classId; }
}
