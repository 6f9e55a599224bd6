/*
 * Holds a single user id string.
 */
package info.valmelin.zssc.model.enterprise;

public class Manager {
    private String userId;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
