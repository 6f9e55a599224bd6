/*
 * Holds five strings: categoryID, name, url, parentLinkID and ID. The class stores parentLinkID as
 * a bare value and never resolves or checks it against any other record's ID.
 */
package info.valmelin.zssc.model;

public class Link {
    private String categoryID;
    private String name;
    private String url;
    private String parentLinkID;
    private String ID;
    public String getCategoryID() { return categoryID; }
    public void setCategoryID(String categoryID) { this.categoryID = categoryID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getParentLinkID() { return parentLinkID; }
    public void setParentLinkID(String parentLinkID) { this.parentLinkID = parentLinkID; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
}
