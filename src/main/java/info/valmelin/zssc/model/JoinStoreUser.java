/*
 * Holds a joinUserId, name and portrait as strings; all three start null and change only through
 * their setters, with no checks.
 */
package info.valmelin.zssc.model;

public class JoinStoreUser {
    private String joinUserId;
    private String name;
    private String portrait;
    public String getJoinUserId() { return joinUserId; }
    public void setJoinUserId(String joinUserId) { this.joinUserId = joinUserId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
}
