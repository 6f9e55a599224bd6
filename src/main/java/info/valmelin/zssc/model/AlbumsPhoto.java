/*
 * Holds one photo string with its getter and setter.
 */
package info.valmelin.zssc.model;

public class AlbumsPhoto {
    private String photo;
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
}
