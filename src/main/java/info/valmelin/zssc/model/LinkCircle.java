/*
 * Pairs an imageURL with a link string, both plain fields behind a getter and setter.
 */
package info.valmelin.zssc.model;

public class LinkCircle {
    private String imageURL;
    private String link;
    public String getImageURL() { return imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
