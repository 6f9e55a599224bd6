/*
 * Holds a single id string.
 */
package info.valmelin.zssc.model.enterprise;

public class ManagerEnterprise {
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
